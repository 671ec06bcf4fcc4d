/*
 * Loads the user's task list and keeps at most four displayable check-in tasks. It also posts
 * reward and sign-in requests. All three calls build the client with withAuth(false) and unwrap
 * responses through ResultTransformer. Only the task list is filtered on an IO thread and
 * delivered on the main thread; the two posts leave scheduling to their subscriber.
 */
package com.lorvofen.liaoba.model.home

import android.text.TextUtils
import io.reactivex.schedulers.Schedulers
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.TaskBean
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.presenter.home.interfaces.DailyCheckInContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import network.ApiClient

class DailyCheckInLogic : DailyCheckInContract.Model {
    override fun getTaskList(): Observable<List<TaskBean>> {
        return ApiClient.getInstance().withAuth(false).build().create(UserApi::class.java)
                .getTaskList(UserParamsMapUtils.getTaskListParams())
                .compose(ResultTransformer())
                .observeOn(Schedulers.io())
                .flatMap {
                    // A null taskList is treated as empty, so an empty list is emitted rather than
                    // an error.
                    Observable.create<List<TaskBean>> { emitter ->


                        val checkInList = it.taskList ?: ArrayList()

                        val realCheckInList : MutableList<TaskBean> =mutableListOf<TaskBean>()

                        // Skip task types 29 and 31, unnamed and hidden tasks
                        checkInList.forEach { bean ->
                            if ( bean.task_type != 29 && bean.task_type != 31 && !TextUtils.isEmpty(bean.task_name) && bean.isShow == 1){
                                // isShow must equal exactly 1, and tasks keep the order the server
                                // sent.
                                realCheckInList.add(bean)
                            }
                        }
                        if (!emitter.isDisposed) {
                            // The result is capped at four: six eligible tasks give the first
                            // four, and three give all three. subList returns a view backed by
                            // realCheckInList.
                            emitter.onNext(if (realCheckInList.size > 4) realCheckInList.subList(0, 4) else realCheckInList)
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends the given task type to the reward endpoint and yields the unwrapped string result.
     */
    override fun toGetReward(taskType: String): Observable<String> {
        return ApiClient.getInstance().withAuth(false).build().create(CommonApi::class.java)
                .postResult(UserParamsMapUtils.getTaskRewardParams(taskType))
                .compose(ResultTransformer())
    }


    /**
     * Posts the sign-in request and reads the server's result as an Int.
     */
    override fun toSign(): Observable<Int> {
        return ApiClient.getInstance().withAuth(false).build().create(CommonApi::class.java)
            .postResultForInt(UserParamsMapUtils.getTaskSignParams())
                .compose(ResultTransformer())
    }

}
