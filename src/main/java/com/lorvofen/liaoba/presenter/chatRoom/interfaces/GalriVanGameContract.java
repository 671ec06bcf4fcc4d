/*
 * Declares the GalriVan game requests as RxJava Observables. They cover game details, rate info, a
 * round's result, paged ranking and record lists, placing a bet and sharing to the community feed.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.view.View;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanGameInfo;
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanRecordBean;
import com.lorvofen.liaoba.bean.community.PostListBean;
import com.lorvofen.liaoba.bean.home.User;
import io.reactivex.Observable;
import java.util.List;

public interface GalriVanGameContract {

    interface Model extends BaseModel {
        Observable<GalriVanGameInfo> getGameDetails();
        Observable<GalriVanGameInfo> getGameRateInfo();
        Observable<GalriVanGameInfo> getResultDetail(String gameId);
        Observable<List<User>> getGalriVanRanking(int page);
        Observable<List<GalriVanRecordBean>> getGalriVanRecord(int page);
        /**
         * money is a String, with allBet as a separate flag beside it.
         */
        Observable<String> placeBet(String gameId, String itemId, String money, boolean allBet);
        /**
         * View here is android.view.View, imported directly since this contract declares no View
         * type of its own.
         */
        Observable<PostListBean> shareGameToCommunity(View view, String content);
    }
}
