package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.CountryBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * The country picker: the presenter loads the countries, sorted by name, into the view.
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
    }
}
