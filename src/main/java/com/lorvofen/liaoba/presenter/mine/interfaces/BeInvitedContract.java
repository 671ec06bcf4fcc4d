/*
 * Declares model calls and view callbacks for reading the current inviter, looking one up by code
 * and binding by code. The view gets InviterInfoBean.User for both reads, while the model's
 * getInviterInfo returns the whole InviterInfoBean. bindInviter reports success without data.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.InviterInfoBean;
import io.reactivex.Observable;

public interface BeInvitedContract {

    interface Model extends BaseModel {
        Observable<InviterInfoBean> getInviterInfo();
        Observable<String> bindInviter(String code);
        Observable<InviterInfoBean.User> getInviterInfoByCode(String code);
    }

    interface View extends BaseView {
        void getInviterInfo(InviterInfoBean.User inviterInfo);
        void getInviterInfoByCode(InviterInfoBean.User inviterInfo);
        void bindInviter();
    }
}
