/*
 * Loads user lists and user searches for the UserListContract model, choosing the parameter set
 * from opType. Both paths unwrap the reply with ResultTransformer, then fill each user's active,
 * charm and wealth level indices from the raw values off the main thread. The updated list is
 * delivered on the main thread. Search results also drop the logged-in user.
 */
package com.lorvofen.liaoba.model.mine;

import android.text.TextUtils;

import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserListContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import app.util.LevelBadges;
import app.util.UserHelper;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import network.ApiClient;

import io.reactivex.Observable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UserListLogic implements UserListContract.Model {
    @Override
    public Observable<List<User>> getDataList(int page, String userId, String opType) {
        Map params;
        // opType must be non-null. buddy_list and cp_zone_visitors get their own parameter sets,
        // and any other value goes to getCommonUserListParams with the page.
        if(opType.equals("buddy_list")){
            RequestParamsBuilder builder = new RequestParamsBuilder().put("page", page + "").put("op", "buddy_list");
            // For buddy_list the userId argument is sent as group_id, and only when it is
            // non-empty.
            if(!TextUtils.isEmpty(userId)){
                builder.put("group_id",userId);
            }
            params = builder.buildParam("buddy");
        }else if(opType.equals("cp_zone_visitors")){
            // For cp_zone_visitors the userId argument is sent as see_id under the special module.
            params = new RequestParamsBuilder().put("page", page + "")
                    .put("see_id",userId)
                    .put("op","visit_list").buildParam("special");
        }else {
            params = UserParamsMapUtils.getCommonUserListParams(page, opType);
        }

        // Lists are requested with withCache(true), while searchUser below uses withCache(false).
        return ApiClient.getInstance().withCache(true).build().create(UserApi.class)
                .getUserList(params)
                .compose(new ResultTransformer<>())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .flatMap(list -> Observable.<List<User>>create(emitter -> {
                    // The users are updated in place on the computation scheduler, and the same
                    // list object is emitted.
                    List<User> users = (List<User>) list;
                    for (User user : users) {
                        user.setActive_level(LevelBadges.activeLevelIndex(user.getActive_value()));
                        user.setCharm_level(LevelBadges.charmLevelIndex(user.getCharm_value()));
                        user.setWealth_level(LevelBadges.wealthLevelIndex(user.getContribution_value()));
                    }
                    if (!emitter.isDisposed()) {
                        emitter.onNext(users);
                    }
                }))
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<List<User>> searchUser(String opType, String keyword, String userId, boolean isSyncSearch) {
        Map params;
        // A sync search ignores opType and userId and always sends the keyword with page 1 through
        // HomeParamsMapUtils.
        if(isSyncSearch){
            params = HomeParamsMapUtils.getSearchUserParams(keyword, 1);
        }else {
            if(opType.equals("buddy_list")){
                RequestParamsBuilder builder = new RequestParamsBuilder().put("search", keyword).put("op", opType);
                if(!TextUtils.isEmpty(userId)){
                    builder.put("group_id",userId);
                }
                params = builder.buildParam("buddy");
            }else if(opType.equals("cp_zone_visitors")) {
                params = new RequestParamsBuilder().put("search", keyword)
                        .put("see_id",userId)
                        .put("op","visit_list").buildParam("special");
            }else {
                // Other op types search under the friends module, with opType passed through
                // unchanged as op.
                params = new RequestParamsBuilder().put("search", keyword).put("op", opType).buildParam("friends");

            }
        }
        return ApiClient.getInstance().withCache(false)
                .build()
                .create(UserApi.class)
                .getUserList(params)
                .compose(new ResultTransformer<>())
                .observeOn(Schedulers.io())
                .flatMap(list -> Observable.<List<User>>create(emitter -> {
                    List<User> users = (List<User>) list;
                    Iterator<User> iterator = users.iterator();
                    while (iterator.hasNext()) {
                        User user = iterator.next();
                        // The logged-in user is removed from the results. Using the iterator's
                        // remove avoids the ConcurrentModificationException that calling remove on
                        // the list inside this loop would cause.
                        if (UserHelper.getUserId().equals(user.getId())) {
                            iterator.remove();
                            continue;
                        }
                        user.setActive_level(LevelBadges.activeLevelIndex(user.getActive_value()));
                        user.setCharm_level(LevelBadges.charmLevelIndex(user.getCharm_value()));
                        user.setWealth_level(LevelBadges.wealthLevelIndex(user.getContribution_value()));
                    }
                    if (!emitter.isDisposed()) {
                        emitter.onNext(users);
                    }
                }))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
