package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class HomeOnlineBean implements Serializable {
    private int vip;
    @SerializedName("vip_time") private int vipTime;
    private String nickname;
    private int sex;
    @SerializedName("online_avatar") private List<Object> onlineAvatar;
    private int number;
    private String avatar;
    @SerializedName("s_vip") private String sVip;
    @SerializedName("country_flag") private String countryFlag;
    @SerializedName("room_type") private int roomType;

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getVipTime() {
        return vipTime;
    }

    public void setVipTime(int vipTime) {
        this.vipTime = vipTime;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public List<Object> getOnlineAvatar() {
        return onlineAvatar;
    }

    public void setOnlineAvatar(List<Object> onlineAvatar) {
        this.onlineAvatar = onlineAvatar;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getsVip() {
        return sVip;
    }

    public void setsVip(String sVip) {
        this.sVip = sVip;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }
}
