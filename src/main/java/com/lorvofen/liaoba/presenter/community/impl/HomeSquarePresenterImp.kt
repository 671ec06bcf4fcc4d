/*
 * Turns community-square user actions into JSON request bodies, sends them through mModel, and
 * reports the outcome back to mView. Each method builds its payload and subscribes with a
 * BaseObserver tied to the shared disposable. On success it calls a matching view callback, and on
 * failure it usually shows the error message, though several calls ignore both outcomes. The
 * loaders for posts, top posts and topic posts move the server list off the main thread, size each
 * item against the screen width through measureSize, cache the first page in CacheManager under
 * fixed keys, and switch back to the main thread for the view. A countdown driven by startTimer
 * and stopTimer shares time, currentTime and job, and ticks the view once per second.
 */
package com.lorvofen.liaoba.presenter.community.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.CommunityRecommendBean
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.presenter.community.interfaces.HomeSquareContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.CommunityShareMessage
import com.turtalk.ziya.R
import app.util.DensityUtils
import app.util.UserHelper
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import toast.ToastUtils
import skin.CacheManager

/**
 * 广场presenter
 *
 */
class HomeSquarePresenterImp : HomeSquareContract.Presenter() {

    /**
     * Holds the loop started by startTimer so that stopTimer can cancel it. Only the loop from the
     * most recent startTimer call is kept here.
     */
    private var job: Job? = null
    /**
     * The value sent to the view on the next tick. countTimer lowers it by one after each report,
     * so a start of 10 gives the view 10, 9, 8 and so on.
     */
    private var currentTime = 0
    /**
     * The starting value given to startTimer. It is passed unchanged with every tick. stopTimer
     * reports it one last time and then resets it to 0.
     */
    private var time = 0
    /**
     * Sends type 1 with the post id as object_id. On success it shows the shared success toast and
     * asks the view to remove the post at position, which is the same removal callback deletePost
     * uses.
     */
    override fun bannedSquare(position: Int, postId: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("type", 1)
        jsonObject.put("object_id", postId)
        // Results are moved to the main thread because the success path shows a toast and updates
        // the view.
        mModel?.bannedSquare(getRequestBody(jsonObject.toString()))?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                    ToastUtils.show(BaseApplication.context, R.string.action_success_tips)
                    mView?.delPost(postId, position)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    /**
     * Uses the same type and object_id payload as bannedSquare. The body is built inside
     * mModel?.let, so a null model yields null and the whole chain, subscribe included, is
     * skipped.
     */
    override fun blockUser(position: Int, postId: Int) {
        mModel?.let {
            JSONObject().apply {
                put("type", 1)
                put("object_id", postId)
            }.toString().let { str ->
                it.blockUser(getRequestBody(str))
            }
        }?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<Any>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: Any) {
                mView?.blockUser(position, postId)
            }
        })
    }

    /**
     * type names the kind of object being unliked and id is its object_id. extra is not sent. Both
     * outcomes are ignored, so the view gets no callback either way.
     */
    override fun cancelLike(id: Int, type: Int, extra: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("type", type)
        jsonObject.put("object_id", id)
        val requestBody = getRequestBody(jsonObject.toString())
        mModel?.cancelLike(requestBody)?.subscribe(object : BaseObserver<Any?>(disposable) {
            override fun onSuccess(t: Any?) {

            }

            override fun onError(ex: ResponseThrowable) {

            }
        })
    }

    /**
     * Calls the topTopicPost endpoint with type 1. Success counts only when the response map
     * contains top_post_end_time; otherwise the view shows the literal message "error".
     */
    override fun cancelTopicPost(id: Int, position: Int) {
        // Built by string concatenation, so id 42 gives {"id":42,"type":1}.
        mModel?.topTopicPost(getRequestBody("{\"id\":" + id + ",\"type\":" + 1 + "}"))
            ?.subscribe(object : BaseObserver<Map<String?, String?>?>(disposable) {
                override fun onSuccess(map: Map<String?, String?>?) {
                    if (map != null && map.containsKey("top_post_end_time")) {
                        mView?.cancelTopicPost(id, position)
                    } else {
                        mView?.showErrorWithStatus("error")
                    }
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    /**
     * Posts a text-only comment: content is trimmed, image and voice are empty strings, and
     * seconds is 0. topPost calls this to leave its tips text. The returned CommentBean and any
     * error are both dropped.
     */
    override fun createComment(postId: Int, comment: String) {
        mModel?.createComment(
            getRequestBody(
                JSONObject().apply {
                    put("type", 1)
                    put("object_id", postId)
                    put("content", comment.trim())
                    put("image", "")
                    put("voice", "")
                    put("seconds", 0)
                }.toString()
            )
        )?.subscribe(object : BaseObserver<CommentBean>(disposable) {
            override fun onSuccess(t: CommentBean) {

            }

            override fun onError(ex: ResponseThrowable) {

            }
        })
    }

    /**
     * Uses the same type and object_id payload as cancelLike, and also ignores both outcomes and
     * the extra argument.
     */
    override fun createLike(id: Int, type: Int, extra: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("type", type)
        jsonObject.put("object_id", id)
        val requestBody = getRequestBody(jsonObject.toString())
        mModel?.createLike(requestBody)?.subscribe(object : BaseObserver<Any>(disposable) {
            override fun onSuccess(t: Any) {

            }

            override fun onError(ex: ResponseThrowable) {

            }
        })
    }

    /**
     * The body is {"id":N}. On success the view removes the post at position.
     */
    override fun deletePost(id: Int, position: Int) {
        val requestBody = getRequestBody("{\"id\":$id}")
        mModel?.deletePost(requestBody)?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                    mView?.delPost(id, position)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    /**
     * Unlike deletePost, no position is passed on, and the view receives only the generic
     * operationSuccess.
     */
    override fun dropPost(id: Int) {
        val requestBody = getRequestBody("{\"id\":$id}")
        mModel?.dropPost(requestBody)?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                    mView?.operationSuccess()
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    /**
     * action 1 follows the topic and 2 unfollows it. The follow flag passed in is echoed to
     * followSuccess so the view knows which state to show.
     */
    override fun followTopic(id: Int, follow: Boolean) {
        JSONObject().apply {
            put("id", id)
            put("action", if (follow) 1 else 2)
        }.toString().let {
            mModel?.followTopic(getRequestBody(it))
        }?.subscribe(object : BaseObserver<Any?>(disposable) {
            override fun onSuccess(t: Any?) {
                mView?.followSuccess(follow)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    /**
     * On a computation thread, appends a TopicBean with item type 1 to the server list, caches the
     * list under community_square_topic_cache and emits it. The appended entry reaches the view as
     * the last element.
     */
    override fun getHotTopic() {
        mModel?.getHotTopic()?.observeOn(Schedulers.computation())
            ?.flatMap {
                Observable.create<List<TopicBean>> { emitter ->
                    val bean = TopicBean()
                    bean.setItemType(1)
                    // This changes the list returned by the model in place rather than a copy.
                    it.add(bean)
                    if (!it.isNullOrEmpty()) {
                        CacheManager.getInstance()
                            .put("community_square_topic_cache", it)
                    }
                    // Skips emitting if the subscriber has already been disposed while this block
                    // ran.
                    if (!emitter.isDisposed) {
                        emitter.onNext(it)
                    }
                }
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<List<TopicBean>>(disposable) {
                override fun onSuccess(t: List<TopicBean>) {
                    mView?.getHotTopic(t)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    /**
     * Errors are swallowed, so the view is not told when this list fails to load.
     */
    override fun getMyTopicList() {
        mModel?.myTopicList?.subscribe(object : BaseObserver<List<TopicBean>>(disposable) {
            override fun onSuccess(t: List<TopicBean>) {
                mView?.getMyTopicList(t)
            }

            override fun onError(throwable: ResponseThrowable?) {}
        })
    }

    /**
     * A null bean or a null flag both become false, so a missing answer reaches the view as no
     * permission.
     */
    override fun getPermission() {
        mModel?.permission?.subscribe(object : BaseObserver<CreatePostPermissionBean?>(disposable) {
            override fun onSuccess(bean: CreatePostPermissionBean?) {
                mView?.getPermission(bean?.createPostPermission ?: false)
            }

            override fun onError(throwable: ResponseThrowable?) {

            }
        })
    }

    /**
     * postType selects the endpoint: 1 for followed posts, 2 for newest posts, and any other value
     * for the default list. For the default list, page 1 uses the combined list-and-top endpoint
     * and later pages use the plain one. Every variant sends only {"pn":page}.
     */
    override fun getPostList(page: Int, postType: Int) {
        var post: Observable<List<PostListBean>>? = null
        val requestBody = getRequestBody("{\"pn\":$page}")
        when (postType) {
            1 -> {
                post = mModel?.getFollowPostList(requestBody)
            }
            2 -> {
                post = mModel?.getNewPostList(requestBody)
            }
            else -> {
                if (page == 1) {
                    post = mModel?.getPostListAndTopList(requestBody)
                } else {
                    post = mModel?.getPostList(requestBody)
                }
            }
        }
        // Item sizing runs on an IO thread so that measuring the whole page stays off the main
        // thread.
        post?.observeOn(Schedulers.io())
            ?.flatMap {
                Observable.create<List<PostListBean>> { emitter ->
                    val density =
                        mContext.resources.displayMetrics.density
                    // screen width minus a 90dp margin
                    val max =
                        DensityUtils.getScreenWidth(mContext) - (90 * density).toInt()
                    // Each item is measured with max as both size bounds. For example, a 1080 px
                    // screen at density 3 gives 1080 - 270 = 810.
                    for (item in it) {
                        measureSize(item, max, max, density)
                    }
                    // Only a non-empty first page is cached. The key depends on postType, so each
                    // list restores its own first page.
                    if (page == 1 && !it.isNullOrEmpty()) {
                        when (postType) {
                            1 -> {
                                CacheManager.getInstance()
                                    .put("community_square_follow_post_cache", it)
                            }
                            2 -> {
                                CacheManager.getInstance()
                                    .put("community_square_follow_new_cache", it)
                            }
                            else -> {
                                CacheManager.getInstance()
                                    .put("community_square_post_cache", it)
                            }
                        }
                    }
                    if (!emitter.isDisposed) {
                        emitter.onNext(it)
                    }
                }
            }
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object :
                BaseObserver<List<PostListBean>>(disposable) {
                override fun onSuccess(t: List<PostListBean>) {
                    mView?.getPostListSuccess(t, page)
                }

                override fun onError(ex: ResponseThrowable) {
                    // On failure the view gets getPostListFail with no message, which differs from
                    // most other calls here.
                    mView?.getPostListFail()
                }
            })
    }

    /**
     * A null throwable gives the view an empty message rather than no call.
     */
    override fun getRecommendInfo() {
        mModel?.recommendInfo?.subscribe(object :
            BaseObserver<CommunityRecommendBean>(disposable) {
            override fun onSuccess(t: CommunityRecommendBean) {
                mView?.getRecommendInfo(t)
            }

            override fun onError(throwable: ResponseThrowable?) {
                mView?.showErrorWithStatus(throwable?.msg ?: "")

            }
        })
    }

    /**
     * Sizes items the same way as getPostList, but on a computation thread and with no caching.
     */
    override fun getTopPostList() {
        mModel?.topPostList?.observeOn(Schedulers.computation())
            ?.flatMap {
                Observable.create<List<PostListBean>> { emitter ->
                    val density =
                        mContext.resources.displayMetrics.density
                    val max =
                        DensityUtils.getScreenWidth(mContext) - (90 * density).toInt()
                    for (item in it) {
                        measureSize(item, max, max, density)
                    }
                    if (!emitter.isDisposed) {
                        emitter.onNext(it)
                    }
                }
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<List<PostListBean>>(disposable) {
                override fun onSuccess(t: List<PostListBean>) {
                    mView?.getTopPostList(t)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    /**
     * The result is cached after it is delivered, with the topic id appended to the key; topic 7
     * gives community_topic_cache_7.
     */
    override fun getTopicDetail(topicId: Int) {
        JSONObject().apply {
            put("id", topicId)
        }.toString().let {
            mModel?.getTopicDetail(getRequestBody(it))
        }?.subscribe(object : BaseObserver<TopicBean>(disposable) {
            override fun onSuccess(t: TopicBean) {
                mView?.getTopicInfo(t)
                CacheManager.getInstance()
                    .put("community_topic_cache_" + topicId, t)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    /**
     * The body carries both id and pn. Before each item is sized, its commentInfo is copied into
     * postCommentInfo.
     */
    override fun getTopicDetailPost(topicId: Int, page: Int) {
        JSONObject().apply {
            put("id", topicId)
            put("pn", page)
        }.toString().let {
            mModel?.getTopicDetailPost(getRequestBody(it))
        }?.observeOn(Schedulers.computation())
            ?.flatMap { source ->
                Observable.create<List<PostListBean>> { emitter ->
                    val density =
                        mContext.resources.displayMetrics.density
                    val max =
                        DensityUtils.getScreenWidth(mContext) - (90 * density).toInt()
                    for (item in source) {
                        item.postCommentInfo = item.commentInfo
                        measureSize(item, max, max, density)
                    }
                    if (!emitter.isDisposed) {
                        emitter.onNext(source)
                    }
                }
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<List<PostListBean>>(disposable) {
                override fun onSuccess(t: List<PostListBean>) {
                    mView?.getPostListSuccess(t, page)
                    // Here the first page is cached on the main thread after delivery, whereas
                    // getPostList caches on the worker thread before delivery.
                    if (page == 1 && !t.isNullOrEmpty()) {
                        CacheManager.getInstance()
                            .put("community_topic_detail_cache_" + topicId, t)
                    }
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.getPostListFail()
                }
            })
    }

    /**
     * On success the view receives the position first and then the post id.
     */
    override fun recommendPost(position: Int, id: Int) {
        mModel?.recommendPost(getRequestBody("{\"id\":$id}"))?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                    mView?.recommendSuccess(position, id)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    /**
     * report_reason is forwarded exactly as given, and a success produces only the generic
     * operationSuccess.
     */
    override fun reportPost(id: Int, reportReason: Int) {
        mModel?.let {
            JSONObject().apply {
                put("id", id)
                put("report_reason", reportReason)
            }.toString().let { str ->
                it.reportPost(getRequestBody(str))
            }
        }?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<Any>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: Any) {
                mView?.operationSuccess()
            }
        })
    }

    /**
     * A null recipient list returns without sending anything. The message uses the post id,
     * content, voice, first image (or an empty string) and avatar, with 0 and 1 fixed. A null
     * content, voice or postAvatar throws before anything is sent.
     */
    override fun sendShareMessage(list: List<String?>?, item: PostListBean) {
        if (list == null) return
        val message = CommunityShareMessage(
            item.id,
            0,
            1,
            item.content!!,
            item.voice!!,
            item.images?.firstOrNull() ?: "",
            item.postAvatar!!
        )
        IMManager.getInstance().sendToUsers(list, message)
            .subscribe(object : BaseObserver<Int>(disposable) {
                override fun onSuccess(t: Int) {
                    // sendToUsers emits a count. The view is notified only when that count equals
                    // the number of recipients, so 2 out of 3 gives no callback. Errors are
                    // ignored.
                    if (list.size == t) {
                        mView?.sendShareMessage()
                    }
                }

                override fun onError(ex: ResponseThrowable) {
                }

            })
    }

    /**
     * Makes no request and passes the arguments straight to the view.
     */
    override fun setCommentingPermission(allowed: Boolean, postId: Int, position: Int) {
        mView?.setCommentingPermission(allowed, postId, position)
    }

    /**
     * number is sent as given, with type 1 and the post id as object_id. Both outcomes are
     * ignored.
     */
    override fun shareCount(id: Int, number: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("type", 1)
        jsonObject.put("object_id", id)
        jsonObject.put("number", number)
        val requestBody = getRequestBody(jsonObject.toString())
        mModel?.shareCount(requestBody)?.subscribe(object : BaseObserver<Any?>(disposable) {
            override fun onSuccess(t: Any?) {

            }

            override fun onError(ex: ResponseThrowable) {

            }
        })
    }

    /**
     * On success the view always gets shareSuccess(1, true), whatever the type argument was.
     */
    override fun sharePostToRoom(roomId: String, type: Int) {
        mModel?.sharePostToRoom(roomId, type)?.subscribe(object : BaseObserver<Any?>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: Any?) {
                mView?.shareSuccess(1, true)
            }
        })
    }

    /**
     * Uses the same {"id":N} body as deletePost, but reports only the generic operationSuccess.
     */
    override fun shieldPost(id: Int) {
        mModel?.shieldPost(getRequestBody("{\"id\":$id}"))?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<Any>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: Any) {
                    mView?.operationSuccess()
                }
            })
    }

    /**
     * Stores the start value in both fields, then loops: it ticks at once and then once every
     * second. The loop has no exit of its own and keeps ticking after currentTime goes below zero,
     * until job is cancelled.
     */
    override fun startTimer(time: Int) {
        this.time = time
        currentTime = time
        // GlobalScope is not tied to this presenter, so the loop keeps running until stopTimer
        // cancels it.
        job = GlobalScope.launch {
            while (true) {
                countTimer()
                delay(1000)
            }
        }
    }

    /**
     * Cancels the loop, then reports the stored start value with -1 in place of a countdown value.
     * time is reset to 0, but currentTime keeps its last value.
     */
    override fun stopTimer() {
        job?.cancel()
        mView?.timerListener(time, -1)
        time = 0
    }

    /**
     * The body is {"id":N,"type":T}. Every type other than 3 needs top_post_end_time in the
     * response. postUid is used only for the type 2 check.
     */
    override fun topPost(id: Int, position: Int, type: Int, postUid: String) {
        mModel?.topPost(getRequestBody("{\"id\":$id,\"type\":$type}"))
            ?.subscribe(object : BaseObserver<Map<String?, String?>?>(disposable) {
                override fun onSuccess(map: Map<String?, String?>?) {
                    // type 3 cancels the pinned state
                    if (type == 3) {
                        mView?.cancelTopPostSuccess(id, position, false)
                    } else {
                        if (map != null && map.containsKey("top_post_end_time")) {
                            mView?.topPostSuccess(map["top_post_end_time"] ?: "", id, position, false)
                            // When type 2 pins a post owned by another user, the localized tips
                            // string is also posted as a comment on it through createComment.
                            if (type == 2 && (postUid != UserHelper.getUserId())) {
                                val userHello = UserHelper.getString(R.string.user_top_post_success_tips)
                                createComment(id, userHello)
                            }
                        } else {
                            mView?.showErrorWithStatus("error")
                        }
                    }

                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    /**
     * JSONObject.put returns the same object, so id and top_content are chained into a single
     * body.
     */
    override fun topTopicPost(id: Int, content: String, position: Int) {
        mModel?.topTopicPost(getRequestBody(JSONObject().put("id", id).put("top_content", content).toString()))
            ?.subscribe(object : BaseObserver<Map<String?, String?>?>(disposable) {
                override fun onSuccess(map: Map<String?, String?>?) {
                    if (map != null && map.containsKey("top_post_end_time")) {
                        mView?.topPostSuccess(map["top_post_end_time"] ?: "", id, position, true)
                    } else {
                        mView?.showErrorWithStatus("error")
                    }
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    /**
     * top set to true sends position 2, and false sends position 1.
     */
    override fun topicRemove(id: Int, position: Int, top: Boolean) {
        mModel?.topicRemove(getRequestBody("{\"id\":" + id + ",\"position\":" + (if (top) 2 else 1) + "}"))
            ?.subscribe(object : BaseObserver<Any>(disposable) {
                override fun onSuccess(o: Any?) {
                    mView?.topicRemove(id, position)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    /**
     * isVoteOption chooses between type 1 with vote_id and type 2 with id. Both forms carry
     * post_id.
     */
    override fun votePost(isVoteOption: Boolean, postId: Int, id: Int, position: Int) {
        mModel?.let {
            JSONObject().apply {
                put("post_id", postId)
                if (isVoteOption) {
                    put("type", 1)
                    put("vote_id", id)
                } else {
                    put("type", 2)
                    put("id", id)
                }
            }.toString().let { str ->
                it.votePost(getRequestBody(str))
            }
        }?.subscribe(object : BaseObserver<PostListBean?>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(bean: PostListBean?) {
                // The view is updated only when the response includes vote options; otherwise
                // nothing is shown.
                if (bean?.voteOptions != null) {
                    mView?.votePost(postId, bean.totalVoteNumber, bean.voteOptions!!, position)
                }
            }
        })
    }

    /**
     * Each tick is posted to the main dispatcher. The postfix decrement hands the view the value
     * before it drops, and the decrement itself happens on the main thread.
     */
    private fun countTimer() {
        GlobalScope.launch(Dispatchers.Main) {
            mView?.timerListener(time, currentTime--)
        }
    }

}
