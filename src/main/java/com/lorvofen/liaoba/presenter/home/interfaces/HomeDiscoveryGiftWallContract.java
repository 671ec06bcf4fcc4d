package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.discovery.DisGiftWall;

import io.reactivex.Observable;

import java.util.List;

/** The gift wall of the discover tab: the gifts sent lately, everywhere or in one country. */
public interface HomeDiscoveryGiftWallContract {

    interface View extends BaseView {
        void loadingError(int code, String msg);

        void getGiftWall(int page, List<DisGiftWall> list);
    }

    interface Model extends BaseModel {
        /** countryId: null or empty for every country. */
        Observable<List<DisGiftWall>> getGiftWall(int page, String countryId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getGiftWall(int page, String countryId);

        /** The gifts of every country. */
        public void getGiftWall(int page) {
            getGiftWall(page, null);
        }
    }
}
