/*
 * Task list, check-in info and reward requests go from the model to the view. Kotlin safe calls
 * take the place of null checks: with no model nothing is sent, and with no view the result is
 * dropped. getSignInfo and getSignNumber make the same model call. Only getSignInfo stores the
 * sign count and an end-of-day time through UserHelper and reports failures; getSignNumber passes
 * on just the count and ignores errors.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import app.util.DateUtils
import app.util.UserHelper
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.TaskBean
import com.lorvofen.liaoba.bean.TaskDetailBean
import com.lorvofen.liaoba.presenter.mine.interfaces.TasksContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import java.util.Calendar

/**
 * The task center. The check-in state is cached until the end of the day (daily_check_in_times and
 * last_request_sign_info_time), which the screen reads instead of asking again.
 */
class TaskPresenterImp : TasksContract.Presenter() {

    override fun getTaskList() {
        mModel?.getTaskList()?.subscribe(object : BaseObserver<TaskDetailBean>(disposable) {
            override fun onSuccess(detail: TaskDetailBean) {
                mView?.getTaskList(detail)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    override fun getSignInfo() {
        mModel?.getSignInfo()?.subscribe(object : BaseObserver<Map<String, Int>>(disposable) {
            override fun onSuccess(info: Map<String, Int>) {
                // A missing "sign" key counts as 0, and that same value is both cached and sent to
                // the view.
                val sign = info["sign"] ?: 0
                UserHelper.putInt("daily_check_in_times", sign)
                // The stored time is in seconds, not milliseconds: 23:59:59 of the current day,
                // from endOfToday.
                UserHelper.putLong("last_request_sign_info_time", endOfToday())
                // Each flag is true only when its key holds exactly 1; a missing key or any other
                // value gives false.
                mView?.getSignInfo(info["is_signed"] == 1, sign, info["is_punch_card"] == 1)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    override fun getSignNumber() {
        mModel?.getSignInfo()?.subscribe(object : BaseObserver<Map<String, Int>>(disposable) {
            override fun onSuccess(info: Map<String, Int>) {
                mView?.getSignNumber(info["sign"] ?: 0)
            }

            // Errors are swallowed here, so a failed count request leaves the view unchanged and
            // shows no message.
            override fun onError(ex: ResponseThrowable) {
            }
        })
    }

    /** On success the screen marks the task claimed (actionSuccess type 2 with its task_type). */
    override fun toGetReward(task: TaskBean) {
        // task_type is sent to the server as a string but comes back to the view as it is on the
        // bean.
        mModel?.toGetReward(task.task_type.toString())?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(result: String) {
                mView?.actionSuccess(2, result, task.task_type)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    /**
     * Takes the current time from DateUtils in seconds, moves it to 23:59:59 of that day in the
     * default time zone, and returns seconds. For example, 10:15:30 becomes 23:59:59 of the same
     * date. The input is whole seconds times 1000, so milliseconds are already 0 before the
     * division.
     */
    private fun endOfToday(): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = DateUtils.currentTimeSeconds() * 1000
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        return calendar.timeInMillis / 1000
    }
}
