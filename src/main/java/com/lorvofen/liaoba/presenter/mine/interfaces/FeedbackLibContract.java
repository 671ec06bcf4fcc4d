/*
 * Contract for a saved question: the model fetches a QuestionBean by id, reports its status as a
 * Boolean, and saves the bean.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.QuestionBean;
import io.reactivex.Observable;

public interface FeedbackLibContract {

    interface Model extends BaseModel {
        Observable<QuestionBean> getDetails(String id);
        Observable<Boolean> getQuestionStatus(String id);
        /**
         * isExist is a boolean flag of the same kind that getQuestionStatus emits and the view's
         * questionStatus receives.
         */
        Observable<String> saveQuestion(boolean isExist, QuestionBean bean);
    }

    interface View extends BaseView {
        void getDetails(QuestionBean bean);
        void questionStatus(boolean saved);
        void saveSuccess();
    }
}
