/*
 * Provides the FAQ and feedback model. It loads FAQ pages, the user's own feedback, feedback
 * filtered by status and keyword, and the official room info. Each method builds the client with
 * showLoading(false) and applies ResultTransformer. Only getFeedbackListByType post-processes its
 * data: it adds a combined level string to each feedback entry.
 */
package com.lorvofen.liaoba.model.mine;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;
import com.lorvofen.liaoba.bean.mine.FAQBean;
import com.lorvofen.liaoba.bean.mine.FeedbackBean;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQListContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import app.util.LevelBadges;

import io.reactivex.Observable;

import network.ApiClient;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * FAQ列表
 */

public class FAQListLogic implements FAQListContract.Model {
    @Override
    public Observable<List<FAQBean>> getFAQList(int page, String lang) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .getFAQList(CommonParamsMapUtils.getFAQListParams(page, lang))
                .compose(new ResultTransformer<List<FAQBean>>());
    }

    @Override
    public Observable<List<FeedbackBean>> getMyFeedbackList(int type) {
        // Sends an empty string and 0 for the first two FAQ-list arguments; only type comes from
        // the caller.
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .getFeedbackList(CommonParamsMapUtils.getMyFAQListParams("", 0, type))
                .compose(new ResultTransformer<List<FeedbackBean>>());
    }

    @Override
    public Observable<CustomerFeedbackBean> getFeedbackListByType(int status, int page, String keyword, String sort) {
        // The arguments are passed on in the order page, status, keyword, sort, which differs from
        // this method's own order.
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .getFeedbackListByType(CommonParamsMapUtils.getFeedbackListByType(page, status, keyword, sort))
                .compose(new ResultTransformer<CustomerFeedbackBean>())
                .flatMap(bean -> Observable.create(emitter -> {
                    // A null result list is skipped, and the bean is still emitted without levels.
                    if (bean.getResult() != null) {
                        for (CustomerFeedbackBean.FeedbackBean feedbackBean : bean.getResult()) {
                            // Turns the wealth, charm and active values into level indices through
                            // LevelBadges.
                            int con_level = LevelBadges.wealthLevelIndex(feedbackBean.getConValue());
                            int cha_level = LevelBadges.charmLevelIndex(feedbackBean.getCharmValue());
                            int u_level = LevelBadges.activeLevelIndex(feedbackBean.getActiveValue());
                            // Locale.ENGLISH keeps the digits ASCII on any device locale. For
                            // example, indices 3, 5 and 1 give "3/5/1".
                            feedbackBean.setUserLevel(String.format(Locale.ENGLISH,
                                    "%d/%d/%d", con_level, cha_level, u_level));
                        }
                    }
                    // Emits and completes only if the subscriber has not disposed. No scheduler is
                    // set here, so this runs on whichever thread delivers the response.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(bean);
                        emitter.onComplete();
                    }
                }));
    }

    @Override
    public Observable<Map<String, String>> getOfficialInfo() {
        // Uses the add/build form under "index_center_service" with op "question_official_room",
        // and returns a map of strings.
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .potResultStringMap(new RequestParamsBuilder().add("op", "question_official_room")
                        .build("index_center_service"))
                .compose(new ResultTransformer<>());
    }
}
