/*
 * Only a Model is declared here; it emits one bean per page of the online list.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.home.HomeOnlineModelBean;
import io.reactivex.Observable;

public interface HomeOnlineContract {

    interface Model extends BaseModel {
        Observable<HomeOnlineModelBean> getOnlineList(int page);
    }
}
