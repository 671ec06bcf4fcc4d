/*
 * Fetches one help entry by id with the presenter's context and passes the FaqDetailBean to the
 * view. It does nothing without a model and shows the ResponseThrowable's msg on failure.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.FaqDetailBean;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQDetailContract;
import com.lorvofen.liaoba.rxjava2.BaseObserver;

/** Loads one help entry. */
public class FaqDetailPresenterImp extends BasePresenter<FAQDetailContract.View, FAQDetailContract.Model> {

    public void getFaqDetail(String id) {
        if (mModel == null) return;
        // The id is passed through with no check; an empty or unknown id is left to the model.
        mModel.getFaqDetailById(mContext, id).subscribe(new BaseObserver<FaqDetailBean>(getDisposable()) {
            @Override
            public void onSuccess(FaqDetailBean bean) {
                if (mView != null) mView.getFaqDetail(bean);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }
}
