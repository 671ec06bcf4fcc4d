/*
 * Loads the members who follow a topic from the community backend. It fills each user's active,
 * charm and wealth level fields before the list reaches the main thread.
 */
package com.lorvofen.liaoba.model.community

import app.util.LevelBadges
import io.reactivex.schedulers.Schedulers
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.TopicIntroductionContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import network.ApiClient
import okhttp3.RequestBody

class TopicIntroductionLogic : TopicIntroductionContract.Model {
    /**
     * The io observeOn placed before flatMap makes the per-user badge loop run on an io thread.
     * The later observeOn delivers the emitted list on the main thread.
     */
    override fun getFollowMemberList(body: RequestBody): Observable<List<User>> {
        return ApiClient.getInstance()
                .withAuth(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getTopicFollowMemberList(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
                .observeOn(Schedulers.io())
                .flatMap { t ->
                    Observable.create<List<User>> { emitter ->
                        t.forEach {
                            it.active_level = LevelBadges.activeLevelIndex(it.active_value)
                            it.charm_level = LevelBadges.charmLevelIndex(it.charm_value)
                            // The wealth level is derived from contribution_value, while the other
                            // two levels read their matching values.
                            it.wealth_level = LevelBadges.wealthLevelIndex(it.contribution_value)
                        }
                        // The same list instance is emitted once, after every user has been
                        // updated in place.
                        if (!emitter.isDisposed) {
                            emitter.onNext(t)
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
    }
}
