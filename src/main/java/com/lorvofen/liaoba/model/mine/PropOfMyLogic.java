/*
 * Three user_basic requests on the user's own props: the list of one type, wearing or taking off a
 * prop, and deleting one. Writes carry only the prop id and go through CommonApi.postResult.
 * Nothing here holds or updates a list, so the caller must fetch again to see a change.
 */
package com.lorvofen.liaoba.model.mine;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.mine.interfaces.PropOfMyContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import java.util.List;

import io.reactivex.Observable;
import network.ApiClient;

/** The user's own props of one kind (the mall's prop type): the list, wearing one, deleting one. */
public class PropOfMyLogic implements PropOfMyContract.Model {

    /**
     * type filters the props; no user id is sent, so the list is the caller's own.
     */
    @Override
    public Observable<List<BackPacket>> getBackPacket(int type) {
        return ApiClient.getInstance().build()
                .create(UserApi.class)
                .getBackPacket(new RequestParamsBuilder().put("op", "my_prop").put("type", type).buildParam("user_basic"))
                .compose(new ResultTransformer<>());
    }

    /** use puts the prop on, else takes it off. */
    @Override
    public Observable<String> useProp(String id, boolean use) {
        return ApiClient.getInstance().build()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder().put("op", use ? "prop_use" : "prop_cancel_use").put("id", id).buildParam("user_basic"))
                .compose(new ResultTransformer<>());
    }

    /**
     * Deletion uses the same prop id that useProp takes.
     */
    @Override
    public Observable<String> deleteProp(String id) {
        return ApiClient.getInstance().build()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder().put("op", "prop_delete").put("id", id).buildParam("user_basic"))
                .compose(new ResultTransformer<>());
    }
}
