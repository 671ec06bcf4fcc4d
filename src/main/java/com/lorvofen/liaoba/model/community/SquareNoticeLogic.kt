/*
 * Implements the square-notice model by wrapping backend calls in RxJava observables. Community
 * endpoints go through the community Retrofit with a base header and a body built by the caller.
 * The buddy and family requests use the default Retrofit with parameters assembled here. Every
 * request passes through ResultTransformer. The two list loaders then rewrite each item, filling
 * its wealth, charm and active level fields from the matching values, and deliver the result on
 * the main thread.
 */
package com.lorvofen.liaoba.model.community

import app.util.LevelBadges
import io.reactivex.schedulers.Schedulers
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.community.NoticeBean
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.SquareNoticeContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import network.ApiClient
import okhttp3.RequestBody

class SquareNoticeLogic: SquareNoticeContract.Model {
    /**
     * Maps the notice type to an op and module pair: 1 deletes a buddy application under module
     * "buddy", and 2 deletes a family application under module "friends". Any other type posts
     * empty strings for both. The id is sent as its decimal string.
     */
    override fun deleteNotice(type: Int, id: Int): Observable<String> {
        val op: String
        val module: String
        when (type) {
            1 ->{
                op = "buddy_apply_delete"
                module = "buddy"
            }
            2 ->{
                op = "family_apply_delete"
                module = "friends"
            }
            else ->{
                op = ""
                module = ""
            }
        }
        return ApiClient.getInstance()
                .withAuth(false)
                .build()
                .create(CommonApi::class.java)
                .postResult(RequestParamsBuilder()
                        .add("op", op)
                        .add("id", id.toString())
                        .build(module))
                        .compose(ResultTransformer())


    }

    override fun getSquareNotice(body: RequestBody): Observable<List<NoticeBean>> {
        return ApiClient.getInstance()
                .withAuth(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getSquareNoticeList(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * Requests one page of buddy applications, then updates each entry in place before emitting
     * that same list on the main thread.
     */
    override fun getFriendNotice(page: Int): Observable<List<FriendNoticeBean>> {
        val observable = ApiClient.getInstance()
                .withAuth(false)
                .build()
                .create(UserApi::class.java)
                .getFriendNoticeList(RequestParamsBuilder()
                        .add("op", "buddy_apply_list")
                        .add("page", page.toString())
                        .build("buddy"))
                .compose(ResultTransformer())

        val result = observable.flatMap{ list->
            Observable.create<List<FriendNoticeBean>> { emitter->
                list.forEach{
                    // A request still in status 1 after more than a week is set to status 4
                    if (it.status == 1){
                        // Age is server time minus the entry's add time, and the limit 604800
                        // (60*60*24*7) is a week only if both values use the same unit. For
                        // example, a status-1 entry aged 700000 becomes 4, while one aged 600000
                        // stays 1.
                        val time = LevelBadges.getServerTime() - it.addTimeLong
                        if (time > 60*60*24*7L){
                            it.status = 4
                        }
                    }
                    // Level indexes are recomputed from the raw values on every load, so whatever
                    // these fields held before is replaced.
                    it.wealthLevel = LevelBadges.wealthLevelIndex(it.wealthValue)
                    it.charmLevel = LevelBadges.charmLevelIndex(it.charmValue)
                    it.activeLevel = LevelBadges.activeLevelIndex(it.activeValue)
                }

                // Emits only while a subscriber still holds the stream.
                if (!emitter.isDisposed){
                    emitter.onNext(list)
                }
            }
        }.observeOn(AndroidSchedulers.mainThread())

        return result
    }

    /**
     * Subscribing and processing both run on io threads, so the filtering below stays off the main
     * thread; only the final result moves back to the main thread.
     */
    override fun getGuildNotice(page: Int, familyId: String): Observable<List<GuildNoticeBean>> {
        val observable = ApiClient.getInstance()
                .withAuth(false)
                .build()
                .create(UserApi::class.java)
                .getGuildNoticeList(UserParamsMapUtils
                        .getGuildNoticeList(page, familyId))
                .compose(ResultTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())

        val result = observable.flatMap{ list->
            Observable.create<List<GuildNoticeBean>> { emitter->
                val iterator = list.iterator()
                while (iterator.hasNext()){
                    val it = iterator.next()
                    // Entries whose type is above 2 are removed from the received list itself
                    // through the iterator, so the emitted list is the same object, shortened. For
                    // types [1, 3, 2], the entries of type 1 and 2 remain.
                    if (it.type > 2){
                        iterator.remove()
                        continue
                    }
                    it.wealthLevel = LevelBadges.wealthLevelIndex(it.wealthValue)
                    it.charmLevel = LevelBadges.charmLevelIndex(it.charmValue)
                    it.activeLevel = LevelBadges.activeLevelIndex(it.activeValue)
                }

                if (!emitter.isDisposed){
                    emitter.onNext(list)
                }
            }
        }.observeOn(AndroidSchedulers.mainThread())

        return result
    }

    override fun deleteNoticeAndComment(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .withAuth(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .deleteNoticeAndComment(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    override fun haveRead(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .withAuth(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .haveRead(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * All request parameters, including op and module, come from UserParamsMapUtils.
     */
    override fun guildApplyOperation(relationId: Int, changeStatus: Int): Observable<String> {
        return ApiClient.getInstance()
                .withAuth(false)
                .build()
                .create(CommonApi::class.java)
                .postResult(UserParamsMapUtils
                        .guildApplyOperate(relationId, changeStatus))
                .compose(ResultTransformer())
    }

    /**
     * Posts a buddy_check under module "buddy". The numeric arguments are sent as decimal strings,
     * and other_id is sent as given.
     */
    override fun friendApplyOperation(id: Int, otherId: String, status: Int, operationType: Int): Observable<String> {
        return ApiClient.getInstance()
                .withAuth(false)
                .build()
                .create(CommonApi::class.java)
                .postResult(RequestParamsBuilder()
                        .add("op", "buddy_check")
                        .add("other_id", otherId)
                        .add("id", id.toString())
                        .add("status", status.toString())
                        .add("type", operationType.toString())
                        .build("buddy"))
                .compose(ResultTransformer())
    }
}
