/*
 * Supplies the finger-guessing game model. It fetches the single game gift and the gift list,
 * reads a room's game records and plays a round. Each method sends one ChatRoomApi request with
 * showLoading set to false and a map from ChatRoomParamsMapUtils, and returns the reply after
 * ResultTransformer.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.bean.GameRecord;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGameResult;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGift;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.FingerGuessingDialogContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import network.ApiClient;

import io.reactivex.Observable;

import java.util.List;

public class FingerGuessingDialogLogic implements FingerGuessingDialogContract.Model {


    @Override
    public Observable<FingerGuessingGift> getGameGift(Context context) {
        // Returns one FingerGuessingGift, while getGameGiftList returns a list; neither takes
        // caller input for its params.
        return ApiClient.getInstance().showLoading(false).build().create(ChatRoomApi.class)
                .getFingerGuessingGift(ChatRoomParamsMapUtils.getFingerGuessingGiftParams())
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<List<FingerGuessingGift>> getGameGiftList(Context context) {
        return ApiClient.getInstance().showLoading(false).build().create(ChatRoomApi.class)
                .getFingerGuessingGiftList(ChatRoomParamsMapUtils.getFingerGuessingGiftListParams())
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<List<GameRecord>> getGameRecord(Context context, String roomId) {
        // Game records are looked up by room id only.
        return ApiClient.getInstance().showLoading(false).build().create(ChatRoomApi.class)
                .getGameRecord(ChatRoomParamsMapUtils.getGameRecordParams(roomId))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<FingerGuessingGameResult> toPlayGame(Context context, String roomId, int giftId, String choseType, int choseNumber) {
        // Playing sends the room id, the gift id, the chosen type and the chosen number, and the
        // outcome of the round comes back from this same request as a FingerGuessingGameResult.
        return ApiClient.getInstance().showLoading(false).build().create(ChatRoomApi.class)
                .getFingerGuessingGameResult(ChatRoomParamsMapUtils.getToFingerGuessingGameParams(roomId, giftId, choseType, choseNumber))
                .compose(new ResultTransformer<>());
    }
}
