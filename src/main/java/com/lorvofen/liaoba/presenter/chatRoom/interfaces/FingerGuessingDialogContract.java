/*
 * Serves the finger guessing dialog. The Model loads the game's gift and gift list, reads a room's
 * game record and plays one round. The View takes each result back.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.GameRecord;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGameResult;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGift;
import io.reactivex.Observable;
import java.util.List;

public interface FingerGuessingDialogContract {

    interface Model extends BaseModel {
        Observable<FingerGuessingGift> getGameGift(Context context);
        Observable<List<FingerGuessingGift>> getGameGiftList(Context context);
        Observable<List<GameRecord>> getGameRecord(Context context, String roomId);
        /**
         * A round sends the chosen gift id, choseType as a String and choseNumber, and its result
         * goes to getToPlayGameResult.
         */
        Observable<FingerGuessingGameResult> toPlayGame(Context context, String roomId, int giftId, String choseType, int choseNumber);
    }

    interface View extends BaseView {
        void getToPlayGameResult(FingerGuessingGameResult result);
        void getGameGift(FingerGuessingGift gift);
        void getGameGifts(List<FingerGuessingGift> giftList);
        void getGameRecord(List<GameRecord> list);
    }
}
