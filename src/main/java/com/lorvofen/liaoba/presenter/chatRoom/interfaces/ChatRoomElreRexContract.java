/*
 * Covers the ElreRex room game in MVP form. Presenter runs the main board: game info, balance, the
 * user's records, a round's gifts and sharing to the community feed. WeekRewardPresenter is bound
 * to the same View and Model but only claims and loads the week reward. The balance arrives from
 * the Model as a User and reaches the View as a double, so the presenter reads it out. The rank
 * info the View takes is a nested part of ElreRexInfo.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexGift;
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexInfo;
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecord;
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRewardInfo;
import com.lorvofen.liaoba.bean.community.PostListBean;
import io.reactivex.Observable;
import java.util.List;

public interface ChatRoomElreRexContract {

    interface Model extends BaseModel {
        Observable<ElreRexInfo> getElreRexInfo(String roomId);
        /**
         * Takes a delay rather than a user id; the balance is read from the returned User.
         */
        Observable<User> getMyBalance(long delay);
        Observable<List<ElreRexRecord>> getMyRecord(int page);
        Observable<List<ElreRexGift>> getResultGiftList(int index, String roomId);
        Observable<String> getWeekReward(String id);
        Observable<ElreRexRewardInfo> getWeekRewardInfo();
        /**
         * Written with its full package because, inside this contract, View means the nested
         * BaseView type, not Android's view.
         */
        Observable<PostListBean> shareGameToCommunity(android.view.View view, String content);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * refresh travels beside roomId; the View's getGiftList carries a flag of the same
         * meaning.
         */
        public abstract void getElreRexInfo(String roomId, boolean refresh);
        public abstract void getMyBalance(long userId);
        public abstract void getMyRecord(int page);
        /**
         * The Presenter calls the selector type, while the Model calls it index.
         */
        public abstract void getResultGiftList(int type, String roomId);
        public abstract void shareGameToCommunity(android.view.View view, String content);
    }

    /**
     * Bound to the same View, so any screen using it must still implement every View callback, the
     * main board's included.
     */
    abstract class WeekRewardPresenter extends BasePresenter<View, Model> {
        public abstract void getWeekReward(String id, int position);
        public abstract void getWeekRewardInfo();
    }

    interface View extends BaseView {
        /** The lucky box's gifts; refresh: the list replaces the shown one. */
        void getGiftList(boolean refresh, List<ElreRexGift> list);
        /** The last rounds' winners. */
        void getWinAnnouncement(List<ElreRexRecord> list);
        void getRankInfo(ElreRexInfo.RankInfo info);
        /**
         * Takes the balance as a double, not the User the Model returns.
         */
        void getMyBalance(double balance);
        void getMyRecord(int page, List<ElreRexRecord> list);
        /** What a round gave the user. */
        void getResultGiftList(List<ElreRexGift> list);
        /** The week reward [id] (row [position]) was claimed. */
        void getWeekReward(String id, int position);
        void getWeekRewardInfo(ElreRexRewardInfo info);
    }
}
