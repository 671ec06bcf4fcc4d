// Stand-in for Tencent IM SDK's V2TIMManager (com.tencent.imsdk:imsdk; its native library cannot load
// here, and the IM service cannot be had). A small IM kept in memory for the process: the logged-in user's
// conversations (each user of the run has their own; a private message shows in both users'), each with its messages; a message sent is stored in its conversation and delivered to the
// message listeners; each user's profile (nickname, avatar) as they set it, which names them in conversations and messages. Callbacks come on the main thread.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager();

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    private String loginUser;
    /** Each user's profile, by user id. */
    private final Map<String, V2TIMUserFullInfo> profiles = new ConcurrentHashMap<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        loginUser = userID;
        CONVERSATION_MANAGER.switchTo(userID);
        if (callback != null) MAIN.post(callback::onSuccess);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) MAIN.post(callback::onSuccess);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    /** Leaves a group: its profile and its conversation are dropped. */
    public void quitGroup(String groupID, V2TIMCallback callback) {
        GROUP_MANAGER.forget(groupID);
        CONVERSATION_MANAGER.deleteConversation("group_" + groupID, null);
        if (callback != null) MAIN.post(callback::onSuccess);
    }

    /** Sets the logged-in user's profile (nickname, avatar). */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser != null) profiles.put(loginUser, info);
        if (callback != null) MAIN.post(callback::onSuccess);
    }

    /** A user's profile as they set it (an empty one if they set none). */
    static V2TIMUserFullInfo profileOf(String userID) {
        V2TIMUserFullInfo info = userID == null ? null : INSTANCE.profiles.get(userID);
        return info == null ? new V2TIMUserFullInfo() : info;
    }
}
