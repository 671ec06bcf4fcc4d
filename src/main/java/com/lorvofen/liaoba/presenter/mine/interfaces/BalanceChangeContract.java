/*
 * Declares the model calls and view callbacks for a balance change. The model returns a Bate, a
 * User from getGold and a message string, the last two for a given ulId, and these match by name
 * the view's callbacks. No presenter type is declared here.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Bate;
import com.lorvofen.liaoba.bean.User;
import io.reactivex.Observable;

public interface BalanceChangeContract {

    interface Model extends BaseModel {
        Observable<Bate> getBate(Context context);
        Observable<User> getGold(Context context, String ulId);
        Observable<String> balanceChange(Context context, String ulId);
    }

    interface View extends BaseView {
        void balanceChange(String msg);
        void getBate(Bate bean);
        void getGold(User bean);
    }
}
