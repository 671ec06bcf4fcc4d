/*
 * The FAQ detail screen's contract: the model loads one FAQ entry by its string id, and the view
 * receives the resulting FaqDetailBean.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.FaqDetailBean;
import io.reactivex.Observable;

public interface FAQDetailContract {

    interface Model extends BaseModel {
        /**
         * A Context goes with the id, and a single bean is emitted for it.
         */
        Observable<FaqDetailBean> getFaqDetailById(Context context, String mId);
    }

    interface View extends BaseView {
        void getFaqDetail(FaqDetailBean bean);
    }
}
