/*
 * Turns each community action on posts, users, topics, comments and sharing into a CommunityApi
 * request. Every method asks ApiClient for the community Retrofit, creates the API interface
 * afresh, passes CommunityParamsMapUtils.getBaseHeader() with the caller's RequestBody, and
 * composes the reply with ResultTransformer. The class holds no state, so methods can be called in
 * any order and each returned Observable stands alone. Only getPopularPost combines two requests
 * and picks its own schedulers; the other methods set no scheduler here. sharePostToRoom alone
 * builds its own parameters instead of taking a body and header.
 */
package com.lorvofen.liaoba.model.community

import com.google.gson.internal.LinkedTreeMap
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.CommunityInfo
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.UserPostContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.android.schedulers.AndroidSchedulers
import network.ApiClient
import org.json.JSONObject
import okhttp3.RequestBody
import io.reactivex.schedulers.Schedulers
import app.util.GsonUtils

class UserPostLogic: UserPostContract.Model {
    /**
     * post操作 - 推荐
     */
    override fun recommendPost(body: RequestBody): Observable<Any> {
        // Every single-request method below repeats this chain. The RequestBody is forwarded
        // unchanged, so the caller decides which post or user the action targets.
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .recommendPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * post操作 - 屏蔽当前内容
     */
    override fun shieldPost(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .shieldPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     *  post操作 - 打赏
     */
    override fun votePost(body: RequestBody): Observable<PostListBean> {
        // The vote reply is typed as a PostListBean, so the caller receives a post object rather
        // than an untyped result.
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .votePost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     *  post操作 - 举报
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
     *  post操作 - 删除
     */
    override fun deletePost(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .deletePost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }
    /**
     * post操作 - 不看ta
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
     * post操作 - 不看动态
     */
    override fun dropPost(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .dropPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * post点赞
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
     * post操作 - 置顶or取消置顶
     */
    override fun topPost(body: RequestBody): Observable<Map<String, String>> {
        // Unlike most actions here, the reply is typed as a map of strings rather than Any.
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .topPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }
    /**
     * 广场操作 - 屏蔽话题
     */
    override fun topicRemove(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .topicRemove(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     *  广场操作 - 禁言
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
     * 取消点赞
     */
    override fun cancelLike(body: RequestBody): Observable<Any> {
        // Like createLike, this sends only the caller's body, so which post is unliked is decided
        // entirely by that body.
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .cancelLike(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * 获取用户信息
     */
    override fun getUserCommunityInfo(body: RequestBody): Observable<CommunityInfo> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getUserCommunityInfo(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * 获取动态列表
     */
    override fun getPostList(body: RequestBody): Observable<List<PostListBean>> {
        // Calls the same getPostListFromUser endpoint that getPopularPost zips with the
        // popular-post request, so a change to that endpoint affects both methods.
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getPostListFromUser(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * 合并动态列表与热门动态，热门动态插入到列表首位
     */
    override fun getPopularPost(body: RequestBody): Observable<List<PostListBean>> {
        // Sends two requests with the same body: the user's post list and the popular post. Zip
        // waits until both have emitted before merging them, and if either fails the combined
        // Observable fails and no list is delivered. The merged result is subscribed on the io
        // scheduler and delivered on the Android main thread.
        return Observable.zip(ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getPostListFromUser(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer()), ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getPopularPostFromUser(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer()),
                BiFunction { t1, t2 ->
                    try {
                        // The popular reply is cast to LinkedTreeMap and rebuilt as a JSONObject
                        // so it can be turned back into text for Gson. If the reply is not such a
                        // map, the cast throws and the catch below returns the list untouched.
                        val popularBean = JSONObject(t2 as LinkedTreeMap<*, *>)
                        popularBean.let {
                            val postBean = GsonUtils.getGson().fromJson(it.toString(), PostListBean::class.java)
                            // The popular post is inserted even when its id is 0, but only a
                            // non-zero id marks it with postType 1. Example: list [A, B] with
                            // popular id 42 gives [P(postType 1), A, B]; with id 0 it gives [P, A,
                            // B] and P keeps its parsed postType.
                            if (postBean.id != 0){
                                postBean.postType = 1
                            }

                            // Index 0 puts the popular post ahead of every post from the user
                            // list. This changes t1 in place, and that same list is returned.
                            t1.add(0,postBean)
                        }
                    }catch (e: Exception){
                        // Any failure in parsing or inserting is only logged, so the subscriber
                        // still receives the plain user list rather than an error.
                        e.printStackTrace()
                    }
                    return@BiFunction t1
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * 创建评论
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
     * 获取话题列表
     */
    override fun getHostTopicList(body: RequestBody): Observable<List<TopicBean>> {
        // The request goes to the getMyTopicList endpoint of CommunityApi.
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getMyTopicList(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * 分享数+1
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
     * 分享到房间
     */
    override fun sharePostToRoom(roomId:String,shareType:Int): Observable<Any> {
        // No RequestBody or base header is passed here. The parameters come from
        // getShareCommunityToRoom with the room id, shareType and the fixed values 1 and 0 as
        // given.
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .shareCurrentRoom(CommunityParamsMapUtils.getShareCommunityToRoom(roomId, 1,shareType,0))
                .compose(ResultTransformer())
    }
}
