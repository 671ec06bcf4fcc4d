/*
 * Profile contracts: the main page loads the user's detail, fame rank, unread counts, backpack and
 * Bate value, and edits the avatar, superior and profile fields; a separate user center only loads
 * a User. Each part pairs its presenter with its own model and view.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Bate;
import com.lorvofen.liaoba.bean.MineUnReadCount;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.EnterProp;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import io.reactivex.Observable;
import java.util.List;

public interface UserDetailContract {

    interface Model extends BaseModel {
        Observable<String> editSuperior(Context context, String superiorId);
        /**
         * Emits a String for the uploaded file; editAvatar then takes a fileKey and an avatarUrl,
         * the same pair the presenter's editAvatar receives along with isGif.
         */
        Observable<String> uploadAvatar(String path, boolean isGif);
        Observable<String> editAvatar(Context context, String fileKey, String avatarUrl);
        Observable<User> getUserDetail(Context context, String userId);
        Observable<List<Rankings>> getFamousRank();
        Observable<String> toScore(int score);
        Observable<MineUnReadCount> getNewCount(Context context);
        Observable<List<BackPacket>> getBackPacket(Context context, String userId);
        /**
         * The same tag and content pair comes back to the view through editSuccess.
         */
        Observable<String> editInfo(Context context, String tag, String content);
        Observable<Bate> getBate(Context context);
    }

    interface UserCenterModel extends BaseModel {
        Observable<User> getUserCenter(String userId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void checkPushId(String pushId);
        public abstract void editSuperior(String superior_id);
        public abstract void editAvatar(String file_key,String avatarUrl, boolean isGif);
        public abstract void getUserDetail(String userId);
        public abstract void getFamousRank();
        public abstract void toScore(int mainScore);
        public abstract void getNewCount();
        public abstract void getBackpack(String user_id);
        public abstract void editInfo(String tag, String content);
        public abstract void getBate();
    }

    abstract class UserCenterPresenter extends BasePresenter<UserCenterView, UserCenterModel> {
        public abstract void getUserCenter(String userId);
    }

    interface UserCenterView extends BaseView {
        void getUserDetail(User user);
    }

    interface View extends BaseView {
        void editCountryFailure(String message);
        void editSexFailure();
        void editSuccess(String tag, String content);
        void getBate(Bate bate);
        /**
         * The model's getBackPacket emits a list of BackPacket, while this callback takes a list
         * of strings and an EnterProp.
         */
        void getUsingMedals(List<String> list, EnterProp enterPropInfo);
        void getUserDetail(User userInfo);
        void getNewCount(MineUnReadCount unReadNumber);
        void getFamousRank(List<Rankings> rankingList);
    }
}
