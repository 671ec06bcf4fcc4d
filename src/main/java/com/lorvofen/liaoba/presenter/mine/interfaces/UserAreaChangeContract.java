/*
 * Region change contract: a user applies to move to another country, giving a reason.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.CountryBean;
import io.reactivex.Observable;

public interface UserAreaChangeContract {

    interface Model extends BaseModel {
        Observable<String> apply(String country_id, String reason);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * The presenter and view carry the whole CountryBean, while the model's apply takes only a
         * country id string.
         */
        public abstract void apply(CountryBean bean, String time);
    }

    interface View extends BaseView {
        void applySuccess(CountryBean data);
    }
}
