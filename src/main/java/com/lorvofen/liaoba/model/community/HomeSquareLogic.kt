/*
 * Serves the square: post feeds, topic lists and details, recommendation info and post permission.
 * It also carries the actions on a post or its author, such as like, comment, vote, top, report,
 * shield, delete and share. Every method builds a new CommunityApi from ApiClient with
 * showLoading(false) and composes ResultTransformer to type the reply. All but sharePostToRoom
 * send the base header from CommunityParamsMapUtils, plus the caller's body where there is one. No
 * field or state is shared, so the methods can be called in any order, and nothing here
 * subscribes.
 */
package com.lorvofen.liaoba.model.community

import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.CommunityRecommendBean
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.HomeSquareContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient
import okhttp3.RequestBody

/**
 * The square feeds, topics and post operations. Every call goes to the community API with the base header from
 * CommunityParamsMapUtils and its result through ResultTransformer.
 */
class HomeSquareLogic : HomeSquareContract.Model {

    /**
     * The body passes through untouched, so whatever it must hold is set by the caller; the same
     * holds for every body-taking method below.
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
     * Same request as PostDetailLogic.blockUser; the two chains are separate, so a change to one
     * does not reach the other.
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
     * Typed as Any, so a caller can rely only on the observable succeeding or failing, not on the
     * shape of a payload.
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
     * Unlike most actions here, asks ResultTransformer for a Map<String, String>, so the caller
     * receives string pairs from the reply.
     */
    override fun topTopicPost(body: RequestBody): Observable<Map<String, String>> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .topTopicPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * Returns the reply as a CommentBean; the same call is also built in CommentNoticeLogic,
     * PostCreateLogic and PostDetailLogic.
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
     * Pairs with cancelLike above. This class keeps no like state, so the caller decides which of
     * the two to send.
     */
    override fun createLike(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .createLike(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * deletePost, dropPost, shieldPost and topicRemove differ only in the CommunityApi method they
     * call; their header and body handling is the same.
     */
    override fun deletePost(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .deletePost(CommunityParamsMapUtils.getBaseHeader(), body)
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
     * Replies as Any, like the other topic and post actions, with the topic named only through the
     * caller's body.
     */
    override fun followTopic(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .followTopic(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * Takes no body, so the request carries only the base header; PostCreateLogic.getHotTopic
     * makes the same call.
     */
    override fun getHotTopic(): Observable<List<TopicBean>> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getHotTopic(CommunityParamsMapUtils.getBaseHeader())
                .compose(ResultTransformer())
    }

    /**
     * Also takes no body, so the list that comes back rests on the header alone, since this method
     * passes nothing else.
     */
    override fun getMyTopicList(): Observable<List<TopicBean>> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getMyTopicList(CommunityParamsMapUtils.getBaseHeader())
                .compose(ResultTransformer())
    }

    /**
     * Same getCreatePostPermission request as HomeMainSquareLogic.getPermission, with only the
     * header.
     */
    override fun getPermission(): Observable<CreatePostPermissionBean> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getCreatePostPermission(CommunityParamsMapUtils.getBaseHeader())
                .compose(ResultTransformer())
    }

    /**
     * The feed methods share one pattern: the body goes through unchanged and the reply is typed
     * as a list of PostListBean.
     */
    override fun getFollowPostList(body: RequestBody): Observable<List<PostListBean>> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getFollowPostList(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    override fun getNewPostList(body: RequestBody): Observable<List<PostListBean>> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getNewPostList(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * One request whose reply is a single List<PostListBean>; this code makes no split within the
     * list it returns.
     */
    override fun getPostListAndTopList(body: RequestBody): Observable<List<PostListBean>> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getPostListAndTopList(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    override fun getPostList(body: RequestBody): Observable<List<PostListBean>> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getPostList(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * Takes no body and returns a single CommunityRecommendBean rather than a list.
     */
    override fun getRecommendInfo(): Observable<CommunityRecommendBean> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getRecommendInfo(CommunityParamsMapUtils.getBaseHeader())
                .compose(ResultTransformer())
    }

    /**
     * Takes no body, unlike getPostListAndTopList, which sends one and calls a different API
     * method.
     */
    override fun getTopPostList(): Observable<List<PostListBean>> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getTopPostList(CommunityParamsMapUtils.getBaseHeader())
                .compose(ResultTransformer())
    }

    /**
     * Returns one TopicBean; getTopicDetailPost below makes a separate request, so a topic's
     * detail and its posts come from two requests.
     */
    override fun getTopicDetail(body: RequestBody): Observable<TopicBean> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getTopicDetail(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    override fun getTopicDetailPost(body: RequestBody): Observable<List<PostListBean>> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getTopicDetailPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * Replies as Any; the body passes through unchanged, as for the other post actions.
     */
    override fun recommendPost(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .recommendPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * Same request as PostDetailLogic.reportPost.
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
     * A request of its own; sharePostToRoom does not call it, so a caller that wants both must
     * make both.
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
     * Sends neither the base header nor a body; the only argument is the map from
     * getShareCommunityToRoom. That map gets 1 fixed in its second slot, shareType in its third
     * and 0 in its fourth, so roomId "r" with shareType 2 gives ("r", 1, 2, 0). CommentNoticeLogic
     * fills the same slots with type, reply_id and object_id.
     */
    override fun sharePostToRoom(roomId: String, shareType: Int): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .shareCurrentRoom(CommunityParamsMapUtils.getShareCommunityToRoom(roomId, 1, shareType, 0))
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

    /**
     * Like topTopicPost, answers with a Map<String, String>, but calls topPost on the API.
     */
    override fun topPost(body: RequestBody): Observable<Map<String, String>> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .topPost(CommunityParamsMapUtils.getBaseHeader(), body)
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

    /**
     * Among the post actions here, the only one typed as a PostListBean, so the caller gets a post
     * object in answer to the vote.
     */
    override fun votePost(body: RequestBody): Observable<PostListBean> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .votePost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }
}
