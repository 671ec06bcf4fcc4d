/*
 * Supplies the PK model for the chat room. Each method builds an ApiClient, creates ChatRoomApi or
 * CommonApi, sends a map from ChatRoomParamsMapUtils and returns the reply after
 * ResultTransformer. The methods share no state.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.bean.chatRoom.PKSquareBean;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomPkContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import network.ApiClient;

import io.reactivex.Observable;

import java.util.List;

public class ChatRoomPkLogic implements ChatRoomPkContract.Model {

    @Override
    public Observable<PkInfoBean> acceptPk(Context context, String tagerRoomId, String pkId) {
        // Accepting sends the target room id and the PK id, and the reply is a PkInfoBean.
        return ApiClient.getInstance().showLoading(false).build().create(ChatRoomApi.class)
                .acceptPk(ChatRoomParamsMapUtils.getAcceptPkParams(tagerRoomId, pkId))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<List<Gift>> getPkGift(Context context) {
        // The gift list request takes no caller arguments; its params come entirely from
        // getPkGiftListParams.
        return ApiClient.getInstance().build().create(ChatRoomApi.class)
                .getGiftList(ChatRoomParamsMapUtils.getPkGiftListParams())
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<PKSquareBean> getPkSquareList(Context context, int page) {
        // The page number is passed unchanged to the square list params.
        return ApiClient.getInstance().build().create(ChatRoomApi.class)
                .getPkSquareList(ChatRoomParamsMapUtils.getPkSquareListParams(page))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> initiatePk(Context context, String roomId, String tagerRoomId, String type) {
        // Initiating posts roomId, tagerRoomId and type and returns only a String, unlike
        // acceptPk, which returns a PkInfoBean.
        return ApiClient.getInstance().showLoading(false).build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getInitiatePkParams(roomId, tagerRoomId, type))
                .compose(new ResultTransformer<>());
    }
}
