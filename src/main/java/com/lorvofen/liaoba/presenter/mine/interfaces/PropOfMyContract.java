package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import java.util.List;

public interface PropOfMyContract {

    interface View extends BaseView {
        void getMyProp(List<BackPacket> backPackets, int type);
        BaseView getViewImp();
        void deleteSuccess(int position);
        void cancelUser(BackPacket backPacket, int position);
        void propInUse(BackPacket backPacket);
    }
}
