/*
 * A Gson-mapped pairing of a ChatRoom with two sides' avatars and scores: user_avatar with
 * user_score for one side, and attack_avatar with attatck_score for the other.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class HomeGameChatRoomBean implements Serializable {
    /**
     * room_info is a nested ChatRoom object, null when its key is missing.
     */
    private ChatRoom room_info;
    @SerializedName("user_avatar") private String userAvatar;
    @SerializedName("attack_avatar") private String attackAvatar;
    private int user_score;
    /**
     * The spelling attatck_score is used as is by the field and by its accessors getAttatck_score
     * and setAttatck_score.
     */
    private int attatck_score;

    public ChatRoom getRoom_info() {
        return room_info;
    }

    public void setRoom_info(ChatRoom room_info) {
        this.room_info = room_info;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getAttackAvatar() {
        return attackAvatar;
    }

    public void setAttackAvatar(String attackAvatar) {
        this.attackAvatar = attackAvatar;
    }

    public int getUser_score() {
        return user_score;
    }

    public void setUser_score(int user_score) {
        this.user_score = user_score;
    }

    public int getAttatck_score() {
        return attatck_score;
    }

    public void setAttatck_score(int attatck_score) {
        this.attatck_score = attatck_score;
    }
}
