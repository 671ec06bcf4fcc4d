/*
 * Backpack contract: list props by type, switch a prop on or off, and delete one, with the type or
 * a list position passed back to the view.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import io.reactivex.Observable;
import java.util.List;

public interface PropOfMyContract {

    interface Model extends BaseModel {
        Observable<List<BackPacket>> getBackPacket(int type);
        /**
         * use chooses between putting the prop into use and cancelling it, which the view reports
         * through propInUse and cancelUser.
         */
        Observable<String> useProp(String id, boolean use);
        Observable<String> deleteProp(String id);
    }

    interface View extends BaseView {
        void getMyProp(List<BackPacket> backPackets, int type);
        void deleteSuccess(int position);
        void cancelUser(BackPacket backPacket, int position);
        void propInUse(BackPacket backPacket);
    }
}
