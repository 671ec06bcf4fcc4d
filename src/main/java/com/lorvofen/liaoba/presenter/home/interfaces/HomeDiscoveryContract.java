/*
 * The presenter loads the discover feed and deletes a banner by id. The view receives the whole
 * feed, plus separate callbacks for topics, countries, tags, the recommendation header and the
 * activity and room sections. Per-section failures come back through loadingError.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.discovery.DisTag;
import com.lorvofen.liaoba.bean.home.ActivityTopicBean;
import com.lorvofen.liaoba.bean.home.HomeDiscoverBean;
import com.lorvofen.liaoba.bean.home.HomeDiscoverTopBean;
import com.lorvofen.liaoba.bean.home.NewHomeDiscoverBean;
import io.reactivex.Observable;

import java.util.List;

public interface HomeDiscoveryContract {

    /** The discover feed: load it, and (for admins) remove a banner from it. */
    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getDiscoverData();

        /**
         * position is not sent to the model, which only needs the id. It is handed back through
         * the view's deleteBanner so that row can be removed.
         */
        public abstract void deleteBanner(int position, String id);
    }

    interface Model extends BaseModel {
        Observable<List<NewHomeDiscoverBean>> getDiscoverData();

        Observable<String> deleteBanner(String id);
    }

    interface View extends BaseView {
        void deleteBanner(int position, String id);
        void getActivityTopic(List<ActivityTopicBean> list);
        void getCountryList(List<CountryBean> countryBeanList);
        void getMyCountry(CountryBean myCountry);
        void getTagList(List<DisTag> disTagList);
        void getRecommendInfo(HomeDiscoverTopBean topBean);
        void getDiscoverData(List<NewHomeDiscoverBean> data);
        /**
         * total is passed next to the list, so the view knows the full count beyond the items
         * given.
         */
        void getDiscoveryActivity(int total, List<HomeDiscoverBean> list);
        void getDiscoveryRoom(int total, List<HomeDiscoverBean> list);
        /**
         * position names the section that failed to load; error is its message.
         */
        void loadingError(int position, String error);
        void onWithoutFirstVisible();
    }
}
