/*
 * One entry of an SVIP list: a user's id from "user_id", plus nickname, avatar and an int level,
 * each null or 0 when its key is missing.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SVipRollInfo implements Serializable {
    @SerializedName("user_id") private String userId;
    private String nickname;
    private String avatar;
    private int level;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
