/*
 * Order appeal contract: a paged appeal list, one appeal's detail and its submission, and calls to
 * unban, ban an ID and ban a device. The list view and the detail view are separate interfaces
 * that share one model.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import io.reactivex.Observable;
import java.util.List;

public interface OrderHallContract {

    interface Model extends BaseModel {
        Observable<List<OrderHallBean>> getOrderAppealList(int page, int type);
        Observable<OrderHallBean> getOrderAppealDetail(String id);
        Observable<String> orderAppealSubmit(String userId, String id, String explain);
        Observable<String> unbanBySVIP(String id);
        Observable<String> bannedId(String userId, String desc, int days);
        Observable<String> bannedDevice(String userId, String deviceId);
    }

    interface DetailView extends BaseView {
        /**
         * Receives a String, the same type that orderAppealSubmit emits.
         */
        void appealSubmit(String response);
        void getOrderHallDetail(OrderHallBean bean);
    }

    interface View extends BaseView {
        void getOrderAppealList(int page, List<OrderHallBean> list);
    }
}
