package com.lorvofen.liaoba.bean.chatRoom.live;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class LiveRecord implements Serializable {
    private Object nickname;
    private String avatar;
    private int sex;
    @SerializedName("wealth_level") private int wealthLevel;
    @SerializedName("charm_level") private int charmLevel;
    @SerializedName("active_level") private int activeLevel;
    @SerializedName("add_time") private int addTime;
    private int type;

    public Object getNickname() {
        return nickname;
    }

    public void setNickname(Object nickname) {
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

    public int getWealthLevel() {
        return wealthLevel;
    }

    public void setWealthLevel(int wealthLevel) {
        this.wealthLevel = wealthLevel;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public int getActiveLevel() {
        return activeLevel;
    }

    public void setActiveLevel(int activeLevel) {
        this.activeLevel = activeLevel;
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
}
