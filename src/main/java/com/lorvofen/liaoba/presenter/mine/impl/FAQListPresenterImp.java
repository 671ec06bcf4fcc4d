/*
 * Presenter for help pages: FAQ lists by tag, feedback lists by type or search, the user's own
 * feedback, and official contact ids. Each method returns at once when mModel is null, and checks
 * mView before every callback. A first FAQ page with items is stored in CacheManager under a key
 * per tag. Failures of the three list calls show an empty error status. Failures of
 * getOfficialInfo are dropped.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import android.text.TextUtils;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;
import com.lorvofen.liaoba.bean.mine.FAQBean;
import com.lorvofen.liaoba.bean.mine.FeedbackBean;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQListContract;
import com.lorvofen.liaoba.rxjava2.BaseObserver;

import java.util.List;
import java.util.Map;

import skin.CacheManager;

public class FAQListPresenterImp extends FAQListContract.Presenter {
    @Override
    public void getFAQList(String tag_id, int page) {

        if (null == mModel) {
            return;
        }

        mModel.getFAQList(page, tag_id).subscribe(new BaseObserver<List<FAQBean>>(getDisposable()) {
            @Override
            public void onSuccess(List<FAQBean> result) {
                if (mView != null) {
                    mView.getFAQList(page, result);
                }
                // Only a non-empty page 1 is cached, even when the view is already gone. For
                // example, tag_id "3" is stored as "faq_list_3". An empty first page leaves any
                // earlier entry for that tag in place.
                if (page == 1 && !result.isEmpty()) {
                    CacheManager.getInstance().put("faq_list_" + tag_id, result);
                }
            }

            @Override
            protected void onError(ResponseThrowable throwable) {
                if (mView != null) {
                    // An empty string is passed instead of throwable.msg, so the server's text is
                    // not shown.
                    mView.showErrorWithStatus("");
                }
            }
        });
    }

    @Override
    public void getFeedbackListByType(int page, int type, boolean resolved, String searchText) {
        if (null == mModel) {
            return;
        }
        // The flag is inverted into a string: resolved true is sent as "0", and false as "1".
        mModel.getFeedbackListByType(page, type, resolved ? "0" : "1", searchText)
                .subscribe(new BaseObserver<CustomerFeedbackBean>(getDisposable()) {
                    @Override
                    public void onSuccess(CustomerFeedbackBean bean) {
                        if (mView == null) {
                            return;
                        }
                        // One request serves both browsing and search. A null or empty searchText
                        // sends the result to getFeedbackListByType, and any other text sends it
                        // to getSearchData.
                        if (TextUtils.isEmpty(searchText)) {
                            mView.getFeedbackListByType(page, bean);
                        } else {
                            mView.getSearchData(page, bean);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        if (mView != null) {
                            mView.showErrorWithStatus("");
                        }
                    }
                });
    }

    @Override
    public void getMyFeedbackList(int page) {
        if (null == mModel) {
            return;
        }
        mModel.getMyFeedbackList(page).subscribe(new BaseObserver<List<FeedbackBean>>(getDisposable()) {
            @Override
            public void onSuccess(List<FeedbackBean> result) {
                if (mView != null) {
                    mView.getMyFeedbackList(page, result);
                }
            }

            @Override
            protected void onError(ResponseThrowable throwable) {
                if (mView != null) {
                    mView.showErrorWithStatus("");
                }
            }
        });
    }

    @Override
    public void getOfficialInfo() {
        if (null == mModel) {
            return;
        }

        mModel.getOfficialInfo().subscribe(new BaseObserver<Map<String, String>>(getDisposable()) {
            @Override
            public void onSuccess(Map<String, String> result) {
                // An absent key becomes an empty string. A key that is present with a null value
                // still yields null.
                String room_id = result.containsKey("room_id") ? result.get("room_id") : "";
                String user_id = result.containsKey("user_id") ? result.get("user_id") : "";
                if (mView != null) {
                    mView.getOfficialInfo(room_id, user_id);
                }
            }

            @Override
            protected void onError(ResponseThrowable throwable) {

            }
        });
    }


}
