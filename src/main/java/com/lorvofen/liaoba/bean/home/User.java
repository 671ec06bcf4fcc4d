/*
 * A user as Gson reads it: avatar, number from user_no, id from user_id, nickname, and gold as a
 * long. getUser_id and setUser_id are a second pair of accessors over the same userId field, so a
 * value set through either pair is seen by both.
 */
package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class User implements Serializable {
    private String avatar;
    @SerializedName("user_no") private String userNo;
    @SerializedName("user_id") private String userId;
    private String nickname;
    /**
     * An unannotated long read from the gold key; a long holds totals past the int range without
     * failing the parse.
     */
    private long gold;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getGold() {
        return gold;
    }

    public void setGold(long gold) {
        this.gold = gold;
    }

    public String getUser_id() {
        return userId;
    }

    public void setUser_id(String user_id) {
        this.userId = user_id;
    }
}
