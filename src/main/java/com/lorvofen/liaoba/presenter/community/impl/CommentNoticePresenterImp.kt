/*
 * Drives the comment-notice detail screen. Each request method builds a JSON body, calls an mModel
 * endpoint, and passes the result or its error message to mView. Comment data is moved to the IO
 * scheduler so that each CommentBean can go through measureCommentSize against a width derived
 * from the screen, and it returns to the main thread before the view sees it. Every observer is
 * built with getDisposable(). A separate countdown runs in a GlobalScope job and shares time and
 * currentTime with countTimer and stopTimer.
 */
package com.lorvofen.liaoba.presenter.community.impl

import app.util.DensityUtils
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.CommentNoticeBean
import com.lorvofen.liaoba.presenter.community.interfaces.CommentNoticeContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.CommunityShareMessage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 新提醒 详情页
 */
class CommentNoticePresenterImp : CommentNoticeContract.Presenter() {

    /**
     * Holds the running countdown loop. startTimer cancels the previous job before it assigns a
     * new one, so only the latest loop keeps ticking.
     */
    private var job: Job? = null


    /**
     * Keeps the start value given to startTimer. It is reported with every tick, and stopTimer
     * sets it back to 0.
     */
    private var time = 0
    /**
     * The remaining count, reported and then post-decremented on each tick. After startTimer(3)
     * the view sees 3, 2, 1, 0, -1 and so on.
     */
    private var currentTime = 0

    /**
     * The read and the decrement of currentTime happen inside the Main-dispatcher coroutine, not
     * on the background loop that calls this method.
     */
    private fun countTimer() {
        GlobalScope.launch(Dispatchers.Main) {
            mView?.timerListener(time, currentTime--)
        }
    }

    /**
     * Sends the three ids, then measures the returned bean's commentInfo before the view receives
     * it.
     */
    override fun getCommentNoticeDetail(action_id: Int, object_id: Int, type: Int) {
        mModel?.getCommentNoticeDetail(
            getRequestBody(
            JSONObject().apply {
                put("action_id", action_id)
                put("object_id", object_id)
                put("type", type)
            }.toString()
        ))?.observeOn(Schedulers.io())?.flatMap {
                return@flatMap Observable.create<CommentNoticeBean> { t ->
                    val margin = DensityUtils.dp2px(mContext, 64 - 37f)
                    val width = (DensityUtils.getScreenWidth(mContext) - margin) * 3 / 4
                    // If commentInfo is null, the bean is still emitted, only without measuring.
                    it.commentInfo?.let {
                        measureCommentSize(it, width)
                    }
                    // Skips the emission when downstream has already been disposed while measuring
                    // ran.
                    if (!t.isDisposed) {
                        t.onNext(it)
                    }
                }
            }?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<CommentNoticeBean>(getDisposable()) {
                override fun onSuccess(t: CommentNoticeBean) {
                    mView?.getCommentNoticeDetail(t)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    /**
     * mModel is read once. When it is null, the method returns without sending a request or
     * notifying the view.
     */
    override fun getMessageCommentList(action_id: Int, object_id: Int, type: Int) {
        val model = mModel ?: return
        getCommentList(model.getMessageCommentList(getRequestBody(
            JSONObject().apply {
                put("action_id", action_id)
                put("object_id", object_id)
                put("type", type)
            }.toString()
        )))
            .subscribe(object : BaseObserver<List<CommentBean>>(getDisposable()) {
            override fun onSuccess(t: List<CommentBean>) {
                // toMutableList hands the view a new mutable list rather than the emitted one.
                mView?.getMessageCommentList(t.toMutableList())
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)

            }
        })
    }


    /**
     * 获取评论，并在 IO 线程计算每条评论的尺寸
     *
     * @return 切回主线程的 Observable<List<CommentBean>>
     */
    private fun getCommentList(observable: Observable<List<CommentBean>>): Observable<List<CommentBean>> {
        // Shared by both list endpoints. Both therefore use the 64 dp margin and deliver on the
        // main thread.
        return observable.observeOn(Schedulers.io())
            .flatMap {
                return@flatMap Observable.create<List<CommentBean>> { t ->
                    val margin = DensityUtils.dp2px(mContext, 64f)
                    // 内容宽度取屏幕宽度减去边距后的 3/4
                    val width = (DensityUtils.getScreenWidth(mContext) - margin) * 3 / 4
                    // Each bean is measured in place before the whole list is emitted once. An
                    // empty list passes through unchanged.
                    it.forEach {
                        measureCommentSize(it, width)
                    }
                    if (!t.isDisposed) {
                        t.onNext(it)
                    }
                }
            }.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The page number is sent under "pn" and is passed back to the view together with that page's
     * rows.
     */
    override fun getCommentCommentList(comment_id: Int, page: Int) {
        val model = mModel ?: return
        getCommentList(model.getCommentCommentList(getRequestBody(JSONObject().apply {
            put("id", comment_id)
            put("pn", page)
        }.toString())))
            .subscribe(object : BaseObserver<List<CommentBean>>(getDisposable()) {
            override fun onSuccess(t: List<CommentBean>) {
                mView?.getCommentCommentList(t.toMutableList(), page)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    /**
     * The body carries only type and object_id. Both success and failure are silent, and the view
     * is never told.
     */
    override fun createLike(object_id: Int, type: Int, reply_id: Int) {
        val requestBody = getRequestBody(JSONObject().apply {
            put("type", type)
            put("object_id", object_id)
        }.toString())
        mModel?.createLike(requestBody)
            ?.subscribe(object : BaseObserver<Any>(getDisposable()) {
                override fun onSuccess(t: Any) {
                }

                override fun onError(ex: ResponseThrowable) {

                }

            })

    }

    /**
     * Mirrors createLike. The body is the same, and both outcomes are ignored.
     */
    override fun cancelLike(object_id: Int, type: Int, reply_id: Int) {
        val requestBody = getRequestBody(JSONObject().apply {
            put("type", type)
            put("object_id", object_id)
        }.toString())
        mModel?.cancelLike(requestBody)
            ?.subscribe(object : BaseObserver<Any>(getDisposable()) {
                override fun onSuccess(t: Any?) {

                }

                override fun onError(ex: ResponseThrowable) {

                }

            })

    }

    override fun getCommentLikeList(object_id: Int, type: Int) {

    }


    override fun createComment(object_id: Int, content: String) {
        mModel?.createComment(getRequestBody(JSONObject().apply {
            // Comments created here always use type 2 and carry text only. Image and voice are
            // empty strings, seconds is 0, and the content is trimmed.
            put("type", 2)
            put("object_id", object_id)
            put("content", content.trim())
            put("image", "")
            put("voice", "")
            put("seconds", 0)
        }.toString()))
            ?.subscribe(object : BaseObserver<CommentBean>(getDisposable()) {
                override fun onSuccess(t: CommentBean) {
                    mView?.createComment(t)
                }

                override fun onError(ex: ResponseThrowable) {
                    // Failures go to createCommentFail rather than the general showErrorWithStatus
                    // used elsewhere.
                    mView?.createCommentFail(ex.msg)
                }
            })
    }

    override fun sendShareMessage(
        ids: MutableList<String>,
        item: CommentBean,
        share_type: Int
    ) {
        // replyContent, replyVoice and fromAvatar must be non-null or this throws before any
        // message is built. images may be null or empty.
        val message = CommunityShareMessage(
            item.id,
            item.objectId,
            share_type,
            item.replyContent!!,
            item.replyVoice!!,
            item.images?.firstOrNull() ?: "",
            item.fromAvatar!!
        )
        // sendToUsers emits a count. The view is notified only when it matches ids.size. For
        // example, 2 delivered out of 3 ids gives no callback, and errors are ignored.
        IMManager.getInstance().sendToUsers(ids, message)
            .subscribe(object : BaseObserver<Int>(getDisposable()) {
                override fun onSuccess(t: Int) {
                    if (ids.size == t) {
                        mView?.sendShareMessage()
                    }
                }

                override fun onError(throwable: ResponseThrowable?) {
                }

            })
    }

    override fun shareCommentToRoom(
        roomId: String,
        type: Int,
        objectId: Int,
        replyId: Int
    ) {
        // Unlike the other calls, this passes named arguments to the model instead of a JSON
        // request body.
        mModel?.shareCommentToRoom(
            roomId = roomId,
            type = type,
            object_id = objectId,
            reply_id = replyId
        )?.subscribe(object : BaseObserver<Any>(getDisposable()){
            override fun onSuccess(t: Any?) {
                // The first and last arguments are fixed at 1 and true, and only type comes from
                // the caller.
                mView?.shareSuccess(1 ,type, true)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

        })
    }


    override fun shareCount(object_id: Int, run: Int) {
        // Uses type 2, as createComment does, and sends run under the key "number".
        mModel?.shareCount(getRequestBody(JSONObject().apply {
            put("type", 2)
            put("object_id", object_id)
            put("number", run)
        }.toString()))
            ?.subscribe(object : BaseObserver<Any>(getDisposable()) {
                override fun onSuccess(t: Any?) {
                }

                override fun onError(ex: ResponseThrowable) {
                }

            })
    }



    /**
     * There is no network source here, so subscribeOn(io) is what moves the measuring of this
     * single bean off the main thread. It uses the same 64 dp margin as the lists.
     */
    override fun handleCommentBean(it: CommentBean) {
        Observable.create<CommentBean> { t ->
            val margin = DensityUtils.dp2px(mContext, 64f)
            val width = (DensityUtils.getScreenWidth(mContext) - margin) * 3 / 4
            measureCommentSize(it, width)
            if (!t.isDisposed) {
                t.onNext(it)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<CommentBean>(getDisposable()) {
                override fun onSuccess(t: CommentBean) {
                    mView?.handleCommentBean(t)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

            })
    }

    /**
     * Both counters start at the same value, so the first tick reports time == currentTime.
     */
    override fun startTimer(time: Int) {
        this.time = time
        currentTime = time
        // The loop has no end condition. Only cancelling job in stopTimer or a later startTimer
        // ends it, so currentTime keeps falling below zero until then.
        job?.cancel()
        // The loop runs on the default dispatcher. Each tick hands the report to the main thread
        // through countTimer and then waits one second.
        job = GlobalScope.launch {
            while (true) {
                countTimer()
                delay(1000)
            }
        }

    }

    /**
     * Reports -1 as the current value after cancelling. time is zeroed only after that report, so
     * the view still receives the original start value. currentTime stays as it was until the next
     * startTimer overwrites it.
     */
    override fun stopTimer() {
        job?.cancel()
        mView?.timerListener(time, -1)
        time = 0
    }
}
