/*
 * One Model serves two presenter and view pairs. Presenter and View back activity creation: they
 * load the user's rooms and the support information. PresenterList and ViewList back the activity
 * lists: they page through activities by status and type, and subscribe to an activity.
 */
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

    interface Model extends BaseModel {
        Observable<List<ChatRoom>> getMyRoom();
        Observable<ActivitySupportBean> getActivitySupportInfo();
        /** A page of activities of a kind; status narrows them to one list (0 all, 1 coming soon, 2 partying, 3 over). */
        Observable<List<ActivityBean>> getActivityList(int page, int status, int activityType);
        /**
         * follow is the subscribe-or-unsubscribe flag taken from the presenter's subscribe
         * argument.
         */
        Observable<String> subscribe(String id, boolean follow);
    }

    /** Creating an activity: the user's own room to hold it in, and the support it can get. */
    abstract class Presenter extends com.lorvofen.base.base.BasePresenter<View, Model> {
        public abstract void getMyRoom();
        public abstract void getActivitySupportInfo();
    }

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
        /**
         * subscribe says which way the change went, and position is the row to refresh. The model
         * call carries no position, so it is only sent back to the view.
         */
        void subscribeSuccess(String id, boolean subscribe, int position);
    }

    abstract class PresenterList extends BasePresenter<ViewList, Model> {
        public abstract void getActivityList(int page, int status, int activityType);
        /**
         * position is not sent to the model and only comes back in subscribeSuccess.
         */
        public abstract void subscribe(String id, boolean subscribe, int position);
    }
}
