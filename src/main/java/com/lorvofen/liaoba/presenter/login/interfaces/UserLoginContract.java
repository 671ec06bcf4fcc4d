/*
 * Declares two view/presenter pairs that share one Model for account login. The main pair covers
 * mobile-with-area, email and third-party token logins, along with code requests, registration and
 * password reset, and each model call returns an Observable. The view learns the outcome through
 * matching success callbacks, deleteAccount or loginFailed. The check pair takes a mobile number,
 * area and code through checkMobile and reports back with the same three kinds of outcome, except
 * that its user callback carries no area.
 */
package com.lorvofen.liaoba.presenter.login.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;

import io.reactivex.Observable;

public interface UserLoginContract {

    interface View extends BaseView {
        void getUserLoginInfo(User userBean,String area);

        void registerSuccess(String area,String mobile);

        void getCodeSuccess();

        void resetPwdSuccess();

        void deleteAccount(String userId,int category,String mobile, String area,String code);

        void loginFailed(int code,String reason,String token);
    }

    interface Model extends BaseModel {
        Observable<User> userMobileLogin(String mobile, String pwd, String area);

        Observable<User> facebookLogin(String facebookUserId, String loginToken);

        Observable<User> googleLogin(String userId, String loginToken);

        Observable<User> userMailLogin(String userMail, String pwd);

        Observable<String> getCode(int type,String mobile, String codeArea);

        Observable<String> toRegiste(String userMobile, String pwd, String pwdVerify,String codeArea);

        Observable<String> toResetPwd(String phone, String pwd, String code);

        Observable<String> cancelDeleteAccount(String userId);
    }

    abstract class Presenter extends BasePresenter<UserLoginContract.View, UserLoginContract.Model> {
        public abstract void userMobileLogin(String mobile, String pwd, String codeArea);
        public abstract void facebookLogin(String facebookUserId, String loginToken);
        public abstract void googleLogin(String userId, String loginToken);
        public abstract void toRegister(String mobile, String pwd, String codeArea, String code);
        public abstract void getCode(int type,String mobile,String codeArea);
        public abstract void toResetPwd(String phone, String pwd, String code);

        public abstract void userMailLogin(String userMail, String pwd);

        public abstract void cancelDeleteAccount(String userId,int originType, String token,String area,String mobile);
    }

    /**
     * A narrower view for the mobile check flow; unlike View, its getUserLoginInfo receives only
     * the user.
     */
    interface CheckView extends BaseView{

        void getUserLoginInfo(User userBean);

        void deleteAccount(String userId,int category,String mobile, String area,String code);

        void loginFailed(int code,String reason,String area);

    }

    /**
     * Uses the same Model type as Presenter, so both presenters work against one data interface.
     * Its cancelDeleteAccount takes no originType argument.
     */
    abstract class CheckPresenter extends BasePresenter<UserLoginContract.CheckView, UserLoginContract.Model> {
        public abstract void checkMobile(String mobile,String area,String code);

        public abstract void cancelDeleteAccount(String userId,String token,String area,String mobile);
    }
}
