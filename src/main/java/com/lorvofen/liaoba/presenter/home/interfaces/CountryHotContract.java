/*
 * One request for a country's hot data. The model emits one bean, and the view gets it through a
 * single callback.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.CountryHotBean;
import io.reactivex.Observable;

public interface CountryHotContract {

    interface Model extends BaseModel {
        Observable<CountryHotBean> getCountryHotData();
    }

    interface View extends BaseView {
        void getCountryHotData(CountryHotBean data);
    }

    abstract class Presenter extends com.lorvofen.base.base.BasePresenter<View, Model> {
        public abstract void getCountryHotData();
    }
}
