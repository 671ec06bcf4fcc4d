package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import io.reactivex.Observable;

/**
 * Contract of binding an email to the account and of resetting the password by email.
 */
public interface EmailBindContract {

    interface View extends BaseView {
        /** The bind or the reset went through. */
        void requestSuccess();
    }

    interface Model extends BaseModel {
        Observable<String> sendEmailCode(String email);

        /** random: the code mailed to account. */
        Observable<String> bindEmail(String account, String random, String password);

        Observable<String> forgetPwdForEmail(String account, String random, String password);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void bindEmail(String account, String code, String password);

        public abstract void forgetEmailPwd(String account, String code, String password);

        public abstract void sendEmailCode(String email);
    }
}
