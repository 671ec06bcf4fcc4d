/*
 * Presenter for a question list screen that loads questions in four ways: a library filtered by
 * tag and language, a recent list by tag, one user's history by tag, and a keyword search. Each
 * method asks the model for an observable list and subscribes with a BaseObserver tied to the
 * shared disposable. Every result goes to the same view callback along with the page number, so
 * the view decides whether to replace or append rows. Failures show the error's message.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.presenter.mine.interfaces.QuickReplayContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import skin.CacheManager

class QuickReplyPresenterImp : QuickReplayContract.Presenter() {
    override fun getQuestionLibrary(tag: Int, languageTag: String, page: Int) {
        mModel?.getQuestionLibraryByTag(tag, languageTag, page)?.subscribe(object : BaseObserver<List<QuestionBean>>(disposable){
            override fun onSuccess(t: List<QuestionBean>) {
                mView?.getQuestionList(t, page)
                // Only the first page of the library is cached, under the key question_lib, so a
                // later page never overwrites it.
                if (page == 1){
                    CacheManager.getInstance().put("question_lib", t)
                }
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

        })
    }

    /**
     * Uses the model's recent-questions call, and no language tag is passed here.
     */
    override fun getAnswerLibrary(tag: Int, page: Int) {
        mModel?.getQuestionRecentByTag(tag, page)?.subscribe(object : BaseObserver<List<QuestionBean>>(disposable){
            override fun onSuccess(t: List<QuestionBean>) {
                mView?.getQuestionList(t, page)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

        })
    }

    override fun getUserHistory(userId: String, tag: Int, page: Int) {
        mModel?.getQuestionHistoryByTag(userId, tag, page)?.subscribe(object : BaseObserver<List<QuestionBean>>(disposable){
            override fun onSuccess(t: List<QuestionBean>) {
                mView?.getQuestionList(t, page)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

        })
    }

    override fun searchQuestionLibrary(key: String, page: Int) {
        mModel?.searchQuestionLibrary(key, page)?.subscribe(object : BaseObserver<List<QuestionBean>>(disposable) {
            override fun onSuccess(t: List<QuestionBean>) {
                mView?.getQuestionList(t, page)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }
}
