package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.discovery.DisGiftWall;
import java.util.List;

public interface HomeDiscoveryGiftWallContract {

    interface View extends BaseView {
        BaseView getViewImp();
        void loadingError(int code, String msg);
        void getGiftWall(int page, List<DisGiftWall> list);
    }
}
