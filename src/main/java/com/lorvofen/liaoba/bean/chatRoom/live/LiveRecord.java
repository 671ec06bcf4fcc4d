/*
 * One user entry in a live record. It holds the user's wealth, charm and active levels and values,
 * profile fields, when the entry was added, and its type. Gson reads it from JSON.
 */
package com.lorvofen.liaoba.bean.chatRoom.live;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class LiveRecord implements Serializable {
    /**
     * An int level. Its matching value on the next line is a String.
     */
    @SerializedName("wealth_level") private int wealthLevel;
    /**
     * A String, so it must be parsed before any numeric use.
     */
    @SerializedName("wealth_value") private String wealthValue;
    @SerializedName("charm_level") private int charmLevel;
    /**
     * A String, like the other level values.
     */
    @SerializedName("charm_value") private String charmValue;
    @SerializedName("active_level") private int activeLevel;
    /**
     * A String, like wealthValue and charmValue.
     */
    @SerializedName("active_value") private String activeValue;
    /**
     * Unannotated, so it is read from the JSON key nickname.
     */
    private String nickname;
    private String avatar;
    @SerializedName("user_id") private String userId;
    /**
     * An int code. The code here gives no mapping of its values.
     */
    private int sex;
    /**
     * An int read from add_time. Values beyond the int range cannot be held.
     */
    @SerializedName("add_time") private int addTime;
    /**
     * An int read from type. The code here gives no meaning to its values.
     */
    private int type;

    public int getWealthLevel() {
        return wealthLevel;
    }

    public void setWealthLevel(int wealthLevel) {
        this.wealthLevel = wealthLevel;
    }

    public String getWealthValue() {
        return wealthValue;
    }

    public void setWealthValue(String wealthValue) {
        this.wealthValue = wealthValue;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public String getCharmValue() {
        return charmValue;
    }

    public void setCharmValue(String charmValue) {
        this.charmValue = charmValue;
    }

    public int getActiveLevel() {
        return activeLevel;
    }

    public void setActiveLevel(int activeLevel) {
        this.activeLevel = activeLevel;
    }

    public String getActiveValue() {
        return activeValue;
    }

    public void setActiveValue(String activeValue) {
        this.activeValue = activeValue;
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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
