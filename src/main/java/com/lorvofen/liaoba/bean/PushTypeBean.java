/*
 * The decoded payload of a push message: an int type plus the targets it may point at, namely a
 * chat target with its chat_type, a url, a room with text_room, a post id and a tim_uid. This
 * class only holds the values; nothing here ties any field to a particular type value.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PushTypeBean implements Serializable {
    private int type;
    /**
     * chat_type is a raw int whose values are not interpreted in this class.
     */
    @SerializedName("chat_type") private int chatType;
    @SerializedName("target_id") private String targetId;
    private String url;
    @SerializedName("room_id") private String roomId;
    @SerializedName("text_room") private String textRoom;
    /**
     * post_id is an int while the other ids are strings. A missing key gives 0 here but null for
     * the string ids.
     */
    @SerializedName("post_id") private int postId;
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

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public String getTimUid() {
        return timUid;
    }

    public void setTimUid(String timUid) {
        this.timUid = timUid;
    }
}
