/*
 * SVIP page contract: the model loads the detail data and pages through the points history, and
 * the view receives each.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Record;
import com.lorvofen.liaoba.bean.mine.SVipDetailBean;
import com.lorvofen.liaoba.bean.mine.SVipInfoBean;
import io.reactivex.Observable;
import java.util.List;

public interface SVIPDetailContract {

    interface Model extends BaseModel {
        Observable<SVipDetailBean> getDetailData();
        Observable<List<SVipInfoBean.Record>> getSVIPPointsList(int page);
    }

    interface View extends BaseView {
        void getDetailData(SVipDetailBean data);
        /**
         * page comes back with each points page, so the view can tie the data to the request that
         * asked for it.
         */
        void getPointsList(int page, List<SVipInfoBean.Record> data);
    }
}
