/*
 * Declares bill, recharge and transfer record queries on one model, a presenter for the bill and
 * recharge parts, and two views. View covers bills and recharge totals, and ViewTransfer covers
 * transfer records. Paged view callbacks take the page number along with the data.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Record;
import com.lorvofen.liaoba.bean.mine.TransferRecord;
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail;
import io.reactivex.Observable;
import java.util.HashMap;
import java.util.List;

public interface BillDetailsContract {

    interface Model extends BaseModel {
        Observable<List<Record>> getBillDetailList(Context context, int page, String type);
        Observable<String> getTotalRecharge(Context context);
        Observable<List<Record>> getRechargeRecordsList(int page, int type);
        Observable<String> getTotalRechargeByType(int type);
        /**
         * Returns totals as a string map, whereas getTotalRechargeByType returns a single string.
         */
        Observable<HashMap<String, String>> getTotalRechargeByTypeNew(int type);
        Observable<List<TransferRecord>> getTransferRecordList(Context context, int page, int type);
        /**
         * getTransferRecordList has three overloads told apart by parameter types: a Context with
         * page and type, page with type and direction, and page with a String user id and
         * direction. The last one returns a single TransferRecordDetail, not a list.
         */
        Observable<List<TransferRecord>> getTransferRecordList(int page, int type, int direction);
        Observable<TransferRecordDetail> getTransferRecordList(int page, String userId, int direction);
        Observable<TransferRecordDetail> getTransferAnalyticDetail(int page, int direction, String month, int type);
    }

    /**
     * Covers bills and recharge only and declares no transfer method.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getBillDetailList(int page, String billType);
        public abstract void getRechargeRecordsList(int page, int type);
        public abstract void getTotalRecharge();
        public abstract void getTotalRechargeByType(int type);
    }

    interface View extends BaseView {
        void getBillDetailList(int page, List<Record> recordList);
        void getTotalRecharge(String totalRecharge);
        void getTotalRechargeBeans(String totalRechargeBean);
    }

    /**
     * A second view for transfer screens, taking paged records and a detail together with its
     * page.
     */
    interface ViewTransfer extends BaseView {
        void getRecordList(int page, List<TransferRecord> list);
        void getTransferAnalyticDetail(int page, TransferRecordDetail detail);
    }
}
