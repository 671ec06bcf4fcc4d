/*
 * Forwards the comment detail screen's actions to the community server. Each method takes a
 * RequestBody the caller has already built, adds a base header obtained from
 * CommunityParamsMapUtils.getBaseHeader() on every call, and calls the matching CommunityApi
 * method through getCommunityRetrofit with loading off. The body is passed through untouched.
 * shareCommentToRoom differs: it sends a parameter map built from its four arguments and no base
 * header. The class keeps no state and creates its API proxy on each call.
 */
package com.lorvofen.liaoba.model.community

import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.CommentDetailContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient
import okhttp3.RequestBody

/**
 * A comment with its replies, and the operations on it. Every call goes to the community API with the base header from
 * CommunityParamsMapUtils and its result through ResultTransformer.
 */
class CommentDetailLogic : CommentDetailContract.Model {

    /**
     * Results typed Any here and in the other action calls give callers nothing typed to read.
     * What is banned and for how long lies entirely in body.
     */
    override fun bannedSquare(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .bannedSquare(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * This uses the same header-plus-body path as bannedSquare. The user to block is identified
     * only inside body.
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
     * cancelLike and createLike differ only in the CommunityApi method called. The liked item is
     * named in body.
     */
    override fun cancelLike(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .cancelLike(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * Unlike the action calls, the created comment comes back as a CommentBean.
     */
    override fun createComment(body: RequestBody): Observable<CommentBean> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .createComment(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    override fun createLike(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .createLike(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * deleteComment and deleteCommentFromUser are separate endpoints with identical plumbing, and
     * the caller chooses which one applies.
     */
    override fun deleteComment(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .deleteComment(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    override fun deleteCommentFromUser(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .deleteCommentFromUser(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * Returns the replies as List<CommentBean>, one request per call, with no caching here.
     */
    override fun getCommentCommentList(body: RequestBody): Observable<List<CommentBean>> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getCommentCommentList(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * Loads the single comment as a CommentBean. It and getCommentCommentList are independent
     * requests, and neither waits on the other.
     */
    override fun getCommentDetail(body: RequestBody): Observable<CommentBean> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getCommentDetail(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * The report goes to the community API with the caller's body, not to FeedBackLogic.report,
     * which posts to the customer service module.
     */
    override fun reportComment(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .reportComment(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * Pinning follows the same header-plus-body path, and which comment is meant is carried in
     * body.
     */
    override fun setCommentTop(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .setCommentTop(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * There is no RequestBody and no base header here. roomId, type, shareType and copyStatus go
     * through getShareCommunityToRoom into the single argument of shareCurrentRoom.
     */
    override fun shareCommentToRoom(roomId: String, type: Int, shareType: Int, copyStatus: Int): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .shareCurrentRoom(CommunityParamsMapUtils.getShareCommunityToRoom(roomId, type, shareType, copyStatus))
                .compose(ResultTransformer())
    }

    /**
     * shareCount is its own request, and shareCommentToRoom does not call it, so a caller that
     * shares and counts must make both calls.
     */
    override fun shareCount(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .shareCount(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }
}
