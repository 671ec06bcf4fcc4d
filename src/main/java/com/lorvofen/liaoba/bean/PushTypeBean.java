package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;

/**
 * What a push notification opens: its type (5 = a chat, one-to-one or, with chatType 2, a group),
 * the chat partner or group (targetId, else timUid), a room, a post, a url or a text room.
 */
public class PushTypeBean {

    private int type;
    private int chatType;
    private String targetId;
    private String timUid;
    private String url;
    @SerializedName("room_id")
    private String roomId;
    @SerializedName("text_room")
    private String textRoom;
    @SerializedName("post_id")
    private int postId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTimUid() {
        return timUid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getTextRoom() {
        return textRoom;
    }

    public void setTextRoom(String textRoom) {
        this.textRoom = textRoom;
    }

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }
}
