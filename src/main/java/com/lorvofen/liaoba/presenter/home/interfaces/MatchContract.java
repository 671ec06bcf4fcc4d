package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.MatchInfoBean;

import io.reactivex.Observable;

/**
 * Contract of the quick-match screen: a match request (by game, or for users with type 0) and the
 * user's own room as the way out when no match comes.
 */
public interface MatchContract {

    interface View extends BaseView {
        /** The user's own room id; empty when the user has none. */
        void getMyRoom(String roomId);

        /** The server took the match request; the match itself arrives as a MatchSuccessEvent. */
        void getMatchInfo(MatchInfoBean data);
    }

    interface Model extends BaseModel {
        Observable<String> getMyRoom();

        Observable<MatchInfoBean> startGameMatch(int gameId);

        Observable<MatchInfoBean> startUserMatch();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getMyRoom();

        /** matchType: the game id, or 0 to match users. */
        public abstract void startGameMatch(int matchType);
    }
}
