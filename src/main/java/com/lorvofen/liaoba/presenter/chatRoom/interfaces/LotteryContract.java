/*
 * Serves the room lottery: creating one, paging who joined and sending a gift to a target. The
 * View gets the join info with a status, creation success and the total gifts sent.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean;
import io.reactivex.Observable;

public interface LotteryContract {

    interface Model extends BaseModel {
        /**
         * Eight positional arguments, several ints side by side, so swapped values compile
         * silently.
         */
        Observable<String> createLottery(String roomId, int joinWay, int duration, int lotteryNumber, String sendGiftId, String param, int giftNumber, String customizeContent);
        Observable<LotteryInfoBean> getLotteryJoinInfo(String lotteryId, int page);
        Observable<GiftGiveResult> sendGift(String roomId, String targetId, String giftId, int giftNumber);
    }

    interface View extends BaseView {
        void getLotteryJoinInfo(LotteryInfoBean data, int status);
        void createSuccess();
        void onTotalSendGiftNum(int sendTotalNum);
    }
}
