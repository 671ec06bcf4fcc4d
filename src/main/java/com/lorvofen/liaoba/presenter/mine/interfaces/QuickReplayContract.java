/*
 * Quick reply question contract: questions are listed by tag from the library, the recent set or a
 * user's history, or searched by keyword, always one page at a time.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.QuestionBean;
import io.reactivex.Observable;
import java.util.List;

public interface QuickReplayContract {

    interface Model extends BaseModel {
        Observable<List<QuestionBean>> getQuestionHistoryByTag(String userId, int tag_id, int page);
        Observable<List<QuestionBean>> getQuestionLibraryByTag(int tag_id, String languageTag, int page);
        Observable<List<QuestionBean>> getQuestionRecentByTag(int tag_id, int page);
        Observable<List<QuestionBean>> searchQuestionLibrary(String key, int page);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getQuestionLibrary(int tag, String languageTag, int page);
        public abstract void getAnswerLibrary(int tag, int page);
        public abstract void getUserHistory(String userId, int tag, int page);
        public abstract void searchQuestionLibrary(String key, int page);
    }

    interface View extends BaseView {
        /**
         * This is the view's only callback, so every listing and search delivers its result here.
         * todayCount is not part of any model result, which emits only the question list.
         */
        void getQuestionList(List<QuestionBean> data, int todayCount);
    }
}
