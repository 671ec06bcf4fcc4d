/*
 * One ranking request fills three view callbacks: the user's rank, the head list and the page
 * rows. Separate requests load the weekly list and the activity banner and remove a couple. A
 * successful removal sends back the same other-user id, so the view can drop that pair.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.RankingCPBean;
import com.lorvofen.liaoba.bean.RankingCPBeanMain;
import com.lorvofen.liaoba.bean.home.ActiveBannerInfo;

import io.reactivex.Observable;

import java.util.List;

/** The couple rankings (new, total, the signed-in user's own couples), the weekly list and the activity banner. */
public interface RankingListCPContract {

    public abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * rankingType picks the list. Page 1 of each type is also cached by type.
         */
        public abstract void getCPRankingList(int page, int rankingType);

        public abstract void getWeeklyCpRankingList();

        public abstract void getActivityBannerInfo();

        public abstract void delCpRelation(String otherUserId);
    }

    interface Model extends BaseModel {
        Observable<RankingCPBeanMain> getCPRankingList(int page, int rankingType);

        Observable<List<RankingCPBean>> getWeeklyCpRankingList();

        Observable<ActiveBannerInfo> getActiveBannerInfo();

        Observable<String> delCpRelation(String otherUserId);
    }

    interface View extends BaseView {
        /**
         * For rankingType 1 the data are the new couples; for other types they are the ranked
         * list.
         */
        void getCPRankingList(int page, List<RankingCPBean> data);

        void getActiveBannerInfo(ActiveBannerInfo info);

        void getWeeklyCpRankingList(List<RankingCPBean> data);

        void getHeadList(List<RankingCPBean> data);

        /**
         * userRank is the signed-in user's own entry, given together with the total list it is
         * ranked within.
         */
        void getUserRank(RankingCPBean userRank, List<RankingCPBean> data);

        /**
         * otherId is the id passed to delCpRelation, not a server value.
         */
        void delCpRelation(String otherId);
    }
}
