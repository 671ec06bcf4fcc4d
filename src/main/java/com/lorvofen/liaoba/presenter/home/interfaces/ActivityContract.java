package com.lorvofen.liaoba.presenter.home.interfaces;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ActivitySupportBean;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import io.reactivex.Observable;
import java.util.List;

public interface ActivityContract {

    interface View extends BaseView {
        void createSuccess(String activityInfo);
        void uploadPhotoSuccess(String photoUrl);
        void getActivitySupportInfo(ActivitySupportBean bean);
        void getMyRoom(ChatRoom room);
    }

    interface ViewList extends BaseView {
        void getActivityList(int page, List<ActivityBean> datas);
        void getComingSoonActivity(int page, List<ActivityBean> datas);
        void getOverActivity(int page, List<ActivityBean> datas);
        void getPartyingActivity(int page, List<ActivityBean> datas);
        void subscribeSuccess(String id, boolean subscribe, int position);
    }

    interface Model extends BaseModel {
        /** A page of activities of a kind; status narrows them to one list (0 all, 1 coming soon, 2 partying, 3 over). */
        Observable<List<ActivityBean>> getActivityList(int page, int status, int activityType);
        Observable<String> subscribe(String id, boolean follow);
    }

    abstract class PresenterList extends BasePresenter<ViewList, Model> {
        public abstract void getActivityList(int page, int status, int activityType);
        public abstract void subscribe(String id, boolean subscribe, int position);
    }
}
