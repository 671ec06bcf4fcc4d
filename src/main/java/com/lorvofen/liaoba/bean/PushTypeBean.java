package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PushTypeBean implements Serializable {
    private int type;
    @SerializedName("chat_type") private int chatType;
    @SerializedName("target_id") private String targetId;
    private String url;
    @SerializedName("room_id") private String roomId;
    @SerializedName("text_room") private String textRoom;
    @SerializedName("post_id") private String postId;
    private String id;
    private String nickname;
    @SerializedName("right_nickname") private String rightNickname;
    private String avatar;
    @SerializedName("right_avatar") private String rightAvatar;
    @SerializedName("ad_url") private String adUrl;
    @SerializedName("sns_id") private String snsId;
    @SerializedName("user_id") private String userId;
    @SerializedName("jump_url") private String jumpUrl;
    @SerializedName("tim_uid") private String timUid;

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

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRightNickname() {
        return rightNickname;
    }

    public void setRightNickname(String rightNickname) {
        this.rightNickname = rightNickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRightAvatar() {
        return rightAvatar;
    }

    public void setRightAvatar(String rightAvatar) {
        this.rightAvatar = rightAvatar;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getSnsId() {
        return snsId;
    }

    public void setSnsId(String snsId) {
        this.snsId = snsId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getTimUid() {
        return timUid;
    }

    public void setTimUid(String timUid) {
        this.timUid = timUid;
    }
}
