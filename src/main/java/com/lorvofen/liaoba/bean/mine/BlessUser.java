/*
 * Carries one user entry parsed by Gson from server JSON: identity and display fields, a free-form
 * value string, membership levels and three long values named wealth, charm and active. Keys given
 * by @SerializedName are snake_case, and unannotated fields are read under their own names.
 * Nothing here computes or checks anything, so each field holds whatever the payload or a setter
 * put there, with 0 or null where a key was absent.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class BlessUser implements Serializable {
    /**
     * user_id is the key the server sends, so the field can be renamed as long as the annotation
     * stays.
     */
    @SerializedName("user_id") private String userId;
    private String thumb;
    private String avatar;
    private String number;
    private String nickname;
    private String value;
    /**
     * create_time is parsed as an int here, so a quoted non-numeric value or one past int range
     * makes Gson throw instead of falling back.
     */
    @SerializedName("create_time") private int createTime;
    private int sex;
    @SerializedName("vip") private int vip;
    /**
     * vip_time is held as a long, so values beyond int range parse without loss.
     */
    @SerializedName("vip_time") private long vipTime;
    @SerializedName("svip") private int sVip;
    /**
     * The three values below are longs, and an absent key leaves 0, the same as a real zero.
     */
    @SerializedName("wealth_value") private long wealthValue;
    @SerializedName("charm_value") private long charmValue;
    @SerializedName("active_value") private long activeValue;
    private String flag;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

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

    public int getSVip() {
        return sVip;
    }

    public void setSVip(int sVip) {
        this.sVip = sVip;
    }

    public long getWealthValue() {
        return wealthValue;
    }

    public void setWealthValue(long wealthValue) {
        this.wealthValue = wealthValue;
    }

    public long getCharmValue() {
        return charmValue;
    }

    public void setCharmValue(long charmValue) {
        this.charmValue = charmValue;
    }

    public long getActiveValue() {
        return activeValue;
    }

    public void setActiveValue(long activeValue) {
        this.activeValue = activeValue;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
