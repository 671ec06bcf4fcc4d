/*
 * Presenter for a comment detail screen: each action packs its arguments into a JSONObject, turns
 * the string into a request body with getRequestBody, calls the matching mModel method and
 * subscribes with a BaseObserver that forwards success or error to mView. Reply lists and single
 * comments are run through measureCommentSize on an IO thread and delivered to the view on the
 * main thread. A countdown shares time, currentTime and job: startTimer seeds both counters and
 * starts a loop, countTimer reports each tick on the main dispatcher, and stopTimer cancels the
 * loop and reports -1. Several calls, such as likes and share counts, discard their results.
 */
package com.lorvofen.liaoba.presenter.community.impl

import app.util.DensityUtils
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.presenter.community.interfaces.CommentDetailContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.CommunityShareMessage
import com.turtalk.ziya.R
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import toast.ToastUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class CommentDetailPresenterImp : CommentDetailContract.Presenter() {

    /**
     * Total passed to the latest startTimer; it is reported with every tick and reset to 0 by
     * stopTimer.
     */
    private var time = 0
    /**
     * Remaining value reported to the view; countTimer lowers it by one per tick and only
     * startTimer restores it.
     */
    private var currentTime = 0

    /**
     * Handle of the running tick loop, kept so startTimer and stopTimer can cancel it.
     */
    private var job: Job? = null

    /**
     * Posts one tick to the main dispatcher; the post-decrement hands the view the value before
     * lowering it, so startTimer(60) yields 60, 59, 58 on successive ticks.
     */
    private fun countTimer() {
        GlobalScope.launch(Dispatchers.Main) {
            mView?.timerListener(time, currentTime--)
        }
    }

    /**
     * Sends type 2 with the comment id; on success it shows a success toast and has the view drop
     * the row at position, and on failure it shows the server message.
     */
    override fun bannedSquare(commentId: Int, position: Int) {
        val js = JSONObject().apply {
            put("type", 2)
            put("object_id", commentId)
        }
        val jsonStr = js.toString()
        val requestBody = getRequestBody(jsonStr)
        mModel?.bannedSquare(requestBody)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<Any>(getDisposable()) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: Any) {
                    ToastUtils.show(BaseApplication.instance, R.string.action_success_tips)
                    mView?.deleteComment(commentId, position)
                }

            })
    }

    /**
     * Sends the user id under object_id with type 2; success is reported through the same
     * reportComment view callback used by reporting.
     */
    override fun blockUser(userId: Int) {
        val js = JSONObject().apply {
            put("type", 2)
            put("object_id", userId)
        }
        val jsonStr = js.toString()
        val requestBody = getRequestBody(jsonStr)
        mModel.blockUser(requestBody)
            .subscribe(object : BaseObserver<Any>(getDisposable()) {

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: Any) {
                    mView?.reportComment()
                }
            })
    }

    /**
     * objectType is sent as type, so one call serves whatever kind of object is being unliked;
     * both outcomes are ignored.
     */
    override fun cancelLike(commentId: Int, objectType: Int, isComment: Int) {
        val js = JSONObject().apply {
            put("type", objectType)
            put("object_id", commentId)
        }
        val jsonStr = js.toString()
        val requestBody = getRequestBody(jsonStr)
        mModel?.cancelLike(requestBody)?.subscribe(object : BaseObserver<Any>(getDisposable()) {
            override fun onSuccess(t: Any) {

            }

            override fun onError(ex: ResponseThrowable) {


            }

        })
    }

    override fun createComment(commentId: Int, content: String) {
        val js = JSONObject().apply {
            put("type", 2)
            put("object_id", commentId)
            // Only the trimmed text carries content; image and voice go out empty and seconds as
            // 0. Errors go to createCommentFail rather than the general error display.
            put("content", content.trim().toString())
            put("image", "")
            put("voice", "")
            put("seconds", 0)
        }
        val jsonStr = js.toString()
        mModel?.createComment(getRequestBody(jsonStr))?.subscribe(object : BaseObserver<CommentBean>(getDisposable()) {
            override fun onError(ex: ResponseThrowable) {
                mView?.createCommentFail(ex.msg)
            }

            override fun onSuccess(t: CommentBean) {
                mView?.createComment(t)
            }
        })
    }

    /**
     * Builds the same type and object_id body as cancelLike; success and failure are both dropped.
     */
    override fun createLike(commentId: Int, objectType: Int, isComment: Int) {
        val js = JSONObject().apply {
            put("type", objectType)
            put("object_id", commentId)
        }
        val jsonStr = js.toString()
        mModel?.createLike(getRequestBody(jsonStr))?.subscribe(object : BaseObserver<Any>(getDisposable()) {
            override fun onSuccess(t: Any) {

            }

            override fun onError(ex: ResponseThrowable) {

            }
        })
    }

    /**
     * The body carries only the id; position stays in the closure so the view can remove the row
     * by index once the server confirms.
     */
    override fun deleteComment(objectId: Int, position: Int) {
        val js = JSONObject().apply {
            put("id", objectId)
        }
        val jsonStr = js.toString()
        val requestBody = getRequestBody(jsonStr)
        mModel.deleteComment(requestBody)
            .subscribe(object : BaseObserver<Any>(getDisposable()) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: Any) {
                    mView?.deleteComment(objectId, position)
                }
            })
    }

    /**
     * Sends the comment id plus other_id; success clears the whole list through deleteAllComment
     * instead of removing one row.
     */
    override fun deleteCommentFromUser(objectId: Int, userId: String) {
        val js = JSONObject().apply {
            put("id", objectId)
            put("other_id", userId)
        }
        val jsonStr = js.toString()
        val requestBody = getRequestBody(jsonStr)
        mModel.deleteCommentFromUser(requestBody)
            .subscribe(object : BaseObserver<Any>(getDisposable()) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: Any) {
                    mView?.deleteAllComment()
                }
            })
    }

    /**
     * Requests page pn of replies to commentId; the response is switched to an IO thread for
     * measurement and back to the main thread for the view.
     */
    override fun getCommentCommentList(commentId: Int, page: Int) {
        val js = JSONObject().apply {
            put("id", commentId)
            put("pn", page)
        }
        val jsonStr = js.toString()
        mModel?.getCommentCommentList(getRequestBody(jsonStr))
            ?.observeOn(Schedulers.io())
            ?.flatMap { it ->
                // Measure every comment off the main thread before handing the list to the view
                Observable.create<List<CommentBean>> { emitter ->
                    val padding: Int = DensityUtils.dp2px(mContext, 64f)
                    // Width budget for one comment, using integer math with the multiply before
                    // the divide: a 1080 px screen with 64 dp = 192 px gives (1080 - 192) * 3 / 4
                    // = 666.
                    val maxWidth = (DensityUtils.getScreenWidth(mContext) - padding) * 3 / 4
                    // Each bean is measured in place, and the same list instance is emitted
                    // afterwards.
                    it.forEach { bean ->
                        measureCommentSize(bean, maxWidth)
                    }
                    if (!emitter.isDisposed) {
                        emitter.onNext(it)
                    }
                }
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<List<CommentBean>>(getDisposable()) {
                override fun onSuccess(t: List<CommentBean>) {
                    // page is passed back so the view can tell which page these rows belong to.
                    mView?.getCommentCommentList(t, page)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    /**
     * Fetches the parent comment by id with no measurement step; the bean goes straight to the
     * view.
     */
    override fun getCommentDetail(commentId: Int) {
        val js = JSONObject().apply {
            put("id", commentId)
        }
        val jsonStr = js.toString()
        mModel?.getCommentDetail(getRequestBody(jsonStr))
            ?.subscribe(object : BaseObserver<CommentBean>(getDisposable()) {
                override fun onSuccess(t: CommentBean) {
                    mView?.getCommentDetail(t)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    /**
     * Single-comment version of the list measurement: creation runs on an IO thread via
     * subscribeOn, then the measured bean is delivered on the main thread. The emitter check skips
     * delivery when the subscription was disposed before measuring finished.
     */
    override fun handleCommentBean(it: CommentBean) {
        Observable
            .create<CommentBean> { emitter ->
                val padding: Int = DensityUtils.dp2px(mContext, 64f)
                val maxWidth = (DensityUtils.getScreenWidth(mContext) - padding) * 3 / 4
                measureCommentSize(it, maxWidth)
                if (!emitter.isDisposed) {
                    emitter.onNext(it)
                }
            }
            .subscribeOn(Schedulers.io())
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
     * reason is sent as report_reason next to the comment id; success triggers the view's
     * reportComment callback.
     */
    override fun reportComment(commentId: Int, reason: Int) {
        val js = JSONObject().apply {
            put("id", commentId)
            put("report_reason", reason)
        }
        val jsonStr = js.toString()
        mModel.reportComment(getRequestBody(jsonStr))
            .subscribe(object : BaseObserver<Any>(getDisposable()) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: Any) {
                    mView?.reportComment()
                }
            })
    }

    /**
     * A null users list sends nothing. Reply text, voice and avatar are force-unwrapped, and the
     * image is the first entry of images, or an empty string when that list is null or empty.
     */
    override fun sendShareMessage(users: List<String>?, item: CommentBean, lastModifyTime: Int) {
        users?.run {
            (IMManager.getInstance().sendToUsers(
                users, CommunityShareMessage(
                    item.id, item.objectId, lastModifyTime, item.replyContent!!, item.replyVoice!!
                    , item.images?.firstOrNull() ?: "", item.fromAvatar!!
                )
            ))
                .subscribe(object : BaseObserver<Int>(getDisposable()) {
                    // Notify the view only once the message reached every selected user
                    override fun onSuccess(t: Int) {
                        // size is the users list reached through the run receiver; with three
                        // users, an emitted 2 leaves the view untouched.
                        if (size == t) {
                            mView?.sendShareMessage()
                        }
                    }

                    override fun onError(throwable: ResponseThrowable) {

                    }
                })
        }
    }

    override fun setCommentTop(id: Int, isTop: Boolean) {
        val js = JSONObject().apply {
            // true pins with type 1 and false unpins with type 2; the view hears of the new state
            // only on success, and failures are silent.
            put("type", if (isTop) 1 else 2)
            put("id", id)
        }
        val jsonStr = js.toString()
        val requestBody = getRequestBody(jsonStr)
        mModel?.setCommentTop(requestBody)?.subscribe(object : BaseObserver<Any>(getDisposable()) {
            override fun onSuccess(t: Any) {
                mView?.setCommentTop(isTop)
            }

            override fun onError(ex: ResponseThrowable) {

            }
        })
    }

    /**
     * Passes the arguments straight to the model without a JSON body; success always reports
     * shareSuccess with 1 and the given type.
     */
    override fun shareCommentToRoom(roomId: String, type: Int, shareType: Int, copyStatus: Int) {
        mModel?.shareCommentToRoom(roomId, type, shareType, copyStatus)?.subscribe(object : BaseObserver<Any>(getDisposable()) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: Any) {
                mView?.shareSuccess(1, type, true)
            }
        })
    }

    /**
     * Reports number shares for the object under type 2; the result is not used.
     */
    override fun shareCount(objectId: Int, number: Int) {
        val js = JSONObject().apply {
            put("type", 2)
            put("object_id", objectId)
            put("number", number)
        }
        val jsonStr = js.toString()
        val requestBody = getRequestBody(jsonStr)
        mModel?.shareCount(requestBody)?.subscribe(object : BaseObserver<Any>(getDisposable()) {
            override fun onSuccess(t: Any) {

            }

            override fun onError(ex: ResponseThrowable) {

            }

        })
    }

    override fun startTimer(time: Int) {
        this.time = time
        this.currentTime = time
        // Ticks once per second until stopTimer cancels the job
        job?.cancel()
        // Cancelling any earlier job first keeps two loops from lowering currentTime at once. The
        // loop runs on GlobalScope's default dispatcher and stops at the delay suspension when
        // cancelled.
        job = GlobalScope.launch {
            while (true) {
                countTimer()
                delay(1000)
            }
        }
    }

    /**
     * Reports the old total with -1 before zeroing time; currentTime is left as it is until the
     * next startTimer.
     */
    override fun stopTimer() {
        job?.cancel()
        mView?.timerListener(time, -1)
        time = 0
    }
}
