/*
 * unBindAccount takes a bind type and a verify code, the code that getVerifyCode is there to
 * request for that type. The view learns which bind type was removed.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import io.reactivex.Observable;

public interface AccountUnBindContract {

    interface Model extends BaseModel {
        Observable<String> getVerifyCode(int type);
        Observable<String> unBindAccount(int type, String verifyCode);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getVerifyCode(int type);
        public abstract void unBindAccount(int type, String verifyCode);
    }

    interface View extends BaseView {
        void unBindSuccess(int bindType);
    }
}
