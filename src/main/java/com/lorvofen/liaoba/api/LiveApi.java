/*
 * Declares the Retrofit endpoints for live streaming: starting and ending a live, room and mode
 * settings, link requests, PK and supporter data, live users and gift selection. Every method is a
 * form-encoded POST to the one path NetWorkApi.service_base, told apart only by its params map.
 * The generic type inside HttpResponse fixes how the reply is decoded. Each returns an RxJava
 * Observable that sends its request on subscription.
 */
package com.lorvofen.liaoba.api;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.feature.live.bean.LiveInfo;
import com.lorvofen.feature.live.bean.LiveRoomListItem;
import com.lorvofen.feature.live.bean.LiveUserInfoBean;
import com.lorvofen.feature.live.bean.PkInfo;
import com.lorvofen.feature.live.bean.StartLiveInfo;
import com.welnotec.live.bean.LiveLinkApplyBean;
import com.welnotec.live.bean.LivePkSupporterBean;
import com.welnotec.live.bean.LiveUserBean;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit calls of the backend: each posts the module/op form that its caller builds (RequestParamsBuilder.buildParam, *ParamsMapUtils).
 */
public interface LiveApi {

    /**
     * Like most setting and action calls here, its data is typed String, so no structured result
     * comes back from it.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<String>> changeLiveStream(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<String>> disconnectLinkApplyList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<String>> endLive(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<String>> gatherUser(@FieldMap Map<String, String> params);

    /**
     * Pending link requests decode into one LiveLinkApplyBean rather than into a list.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<LiveLinkApplyBean>> getLinkApplyList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<LiveInfo>> getLiveInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<LivePkSupporterBean>> getLivePkSupporterRank(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<LiveRoomListItem>>> getLiveRoomList(@FieldMap Map<String, String> params);

    /**
     * getLiveUserDetailInfo and getUserInfo both decode into LiveUserInfoBean; they differ only in
     * the params sent.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<LiveUserInfoBean>> getLiveUserDetailInfo(@FieldMap Map<String, String> params);

    /**
     * Decodes into the LiveUserBean of the other live package, a different type from
     * LiveUserInfoBean.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<LiveUserBean>> getLiveUserInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<LiveUserBean>>> getLiveUserList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<PkInfo>>> getPkingList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<LiveUserInfoBean>> getUserInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<String>> liveLink(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<String>> liveModeSet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<String>> liveRoomSet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<String>> postResult(@FieldMap Map<String, String> params);

    /**
     * selectLiveGift and selectLiveGifts decode alike into String data; which gift or gifts are
     * chosen rests on the params.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<String>> selectLiveGift(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<String>> selectLiveGifts(@FieldMap Map<String, String> params);

    /**
     * Unlike the String-typed actions above, starting a live decodes a StartLiveInfo.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<StartLiveInfo>> startLive(@FieldMap Map<String, String> params);
}
