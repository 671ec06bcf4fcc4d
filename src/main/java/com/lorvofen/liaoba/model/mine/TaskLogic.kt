/*
 * Three task-center requests whose params all come from UserParamsMapUtils. Each one builds its
 * client with showLoading(false) and composes ResultTransformer. Each then moves delivery to the
 * main thread with observeOn and leaves the subscribing thread to the client.
 */
package com.lorvofen.liaoba.model.mine

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.TaskDetailBean
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.presenter.mine.interfaces.TasksContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import network.ApiClient

/** The task center's requests: the task list, today's check-in state and claiming a task's reward. */
class TaskLogic : TasksContract.Model {

    /**
     * One TaskDetailBean covers the whole task list; there is no paging.
     */
    override fun getTaskList(): Observable<TaskDetailBean> =
        ApiClient.getInstance().showLoading(false).build().create(UserApi::class.java)
            .getTaskList(UserParamsMapUtils.getTaskListParams())
            .compose(ResultTransformer())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The check-in state comes as a map from names to integers; which keys appear is up to the
     * server.
     */
    override fun getSignInfo(): Observable<Map<String, Int>> =
        ApiClient.getInstance().showLoading(false).build().create(HomeApi::class.java)
            .getSignInfo(UserParamsMapUtils.getTaskSignInfoParams())
            .compose(ResultTransformer())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * taskType picks the task whose reward is claimed; the emitted String is the server's reply.
     */
    override fun toGetReward(taskType: String): Observable<String> =
        ApiClient.getInstance().showLoading(false).build().create(CommonApi::class.java)
            .postResult(UserParamsMapUtils.getTaskRewardParams(taskType))
            .compose(ResultTransformer())
            .observeOn(AndroidSchedulers.mainThread())
}
