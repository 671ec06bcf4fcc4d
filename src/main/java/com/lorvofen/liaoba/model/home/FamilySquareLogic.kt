/*
 * Backs the family square: the ranking and recommended family lists, the groups the user runs, and
 * creating or editing a family. Create and edit first run uploadAvatar, which gives the uploaded
 * image's url, or "" when no path was picked. They then flatMap that value into the "family" post.
 * The upload is subscribed on the io scheduler, and the final result is observed on the Android
 * main thread. The list reads use showLoading(false); the create and edit posts do not.
 */
package com.lorvofen.liaoba.model.home

import android.text.TextUtils
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.bean.guild.FamilyRankingBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.home.interfaces.FamilySquareContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.ApiClient
import upload.ImageUploader

class FamilySquareLogic : FamilySquareContract.Model {

    /**
     * Builds a new HomeApi with showLoading(false) on every call. Both family lists use it.
     */
    private fun homeApi(): HomeApi = ApiClient.getInstance().showLoading(false).build().create(HomeApi::class.java)

    override fun getFamilyRankingList(page: Int, type: Int): Observable<FamilyRankingBean> {
        return homeApi().getFamilyRanking(
            RequestParamsBuilder().put("op", "family_rank").put("type", type).put("page", page).buildParam("family")
        ).compose(ResultTransformer())
    }

    /**
     * Same endpoint and bean as the ranking list, but type is sent under the tab key and the op is
     * family_list.
     */
    override fun getRecommendFamilyList(page: Int, type: Int): Observable<FamilyRankingBean> {
        return homeApi().getFamilyRanking(
            RequestParamsBuilder().put("op", "family_list").put("tab", type).put("page", page).buildParam("family")
        ).compose(ResultTransformer())
    }

    /** The groups the user runs, one of which the family can be tied to. */
    override fun getMyGroupList(): Observable<List<GroupBean>> {
        // Only the first page (type 1) is ever requested. A user with more groups than one page
        // holds sees only that page.
        return ApiClient.getInstance().showLoading(false).build().create(GroupApi::class.java).getGroupList(
            RequestParamsBuilder().put("op", "group_show_list").put("type", 1).put("page", 1).buildParam("group")
        ).compose(ResultTransformer())
    }

    override fun createFamily(
        name: String?, notice: String?, avatarPath: String?, groupId: String?, autoJoin: Boolean, joinLevel: String?
    ): Observable<String> {
        // If no avatar was picked, avatar is "" and is still put into the request. autoJoin is
        // sent as 1 or 0. If the upload fails, the post is never sent.
        return uploadAvatar(avatarPath).flatMap { avatar ->
            ApiClient.getInstance().build().create(CommonApi::class.java).postResult(
                RequestParamsBuilder().put("op", "create_family").put("name", name).put("notice", notice)
                    .put("avatar", avatar).put("group_id", groupId).put("auto_join", if (autoJoin) 1 else 0)
                    .put("level_limit", joinLevel).buildParam("family")
            ).compose(ResultTransformer())
        }.observeOn(AndroidSchedulers.mainThread())
    }

    override fun editFamilyInfo(
        familyId: String?, name: String?, notice: String?, avatarPath: String?, groupId: String?, autoJoin: Boolean,
        joinLevel: String?
    ): Observable<String> {
        // map replaces the server's string with familyId whenever familyId is not null. For
        // example, editing family "12" returns "12" whatever the server sends back.
        return uploadAvatar(avatarPath).flatMap { avatar ->
            ApiClient.getInstance().build().create(CommonApi::class.java).postResult(
                RequestParamsBuilder().put("op", "edit_family").put("family_id", familyId).put("name", name)
                    .put("notice", notice).put("avatar", avatar).put("group_id", groupId)
                    .put("auto_join", if (autoJoin) 1 else 0).put("level_limit", joinLevel).buildParam("family")
            ).compose(ResultTransformer()).map { familyId ?: it }
        }.observeOn(AndroidSchedulers.mainThread())
    }

    /** The uploaded avatar's address, or "" when no new avatar was picked. */
    private fun uploadAvatar(path: String?): Observable<String> {
        // TextUtils.isEmpty is true for both null and "", so neither starts an upload.
        if (TextUtils.isEmpty(path)) return Observable.just("")
        // The callback upload is wrapped in Observable.create. subscribeOn(io) means upload() is
        // called from an io thread.
        return Observable.create<String> { emitter ->
            BaseApplication.instance.imageUploader.upload(path, "familyavatar/", object : ImageUploader.UploadCallback {
                override fun onSuccess(url: String?, key: String?) {
                    // The isDisposed checks stop emissions after the subscriber has gone, for
                    // example when the screen closes mid-upload.
                    if (!emitter.isDisposed) {
                        // A null url becomes "", so createFamily would then send it as if no
                        // avatar had been picked.
                        emitter.onNext(url ?: "")
                        emitter.onComplete()
                    }
                }

                override fun onFailure(error: String?) {
                    // A failure becomes a ResponseThrowable carrying the uploader's message, or
                    // "upload fail" when there is none. The flatMap after it does not run.
                    if (!emitter.isDisposed) emitter.onError(ResponseThrowable("", error ?: "upload fail"))
                }
            })
        }.subscribeOn(Schedulers.io())
    }
}
