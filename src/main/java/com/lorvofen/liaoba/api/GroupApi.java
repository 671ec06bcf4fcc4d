/*
 * Declares the Retrofit endpoints for groups and AV chat rooms: lists, details, members, notices,
 * questions, statistics and props. Every method is a form-encoded POST to the one path
 * NetWorkApi.service_base, so the server tells the calls apart only by the fields in the params
 * map. The type inside HttpResponse only decides how the reply is decoded. Each call returns an
 * RxJava Observable that sends its request when subscribed to, and subscribing again sends it
 * again. Building the params map and its keys is left to the caller.
 */
package com.lorvofen.liaoba.api;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.group.AVChatRoomBlackMemBean;
import com.lorvofen.liaoba.bean.group.AVChatRoomDetailBean;
import com.lorvofen.liaoba.bean.group.AVChatRoomStatisticsBean;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.bean.group.GroupNoticeBean;
import com.lorvofen.liaoba.bean.group.GroupQuestionBean;
import com.lorvofen.liaoba.bean.group.SkillRecordBean;
import com.lorvofen.liaoba.bean.group.GroupMemberBean;
import com.lorvofen.liaoba.bean.group.AVChatRoomOnlineDetailBean;
import com.lorvofen.liaoba.bean.group.GroupMemberListBean;
import com.lorvofen.liaoba.bean.group.AVChatRoomPropsDetailBean;
import com.lorvofen.liaoba.bean.group.AVChatRoomPropsUserBean;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit calls of the backend: each posts the module/op form that its caller builds (RequestParamsBuilder.buildParam, *ParamsMapUtils).
 */
public interface GroupApi {

    /**
     * The black list comes back as a bare list; which room it belongs to rests wholly on the
     * params.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<AVChatRoomBlackMemBean>>> getAVChatRoomBlackList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<AVChatRoomDetailBean>> getAVChatRoomDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<AVChatRoomOnlineDetailBean>> getAVChatRoomOnlineData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<AVChatRoomPropsDetailBean>>> getAVChatRoomPropsDetail(@FieldMap Map<String, String> params);

    /**
     * Recommended rooms decode into the same AVChatRoomDetailBean as a single room's detail, one
     * per list entry.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<AVChatRoomDetailBean>>> getAVChatRoomRecommend(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<AVChatRoomStatisticsBean>> getAVChatRoomStatistics(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<com.lorvofen.liaoba.bean.group.AVChatRoomUserDetailBean>> getAVChatRoomUserDetail(@FieldMap Map<String, String> params);

    /**
     * The data is typed as String, so whatever history the server returns reaches the caller
     * undecoded.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<String>> getAVGroupHistory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<SkillRecordBean>>> getArenaSquareList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<GroupBean>> getGroupInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<GroupBean>>> getGroupList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<GroupMemberBean>> getGroupMember(@FieldMap Map<String, String> params);

    /**
     * Decodes a bare list, unlike getGroupMember, which decodes one member, and
     * getGroupMembersByType, which decodes a GroupMemberListBean wrapper.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<GroupMemberBean>>> getGroupMembers(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<GroupMemberListBean>> getGroupMembersByType(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<GroupNoticeBean>>> getNoticeList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<GroupQuestionBean>>> getQuestionList(@FieldMap Map<String, String> params);

    /**
     * One call serves every group action the params select; its data is a String, so the outcome
     * is read from the HttpResponse rather than from a typed result.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<String>> operateGroup(@FieldMap Map<String, String> params);

    /**
     * Returns the props state as an AVChatRoomPropsUserBean after the upgrade the params ask for.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<AVChatRoomPropsUserBean>> upgradeProps(@FieldMap Map<String, String> params);
}
