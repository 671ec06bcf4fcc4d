/*
 * Loads a library question, checks whether it is already saved, and saves it. Each is one model
 * request reported to the view. getDetails and saveQuestion show the ResponseThrowable's msg on
 * failure; getQuestionStatus does not.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.QuestionBean;
import com.lorvofen.liaoba.presenter.mine.interfaces.FeedbackLibContract;
import com.lorvofen.liaoba.rxjava2.BaseObserver;

/** A library question: loading it, whether it is saved on this device, saving it. */
public class FeedbackLibPresenterImp extends BasePresenter<FeedbackLibContract.View, FeedbackLibContract.Model> {

    public void getDetails(String id) {
        if (mModel == null) return;
        mModel.getDetails(id).subscribe(new BaseObserver<QuestionBean>(getDisposable()) {
            @Override
            public void onSuccess(QuestionBean bean) {
                if (mView != null) mView.getDetails(bean);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }

    public void getQuestionStatus(String id) {
        if (mModel == null) return;
        mModel.getQuestionStatus(id).subscribe(new BaseObserver<Boolean>(getDisposable()) {
            @Override
            public void onSuccess(Boolean saved) {
                if (mView != null) mView.questionStatus(saved);
            }

            // A failed status check is swallowed: the view gets neither questionStatus nor an
            // error, so it keeps whatever saved state it showed before.
            @Override
            protected void onError(ResponseThrowable e) {
            }
        });
    }

    /**
     * isExist is forwarded to the model unchanged along with the bean. The view learns only that
     * saving succeeded, not the reply string.
     */
    public void saveQuestion(boolean isExist, QuestionBean bean) {
        if (mModel == null) return;
        mModel.saveQuestion(isExist, bean).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String result) {
                if (mView != null) mView.saveSuccess();
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }
}
