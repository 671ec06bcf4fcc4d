/*
 * The help screen's contract covers the FAQ list, the user's own feedback, feedback filtered by
 * status or keyword, and the official contact info. Presenter requests name a page, and each list
 * callback of the view gets a page number along with its data.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;
import com.lorvofen.liaoba.bean.mine.FAQBean;
import com.lorvofen.liaoba.bean.mine.FeedbackBean;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;

public interface FAQListContract {

    interface Model extends BaseModel {
        Observable<List<FAQBean>> getFAQList(int page, String lang);
        Observable<List<FeedbackBean>> getMyFeedbackList(int type);
        Observable<CustomerFeedbackBean> getFeedbackListByType(int status, int page, String keyword, String sort);
        Observable<Map<String, String>> getOfficialInfo();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getFAQList(String tag_id, int page);
        /**
         * resolved and searchText are inputs at the view's level, while the model's
         * getFeedbackListByType takes a numeric status, a page, a keyword and a sort string.
         */
        public abstract void getFeedbackListByType(int page, int type, boolean resolved, String searchText);
        public abstract void getMyFeedbackList(int page);
        public abstract void getOfficialInfo();
    }

    interface View extends BaseView {
        void getFeedbackListByType(int pageno, CustomerFeedbackBean feedbackBean);
        /**
         * Search results arrive as the same CustomerFeedbackBean as a filtered list, so both share
         * one shape.
         */
        void getSearchData(int pageno, CustomerFeedbackBean customerFeedbackBean);
        void getMyFeedbackList(int pageno, List<FeedbackBean> feedbackBeans);
        void getFAQList(int pageno, List<FAQBean> faqBeans);
        /**
         * The model's getOfficialInfo emits a string map, but this callback takes two separate
         * strings, code and info.
         */
        void getOfficialInfo(String code, String info);
    }
}
