/*
 * Ties account deletion's model, view and presenter together. The presenter loads the account
 * info, applies for deletion and runs a countdown, and the view has a callback for each of these
 * results.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.AccountInfo;
import io.reactivex.Observable;

public interface AccountDelContract {

    interface Model extends BaseModel {
        Observable<AccountInfo> getAccountInfo();
        Observable<String> applyDeleteAccount();
    }

    interface View extends BaseView {
        /**
         * Receives the remaining seconds that the presenter's startCountDown counts down.
         */
        void countdown(long value);
        void applyDeleteAccount();
        void getAccountInfo(AccountInfo info);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getAccountInfo();

        public abstract void applyDeleteAccount();

        /** Counts down seconds, one a second, to 0. */
        public abstract void startCountDown(int seconds);
    }
}
