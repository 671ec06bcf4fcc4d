/*
 * Wraps family requests. Join, exit, cancel, dismiss and member removal post through CommonApi,
 * while family info, member pages and chat rooms come from HomeApi. Each call unwraps its response
 * with ResultTransformer. Only getFamilyMembers switches threads: it fetches the data and fills in
 * member levels on IO, then delivers on the main thread. The other calls leave scheduling to the
 * caller.
 */
package com.lorvofen.liaoba.model.home

import android.annotation.SuppressLint
import android.content.Context
import io.reactivex.schedulers.Schedulers
import app.util.LevelBadges
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.home.FamilyDetailBean
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.presenter.home.interfaces.FamilyDetailContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import network.ApiClient

class FamilyDetailLogic : FamilyDetailContract.Model {
    /**
     * Posts the cancel-request action for this family and yields the server's string result.
     */
    override fun cancelRequest(familyId: String): Observable<String> {
        return ApiClient.getInstance().withAuth(false)
                .build().create(CommonApi::class.java)
                .postResult(HomeParamsMapUtils.cancelRequest(familyId))
                .compose(ResultTransformer())
    }

    override fun dismissGuild(familyId: String): Observable<String> {
        return ApiClient.getInstance().withAuth(false)
                .build().create(CommonApi::class.java)
                .postResult(HomeParamsMapUtils.dismissGuild(familyId))
                .compose(ResultTransformer())
    }

    override fun exitFamily(context:Context, familyId: String): Observable<String> {
        return ApiClient.getInstance().withAuth(false)
                .build().create(CommonApi::class.java)
                .postResult(HomeParamsMapUtils.exitFamily(familyId))
                .compose(ResultTransformer())
    }

    /**
     * Fetches the family's detail bean with no level post-processing and no thread switching.
     */
    override fun getFamilyInfo(context: Context, familyId: String): Observable<FamilyDetailBean> {
        return ApiClient.getInstance().withAuth(false)
                .build().create(HomeApi::class.java)
                .getFamilyInfo(HomeParamsMapUtils.getFamilyInfo(familyId))
                .compose(ResultTransformer())
    }



    /**
     * Unlike the other requests here, this one builds the client without calling withAuth(false).
     */
    override fun removeGuildMember(familyId: String, userId: String): Observable<String> {
        return ApiClient.getInstance().build().create(CommonApi::class.java)
                .postResult(HomeParamsMapUtils.getRemoveGuildMemberParams(familyId, userId))
                .compose(ResultTransformer())
    }

    @SuppressLint("CheckResult")
    override fun getFamilyMembers(familyId: String, pageNumber: Int): Observable<FamilyDetailBean> {
        // Calls the getFamilyInfo endpoint with paged member params built from familyId and
        // pageNumber.
        return ApiClient.getInstance().withAuth(false)
            .build().create(HomeApi::class.java)
            .getFamilyInfo(HomeParamsMapUtils.getFamilyMemberInfo(familyId, pageNumber))
            .compose(ResultTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { familyDetailBean ->
                Observable.create<FamilyDetailBean> { emitter ->
                    // Compute level values for each member
                    familyDetailBean.member_list?.forEach {
                        // Each member's three level fields are overwritten with indices from
                        // LevelBadges; wealth_level comes from contribution_value. A null
                        // member_list skips this loop, and the bean is emitted unchanged.
                        it.active_level = LevelBadges.activeLevelIndex(it.active_value)
                        it.charm_level = LevelBadges.charmLevelIndex(it.charm_value)
                        it.wealth_level = LevelBadges.wealthLevelIndex(it.contribution_value)
                    }

                    // Nothing is pushed after the subscriber disposes.
                    if (!emitter.isDisposed) {
                        emitter.onNext(familyDetailBean)
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    @SuppressLint("CheckResult")
    override fun getFamilyRooms(context: Context, familyId: String, pageNumber: Int): Observable<List<ChatRoom>> {
        // getFamilyChatRoomList takes pageNumber first and familyId second, the reverse of this
        // method's parameter order.
        return ApiClient.getInstance().withAuth(false)
            .build().create(HomeApi::class.java)
            .getChatRoomList(HomeParamsMapUtils.getFamilyChatRoomList(pageNumber, familyId))
            .compose(ResultTransformer())
    }

    /**
     * Posts a join for the family and yields the server's string result.
     */
    override fun joinFamily(context: Context, familyId: String): Observable<String> {
        return ApiClient.getInstance().withAuth(false)
            .build().create(CommonApi::class.java)
            .postResult(HomeParamsMapUtils.joinFamily(familyId))
            .compose(ResultTransformer())
    }

}
