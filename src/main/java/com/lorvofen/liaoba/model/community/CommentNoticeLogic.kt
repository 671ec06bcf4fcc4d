/*
 * Fetches a comment notice's detail and its two comment lists, and sends likes, new comments,
 * share counts and room shares for it. Each method gets a fresh CommunityApi from api() and
 * composes ResultTransformer, whose type is inferred from the method's declared return type. All
 * but shareCommentToRoom pass the base header and the caller's body unchanged. Nothing is cached
 * and nothing is subscribed here, so calls may come in any order.
 */
package com.lorvofen.liaoba.model.community

import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.CommentNoticeBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.CommentNoticeContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient
import okhttp3.RequestBody

/**
 * A comment notice with its comments, likes and shares. Every call goes to the community API with the
 * base header from CommunityParamsMapUtils and its result through ResultTransformer.
 */
class CommentNoticeLogic : CommentNoticeContract.Model {

    /**
     * Builds a new CommunityApi on every call, and every method in this class goes through it, so
     * a change to the ApiClient chain here reaches all of them at once.
     */
    private fun api(): CommunityApi = ApiClient.getInstance()
        .showLoading(false)
        .getCommunityRetrofit()
        .create(CommunityApi::class.java)

    /**
     * Returns a single CommentNoticeBean, while the two list methods below each return their own
     * List<CommentBean> from separate requests.
     */
    override fun getCommentNoticeDetail(body: RequestBody): Observable<CommentNoticeBean> =
        api().getCommentNoticeDetail(CommunityParamsMapUtils.getBaseHeader(), body).compose(ResultTransformer())

    override fun getMessageCommentList(body: RequestBody): Observable<List<CommentBean>> =
        api().getMessageCommentList(CommunityParamsMapUtils.getBaseHeader(), body).compose(ResultTransformer())

    override fun getCommentCommentList(body: RequestBody): Observable<List<CommentBean>> =
        api().getCommentCommentList(CommunityParamsMapUtils.getBaseHeader(), body).compose(ResultTransformer())

    override fun createLike(body: RequestBody): Observable<Any> =
        api().createLike(CommunityParamsMapUtils.getBaseHeader(), body).compose(ResultTransformer())

    override fun cancelLike(body: RequestBody): Observable<Any> =
        api().cancelLike(CommunityParamsMapUtils.getBaseHeader(), body).compose(ResultTransformer())

    /**
     * Answers with a CommentBean, not Any; the same request is built separately in
     * HomeSquareLogic, PostCreateLogic and PostDetailLogic.
     */
    override fun createComment(body: RequestBody): Observable<CommentBean> =
        api().createComment(CommunityParamsMapUtils.getBaseHeader(), body).compose(ResultTransformer())

    /**
     * Sends neither the base header nor a body; the map from getShareCommunityToRoom is the only
     * argument. Note the order: reply_id goes third and object_id fourth, the reverse of this
     * method's parameters, so object_id 7 with reply_id 3 reaches it as (roomId, type, 3, 7).
     */
    override fun shareCommentToRoom(roomId: String, type: Int, object_id: Int, reply_id: Int): Observable<Any> =
        api().shareCurrentRoom(CommunityParamsMapUtils.getShareCommunityToRoom(roomId, type, reply_id, object_id))
            .compose(ResultTransformer())

    override fun shareCount(body: RequestBody): Observable<Any> =
        api().shareCount(CommunityParamsMapUtils.getBaseHeader(), body).compose(ResultTransformer())
}
