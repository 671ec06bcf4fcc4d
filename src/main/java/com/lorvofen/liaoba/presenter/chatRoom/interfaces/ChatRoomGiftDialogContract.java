/*
 * Shapes a room's gift dialog: a single Model request sends a gift, and the View takes many
 * results. These include gift lists per index, send outcomes, credit, props, week stars, broadcast
 * errors and first-recharge state. Many callbacks carry the same int index beside their data.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.BackpackBean;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.PropsBean;
import io.reactivex.Observable;
import java.util.List;

public interface ChatRoomGiftDialogContract {

    interface Model extends BaseModel {
        /**
         * Seven positional arguments, with accountId and giftId as adjacent Strings, so swapping
         * them compiles silently.
         */
        Observable<GiftGiveResult> giftGiveNew(String roomId, String accountId, String giftId, int number, String privacy, boolean isBackPack, int roomType);
    }

    interface View extends BaseView {
        void getGiftCache(int index, List<Gift> list);
        /**
         * The name stands as written; giftGiveResultNew is the callback carrying props, the user,
         * consume and the user's gold.
         */
        void GiftGibeResult(GiftGiveResult result, Gift gift, int index);
        void giftGiveResultNew(GiftGiveResult result, PropsBean propsBean, String userID, int consume, int userGold, int index);
        void getCredit(double credit);
        void checkNewProps(boolean isNewProps);
        void getGiftList(int index, List<Gift> list);
        void getWeekStarList(List<User> list, String isLock);
        void stickError();
        void sendBroadcastError(int index, String userID);
        void sentProp(BackpackBean prop, int index, int userGold);
        void checkIsFirstRecharge(boolean isSwitch);
        void usePropSuccess(String normal, String effectiveTime);
        void usePropFail();
    }
}
