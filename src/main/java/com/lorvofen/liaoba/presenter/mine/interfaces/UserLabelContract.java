/*
 * Label editing contract: load the labels in order, delete one, and save the new order.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.UserLabelBean;
import io.reactivex.Observable;
import java.util.List;

public interface UserLabelContract {

    interface Model extends BaseModel {
        Observable<String> delLabel(String id);
        Observable<List<UserLabelBean>> getLabelSortList();
        Observable<String> saveLabelChange(List<UserLabelBean> data);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getLabelSortList();
        /**
         * The presenter takes the whole bean and its position, while the model's delLabel needs
         * only an id; deleteSuccess receives the same position and bean back.
         */
        public abstract void delLabel(UserLabelBean bean, int position);
        public abstract void saveLabelChange(List<UserLabelBean> data);
    }

    interface View extends BaseView {
        void getLabelSortList(List<UserLabelBean> list);

        void deleteSuccess(int position, UserLabelBean bean);

        /** The order was saved; list: the labels left to show. */
        void saveLabelSuccess(List<UserLabelBean> list);
    }
}
