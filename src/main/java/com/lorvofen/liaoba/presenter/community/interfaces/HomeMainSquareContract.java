/*
 * Builds the square's home screen contract. The Model fetches post permission and an unread map of
 * String to Boolean, and marks unread info updated. The Presenter mirrors these as void calls on
 * TokenPresenter, and the View's getPermission gets a boolean while the Model emits a
 * CreatePostPermissionBean.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import com.lorvofen.base.base.BaseModel;
import io.reactivex.Observable;
import java.util.Map;
import app.community.TokenPresenter;
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean;

import com.lorvofen.base.base.BaseView;

public interface HomeMainSquareContract {

    interface Model extends BaseModel {
        Observable<CreatePostPermissionBean> getPermission();
        Observable<Map<String, Boolean>> getUnReadInfo();
        Observable<Object> updateUnReadInfo();
    }

    abstract class Presenter extends TokenPresenter<View, Model> {
        public abstract void getPermission();
        public abstract void getUnReadInfo();
        public abstract void updateUnReadInfo();
    }

    interface View extends BaseView<Object> {
        void getPermission(boolean hasPermission);
        void getUnReadInfo();
        void updateUnReadInfo();
    }
}
