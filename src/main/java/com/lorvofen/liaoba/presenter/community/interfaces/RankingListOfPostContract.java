package com.lorvofen.liaoba.presenter.community.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.community.RankingListOfPostBean;

public interface RankingListOfPostContract {

    interface View extends BaseView {
        void getRankingListByType(int rankingListByType, RankingListOfPostBean rankingBean);
        BaseView<?> getViewImp();
    }
}
