package com.lorvofen.liaoba.api;

import com.lorvofen.base.net.response.HttpResponse;
import io.reactivex.Observable;
import java.util.Map;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit calls of the backend: each posts the module/op form that its caller builds (RequestParamsBuilder.buildParam, *ParamsMapUtils).
 */
public interface LiveApi {

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Object>> changeLiveStream(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Object>> disconnectLinkApplyList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Object>> endLive(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Object>> gatherUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Object>> getLinkApplyList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Object>> getLiveInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Object>> getLivePkSupporterRank(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Object>> getLiveRoomList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Object>> getLiveUserDetailInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Object>> getLiveUserInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Object>> getLiveUserList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Object>> getPkingList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Object>> getUserInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Object>> liveLink(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Object>> liveModeSet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Object>> liveRoomSet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Object>> postResult(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Object>> selectLiveGift(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Object>> selectLiveGifts(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Object>> startLive(@FieldMap Map<String, String> params);
}
