package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.mine.OfficialUserBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * The country picker: the presenter loads the countries, sorted by name, into the view; the model also
 * picks the hot countries and the official contact.
 */
public interface CountrySelectContract {

    interface View extends BaseView<Object> {
        void getCountryList(List<CountryBean> list);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCountryList();
    }

    interface Model extends BaseModel {
        Observable<List<CountryBean>> getCountryList(Context context);

        /** The countries of list with a sort above 0, highest sort first. */
        Observable<List<CountryBean>> getHotCountryList(List<CountryBean> list);

        /** The official account users can contact about their region. */
        Observable<OfficialUserBean> getOfficeProxyUser();
    }
}
