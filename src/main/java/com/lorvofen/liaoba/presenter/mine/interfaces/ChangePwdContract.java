package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import io.reactivex.Observable;

/**
 * Contract of changing the password: with an SMS code (View, Presenter, Model) or with the old
 * password (View2, Presenter2, Model2). ChangePwdLogic is the model of both.
 */
public interface ChangePwdContract {

    interface View extends BaseView {
        void changePwd();

        void getCode();
    }

    interface View2 extends BaseView {
        void changeSuccess();
    }

    interface Model extends BaseModel {
        Observable<String> getCode(Context context, int type);

        Observable<String> changePwd(Context context, String oldPwd, String newPwd);
    }

    interface Model2 extends BaseModel {
        Observable<String> changePwd2(Context context, String oldPwd, String newPwd);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void changePwd(String phone, String code);

        public abstract void getCode(int codeType);
    }

    abstract class Presenter2 extends BasePresenter<View2, Model2> {
        public abstract void changePwd(String oldPwd, String newPwd);
    }
}
