/*
 * Settings contract: toggling a named switch, setting the friend level, and clearing the cache,
 * which needs a Context.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.AliPayInfo;
import io.reactivex.Observable;

public interface SetContract {

    interface Model extends BaseModel {
        /**
         * name picks the setting and on is its new state; the view's actionSuccess reports a type
         * and isChecked in return.
         */
        Observable<String> setSwitch(String name, boolean on);
        Observable<String> setFriendLevel(String level);
        Observable<String> clearCache(Context context);
    }

    interface View extends BaseView {
        void getAliPay(AliPayInfo aliPayInfo);
        void actionSuccess(int type, boolean isChecked);
        void getCacheSize(String size);
        void setFriendLevel(String level);
    }
}
