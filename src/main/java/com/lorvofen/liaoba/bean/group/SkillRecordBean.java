/*
 * Holds one record as Gson maps it: a user (user_id, nickname, avatar), an op_avatar, type and
 * level codes, an add_time and a hit flag, each with a plain getter and setter.
 */
package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SkillRecordBean implements Serializable {
    @SerializedName("user_id") private String userId;
    private String nickname;
    private String avatar;
    private int type;
    @SerializedName("op_avatar") private String opAvatar;
    private int level;
    /**
     * An int, so a value above 2147483647 or with a fraction makes the parse fail.
     */
    @SerializedName("add_time") private int addTime;
    /**
     * A JSON boolean or a "true"/"false" string is accepted. A numeric 0 or 1 makes Gson throw,
     * and any other string reads as false.
     */
    private boolean hit;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOpAvatar() {
        return opAvatar;
    }

    public void setOpAvatar(String opAvatar) {
        this.opAvatar = opAvatar;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }

    public boolean isHit() {
        return hit;
    }

    public void setHit(boolean hit) {
        this.hit = hit;
    }
}
