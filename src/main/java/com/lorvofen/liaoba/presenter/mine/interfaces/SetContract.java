package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.AliPayInfo;

public interface SetContract {

    interface View extends BaseView {
        void getAliPay(AliPayInfo aliPayInfo);
        void actionSuccess(int type, boolean isChecked);
        void getCacheSize(String size);
        void setFriendLevel(String level);
    }
}
