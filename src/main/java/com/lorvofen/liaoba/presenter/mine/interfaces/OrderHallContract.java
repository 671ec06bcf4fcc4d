package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import java.util.List;

public interface OrderHallContract {

    interface DetailView extends BaseView {
        void appealSubmit(String response);
        void getOrderHallDetail(OrderHallBean bean);
    }

    interface View extends BaseView {
        BaseView getViewImp();
        void getOrderAppealList(int page, List<OrderHallBean> list);
    }
}
