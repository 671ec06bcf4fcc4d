/*
 * One Model serves three presenters here: the chat room user card, a simple user loader, and the
 * special relation list. It covers profile data, follow and friend requests, the blacklist,
 * special relations, medals, album and media uploads, the gift wall, nameplate animations and VIP
 * chat counts. It also carries warn, ban and reset actions against the user given by userId.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.util.Pair;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.GiftWall;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.bean.mine.NameplateLoadData;
import com.lorvofen.liaoba.bean.mine.RecentStatusBean;
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean;
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo;
import io.reactivex.Observable;
import java.util.List;
import okhttp3.RequestBody;

public interface UserDetailsPageContract {

    abstract class ChatRoomUserDetailPresenter extends BasePresenter<ChatRoomUserDetailView, Model> {
        public abstract void getChatRoomUserDetailInfo(String userId, String roomId);
        public abstract void follow(String userId, boolean follow);
        public abstract void addFriendRequest(String userId, String message);
    }

    interface ChatRoomUserDetailView extends BaseView {
        void getRoomUserType(int type);
        void getUserData(User user);
        /**
         * The model's getBackPacket emits one flat list, while this callback and the View's take
         * two lists, medals and balloons, plus single shop and game items. The list is therefore
         * split before either view is called.
         */
        void onBackPacket(List<BackPacket> medalList, List<BackPacket> balloonsList, BackPacket shopBackPacket, BackPacket gameBackPacket);
        void followResult(boolean isFollow);
    }

    interface Model extends BaseModel {
        Observable<String> remarkUserName(String userId, String nickName);
        Observable<User> getUserData(String userId);
        Observable<User> getSimpleUserData(String userId);
        Observable<List<BackPacket>> getBackPacket(String userId);
        Observable<String> warningUser(String userId, String eve, String desc, String limitTime);
        /**
         * bannedBroadcast, bannedDesc and limitTime are all passed as strings, as are the values
         * given to resetAvatar and resetRoomInfo.
         */
        Observable<String> bannedId(String userId, String bannedBroadcast, String bannedDesc, String limitTime);
        Observable<String> bannedDevice(String userId, String bannedDeviceId);
        Observable<String> resetAvatar(String userId, String resetAvatar, String defaultAvatar);
        Observable<String> bannedBroadcast(String userId);
        Observable<String> resetRoomInfo(String userId, String resetRoomName, String resetRoomIntroduce);
        Observable<String> follow(String userId, boolean isFollow);
        Observable<String> addFriendRequest(String friendRequestUserId, String friendRequestDesc);
        Observable<String> cancelFriend(String userId, String openId);
        Observable<String> addToBlack(String userId);
        Observable<String> removeFromBlack(String userId);
        Observable<SpecialRelationInfo> getSpecialRelationList(String userId);
        Observable<String> acceptSpecialInvite(String userId);
        Observable<String> refuseSpecialInvite(String userId);
        /**
         * Emits the user and the special relation info together as one Pair, so a single request
         * can feed both getUserData and getSpecialRelationInfo.
         */
        Observable<Pair<User, SpecialRelationInfo>> getUserDataAndSpecialRelationshipInfo(String id);
        Observable<Integer> getRoomUserType(String roomId, String userId);
        Observable<String> uploadCheckResult(String userId, String result);
        Observable<String> sortMedal(List<String> tempList);
        Observable<String> deleteCloseFriendSeat();
        Observable<String> activateGame(String userId);
        Observable<String> uploadPhoto(String imageFile);
        Observable<String> uploadImage(String imageFile);
        Observable<String> delAlbum(String userId,String albumId);
        /**
         * Takes and emits a NameplateLoadData; the view's onLoadNameplateSvga also needs a list
         * position, which is not part of this call, so the caller keeps it.
         */
        Observable<NameplateLoadData> loadNameplateSvga(NameplateLoadData nameplate);
        Observable<List<GiftWall>> getGiftWall(String userId, int pageIndex);
        /**
         * Takes an okhttp RequestBody built by the caller rather than separate fields.
         */
        Observable<RecentStatusBean> getRecentStatus(RequestBody request);
        Observable<String> uploadVideo(String videoFile);
        /**
         * The Boolean reaches the view through vipSendMessageStatus as canSend.
         */
        Observable<Boolean> chatWithUnfollow(String userId, String otherId, int vipLevel);
        Observable<String> insertOrUpdateVipChatTimes(String userId, String otherId);
    }

    abstract class SimplePresenter extends BasePresenter<SimpleView, Model> {
        public abstract void getUserData(String userId);
    }

    interface SimpleView extends BaseView {
        void getUserData(User user);
    }

    abstract class SpecialPresenter extends BasePresenter<SpecialView, Model> {
        public abstract void getSpecialRelationList(String userId);
    }

    interface SpecialView extends BaseView {
        void getSpecialRelationInfo(List<SpecialRelationBean> friends);
    }

    interface View extends BaseView {
        void getUserData(User bean);
        void getRoomUserType(int type);
        void onBackPacket(List<BackPacket> medalList, List<BackPacket> balloonsList, BackPacket shopBackPacket, BackPacket gameBackPacket);
        /**
         * Unlike SpecialView, this callback keeps hisInfo, a single SpecialRelationBean, apart
         * from the list of special friends.
         */
        void getSpecialRelationInfo(SpecialRelationBean hisInfo, List<SpecialRelationBean> specialFriendList);
        void followResult(boolean isFollow);
        void getGiftList(List<GiftWall> giftList, int page);
        void getMediaInfo(int type, MediaBean mediaBean);
        void vipSendMessageStatus(boolean canSend);
        void resetAvatar(String url, int type);
        /**
         * type, selectedId and reason are not part of the model's upload calls, which take only a
         * file string, so the caller keeps them to pass here.
         */
        void uploadSuccess(int type, String url, String selectedId, String reason);
        void deleteCloseFriendSeat();
        void onLoadNameplateSvga(int position, NameplateLoadData nameplateLoadData);
        void actionSuccess(int type, String content);
    }
}
