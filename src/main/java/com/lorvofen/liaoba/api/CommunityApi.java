/*
 * Declares the community JSON calls. Nearly every method posts to its own relative path and takes
 * a header map plus a prebuilt okhttp3 RequestBody, so the caller decides both the headers and the
 * body encoding. Each returns an Observable of HttpResponse wrapping a path-specific bean, a list,
 * a map or an untyped Object, and the request runs only once subscribed. A few paths take headers
 * alone and send no body. One method, shareCurrentRoom, goes instead through the form-encoded
 * service_base endpoint that CommonApi and GamesApi use.
 */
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
import com.lorvofen.liaoba.bean.community.CommentNoticeBean;
import com.lorvofen.liaoba.bean.community.RankingListOfPostBean;
import com.lorvofen.liaoba.bean.community.CommunityRecommendBean;
import com.lorvofen.liaoba.bean.community.GiftDetailBean;
import com.lorvofen.liaoba.bean.User;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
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

    /**
     * Unlike most write calls here, which decode data as a plain Object, this one and createPost
     * return the created CommentBean or PostListBean. The caller can show the new item without
     * fetching it again.
     */
    @POST("create_comment")
    Observable<HttpResponse<CommentBean>> createComment(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("create_like")
    Observable<HttpResponse<Object>> createLike(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("create_post")
    Observable<HttpResponse<PostListBean>> createPost(@HeaderMap Map<String, String> header, @Body RequestBody body);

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

    /**
     * This is overloaded by the getMyTopicList further down, which posts to the same
     * "get_my_topic_list" path. The two differ only in that the later one also sends a
     * RequestBody, so the argument count decides which one runs.
     */
    @POST("get_my_topic_list")
    Observable<HttpResponse<List<TopicBean>>> getMyTopicList(@HeaderMap Map<String, String> header);

    @POST("get_popular_post_from_user")
    Observable<HttpResponse<Object>> getPopularPostFromUser(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_post_list_from_user")
    Observable<HttpResponse<List<PostListBean>>> getPostListFromUser(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * The data part is decoded into NoticeRefreshEvent, a type from the event package. The decoded
     * object can therefore be handed to event consumers without mapping it into a separate bean
     * first.
     */
    @POST("get_post_notice")
    Observable<HttpResponse<NoticeRefreshEvent>> getPostNotice(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_recent_status")
    Observable<HttpResponse<RecentStatusBean>> getRecentStatus(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_square_notice_list")
    Observable<HttpResponse<List<NoticeBean>>> getSquareNoticeList(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_topic_cate")
    Observable<HttpResponse<List<TopicCateBean>>> getTopicCate(@HeaderMap Map<String, String> header);

    @POST("get_topic_follow_member_list")
    Observable<HttpResponse<List<User>>> getTopicFollowMemberList(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_topic_list_by_cate")
    Observable<HttpResponse<List<TopicBean>>> getTopicListByCate(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_user_community_info")
    Observable<HttpResponse<CommunityInfo>> getUserCommunityInfo(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * Both this call and refreshVerification decode an AccessToken and send headers only. The
     * caller has to store the returned token itself; nothing in this interface keeps it.
     */
    @POST("get_verification")
    Observable<HttpResponse<AccessToken>> getVerification(@HeaderMap Map<String, String> header);

    @POST("have_read")
    Observable<HttpResponse<Object>> haveRead(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("new_create_topic")
    Observable<HttpResponse<Object>> newCreateTopic(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("recommend_post")
    Observable<HttpResponse<Object>> recommendPost(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("refresh_verification")
    Observable<HttpResponse<AccessToken>> refreshVerification(@HeaderMap Map<String, String> header);

    @POST("report_post")
    Observable<HttpResponse<Object>> reportPost(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("search_topic")
    Observable<HttpResponse<List<TopicBean>>> searchTopic(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("share_count")
    Observable<HttpResponse<Object>> shareCount(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * This is the only form-encoded method in this interface. It posts its field map to
     * NetWorkApi.service_base instead of a relative community path, so it takes no header map or
     * RequestBody, and Retrofit rejects a null map or null entries.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Object>> shareCurrentRoom(@FieldMap Map<String, String> params);

    @POST("shield_post")
    Observable<HttpResponse<Object>> shieldPost(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("vote_post")
    Observable<HttpResponse<PostListBean>> votePost(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * Both top-posting calls, this one and topPost, decode the data as a string-to-string map
     * rather than a bean. Keys the server adds or drops reach the caller unchanged, with no
     * compile-time check.
     */
    @POST("top_topic_post")
    Observable<HttpResponse<Map<String, String>>> topTopicPost(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_hot_topic")
    Observable<HttpResponse<List<TopicBean>>> getHotTopic(@HeaderMap Map<String, String> header);

    @POST("get_follow_post_list")
    Observable<HttpResponse<List<PostListBean>>> getFollowPostList(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_new_post_list")
    Observable<HttpResponse<List<PostListBean>>> getNewPostList(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * Each post-list path returns a List<PostListBean>, so one adapter can render any of them.
     * Paging or filter values travel only inside the caller-built RequestBody.
     */
    @POST("get_post_list_and_top_list")
    Observable<HttpResponse<List<PostListBean>>> getPostListAndTopList(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_post_list")
    Observable<HttpResponse<List<PostListBean>>> getPostList(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_recommend_info")
    Observable<HttpResponse<CommunityRecommendBean>> getRecommendInfo(@HeaderMap Map<String, String> header);

    @POST("get_top_post_list")
    Observable<HttpResponse<List<PostListBean>>> getTopPostList(@HeaderMap Map<String, String> header);

    @POST("get_topic_detail")
    Observable<HttpResponse<TopicBean>> getTopicDetail(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_topic_detail_post")
    Observable<HttpResponse<List<PostListBean>>> getTopicDetailPost(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("top_post")
    Observable<HttpResponse<Map<String, String>>> topPost(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("topic_remove")
    Observable<HttpResponse<Object>> topicRemove(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_post_detail")
    Observable<HttpResponse<PostListBean>> getPostDetail(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * The four comment-list calls (detail comments, top, hot, new) share the CommentBean element
     * type and differ only in path. Which ordering or subset comes back is decided server-side.
     */
    @POST("get_post_detail_comments")
    Observable<HttpResponse<List<CommentBean>>> getPostDetailComments(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_top_comments")
    Observable<HttpResponse<List<CommentBean>>> getTopComments(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_hot_comments")
    Observable<HttpResponse<List<CommentBean>>> getHotComments(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_new_comments")
    Observable<HttpResponse<List<CommentBean>>> getNewComments(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * This is separate from CommonApi.followUser: this one posts a JSON body with headers to
     * "follow_user" and decodes an Object, while that one posts a form to service_base and decodes
     * a String.
     */
    @POST("follow_user")
    Observable<HttpResponse<Object>> followUser(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("read_post")
    Observable<HttpResponse<Object>> readPost(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("set_commenting_permission")
    Observable<HttpResponse<Object>> setCommentingPermission(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("delete_comment")
    Observable<HttpResponse<Object>> deleteComment(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("delete_comment_from_user")
    Observable<HttpResponse<Object>> deleteCommentFromUser(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_comment_comment_list")
    Observable<HttpResponse<List<CommentBean>>> getCommentCommentList(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_comment_detail")
    Observable<HttpResponse<CommentBean>> getCommentDetail(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("report_comment")
    Observable<HttpResponse<Object>> reportComment(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("set_comment_top")
    Observable<HttpResponse<Object>> setCommentTop(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_gift_record")
    Observable<HttpResponse<List<GiftDetailBean>>> getGiftRecord(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * The data is a string-to-Boolean map, so a key the server leaves out reads as null from
     * Map.get. Callers should treat null as false rather than unboxing it directly.
     */
    @POST("get_un_read_info")
    Observable<HttpResponse<Map<String, Boolean>>> getUnReadInfo(@HeaderMap Map<String, String> header);

    /**
     * This sends headers only, with no body and no typed result. Which unread markers it clears is
     * decided by the server from those headers alone.
     */
    @POST("update_un_read_info")
    Observable<HttpResponse<Object>> updateUnReadInfo(@HeaderMap Map<String, String> header);

    @POST("get_comment_notice_detail")
    Observable<HttpResponse<CommentNoticeBean>> getCommentNoticeDetail(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_message_comment_list")
    Observable<HttpResponse<List<CommentBean>>> getMessageCommentList(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("get_my_topic_list")
    Observable<HttpResponse<List<TopicBean>>> getMyTopicList(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * The ranking data comes back as one RankingListOfPostBean object rather than a list. Any kind
     * selector must be encoded by the caller into the RequestBody.
     */
    @POST("get_ranking_list_by_type")
    Observable<HttpResponse<RankingListOfPostBean>> getRankingListByType(@HeaderMap Map<String, String> header, @Body RequestBody body);
}
