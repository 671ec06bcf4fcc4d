/*
 * Serves question-library details. getDetails fetches a question from the server, while
 * getQuestionStatus and saveQuestion read and write the question table behind LocalDb's
 * questionDao. The two local calls run on the io scheduler and deliver on the main thread, while
 * the remote call sets no schedulers here.
 */
package com.lorvofen.liaoba.model.mine

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.CommonParamsMapUtils
import com.lorvofen.liaoba.presenter.mine.interfaces.FeedbackLibContract
import com.lorvofen.liaoba.room.LocalDb
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import network.ApiClient

class FeedbackLibLogic : FeedbackLibContract.Model {

    override fun getDetails(id: String): Observable<QuestionBean> {
        return ApiClient.getInstance()
            .build()
            .create(CommonApi::class.java)
            .getQuestionById(
                CommonParamsMapUtils.getQusLibDetailById(id)
            )
            .compose(ResultTransformer())
    }

    /**
     * Emits whether the id is already stored locally. This is the same kind of flag that
     * saveQuestion takes as isExist.
     */
    override fun getQuestionStatus(id: String): Observable<Boolean> {
        return Observable.create<Boolean>({ emitter ->
            val flag = LocalDb
                .getInstance(BaseApplication.instance)
                .questionDao()
                .exists(id)
            if (!emitter.isDisposed) {
                emitter.onNext(flag)
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * isExist is forwarded unchanged to the DAO's save. The emitted value carries no data and only
     * signals that the write has finished.
     */
    override fun saveQuestion(isExist: Boolean, bean: QuestionBean): Observable<String> {
        return Observable.create<String>({ emitter ->
            LocalDb
                .getInstance(BaseApplication.instance)
                .questionDao()
                .save(isExist, bean)
            if (!emitter.isDisposed) {
                emitter.onNext("")
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
