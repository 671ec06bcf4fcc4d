/*
 * Backs the community post detail screen. Each method builds a JSON request body, calls the
 * matching mModel request, and hands the result or error message to mView. Calls that load the
 * post or a comment list first move to the io scheduler. There they precompute widths, reply
 * placeholders and relative time, then return to the main thread for the view. Action calls such
 * as vote, like, follow, report, pin, delete and share mostly just pass on success or
 * showErrorWithStatus, and a few ignore the result. startTimer and stopTimer share time,
 * currentTime and job to run a one-second countdown that keeps going until stopTimer cancels it.
 */
package com.lorvofen.liaoba.presenter.community.impl

import io.reactivex.schedulers.Schedulers
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.presenter.community.interfaces.PostDetailContract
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
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util.DateUtils
import app.util.DensityUtils
import app.util.UserHelper

/**
 * mModel, mView, mContext, disposable and getRequestBody come from PostDetailContract.Presenter.
 * mModel and mView are reached only through safe calls, so with no model a request is not sent,
 * and with no view the results are dropped.
 */
class PostDetailPresenterImp : PostDetailContract.Presenter() {

    /**
     * Starting value given to startTimer. Every timerListener call reports it unchanged as the
     * first argument, and stopTimer resets it to 0.
     */
    private var time = 0

    /**
     * Countdown value. countTimer reports it and then decrements it, so successive ticks show
     * time, time-1, time-2 and so on.
     */
    private var currentTime = 0

    /**
     * Handle of the loop started by startTimer. stopTimer cancels it, and it is the only way that
     * loop ends.
     */
    private var job: Job? = null

    override fun getPostDetail(id: Int) {
        // Built with a string template. id is an Int, so the body needs no escaping.
        val json = "{\"id\":$id}"
        mModel?.getPostDetail(getRequestBody(json))
            ?.observeOn(Schedulers.io())
            ?.flatMap {
                Observable.create<PostListBean> { emitter ->
                    val scale = mContext.resources.displayMetrics.density
                    // Example: a 1080px screen at density 3 gives 27*3 = 81, then (1080-81)*3/4 =
                    // 2997/4 = 749 with integer division.
                    val cWidth2 = (DensityUtils.getScreenWidth(mContext) - (27 * scale).toInt()) * 3 / 4
                    measurePostSize(it,cWidth2,scale)
                    // Seconds since the post was created. For example, if now is 1000s and
                    // createPostTime is 940, formatTimeAgo receives 60.
                    val timeDiff = (System.currentTimeMillis() / 1000).toInt() - it.createPostTime
                    val formatTime = DateUtils.formatTimeAgo(timeDiff)
                    it.createTimeFormat = formatTime
                    // The same bean is emitted after being changed in place, so the view receives
                    // it with createTimeFormat already filled.
                    emitter.onNext(it)
                }
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<PostListBean>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    // Errors arriving through BaseObserver carry a msg that is shown directly as
                    // status text.
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: PostListBean) {
                    mView?.getPostDetail(t)
                }
            })
    }

    /**
     * pn carries the page number. The caller's page is also handed back to the view, so pages can
     * be matched to their results.
     */
    override fun getPostDetailComments(id: Int, actionId: Int, page: Int) {
        val json = JSONObject()
        json.put("id", id)
        json.put("action_id", actionId)
        json.put("pn", page)
        val jsonBody = json.toString()
        val body = getRequestBody(jsonBody)
        mModel?.getPostDetailComments(body)
            ?.observeOn(Schedulers.io())
            ?.flatMap {
                Observable.create<List<CommentBean>> { emitter ->
                    val scale = mContext.resources.displayMetrics.density
                    // Comments use a wider margin of 62 density units. At 1080px and density 3
                    // that is (1080-186)*3/4 = 2682/4 = 670.
                    val cWidth2 = (DensityUtils.getScreenWidth(mContext) - (scale * 62).toInt()) * 3 / 4
                    val t: MutableList<CommentBean> = it
                    for (comment in t) {
                        // Each list loader tags its comments differently: 2 here, 3 in
                        // getTopComments and 1 in getHotComments. getNewComments leaves the field
                        // as received.
                        comment.commentStatus = 2
                        measureCommentSize(comment,cWidth2)
                        // When a comment has more than two replies, a CommentBean holding only
                        // totalComment with item type 1 is added to the end of its child list. For
                        // example, with totalComment 5 and two children, the list grows to three
                        // entries and the last one holds 5.
                        if (comment.totalComment > 2) {
                            val child = comment.child
                            // A null child list gets no extra entry, even when totalComment is
                            // above 2.
                            if (child != null) {
                                val tmp = CommentBean()
                                tmp.totalComment = comment.totalComment
                                tmp.setItemType(1)
                                child.add(tmp)
                            }
                        }
                    }
                    // Nothing is emitted once the subscriber has disposed. The measuring work
                    // still runs, but its result is dropped.
                    if (!emitter.isDisposed) {
                        emitter.onNext(it)
                    }
                }
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<List<CommentBean>>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: List<CommentBean>) {
                    // actionId decides the target: 0 sends the page to getPostDetailComments, and
                    // any other value sends the list to getPostDetailNotice without a page.
                    if (actionId == 0) mView?.getPostDetailComments(t, page)
                    else mView?.getPostDetailNotice(t)
                }
            })
    }

    override fun getTopComments(id: Int) {
        val json = "{\"id\":$id}"
        mModel?.getTopComments(getRequestBody(json))
            ?.observeOn(Schedulers.io())
            ?.flatMap {
                Observable.create<List<CommentBean>> { emitter ->
                    val spaceWidth = DensityUtils.dp2px(mContext, 64f)
                    val screenWidth = DensityUtils.getScreenWidth(mContext)
                    val cWidth2 = (screenWidth - spaceWidth) * 3 / 4
                    val t: MutableList<CommentBean> = it
                    for (comment in t) {
                        // Status 3 marks comments loaded by this method. The reply placeholder
                        // logic is the same as in getPostDetailComments.
                        comment.commentStatus = 3
                        measureCommentSize(comment,cWidth2)
                        if (comment.totalComment > 2) {
                            val child = comment.child
                            if (child != null) {
                                val tmp = CommentBean()
                                tmp.totalComment = comment.totalComment
                                tmp.setItemType(1)
                                child.add(tmp)
                            }
                        }
                    }
                    if (!emitter.isDisposed) {
                        emitter.onNext(it)
                    }
                }
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<List<CommentBean>>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: List<CommentBean>) {
                    mView?.getTopComments(t)
                }
            })
    }

    /**
     * Same processing as getTopComments, except commentStatus is set to 1 and the result goes to
     * getHotComments on the view.
     */
    override fun getHotComments(id: Int) {
        val json = "{\"id\":$id}"
        mModel?.getHotComments(getRequestBody(json))
            ?.observeOn(Schedulers.io())
            ?.flatMap {
                Observable.create<List<CommentBean>> { emitter ->
                    val spaceWidth = DensityUtils.dp2px(mContext, 64f)
                    val screenWidth = DensityUtils.getScreenWidth(mContext)
                    val cWidth2 = (screenWidth - spaceWidth) * 3 / 4
                    val t: MutableList<CommentBean> = it
                    for (comment in t) {
                        comment.commentStatus = 1
                        measureCommentSize(comment,cWidth2)
                        if (comment.totalComment > 2) {
                            val child = comment.child
                            if (child != null) {
                                val tmp = CommentBean()
                                tmp.totalComment = comment.totalComment
                                tmp.setItemType(1)
                                child.add(tmp)
                            }
                        }
                    }
                    if (!emitter.isDisposed) {
                        emitter.onNext(it)
                    }
                }
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<List<CommentBean>>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: List<CommentBean>) {
                    mView?.getHotComments(t)
                }
            })
    }

    /**
     * Loads one page of the newest comments. Unlike the other comment loaders, the request has no
     * action_id.
     */
    override fun getNewComments(id: Int, page: Int) {
        val json = JSONObject()
        json.put("id", id)
        json.put("pn", page)
        val jsonBody = json.toString()
        val body = getRequestBody(jsonBody)
        mModel?.getNewComments(body)
            ?.observeOn(Schedulers.io())
            ?.flatMap {
                Observable.create<List<CommentBean>> { emitter ->
                    val spaceWidth = DensityUtils.dp2px(mContext, 64f)
                    val screenWidth = DensityUtils.getScreenWidth(mContext)
                    val cWidth2 = (screenWidth - spaceWidth) * 3 / 4
                    val t: MutableList<CommentBean> = it
                    // commentStatus is not touched here, so each comment keeps whatever value it
                    // arrived with.
                    for (comment in t) {
                        measureCommentSize(comment,cWidth2)
                        if (comment.totalComment > 2) {
                            val child = comment.child
                            if (child != null) {
                                val tmp = CommentBean()
                                tmp.totalComment = comment.totalComment
                                tmp.setItemType(1)
                                child.add(tmp)
                            }
                        }
                    }
                    if (!emitter.isDisposed) {
                        emitter.onNext(it)
                    }
                }
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<List<CommentBean>>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: List<CommentBean>) {
                    // Results reuse the view callback that getPostDetailComments uses when
                    // actionId is 0, so both feed the same paged list.
                    mView?.getPostDetailComments(t, page)
                }
            })
    }

    /**
     * type 1 with an empty image, an empty voice and seconds 0 makes this a text-only comment, and
     * surrounding whitespace is trimmed from content.
     */
    override fun createComment(objectId: Int, content: String, isSilence: Boolean) {
        val json = JSONObject()
        json.put("type", 1)
        json.put("object_id", objectId)
        json.put("content", content.trim())
        json.put("image", "")
        json.put("voice", "")
        json.put("seconds", 0)
        val jsonBody = json.toString()
        mModel?.createComment(getRequestBody(jsonBody))
            ?.subscribe(object : BaseObserver<CommentBean>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    // isSilence only hides failures. A successful silent comment still reaches
                    // mView.createComment.
                    if (isSilence) return
                    mView?.createCommentFail(ex.msg)
                }

                override fun onSuccess(t: CommentBean) {
                    mView?.createComment(t)
                }
            })
    }

    override fun votePost(isVote: Boolean, postId: Int, targetId: Int) {
        val json = JSONObject()
        json.put("post_id", postId)
        // A vote sends type 1 with vote_id, and any other request sends type 2 with id. post_id is
        // sent in both cases.
        if (isVote) {
            json.put("type", 1)
            json.put("vote_id", targetId)
        } else {
            json.put("type", 2)
            json.put("id", targetId)
        }
        val jsonBody = json.toString()
        mModel?.votePost(getRequestBody(jsonBody))
            ?.subscribe(object : BaseObserver<PostListBean?>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(bean: PostListBean?) {
                    // The view is updated only when both the bean and its voteOptions are
                    // non-null. Otherwise success produces no callback at all.
                    if (bean != null) {
                        val list = bean.voteOptions
                        list?.let {
                            mView?.votePost(bean.totalVoteNumber, it)
                        }
                    }
                }
            })
    }

    /**
     * Reports how many times the post was shared. Both success and failure are ignored, so the
     * view gets no feedback.
     */
    override fun shareCount(objectId: Int, number: Int) {
        val json = JSONObject()
        json.put("type", 1)
        json.put("object_id", objectId)
        json.put("number", number)
        val jsonBody = json.toString()
        mModel?.shareCount(getRequestBody(jsonBody))
            ?.subscribe(object : BaseObserver<Any?>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                }

                override fun onSuccess(o: Any?) {
                }
            })
    }

    /**
     * type is passed through unchanged and tells the server what objectId refers to. The result is
     * ignored, so a failed like leaves whatever the view already shows.
     */
    override fun createLike(objectId: Int, type: Int, extra: Int) {
        val json = JSONObject()
        json.put("type", type)
        json.put("object_id", objectId)
        val jsonBody = json.toString()
        mModel?.createLike(getRequestBody(jsonBody))
            ?.subscribe(object : BaseObserver<Any>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                }

                override fun onSuccess(t: Any) {
                }
            })
    }

    /**
     * Sends the same body shape as createLike to the cancel request, and also ignores the outcome.
     */
    override fun cancelLike(objectId: Int, type: Int, extra: Int) {
        val json = JSONObject()
        json.put("type", type)
        json.put("object_id", objectId)
        val jsonBody = json.toString()
        mModel?.cancelLike(getRequestBody(jsonBody))
            ?.subscribe(object : BaseObserver<Any?>(disposable) {
                override fun onError(ex: ResponseThrowable) {}
                override fun onSuccess(o: Any?) {}
            })
    }

    override fun followUser(userId: Int) {
        val json = "{\"id\":$userId}"
        mModel?.followUser(getRequestBody(json))
            ?.subscribe(object : BaseObserver<Any?>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(o: Any?) {
                    // followSuccess takes no data, so the view has to know on its own which user
                    // was followed.
                    mView?.followSuccess()
                }
            })
    }

    /**
     * reason is passed as the numeric report_reason, and success only triggers the generic
     * operationSuccess.
     */
    override fun reportPost(id: Int, reason: Int) {
        val json = JSONObject()
        json.put("id", id)
        json.put("report_reason", reason)
        val jsonBody = json.toString()
        val body = getRequestBody(jsonBody)
        mModel?.reportPost(body)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<Any>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: Any) {
                    mView?.operationSuccess()
                }
            })
    }

    override fun deletePost(id: Int) {
        val json = "{\"id\":$id}"
        val body = getRequestBody(json)
        mModel?.deletePost(body)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<Any>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: Any) {
                    // The id passed to delPost is the request's id, not anything read from the
                    // response.
                    mView?.delPost(id)
                }
            })
    }

    /**
     * Shares the generic operationSuccess callback with reportPost and dropPost, so the view
     * cannot tell from the callback which action finished.
     */
    override fun shieldPost(id: Int) {
        val json = "{\"id\":$id}"
        val body = getRequestBody(json)
        mModel?.shieldPost(body)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<Any>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: Any) {
                    mView?.operationSuccess()
                }
            })
    }

    override fun recommendPost(id: Int) {
        val json = "{\"id\":$id}"
        val body = getRequestBody(json)
        mModel?.recommendPost(body)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<Any>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: Any) {
                    mView?.recommendSuccess()
                }
            })
    }

    override fun topicRemove(id: Int) {
        val json = "{\"id\":$id}"
        val body = getRequestBody(json)
        mModel?.topicRemove(body)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<Any>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: Any) {
                    mView?.topicRemove()
                }
            })
    }

    /**
     * Unlike the neighbouring actions, this chain has no observeOn, so the callbacks run on
     * whatever scheduler mModel.dropPost delivers on.
     */
    override fun dropPost(id: Int) {
        val json = "{\"id\":$id}"
        val body = getRequestBody(json)
        mModel?.dropPost(body)
            ?.subscribe(object : BaseObserver<Any>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: Any) {
                    mView?.operationSuccess()
                }
            })
    }

    override fun topPost(id: Int, type: Int, postUid: String) {
        // type is written into the body next to id. It also decides below whether success means
        // the pin was cancelled or set.
        val body = getRequestBody("{\"id\":$id,\"type\":$type}")
        mModel?.topPost(body)
            ?.subscribe(object : BaseObserver<MutableMap<String, String>?>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(map: MutableMap<String, String>?) {
                    // type 3 cancels the pinning; type 2 pins the post to the hot list
                    if (type == 3) {
                        mView?.cancelTopPostSuccess()
                    } else {
                        // A successful pin must return top_post_end_time. Without that key the
                        // view gets the literal status "error" even though the request succeeded.
                        if (map != null && map.containsKey("top_post_end_time")) {
                            mView?.topPostSuccess(map["top_post_end_time"] ?: "")
                            // Pinning someone else's post with type 2 also posts a localized tip
                            // comment on that post. It is silent, so a failure to post the tip is
                            // not shown, and pinning your own post skips the comment.
                            if (type == 2 && postUid != UserHelper.getUserId()) {
                                createComment(
                                    id,
                                    UserHelper.getString(R.string.user_top_post_success_tips),
                                    true
                                )
                            }
                        } else {
                            mView?.showErrorWithStatus("error")
                        }
                    }
                }
            })
    }

    /**
     * Sends type 1 with the post as object_id. On success it shows a toast through the application
     * instance and removes the post from the view.
     */
    override fun bannedSquare(postId: Int) {
        val json = JSONObject()
        json.put("type", 1)
        json.put("object_id", postId)
        val jsonBody = json.toString()
        val body = getRequestBody(jsonBody)
        mModel?.bannedSquare(body)
            ?.subscribe(object : BaseObserver<Any>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: Any) {
                    ToastUtils.show(
                        BaseApplication.instance,
                        R.string.action_success_tips
                    )
                    mView?.delPost(postId)
                }
            })
    }

    /**
     * The view's readPost is called on both error and success, so the screen goes on the same way
     * whether or not the read was recorded.
     */
    override fun readPost(id: Int) {
        val json = "{\"id\":$id}"
        val body = getRequestBody(json)
        mModel?.readPost(body)
            ?.subscribe(object : BaseObserver<Any?>(disposable) {
                override fun onError(throwable: ResponseThrowable?) {
                    mView?.readPost()
                }

                override fun onSuccess(o: Any?) {
                    mView?.readPost()
                }
            })
    }

    /**
     * A null recipient list sends nothing. The card carries the post id, two fixed numeric fields,
     * the text, the voice and the avatar.
     */
    override fun sendShareMessage(list: List<String>?, item: PostListBean) {
        list?.let {
            // content, voice and postAvatar must be non-null or this throws. The first image, if
            // any, is used as the cover.
            val customCardMessage = CommunityShareMessage(
                item.id,
                0,
                1,
                item.content!!,
                item.voice!!,
                item.images?.firstOrNull() ?: "",
                item.postAvatar!!,
            )
            // Errors from the IM send are swallowed, so a failed share gives the view no callback.
            IMManager.getInstance().sendToUsers(list, customCardMessage)
                .subscribe(object : BaseObserver<Int>(disposable) {
                    override fun onError(ex: ResponseThrowable) {
                    }

                    override fun onSuccess(t: Int) {
                        // t is compared with the recipient count. The view hears of success only
                        // when every recipient counted, so a partial send stays silent.
                        if (list.size == t) mView?.sendShareMessage()
                    }
                })
        }
    }

    override fun setCommentingPermission(isAdminOnly: Boolean, id: Int) {
        val json = JSONObject()
        json.put("id", id)
        // The Boolean is sent as 1 or 0, and the same Boolean is echoed to the view on success so
        // it can update its own state.
        json.put("is_comment_admin", if (isAdminOnly) 1 else 0)
        val jsonBody = json.toString()
        val body = getRequestBody(jsonBody)
        mModel?.setCommentingPermission(body)
            ?.subscribe(object : BaseObserver<Any?>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(o: Any?) {
                    mView?.setCommentingPermission(isAdminOnly)
                }
            })
    }

    override fun blockUser(objectId: Int) {
        val json = JSONObject()
        json.put("type", 1)
        json.put("object_id", objectId)
        val jsonBody = json.toString()
        val body = getRequestBody(jsonBody)
        mModel?.blockUser(body)?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<Any>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: Any) {
                    mView?.blockUser()
                }
            })
    }

    /**
     * The only call here that passes raw arguments to mModel instead of a JSON request body.
     */
    override fun sharePostToRoom(roomId: String, postId: Int) {
        mModel?.sharePostToRoom(roomId, postId)
            ?.subscribe(object : BaseObserver<Any?>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(o: Any?) {
                    mView?.shareSuccess(1, true)
                }
            })
    }

    /**
     * Each tick posts to the main thread and reports the current value before decrementing it. For
     * example, after startTimer(60) the view sees (60,60), then (60,59) one second later.
     */
    private fun countTimer() {
        GlobalScope.launch(Dispatchers.Main) {
            mView?.timerListener(time, currentTime--)
        }
    }

    override fun startTimer(time: Int) {
        this.time = time
        currentTime = time
        // With no dispatcher given, the loop runs on the default dispatcher and only the report
        // inside countTimer goes to Main. The loop has no exit condition and ends only when job is
        // cancelled.
        job = GlobalScope.launch {
            while (true) {
                countTimer()
                delay(1000)
            }
        }
    }

    override fun stopTimer() {
        job?.cancel()
        // -1 as the second argument tells the listener that the timer ended. currentTime is not
        // reset, because startTimer sets it again.
        mView?.timerListener(time, -1)
        time = 0
    }

    /**
     * Measures a single comment, such as one just created, with the same 64-based width as the
     * comment lists, then returns it to the view.
     */
    override fun handleCommentBean(it: CommentBean) {
        Observable.create<CommentBean> { emitter ->
            val spaceWidth = DensityUtils.dp2px(mContext, 64f)
            val screenWidth = DensityUtils.getScreenWidth(mContext)
            val cWidth2 = (screenWidth - spaceWidth) * 3 / 4
            measureCommentSize(it, cWidth2)
            if (!emitter.isDisposed) {
                emitter.onNext(it)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<CommentBean>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: CommentBean) {
                    // likePower is set to 1 on the main thread just before the bean reaches the
                    // view, overriding whatever value it carried in.
                    t.likePower = 1
                    mView?.handleCommentBean(t)
                }
            })
    }
}
