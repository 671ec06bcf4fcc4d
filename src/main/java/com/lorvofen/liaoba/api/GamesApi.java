/*
 * Declares the game-related calls. Each posts a caller-built form map to the shared
 * NetWorkApi.service_base endpoint and returns an Observable that sends the request on subscribe.
 * The methods differ only in the type the reply's data part is decoded into, which ranges from
 * game-info and record beans to rank wrappers and untyped Object. The form fields alone choose the
 * server operation, so the map must match the result type expected here.
 */
package com.lorvofen.liaoba.api;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.mine.GameCenterBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.games.Bet;
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieDrawResult;
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieGameInfo;
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieRecordBean;
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanGameInfo;
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanRecordBean;
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean;
import com.lorvofen.liaoba.bean.chatRoom.games.HomeGameRank;
import com.lorvofen.liaoba.bean.mine.GameRecentlyBean;
import com.lorvofen.liaoba.bean.mine.MyGameLevelInfo;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit calls of the backend: each posts the module/op form that its caller builds (RequestParamsBuilder.buildParam, *ParamsMapUtils).
 */
public interface GamesApi {

    /**
     * Retrofit rejects a null field map, and any null key or value in it, before sending, so every
     * form value must be present.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<Bet>>> betRepeat(@FieldMap Map<String, String> params);

    /**
     * The fully qualified name points at the bean.games package. Its DorvaNoMatchInfo type is not
     * among the chatRoom.games beans the file imports.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<com.lorvofen.liaoba.bean.games.DorvaNoMatchInfo>> getDorvaNoMatchInfo(@FieldMap Map<String, String> params);

    /**
     * Both finger-guessing calls decode the data as a plain Object. Callers get whatever structure
     * the converter produces and must read it without a typed bean.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Object>> getFingerGuessingGiftList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Object>> toPlayFingerGuessing(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<FoodieDrawResult>> getFoodieDrawResult(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<FoodieGameInfo>> getFoodieInfo(@FieldMap Map<String, String> params);

    /**
     * Unlike getGalriVanRanking, which returns a bare list, this wraps the HomeGameRank entries in
     * the friend package's ResponseListBean.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<com.lorvofen.liaoba.bean.friend.ResponseListBean<HomeGameRank>>> getFoodieRank(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<FoodieRecordBean>>> getFoodieRecord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<GalriVanGameInfo>> getFruitInfo(@FieldMap Map<String, String> params);

    /**
     * The qualified name selects the User type from the home package, not the bean.User the file
     * imports, so ranking entries are decoded with the home type's fields.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<com.lorvofen.liaoba.bean.home.User>>> getGalriVanRanking(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<GalriVanRecordBean>>> getGalriVanRecord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<GameCenterBean>> getGameCenterInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<MyGameLevelInfo>> getGameLevelInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<H5GamesBean>>> getHotGameList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<GameRecentlyBean>> getRecentlyGame(@FieldMap Map<String, String> params);

    /**
     * This has the same signature as CommonApi.postResult and decodes the data as a String. It
     * suits game operations whose reply is a single text value.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<String>> postResult(@FieldMap Map<String, String> params);
}
