/*
 * One entry of the home online list as Gson reads it: a room id and room type, a nickname, sex,
 * avatar and country flag, VIP fields, a count, and a list of online avatars. Apart from roomId,
 * which has only a getter, every field has a setter, so an entry can be edited after parsing.
 */
package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class HomeOnlineBean implements Serializable {
    private int vip;
    /**
     * Held as a long; a value past the int range would not fit an int field, and Gson would then
     * fail the whole parse.
     */
    @SerializedName("vip_time") private long vipTime;
    @SerializedName("room_id") private String roomId;
    private String nickname;
    private int sex;
    @SerializedName("online_avatar") private List<String> onlineAvatar;
    private int number;
    private String avatar;
    /**
     * The key s_vip maps to sVip, whose accessors are getSVip and setSVip. Gson matches on the
     * annotation, so the accessor spelling has no effect on parsing.
     */
    @SerializedName("s_vip") private int sVip;
    @SerializedName("country_flag") private String countryFlag;
    @SerializedName("room_type") private int roomType;

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public long getVipTime() {
        return vipTime;
    }

    public void setVipTime(long vipTime) {
        this.vipTime = vipTime;
    }

    public String getRoomId() {
        return roomId;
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

    public List<String> getOnlineAvatar() {
        return onlineAvatar;
    }

    public void setOnlineAvatar(List<String> onlineAvatar) {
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

    public int getSVip() {
        return sVip;
    }

    public void setSVip(int sVip) {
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
