/*
 * Carries one friend notice entry parsed from JSON with Gson: its id, the user and other id, the
 * sender's profile and badges, the last message and a status. Gson fills the fields by reflection
 * and uses each @SerializedName key in place of the field name. The getters and setters read and
 * write the fields with no checks.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class FriendNoticeBean implements Serializable {
    /**
     * With no annotation, Gson matches this field to the JSON key "id" exactly, and a missing key
     * leaves it 0.
     */
    private int id;
    /**
     * Kept as a String, so ids are compared as text, not as numbers; an absent key leaves it null.
     */
    @SerializedName("other_id") private String otherId;

    /**
     * Two add-time fields exist side by side: this long one and the int addTime below. Each is
     * filled from its own key, so setting one does not update the other.
     */
    @SerializedName("add_time_long") private long addTimeLong;
    @SerializedName("user_id") private String userId;
    private String nickname;
    @SerializedName("last_message") private String lastMessage;
    private int status;
    private String avatar;
    /**
     * An int, so a JSON number above Integer.MAX_VALUE cannot be parsed into it, unlike
     * addTimeLong.
     */
    @SerializedName("add_time") private int addTime;
    @SerializedName("country_flag") private String countryFlag;
    private int vip;
    @SerializedName("vip_time") private int vipTime;
    @SerializedName("wealth_level") private int wealthLevel;
    @SerializedName("charm_level") private int charmLevel;
    @SerializedName("active_level") private int activeLevel;
    @SerializedName("svip_level") private int svipLevel;
    /**
     * The three *_value fields are doubles while the matching *_level fields are ints, so
     * fractional values from JSON are kept as sent.
     */
    @SerializedName("wealth_value") private double wealthValue;
    @SerializedName("charm_value") private double charmValue;
    @SerializedName("active_value") private double activeValue;

    /**
     * The accessors store and return each field as it is, so a caller can change values after Gson
     * has filled the object.
     */
    public long getAddTimeLong() {
        return addTimeLong;
    }

    public void setAddTimeLong(long addTimeLong) {
        this.addTimeLong = addTimeLong;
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

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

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

    public int getSvipLevel() {
        return svipLevel;
    }

    public void setSvipLevel(int svipLevel) {
        this.svipLevel = svipLevel;
    }

    public double getWealthValue() {
        return wealthValue;
    }

    public void setWealthValue(double wealthValue) {
        this.wealthValue = wealthValue;
    }

    public double getCharmValue() {
        return charmValue;
    }

    public void setCharmValue(double charmValue) {
        this.charmValue = charmValue;
    }

    public double getActiveValue() {
        return activeValue;
    }

    public void setActiveValue(double activeValue) {
        this.activeValue = activeValue;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOtherId() {
        return otherId;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
    }
}
