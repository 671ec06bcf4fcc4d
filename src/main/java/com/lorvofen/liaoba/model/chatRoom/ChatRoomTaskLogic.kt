/*
 * Fetches, post-processes and claims rewards for chat-room tasks, each call building a "room_task"
 * request with an "op" value and the room id and unwrapping the reply through ResultTransformer.
 * Only getRoomTask changes the data it receives: it waits for the given delay, loads the task list
 * on an IO thread, recomputes each star level's status from its task counts, and delivers the
 * result on the Android main thread. The other two calls return their network Observable
 * unchanged, so the caller chooses the threads. None of the three shows a loading indicator.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.task.RoomTaskBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomTaskContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import network.ApiClient
import java.util.concurrent.TimeUnit

class ChatRoomTaskLogic : ChatRoomTaskContract.Model {

    /**
     * Claims the reward for one star level with op "get_task_reward" and returns the server's
     * result string after ResultTransformer unwraps it.
     */
    override fun getReward(roomID: String, star: Int): Observable<String> =
        ApiClient.getInstance().showLoading(false).build().create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .add("op", "get_task_reward")
                    .add("star", star.toString())
                    .add("room_id", roomID)
                    .build("room_task")
            ).compose(ResultTransformer())

    /**
     * Observable.timer delays by the given milliseconds, so a delay of 0 fetches almost at once
     * and 2000 fetches about two seconds after subscription.
     */
    override fun getRoomTask(delay: Long, roomID: String): Observable<RoomTaskBean> = Observable.timer(
        delay,
        TimeUnit.MILLISECONDS
    ).subscribeOn(Schedulers.computation()).observeOn(Schedulers.io())
        .flatMap {
            ApiClient.getInstance().showLoading(false).build().create(ChatRoomApi::class.java)
                .getRoomTask(
                    RequestParamsBuilder()
                        .add("op", "room_task_list")
                        .add("room_id", roomID)
                        .build("room_task")
                ).compose(ResultTransformer())
        }.observeOn(Schedulers.io()).flatMap {
            // Status changes only for levels with status 0 and a non-empty task list; levels with
            // any other status, or with a null or empty list, keep the server's value.
            Observable.create<RoomTaskBean> { emitter ->
                // A star level with status 0 becomes 1 only when every one of its tasks is finished
                it.roomTaskList?.forEach { roomInfo ->
                    val taskList =
                        roomInfo.taskList?.takeIf { it2 -> it2.isNotEmpty() && roomInfo.status == 0 }
                    // The status is set to 1 first and set back to 0 at the first unfinished task;
                    // for example, tasks at 3/3 and 1/2 end as 0, while 3/3 and 2/2 end as 1.
                    taskList?.let {
                        roomInfo.status = 1
                        for (task in it) {
                            if (task.finishNumber < task.totalNumber) {
                                roomInfo.status = 0
                                break
                            }
                        }
                    }
                }
                // The disposed check stops the edited bean from being emitted after the subscriber
                // has gone away.
                if (!emitter.isDisposed) {
                    emitter.onNext(it)
                    emitter.onComplete()
                }
            }
        }.observeOn(AndroidSchedulers.mainThread())

    /**
     * Asks for a star level's task configuration with op "get_task_config" and returns it as a
     * string-to-string map.
     */
    override fun getRoomTaskReward(roomID: String, star: Int): Observable<Map<String, String>> =
        ApiClient.getInstance().showLoading(false).build().create(CommonApi::class.java)
            .potResultStringMap(
                RequestParamsBuilder()
                    .add("op", "get_task_config")
                    .add("star", star.toString())
                    .add("room_id", roomID)
                    .build("room_task")
            ).compose(ResultTransformer())
}
