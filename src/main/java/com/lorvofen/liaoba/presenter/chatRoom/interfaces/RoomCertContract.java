/*
 * Declares the Model, Presenter and View for one room's certification. Every Model call is keyed
 * by roomId and emits a String, a RoomCertInfo or its nested UpLevelInfo. The Presenter repeats
 * each call with a void return, so results reach the screen only through the View.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo;
import com.lorvofen.liaoba.bean.mine.OfficialUserBean;
import io.reactivex.Observable;
import java.util.ArrayList;

/** A room's certification: its info and conditions, applying, upgrading, rewards and support admins. */
public interface RoomCertContract {

    interface Model extends BaseModel {
        Observable<String> applyCertification(String roomId);
        /**
         * The members go as an ArrayList, and the View's onEditSupportAdminList takes an ArrayList
         * of the same member type.
         */
        Observable<String> editSupportAdminList(String roomId, ArrayList<ChatRoomOnlineMember> dataList);
        Observable<String> exitRoomCert(String roomId);
        Observable<RoomCertInfo.UpLevelInfo> getApplyConditions(String roomId);
        Observable<RoomCertInfo> getCertInfo(String roomId);
        /**
         * isConfirm is the only argument beside roomId in this Model, and the Presenter's
         * getReward takes the same pair.
         */
        Observable<String> getReward(String roomId, boolean isConfirm);
        Observable<String> quitSupport(String roomId);
        Observable<String> upgrade(String roomId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void applyCertification(String roomId);
        public abstract void editSupportAdminList(String roomId, ArrayList<ChatRoomOnlineMember> dataList);
        public abstract void exitRoomCert(String roomId);
        public abstract void getApplyConditions(String roomId);
        public abstract void getCertInfo(String roomId);
        public abstract void getReward(String roomId, boolean isConfirm);
        public abstract void quitSupport(String roomId);
        public abstract void upgrade(String roomId);
    }

    interface View extends BaseView {
        void onRoomCertInfo(RoomCertInfo certInfo);
        /** code: 1 applied, 2 reward, 3 upgraded, 4 support quit, 5 certification left; status 200 on success. */
        void onCallBackResult(int code, int status, String errMsg, boolean userStatus);
        void getOfficialInfo(OfficialUserBean data);
        void onEditSupportAdminList(ArrayList<ChatRoomOnlineMember> dataList);
    }
}
