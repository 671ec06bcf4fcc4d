/*
 * Fetches paged question and quick-reply lists for the contract's model. Every method posts a
 * parameter map to the same `CommonApi.getQuickReplyByType` endpoint with the loading indicator
 * turned off, and passes the reply through `ResultTransformer`. The only exception is
 * `getQuestionLibraryByTag` with tag -1, which reads a page from the local Room database on an io
 * thread and delivers it on the main thread without going to the network. The methods keep no
 * state, so they can be called in any order.
 */
package com.lorvofen.liaoba.model.mine

import io.reactivex.schedulers.Schedulers
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.CommonParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.mine.interfaces.QuickReplayContract
import com.lorvofen.liaoba.room.LocalDb
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import network.ApiClient

/**
 * @desc:常见问题、快捷回复相关请求
 */
class QuickReplyLogic : QuickReplayContract.Model {
    /**
     * Returns the given user's own question history, filtered by tag and page, with the map built
     * by `getMyFAQListParams`.
     */
    override fun getQuestionHistoryByTag(userId: String, tag_id: Int, page: Int): Observable<List<QuestionBean>> {
        return ApiClient.getInstance().showLoading(false).build().create(CommonApi::class.java).getQuickReplyByType(CommonParamsMapUtils.getMyFAQListParams(userId, tag_id, page)).compose(ResultTransformer())
    }

    override fun getQuestionLibraryByTag(tag_id: Int, languageTag: String, page: Int): Observable<List<QuestionBean>> {
        return if (tag_id == -1) {
            // -1 reads the question library from the local database
            Observable.create<List<QuestionBean>> { emitter ->
                val list = LocalDb.getInstance(BaseApplication.instance).questionDao().getListByPage(page)
                // The local page is emitted once, and only while the subscriber is still attached;
                // this branch sends no completion signal.
                if (!emitter.isDisposed) {
                    emitter.onNext(list)
                }
            }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        } else ApiClient.getInstance().showLoading(false).build().create(CommonApi::class.java).getQuickReplyByType(CommonParamsMapUtils.getQuestionLibrary(tag_id, languageTag, page)).compose(ResultTransformer())
    }

    override fun getQuestionRecentByTag(tag_id: Int, page: Int): Observable<List<QuestionBean>> {
        return ApiClient.getInstance().showLoading(false).build().create(CommonApi::class.java).getQuickReplyByType(CommonParamsMapUtils.getQuickReplyRecent(page)).compose(ResultTransformer())
    }

    /**
     * Builds the search parameters inline rather than through `CommonParamsMapUtils`: op
     * `question_bank`, the keyword and the page as a string, under the `index_center_service`
     * name.
     */
    override fun searchQuestionLibrary(key: String, page: Int): Observable<List<QuestionBean>> {
        return ApiClient.getInstance().showLoading(false).build().create(CommonApi::class.java).getQuickReplyByType(RequestParamsBuilder().add("op", "question_bank")
                .add("key_word", key)
                .add("page", page.toString()).build("index_center_service")).compose(ResultTransformer())
    }
}
