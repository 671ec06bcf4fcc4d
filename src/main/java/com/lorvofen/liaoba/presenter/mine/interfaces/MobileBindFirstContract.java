/*
 * The step before binding a phone: request a code, then test the mobile number with it, and each
 * success has a matching view callback.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import io.reactivex.Observable;

public interface MobileBindFirstContract {

    interface Model extends BaseModel {
        Observable<String> testMobile(Context context, String mobile, String verifyCode);
        Observable<String> getCode(int type, Context context);
    }

    interface View extends BaseView {
        void getCode();
        void testMobile();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCode(int type);

        /**
         * code comes before mobile here, while the model's testMobile takes mobile first and
         * verifyCode second.
         */
        public abstract void testMobile(String code, String mobile);
    }
}
