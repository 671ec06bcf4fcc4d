/*
 * Declares the charm calculation's contract. The abstract Presenter starts, ends and reads a
 * calculation, pages its supporters and turns a View into a result picture, reporting through the
 * View; the Model returns an Observable for each step.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationDetailBean;
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationSupportBean;
import io.reactivex.Observable;

public interface CharmCalculationContract {

    interface Model extends BaseModel {
        Observable<String> startCalculation(String roomId, String title, int type);
        Observable<String> endCalculation(String roomId, String activeId);
        Observable<CharmCalculationDetailBean> getCharmCalculationInfo(String roomId, String activeId);
        Observable<CharmCalculationSupportBean> getCharmSupportByUser(String roomId, String activeId, String userId, int roomMember);
        /**
         * Written as android.view.View because the contract's own nested View interface would
         * otherwise shadow the name.
         */
        Observable<String> getCalculationResultPicture(android.view.View view);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCharmCalculationInfo(String roomId, String activeId);
        public abstract void getCharmSupportByUser(String roomId, String activeId, String userId, int page);
        public abstract void startCalculation(String roomId, String title, int duration);
        public abstract void getCalculationResultPicture(android.view.View view);
        public abstract void endCalculation(String roomId, String activeId);
    }

    interface View extends BaseView {
        /**
         * One callback for both starting and ending, with isStart telling which.
         */
        void onCalculationStateChange(boolean isStart);
        void getCalculationDetail(String activeId, CharmCalculationDetailBean bean);
        void getCalculationResultPicture(String path);
        /**
         * pageNum comes back with the data; the Model's matching call names its last int
         * roomMember, where the Presenter's names it page.
         */
        void getCharmSupportByUser(CharmCalculationSupportBean data, int pageNum);
    }
}
