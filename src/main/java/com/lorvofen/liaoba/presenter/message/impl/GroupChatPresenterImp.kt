/*
 * Fetches group data, replays a list of chat messages to the view one at a time, queues image
 * uploads and reports a check result. Messages are timed on IO threads and delivered on the main
 * thread. Uploads run one at a time: uploadImage queues a URL and, if none is in flight, starts
 * the oldest. Each completion, success or error, clears isUpload and calls uploadImage("") to
 * start the next.
 */
package com.lorvofen.liaoba.presenter.message.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.presenter.message.interfaces.ChatContract.GroupChatPresenter
import com.lorvofen.liaoba.presenter.message.interfaces.ChatContract.GroupChatView
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class GroupChatPresenterImp : GroupChatPresenter() {

    override fun getSimpleGroupData(groupId: String) {
        mModel?.getSimpleGroupData(groupId)?.subscribe(object : BaseObserver<GroupBean>(disposable) {
            override fun onSuccess(groupBean: GroupBean) {
                mView?.getGroupData(groupBean)
            }

            override fun onError(ex: ResponseThrowable) {

            }
        })
    }

    override fun sendMessageList(list: List<TUIMessageBean>) {
        // The timer emits indices 0 to size-1 with no initial delay, then one every 210 ms. A list
        // of 3 is sent at 0, 210 and 420 ms, and an empty list emits nothing.
        Observable.intervalRange(0, list.size.toLong(), 0, 210, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .flatMap { pos ->
                Observable.create<TUIMessageBean> { emitter ->
                    if (emitter.isDisposed) return@create
                    if (pos.toInt() >= list.size) {
                        emitter.onError(IndexOutOfBoundsException("Error operation"))
                    } else {
                        emitter.onNext(list[pos.toInt()])
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<TUIMessageBean>(disposable) {
                override fun onSuccess(liveMessageBean: TUIMessageBean) {
                    mView?.sendMessage(liveMessageBean)
                }

                override fun onError(ex: ResponseThrowable?) {
                    // When there is no message, the return skips showing anything.
                    mView?.showErrorWithStatus(ex?.msg ?: return)
                }
            })
    }

    override fun uploadImage(url: String) {
        // An empty url adds nothing and only tries to start the next queued upload, which is how
        // completions drain the queue.
        if (url.isNotEmpty()) {
            urls.add(url)
        }
        if (isUpload) return
        if (urls.isEmpty()) return
        val next = urls.removeAt(0)
        // The flag is set before subscribing, so a call arriving mid-upload only enqueues.
        isUpload = true
        mModel?.uploadPhoto(next)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(t: String) {
                isUpload = false
                // The next upload is started before the view hears about this one.
                uploadImage("")
                mView?.uploadSuccess(t)
            }

            override fun onError(ex: ResponseThrowable?) {
                isUpload = false
                uploadImage("")
            }
        })
    }

    override fun uploadCheckResult(receiverId: String, msg: String) {
        mModel?.uploadCheckResult(receiverId, msg)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(t: String) {

            }

            override fun onError(ex: ResponseThrowable) {

            }
        })
    }

    /**
     * This flag is true while one uploadPhoto request is pending.
     */
    private var isUpload = false
    private val urls = mutableListOf<String>()
}
