/*
 * Provides the bill and transfer-record model. Every method builds the client with
 * showLoading(false), calls UserApi or CommonApi and applies ResultTransformer. Most methods
 * assemble parameters with RequestParamsBuilder, nesting them under "record" or "transfer" through
 * buildJsonObjectParam. getBillDetailList is the only method that post-processes the result: it
 * sets a gold status on each Record before emitting. The three getTransferRecordList overloads
 * differ in their parameters and in what they return.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.Record;
import com.lorvofen.liaoba.bean.mine.TransferRecord;
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.BillDetailsContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import network.ApiClient;

import java.util.HashMap;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 账单明细
 */

public class BillDetailLogic implements BillDetailsContract.Model {

    @Override
    public Observable<List<Record>> getBillDetailList(Context context, int page, String type) {
        // The status loop runs on the scheduler from Schedulers.io(). The final observeOn(AndroidSchedulers.mainThread())
        // decides where subscribers receive the list.
        return ApiClient.getInstance().showLoading(false).build()
                .create(UserApi.class)
                .getRecordList(UserParamsMapUtils.getRecordList(page, type))
                .compose(new ResultTransformer<List<Record>>())
                .observeOn(Schedulers.io())
                .flatMap((Function<List<Record>, ObservableSource<List<Record>>>) records ->
                        Observable.create(emitter -> {
                    // Derives the status from two flags. isGoldAdd gives 1 and is tested first, so
                    // a record with both flags set still gets 1; isGoldDel gives -1; neither gives
                    // 0. Records are changed in place, and the same list instance is then emitted.
                    for (Record record : records) {
                        if (record.isGoldAdd()) {
                            record.setGoldStatus(1);
                        } else if (record.isGoldDel()) {
                            record.setGoldStatus(-1);
                        } else {
                            record.setGoldStatus(0);
                        }
                    }
                    // Emits only while the subscriber is still attached. If it has disposed,
                    // neither onNext nor onComplete is called and the updated list is dropped.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(records);
                        emitter.onComplete();
                    }
                })).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> getTotalRecharge(Context context) {
        // Asks for the overall recharge total. The reply is a String, so any number arrives as
        // text.
        return ApiClient.getInstance().showLoading(false).build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getTotalRechargeParams())
                .compose(new ResultTransformer<String>());
    }

    @Override
    public Observable<List<Record>> getRechargeRecordsList(int page, int type) {
        // The "type" key is always the literal "recharge". The caller's int goes into
        // "recharge_type", and page selects the slice of results.
        return ApiClient.getInstance().showLoading(false).build()
                .create(UserApi.class)
                .getRecordList(new RequestParamsBuilder()
                        .put("page", page)
                        .put("type", "recharge")
                        .put("recharge_type", type)
                        .buildJsonObjectParam("record"))
                .compose(new ResultTransformer<List<Record>>());
    }

    @Override
    public Observable<String> getTotalRechargeByType(int type) {
        // Sends "type" = "total_recharge" with the caller's recharge_type and returns the total as
        // a String.
        return ApiClient.getInstance().showLoading(false).build()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .put("type", "total_recharge")
                        .put("recharge_type", type)
                        .buildJsonObjectParam("record"))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<HashMap<String, String>> getTotalRechargeByTypeNew(int type) {
        // Sends the same "record" parameters as getTotalRechargeByType, but calls a different
        // endpoint that returns a map of string values instead of one String.
        return ApiClient.getInstance().showLoading(false).build()
                .create(CommonApi.class)
                .getTotalRechargeByTypeNew(new RequestParamsBuilder()
                        .put("type", "total_recharge")
                        .put("recharge_type", type)
                        .buildJsonObjectParam("record"))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<List<TransferRecord>> getTransferRecordList(Context context, int page, int type) {
        // Takes its parameters from CommonParamsMapUtils, whereas the overloads below build theirs
        // directly.
        return ApiClient.getInstance().showLoading(false).build()
                .create(UserApi.class)
                .getTransferRecordList(CommonParamsMapUtils.getTransferRecordListParams(page, type))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<List<TransferRecord>> getTransferRecordList(int page, int type, int direction) {
        // The op is chosen from type. A type of 1 gives "purchase_history"; any other value, for
        // example 2, gives "customer_recharge_history". The direction is sent as "get_type".
        return ApiClient.getInstance().showLoading(false).build()
                .create(UserApi.class)
                .getTransferRecordList(new RequestParamsBuilder()
                        .put("page", page)
                        .put("get_type", direction)
                        .put("op", type == 1 ? "purchase_history" : "customer_recharge_history")
                        .buildJsonObjectParam("transfer"))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<TransferRecordDetail> getTransferRecordList(int page, String userId, int direction) {
        // Returns a TransferRecordDetail for one counterpart. The userId is sent as "other_id"
        // under op "recharge_detail".
        return ApiClient.getInstance().showLoading(false).build()
                .create(UserApi.class)
                .getTransferRecordAnalytic(new RequestParamsBuilder()
                        .put("page", page)
                        .put("op", "recharge_detail")
                        .put("get_type", direction)
                        .put("other_id", userId)
                        .buildJsonObjectParam("transfer"))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<TransferRecordDetail> getTransferAnalyticDetail(int page, int direction, String month, int type) {
        // Month-level analytics. The month string goes in "search_number" under op
        // "recharge_month_history", with page and the two int filters.
        return ApiClient.getInstance().showLoading(false).build()
                .create(UserApi.class)
                .getTransferRecordAnalytic(new RequestParamsBuilder()
                        .put("page", page)
                        .put("type", direction)
                        .put("search_number", month)
                        .put("get_type", type)
                        .put("op", "recharge_month_history")
                        .buildJsonObjectParam("transfer"))
                .compose(new ResultTransformer<>());
    }
}
