/*
 * Declares three Retrofit endpoints, for system messages, the instant-messaging signature and
 * video call info, each a form-encoded POST to NetWorkApi.service_base that the params map selects
 * and that sends its request once subscribed to.
 */
package com.lorvofen.liaoba.api;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.news.SystemMessage;
import com.lorvofen.liaoba.bean.news.TIMInfoBean;
import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit calls of the backend: each posts the module/op form that its caller builds (RequestParamsBuilder.buildParam, *ParamsMapUtils).
 */
public interface NewsApi {

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<SystemMessage>>> getSystemMessageList(@FieldMap Map<String, String> params);

    /**
     * The signature decodes into one TIMInfoBean per call.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<TIMInfoBean>> getTIMSig(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<VideoChatInfoBean>> getVideoCallInfo(@FieldMap Map<String, String> params);
}
