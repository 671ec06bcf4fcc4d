/*
 * Declares the view, model and presenter roles for signing in with a third-party account id and
 * token. The model's facebookLogin and GoogleLogin also take a Context and return an
 * Observable<User>. Results go back to the view in one of three ways: user info with an area, a
 * deleteAccount call carrying account details, or a loginFailed code and message.
 * cancelDeleteAccount reaches the model with only a user id.
 */
package com.lorvofen.liaoba.presenter.login.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;

import io.reactivex.Observable;

public interface ChoseLoginContract {

    interface View extends BaseView {
        void getUserLoginInfo(User userBean, String area);

        void deleteAccount(String userId,int category,String area,String countryCode,String mobile);

        void loginFailed(int code,String message,String extra);
    }

    interface Model extends BaseModel {
        Observable<User> facebookLogin(Context context,String facebookUserId, String token);

        Observable<User> GoogleLogin(Context context,String userMail, String userToken);

        Observable<String> cancelDeleteAccount(String userId);
    }

    abstract class Presenter extends BasePresenter<ChoseLoginContract.View, ChoseLoginContract.Model> {
        public abstract void facebookLogin(String facebookUserId, String token);
        public abstract void GoogleLogin(String userMail, String userToken);

        public abstract void cancelDeleteAccount(String userId,int originType, String token,String area,String mobile);
    }
}
