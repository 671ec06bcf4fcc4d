/*
 * Recharge page contract for the official proxy users: one OfficialProxyBean from the model's
 * getOfficialProxyUsers reaches the view's callback of the same name.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.OfficialProxyBean;
import io.reactivex.Observable;

public interface RechargeNewContract {

    interface Model extends BaseModel {
        Observable<OfficialProxyBean> getOfficialProxyUsers();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getOfficialProxyUsers();
    }

    interface View extends BaseView {
        void getOfficialProxyUsers(OfficialProxyBean data);
    }
}
