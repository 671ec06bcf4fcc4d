// Stand-in for Tencent IM SDK's V2TIMConversation: one chat (with a user or a group) and its last message (the IM service cannot be had here; see V2TIMManager).
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String conversationID;
    private final int type;
    private final String userID;
    private final String groupID;
    V2TIMMessage lastMessage;
    int unreadCount;
    boolean pinned;

    V2TIMConversation(int type, String peer) {
        this.type = type;
        this.userID = type == V2TIM_C2C ? peer : null;
        this.groupID = type == V2TIM_GROUP ? peer : null;
        this.conversationID = (type == V2TIM_C2C ? "c2c_" : "group_") + peer;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /** The name the conversation shows: the peer's nickname, or the group's name; else the id. */
    public String getShowName() {
        String name = type == V2TIM_C2C ? V2TIMManager.profileOf(userID).getNickName() : V2TIMManager.getGroupManager().obtain(groupID).getGroupName();
        return name == null || name.isEmpty() ? (type == V2TIM_C2C ? userID : groupID) : name;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public boolean isPinned() {
        return pinned;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
