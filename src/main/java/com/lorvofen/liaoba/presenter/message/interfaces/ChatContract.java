/*
 * Declares the chat contracts: a conversation list screen and two chat screens, one-to-one and
 * group. All three presenter types bind to the single Model declared here. The chat screens share
 * a generic View and Presenter that carry image upload, upload check and message sending, and
 * C2CChatPresenter and GroupChatPresenter extend that shared Presenter. ConversationPresenter
 * extends BasePresenter directly. Every Model call returns an RxJava Observable.
 */
package com.lorvofen.liaoba.presenter.message.interfaces;

import androidx.collection.ArraySet;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.bean.mine.RecentStatusBean;
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface ChatContract {
    interface ConversationView extends BaseView<Object> {
        void deleteAllConversation();

        /**
         * Receives the same ArraySet<String> type that Model.getSayHiList emits.
         */
        void getSayHi(ArraySet<String> users);
    }

    interface Model extends BaseModel {

        Observable<String> acceptSpecialInvite(String id);

        Observable<String> refuseSpecialInvite(String id);

        Observable<String> removeFromBlack(String id);

        Observable<String> addToBlack(String id);

        Observable<String> cancelFriend(String id, String desc);

        Observable<String> remarkUsername(String id, String name);

        Observable<String> follow(String id, boolean status);

        Observable<String> addFriendRequest(String id, String msg);

        Observable<String> deleteAllConversation();

        Observable<SpecialRelationInfo> getSpecialRelationList(String id);

        Observable<User> getSimpleUserData(String userId);

        Observable<GroupBean> getSimpleGroupData(String userId);

        /**
         * C2CChatPresenter.getRecentStatus takes only an id while this call takes a RequestBody,
         * so the body is built between the two.
         */
        Observable<RecentStatusBean> getRecentStatus(RequestBody request);

        Observable<String> uploadPhoto(String path);

        Observable<String> uploadCheckResult(String url, String check_id);

        Observable<ArraySet<String>> getSayHiList();
    }

    abstract class ConversationPresenter extends BasePresenter<ConversationView, Model> {

        public abstract void deleteAllConversation();

        public abstract void getSayList();
    }

    /**
     * View here resolves to the generic ChatContract.View declared further down, because a nested
     * member type is in scope for the whole interface body.
     */
    interface C2CChatView extends View<Object> {

        void followResult(boolean status);

        void showGetRelationShipExpandCard();

        /**
         * Status fields arrive as separate arguments; the CharSequence allows styled text, and
         * relation_time is passed as a string.
         */
        void getRecentStatus(int online_status, int user_type, CharSequence string, List<String> avatar_url, String relation_time);

        void getUserData(User baseBean);

    }

    /**
     * Parameterising the shared Presenter with C2CChatView gives the one-to-one view's callbacks
     * alongside the shared upload and send callbacks.
     */
    abstract class C2CChatPresenter extends Presenter<C2CChatView> {

        /**
         * Model.acceptSpecialInvite takes only the id, so i, bg and music have no counterpart in
         * that call.
         */
        public abstract void acceptSpecialInvite(String id, int i, String bg, String music);

        public abstract void refuseSpecialInvite(String id);

        public abstract void removeFromBlack(String id);

        public abstract void addToBlack(String id);

        public abstract void cancelFriend(String id, String desc);

        public abstract void remarkUserName(String id, String name);

        public abstract void follow(String id, boolean with_follow);

        public abstract void getSimpleUserData(String user_id);

        public abstract void addFriendRequest(String id, String desc);

        public abstract void getRecentStatus(String id);
    }

    /**
     * The shared chat view; A is only passed on as BaseView's type argument, and both chat views
     * bind it to Object.
     */
    interface View<A> extends BaseView<A> {
        void sendMessage(TUIMessageBean tuiMessageBean);

        void uploadSuccess(String url);

        void actionSuccess(int type, String user_id);
    }

    /**
     * The type parameter is named view in lower case and bounded by View<?>, so either chat view
     * fits while the Model stays the same.
     */
    abstract class Presenter<view extends View<?>> extends BasePresenter<view, Model> {

        public abstract void uploadImage(String path);

        public abstract void uploadCheckResult(String url, String check_id);

        /**
         * Takes a whole list, while the View's sendMessage callback takes one message.
         */
        public abstract void sendMessageList(List<TUIMessageBean> list);
    }

    interface GroupChatView extends View<Object> {
        void getGroupData(GroupBean baseBean);
    }

    abstract class GroupChatPresenter extends Presenter<GroupChatView> {

        public abstract void getSimpleGroupData(String userId);


    }
}
