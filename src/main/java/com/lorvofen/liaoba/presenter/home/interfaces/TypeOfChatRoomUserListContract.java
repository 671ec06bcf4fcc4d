package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import java.util.List;

public interface TypeOfChatRoomUserListContract {

    interface View extends BaseView {
        void getUserList(int currentPage, List<User> userList);
    }
}
