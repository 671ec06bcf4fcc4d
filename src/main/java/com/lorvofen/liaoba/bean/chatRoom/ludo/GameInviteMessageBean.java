/*
 * An invitation to a game in a room, read from JSON by Gson. It says who sent it and which room,
 * and type gives the kind of invitation.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class GameInviteMessageBean implements Serializable {
    /**
     * The invitation kind. The code here gives no meaning to its values.
     */
    private int type;
    @SerializedName("user_name") private String userName;
    /**
     * An int room number, kept apart from the String roomId.
     */
    @SerializedName("room_number") private int roomNumber;
    /**
     * A String id from room_id, separate from roomNumber.
     */
    @SerializedName("room_id") private String roomId;
    @SerializedName("user_id") private String userId;
    private String avatar;
    /**
     * An int code for the sender's sex, unmapped here.
     */
    private int sex;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(int roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
