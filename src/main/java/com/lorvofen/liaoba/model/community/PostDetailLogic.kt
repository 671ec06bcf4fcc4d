/*
 * Backs a single post: loads it and its comment lists (all, top, hot and new), and sends the
 * actions on the post or its author. These run from commenting, liking, voting and sharing to
 * reporting, deleting, topping, banning and setting comment permission. Each method builds a new
 * CommunityApi with showLoading(false), sends the base header from CommunityParamsMapUtils with
 * the caller's body, and composes ResultTransformer. sharePostToRoom is the exception and sends
 * only a map from getShareCommunityToRoom. No state is held, so calls may come in any order.
 */
package com.lorvofen.liaoba.model.community

import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.PostDetailContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient
import okhttp3.RequestBody

/**
 * A post with its comments, and the operations on it. Every call goes to the community API with the base header from
 * CommunityParamsMapUtils and its result through ResultTransformer.
 */
class PostDetailLogic : PostDetailContract.Model {

    /**
     * Returns one PostListBean, the same type the feeds use, so a post loaded here and one from a
     * list share one shape.
     */
    override fun getPostDetail(body: RequestBody): Observable<PostListBean> {
        // Every method in this class repeats this chain, and the API proxy is made per call rather
        // than kept.
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getPostDetail(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * The four comment loads differ only in the API method they call; each returns its own
     * List<CommentBean>, and none are merged here.
     */
    override fun getPostDetailComments(body: RequestBody): Observable<List<CommentBean>> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getPostDetailComments(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    override fun getTopComments(body: RequestBody): Observable<List<CommentBean>> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getTopComments(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * Separate request from getTopComments and getNewComments, with the same header and body
     * handling.
     */
    override fun getHotComments(body: RequestBody): Observable<List<CommentBean>> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getHotComments(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    override fun getNewComments(body: RequestBody): Observable<List<CommentBean>> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getNewComments(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * Same request as createComment in HomeSquareLogic, PostCreateLogic and CommentNoticeLogic,
     * each built on its own.
     */
    override fun createComment(body: RequestBody): Observable<CommentBean> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .createComment(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * Answers with a PostListBean, like getPostDetail, so a vote reply has the same type as the
     * loaded post.
     */
    override fun votePost(body: RequestBody): Observable<PostListBean> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .votePost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * Not called by sharePostToRoom; the two are independent requests.
     */
    override fun shareCount(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .shareCount(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * The class keeps no like state, so the caller picks createLike or cancelLike.
     */
    override fun createLike(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .createLike(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    override fun cancelLike(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .cancelLike(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * Among these logic classes only PostDetailLogic has followUser; it goes to the same community
     * API as the rest.
     */
    override fun followUser(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .followUser(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * The body passes through unchanged; same call as HomeSquareLogic.reportPost.
     */
    override fun reportPost(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .reportPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * deletePost, shieldPost, recommendPost, topicRemove, dropPost and bannedSquare all reply as
     * Any, so without a cast only success or error is usable.
     */
    override fun deletePost(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .deletePost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    override fun shieldPost(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .shieldPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    override fun recommendPost(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .recommendPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    override fun topicRemove(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .topicRemove(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    override fun dropPost(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .dropPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * The only action in this class answering with a Map<String, String>.
     */
    override fun topPost(body: RequestBody): Observable<Map<String, String>> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .topPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    override fun bannedSquare(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .bannedSquare(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * Found only in this class; it takes a body, and its Any reply carries no typed payload.
     */
    override fun readPost(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .readPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * Also found only here; whatever setting is sent travels in the caller's body, since this
     * method adds only the header.
     */
    override fun setCommentingPermission(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .setCommentingPermission(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * Same request as HomeSquareLogic.blockUser.
     */
    override fun blockUser(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .blockUser(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * Same argument map as HomeSquareLogic.sharePostToRoom, with no base header or body: (roomId,
     * 1, shareType, 0) goes to getShareCommunityToRoom, so shareType 3 gives (roomId, 1, 3, 0).
     */
    override fun sharePostToRoom(roomId: String, shareType: Int): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .shareCurrentRoom(CommunityParamsMapUtils.getShareCommunityToRoom(roomId, 1, shareType, 0))
                .compose(ResultTransformer())
    }
}
