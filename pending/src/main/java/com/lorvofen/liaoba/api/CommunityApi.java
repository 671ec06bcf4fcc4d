package com.lorvofen.liaoba.api;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.community.AccessToken;
import com.lorvofen.liaoba.bean.community.CommentBean;
import com.lorvofen.liaoba.bean.community.CommunityInfo;
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean;
import com.lorvofen.liaoba.bean.community.NoticeBean;
import com.lorvofen.liaoba.bean.community.PostListBean;
import com.lorvofen.liaoba.bean.community.TopicBean;
import com.lorvofen.liaoba.bean.community.TopicCateBean;
import com.lorvofen.liaoba.bean.mine.RecentStatusBean;
import event.NoticeRefreshEvent;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.POST;

/**
 * Retrofit calls of the  community JSON API (paths under NetWorkApi.baseUrl_new_abroad).
 */
public interface CommunityApi {

    @POST("banned_square")
    Observable<HttpResponse<Object>> bannedSquare(@FieldMap Map<String, String> params, @Body RequestBody body);

    @POST("block_user")
    Observable<HttpResponse<Object>> blockUser(@FieldMap Map<String, String> params, @Body RequestBody body);

    @POST("cancel_like")
    Observable<HttpResponse<Object>> cancelLike(@FieldMap Map<String, String> params, @Body RequestBody body);

    @POST("create_comment")
    Observable<HttpResponse<CommentBean>> createComment(@FieldMap Map<String, String> params, @Body RequestBody body);

    @POST("create_like")
    Observable<HttpResponse<Object>> createLike(@FieldMap Map<String, String> params, @Body RequestBody body);

    @POST("create_post")
    Observable<HttpResponse<Object>> createPost(@FieldMap Map<String, String> params, @Body RequestBody body);

    @POST("delete_notice_and_comment")
    Observable<HttpResponse<Object>> deleteNoticeAndComment(@FieldMap Map<String, String> params, @Body RequestBody body);

    @POST("delete_post")
    Observable<HttpResponse<Object>> deletePost(@FieldMap Map<String, String> params, @Body RequestBody body);

    @POST("drop_post")
    Observable<HttpResponse<Object>> dropPost(@FieldMap Map<String, String> params, @Body RequestBody body);

    @POST("follow_topic")
    Observable<HttpResponse<Object>> followTopic(@FieldMap Map<String, String> params, @Body RequestBody body);

    @POST("get_create_post_permission")
    Observable<HttpResponse<CreatePostPermissionBean>> getCreatePostPermission(@FieldMap Map<String, String> params);

    @POST("get_follow_topic_list")
    Observable<HttpResponse<List<TopicBean>>> getFollowTopicList(@FieldMap Map<String, String> params, @Body RequestBody body);

    @POST("get_my_topic_list")
    Observable<HttpResponse<List<TopicBean>>> getMyTopicList(@FieldMap Map<String, String> params);

    @POST("get_popular_post_from_user")
    Observable<HttpResponse<Object>> getPopularPostFromUser(@FieldMap Map<String, String> params, @Body RequestBody body);

    @POST("get_post_list_from_user")
    Observable<HttpResponse<List<PostListBean>>> getPostListFromUser(@FieldMap Map<String, String> params, @Body RequestBody body);

    @POST("get_post_notice")
    Observable<HttpResponse<NoticeRefreshEvent>> getPostNotice(@FieldMap Map<String, String> params, @Body RequestBody body);

    @POST("get_recent_status")
    Observable<HttpResponse<RecentStatusBean>> getRecentStatus(@FieldMap Map<String, String> params, @FieldMap Map<String, String> params1);

    @POST("get_square_notice_list")
    Observable<HttpResponse<List<NoticeBean>>> getSquareNoticeList(@FieldMap Map<String, String> params, @Body RequestBody body);

    @POST("get_topic_cate")
    Observable<HttpResponse<List<TopicCateBean>>> getTopicCate(@FieldMap Map<String, String> params);

    @POST("get_topic_follow_member_list")
    Observable<HttpResponse<Object>> getTopicFollowMemberList(@FieldMap Map<String, String> params, @Body RequestBody body);

    @POST("get_topic_list_by_cate")
    Observable<HttpResponse<List<TopicBean>>> getTopicListByCate(@FieldMap Map<String, String> params, @Body RequestBody body);

    @POST("get_user_community_info")
    Observable<HttpResponse<CommunityInfo>> getUserCommunityInfo(@FieldMap Map<String, String> params, @Body RequestBody body);

    @POST("get_verification")
    Observable<HttpResponse<AccessToken>> getVerification(@FieldMap Map<String, String> params);

    @POST("have_read")
    Observable<HttpResponse<Object>> haveRead(@FieldMap Map<String, String> params, @Body RequestBody body);

    @POST("new_create_topic")
    Observable<HttpResponse<Object>> newCreateTopic(@FieldMap Map<String, String> params, @Body RequestBody body);

    @POST("recommend_post")
    Observable<HttpResponse<Object>> recommendPost(@FieldMap Map<String, String> params, @Body RequestBody body);

    @POST("refresh_verification")
    Observable<HttpResponse<AccessToken>> refreshVerification(@FieldMap Map<String, String> params);

    @POST("report_post")
    Observable<HttpResponse<Object>> reportPost(@FieldMap Map<String, String> params, @Body RequestBody body);

    @POST("search_topic")
    Observable<HttpResponse<List<TopicBean>>> searchTopic(@FieldMap Map<String, String> params, @Body RequestBody body);

    @POST("share_count")
    Observable<HttpResponse<Object>> shareCount(@FieldMap Map<String, String> params, @Body RequestBody body);

    @POST("share_current_room")
    Observable<HttpResponse<Object>> shareCurrentRoom(@FieldMap Map<String, String> params);

    @POST("shield_post")
    Observable<HttpResponse<Object>> shieldPost(@FieldMap Map<String, String> params, @Body RequestBody body);

    @POST("vote_post")
    Observable<HttpResponse<PostListBean>> votePost(@FieldMap Map<String, String> params, @Body RequestBody body);
}
