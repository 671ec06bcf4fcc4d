/*
 * Declares both sides of account binding. The model returns Observables for bindThirdAccount,
 * bindMailAccount and getBindInfo, and the view receives the bind info and a bind result keyed by
 * a request code. No presenter type is declared here.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.AccountBindInfo;
import io.reactivex.Observable;

public interface AccountBindContract {

    interface Model extends BaseModel {
        Observable<String> bindThirdAccount(Context context, int type, String openid, String name,String unionid);
        Observable<String> bindMailAccount(Context context, int type, String account, String random);
        Observable<AccountBindInfo> getBindInfo(Context context);
    }

    interface View extends BaseView {
        void getBindInfo(AccountBindInfo info);
        void bindSuccess(int requestCode, String str);
    }
}
