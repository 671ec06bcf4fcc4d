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
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Retrofit calls of the  community JSON API (paths under NetWorkApi.baseUrl_new_abroad).
 */
public interface CommunityApi {

    @POST("banned_square")
    Observable<HttpResponse<Object>> bannedSquare(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("block_user")
    Observable<HttpResponse<Object>> blockUser(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("cancel_like")
    Observable<HttpResponse<Object>> cancelLike(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("create_comment")
    Observable<HttpResponse<CommentBean>> createComment(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("create_like")
    Observable<HttpResponse<Object>> createLike(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("create_post")
    Observable<HttpResponse<Object>> createPost(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("delete_notice_and_comment")
    Observable<HttpResponse<Object>> deleteNoticeAndComment(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("delete_post")
    Observable<HttpResponse<Object>> deletePost(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("drop_post")
    Observable<HttpResponse<Object>> dropPost(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("follow_topic")
    Observable<HttpResponse<Object>> followTopic(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_create_post_permission")
    Observable<HttpResponse<CreatePostPermissionBean>> getCreatePostPermission(@HeaderMap Map<String, String> header);

    @POST("get_follow_topic_list")
    Observable<HttpResponse<List<TopicBean>>> getFollowTopicList(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_my_topic_list")
    Observable<HttpResponse<List<TopicBean>>> getMyTopicList(@HeaderMap Map<String, String> header);

    @POST("get_popular_post_from_user")
    Observable<HttpResponse<Object>> getPopularPostFromUser(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_post_list_from_user")
    Observable<HttpResponse<List<PostListBean>>> getPostListFromUser(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_post_notice")
    Observable<HttpResponse<NoticeRefreshEvent>> getPostNotice(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_recent_status")
    Observable<HttpResponse<RecentStatusBean>> getRecentStatus(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_square_notice_list")
    Observable<HttpResponse<List<NoticeBean>>> getSquareNoticeList(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_topic_cate")
    Observable<HttpResponse<List<TopicCateBean>>> getTopicCate(@HeaderMap Map<String, String> header);

    @POST("get_topic_follow_member_list")
    Observable<HttpResponse<Object>> getTopicFollowMemberList(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_topic_list_by_cate")
    Observable<HttpResponse<List<TopicBean>>> getTopicListByCate(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_user_community_info")
    Observable<HttpResponse<CommunityInfo>> getUserCommunityInfo(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_verification")
    Observable<HttpResponse<AccessToken>> getVerification(@FieldMap Map<String, String> params);

    @POST("have_read")
    Observable<HttpResponse<Object>> haveRead(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("new_create_topic")
    Observable<HttpResponse<Object>> newCreateTopic(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("recommend_post")
    Observable<HttpResponse<Object>> recommendPost(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("refresh_verification")
    Observable<HttpResponse<AccessToken>> refreshVerification(@FieldMap Map<String, String> params);

    @POST("report_post")
    Observable<HttpResponse<Object>> reportPost(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("search_topic")
    Observable<HttpResponse<List<TopicBean>>> searchTopic(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("share_count")
    Observable<HttpResponse<Object>> shareCount(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("share_current_room")
    Observable<HttpResponse<Object>> shareCurrentRoom(@FieldMap Map<String, String> params);

    @POST("shield_post")
    Observable<HttpResponse<Object>> shieldPost(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("vote_post")
    Observable<HttpResponse<PostListBean>> votePost(@HeaderMap Map<String, String> header, @Body RequestBody body);
}
