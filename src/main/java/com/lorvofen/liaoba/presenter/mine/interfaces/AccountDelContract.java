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
        void countdown(long value);
        void applyDeleteAccount();
        void getAccountInfo(AccountInfo info);
    }
}
