package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Rankings;
import java.util.List;

public interface RankingListContract {

    interface View extends BaseView {
        BaseView getViewImp();
        void getRankingList(int currentPage, List<Rankings> rankingsList);
        void getTop3(List<Rankings> rankingsList);
    }
}
