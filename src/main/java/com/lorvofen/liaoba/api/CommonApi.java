/*
 * Declares the form-encoded Retrofit calls that all go to one shared endpoint,
 * NetWorkApi.service_base. Each method only fixes how the reply's data part is decoded, for
 * example a String, an Integer, a list of beans or a string map, so the request's form fields
 * alone tell the server which action to run. Callers build the parameter map and pass it in, then
 * subscribe to the returned Observable, which sends the request. The one exception returns a
 * Retrofit Call, and that call goes out only when it is run.
 */
package com.lorvofen.liaoba.api;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.Bate;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.bean.CommonConfigBean;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.CountryState;
import com.lorvofen.liaoba.bean.Recharge;
import com.lorvofen.liaoba.bean.SplashBean;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;
import com.lorvofen.liaoba.bean.mine.FAQBean;
import com.lorvofen.liaoba.bean.mine.FaqDetailBean;
import com.lorvofen.liaoba.bean.mine.FeedbackBean;
import com.lorvofen.liaoba.bean.mine.FeedbackDetailBean;
import com.lorvofen.liaoba.bean.mine.OfficialProxyBean;
import com.lorvofen.liaoba.bean.mine.OfficialUserBean;
import com.lorvofen.liaoba.bean.mine.QuestionBean;
import com.lorvofen.liaoba.bean.mine.TransferAccountsAgentInfo;
import io.reactivex.Observable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit calls of the backend: each posts the module/op form that its caller builds (RequestParamsBuilder.buildParam, *ParamsMapUtils).
 */
public interface CommonApi {

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<String>>> checkUnReadNotification(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<String>> followUser(@FieldMap Map<String, String> params);

    /**
     * Unlike its neighbours, this returns a plain Call rather than an Observable, so nothing is
     * sent until execute() (blocking) or enqueue() (callback) is called. A Call instance can run
     * only once; clone() it to send the same form again.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Call<HttpResponse<String>> functionPost(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<TransferAccountsAgentInfo>> getAgentAccountInfo(@FieldMap Map<String, String> params);

    /**
     * The reply is decoded straight into CommonConfigBean. Any JSON field that the bean does not
     * declare is lost to callers of this method.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<CommonConfigBean>> getAppConfig(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Bate>> getBate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<BlackMember>>> getBlackList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<String>> getCode(@FieldMap Map<String, String> params);

    /**
     * This call and the one below differ only in the element type of the returned list. Which list
     * the server sends depends on the form fields, not on the method picked.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<CountryBean>>> getCountryList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<CountryState>>> getCountryStateList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<FAQBean>>> getFAQList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<FaqDetailBean>> getFaqDetailById(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<FeedbackDetailBean>> getFeedbackDetailById(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<FeedbackBean>>> getFeedbackList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<CustomerFeedbackBean>> getFeedbackListByType(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<OfficialUserBean>> getOfficialProxyUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<OfficialProxyBean>> getOfficialProxyUsers(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<QuestionBean>> getQuestionById(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<QuestionBean>>> getQuickReplyByType(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<BlackMember>> getSearchBlackUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<SplashBean>> getSplashInfo(@FieldMap Map<String, String> params);

    /**
     * The declared type is the concrete HashMap rather than Map, so the converter must build a
     * HashMap for the data part. Callers get a mutable string-to-string map.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<HashMap<String, String>>> getTotalRechargeByTypeNew(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<Recharge>>> getTransferList(@FieldMap Map<String, String> params);

    /**
     * The postResult family (this method down to potResultStringMap) posts the same kind of form
     * and differs only in how the data part is read: String, Integer, List<String>, or Map<String,
     * String>. Pick the variant whose type matches what the chosen operation sends back, or
     * decoding fails in the Observable's error path.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<String>> postResult(@FieldMap Map<String, String> params);

    /**
     * This and postResultInteger have identical signatures, and both decode the data as a boxed
     * Integer. It can be null when the reply has no data, so unboxing it without a check can
     * throw.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Integer>> postResultForInt(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Integer>> postResultInteger(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<String>>> postResultStringArrayList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<String>> potResultString(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Map<String, String>>> potResultStringMap(@FieldMap Map<String, String> params);
}
