/*
 * Each method builds one order-hall request and returns an Observable with ResultTransformer
 * composed; nothing is sent until a subscriber subscribes. The list, detail, appeal and SVIP unban
 * requests all go to NetWorkApi.order_hall, with the op naming the action. The two bans take whole
 * parameter maps from UserParamsMapUtils instead. Every write goes through CommonApi.postResult
 * and emits a String. The methods share no state and need no call order.
 */
package com.lorvofen.liaoba.model.mine;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import java.util.List;

import io.reactivex.Observable;
import network.ApiClient;

/**
 * The order hall: frozen-account records users can appeal against, their detail, the appeal, the
 * SVIP unban and the admins' bans.
 */
public class OrderHallLogic implements OrderHallContract.Model {

    /**
     * page and type are sent as given; type filters the records and page picks which slice comes
     * back.
     */
    @Override
    public Observable<List<OrderHallBean>> getOrderAppealList(int page, int type) {
        return ApiClient.getInstance().build()
                .create(UserApi.class)
                .getOrderAppealList(new RequestParamsBuilder().put("op", "appeal_list")
                        .put("page", page).put("type", type).buildParam(NetWorkApi.order_hall))
                .compose(new ResultTransformer<>());
    }

    /**
     * id selects one record, so the reply is a single OrderHallBean rather than a list.
     */
    @Override
    public Observable<OrderHallBean> getOrderAppealDetail(String id) {
        return ApiClient.getInstance().build()
                .create(UserApi.class)
                .getOrderAppealDetail(new RequestParamsBuilder().put("op", "appeal_detail")
                        .put("id", id).buildParam(NetWorkApi.order_hall))
                .compose(new ResultTransformer<>());
    }

    /**
     * The appeal carries the appealing user's id, the record's id and the free-text explain; the
     * emitted String is the server's reply.
     */
    @Override
    public Observable<String> orderAppealSubmit(String userId, String id, String explain) {
        return ApiClient.getInstance().build()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder().put("op", "appeal_submit")
                        .put("user_id", userId).put("id", id).put("explain", explain)
                        .buildParam(NetWorkApi.order_hall))
                .compose(new ResultTransformer<>());
    }

    /**
     * Only the record id is sent, with no user id, unlike orderAppealSubmit.
     */
    @Override
    public Observable<String> unbanBySVIP(String id) {
        return ApiClient.getInstance().build()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder().put("op", "svip_unban")
                        .put("id", id).buildParam(NetWorkApi.order_hall))
                .compose(new ResultTransformer<>());
    }

    /** days is the ban's length; the evidence field stays empty. */
    @Override
    public Observable<String> bannedId(String userId, String desc, int days) {
        // days is turned into its decimal string before it goes into the map; for example, 7
        // becomes "7".
        return ApiClient.getInstance().build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getSuperBannedIdParams(userId, "", desc, String.valueOf(days)))
                .compose(new ResultTransformer<>());
    }

    /**
     * No ban length is passed here, unlike bannedId; only the user id and the device id.
     */
    @Override
    public Observable<String> bannedDevice(String userId, String deviceId) {
        return ApiClient.getInstance().build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getSuperBannedDeviceParams(userId, deviceId))
                .compose(new ResultTransformer<>());
    }
}
