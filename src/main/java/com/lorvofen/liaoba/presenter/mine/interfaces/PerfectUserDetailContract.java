package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import io.reactivex.Observable;

/**
 * Contract of completing a new user's profile: the avatar is uploaded first, then the profile is
 * sent with the avatar's URL.
 */
public interface PerfectUserDetailContract {

    interface View extends BaseView {
        /** The uploaded avatar's URL. */
        void uploadImage(String url);

        void editSuccess();
    }

    interface Model extends BaseModel {
        /** Uploads the image at path; emits its URL. */
        Observable<String> uploadImage(String path);

        Observable<String> editUserInfo(String avatar, String nickname, int gender, String countryId, String inviteCode, String stateId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void uploadImage(String path);

        public abstract void editUserInfo(String avatar, String nickname, int gender, String countryId, String inviteCode, String stateId);
    }
}
