/*
 * Phone binding contract: request a code for a number, then bind that number with the code, and
 * each step has its own view callback.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import io.reactivex.Observable;

public interface MobileBindContract {

    interface Model extends BaseModel {
        Observable<String> bindMobile(Context context, String mobile, String verifyCode , String idDentify, String ulId);
        Observable<String> getCodeWithMobile(Context context, int type, String mobile, String verifyCode);
    }

    interface View extends BaseView {
        void getCodeWithMobile();
        void bindMobile(String mobile);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * The third argument here is an area code, while the model's getCodeWithMobile takes a
         * verifyCode string in that place, plus a Context.
         */
        public abstract void getCodeWithMobile(int type, String mobile, String areaCode);

        /** password: empty to keep the current one. */
        public abstract void bindMobile(String mobile, String code, String areaCode, String password);
    }
}
