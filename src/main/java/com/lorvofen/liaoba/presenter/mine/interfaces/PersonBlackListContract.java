package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.BlackMember;
import java.util.List;

public interface PersonBlackListContract {

    interface View extends BaseView {
        void getBlackList(int page, List<BlackMember> members);
        void getSearchList(List<BlackMember> members);
        void removeBlackList(int position, String userId);
    }
}
