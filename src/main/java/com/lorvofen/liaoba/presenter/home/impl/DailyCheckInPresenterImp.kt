/*
 * Drives the daily check-in screen: it loads the task list, claims a task's reward, signs in for
 * the day and runs a one-shot delay. The reward and sign-in requests add observeOn(main thread)
 * before subscribing, and so does the timer, so their view calls run on the main thread. The task
 * list request relies on whatever threading the model applies. The timer is added to the shared
 * disposable, so disposing that container also cancels a pending tick.
 */
package com.lorvofen.liaoba.presenter.home.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.TaskBean
import com.lorvofen.liaoba.presenter.home.interfaces.DailyCheckInContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/** Signs the user in for the day, loads the daily tasks and claims their rewards. */
class DailyCheckInPresenterImp : DailyCheckInContract.Presenter() {

    override fun getTaskList() {
        mModel?.getTaskList()?.subscribe(object : BaseObserver<List<TaskBean>>(disposable) {
            override fun onSuccess(data: List<TaskBean>?) {
                // The view takes a mutable list. The result is therefore copied with
                // toMutableList, and a null body becomes a new empty list.
                mView?.getTaskList(data?.toMutableList() ?: mutableListOf())
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }

    override fun toGetReward(task: TaskBean) {
        // task_type is sent as a string. The same task_type, not the response, tells the view
        // which task paid out.
        mModel?.toGetReward(task.task_type.toString())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<String>(disposable) {
                override fun onSuccess(result: String?) {
                    mView?.getReward(task.task_type)
                }

                override fun onError(ex: ResponseThrowable?) {
                    mView?.showErrorWithStatus(ex?.message)
                }
            })
    }

    /** The answer is the gold the sign-in gave; a sign-in gives no prop of its own. */
    override fun toSign() {
        mModel?.toSign()?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<Int>(disposable) {
                override fun onSuccess(gold: Int?) {
                    // The view hears isSigned before signSuccess. A null gold amount is reported
                    // as 0.
                    mView?.isSigned()
                    mView?.signSuccess(gold ?: 0, 0)
                }

                override fun onError(ex: ResponseThrowable?) {
                    mView?.showErrorWithStatus(ex?.message)
                }
            })
    }

    /**
     * Each call starts an independent timer and earlier ones are not cancelled, so calling twice
     * gives two timerSuccess calls. Example: timer(3) fires timerSuccess once, three seconds
     * later, on the main thread.
     */
    override fun timer(seconds: Long) {
        disposable.add(
            Observable.timer(seconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { mView?.timerSuccess() }
        )
    }
}
