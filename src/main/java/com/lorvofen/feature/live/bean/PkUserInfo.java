/*
 * Holds one side of a PK as Gson parses it: ids, nickname, avatar, rtc_token, room id, an int
 * score, two flags, country_url, sex, svip level, user number, contribution, charm and active
 * values, and a list of PkSupportUser. PkInfo holds two of these, as left_info and right_info.
 * Each accessor reads or writes its field directly, with no copying or checks.
 */
package com.lorvofen.feature.live.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Serializable together with PkInfo; the supportList elements are PkSupportUser, which is
 * Serializable as well.
 */
public class PkUserInfo implements Serializable {
    @SerializedName("user_id") private String userId;
    private String nickname;
    private String avatar;
    @SerializedName("rtc_token") private String rtcToken;
    @SerializedName("room_id") private String roomId;
    /**
     * An int, unlike the String scores in PkInfo; it is 0 when the key is absent.
     */
    private int score;
    /**
     * Booleans default to false when the key is missing, so false also covers an absent value.
     */
    @SerializedName("break_relay") private boolean breakRelay;
    @SerializedName("right_id") private String rightId;
    @SerializedName("evenly_matched") private boolean evenlyMatched;
    /**
     * Has no annotation, so the JSON key must be exactly country_url.
     */
    private String country_url;
    private int sex;
    @SerializedName("svip_level") private String svipLevel;
    @SerializedName("user_no") private String userNo;
    @SerializedName("contribution_value") private String contributionValue;
    @SerializedName("charm_value") private String charmValue;
    @SerializedName("active_value") private String activeValue;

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

    public String getRtcToken() {
        return rtcToken;
    }

    public void setRtcToken(String rtcToken) {
        this.rtcToken = rtcToken;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public boolean isBreakRelay() {
        return breakRelay;
    }

    public void setBreakRelay(boolean breakRelay) {
        this.breakRelay = breakRelay;
    }

    public String getRightId() {
        return rightId;
    }

    public void setRightId(String rightId) {
        this.rightId = rightId;
    }

    public boolean isEvenlyMatched() {
        return evenlyMatched;
    }

    public void setEvenlyMatched(boolean evenlyMatched) {
        this.evenlyMatched = evenlyMatched;
    }

    public String getCountry_url() {
        return country_url;
    }

    public void setCountry_url(String country_url) {
        this.country_url = country_url;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSvipLevel() {
        return svipLevel;
    }

    public void setSvipLevel(String svipLevel) {
        this.svipLevel = svipLevel;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getContributionValue() {
        return contributionValue;
    }

    public void setContributionValue(String contributionValue) {
        this.contributionValue = contributionValue;
    }

    public String getCharmValue() {
        return charmValue;
    }

    public void setCharmValue(String charmValue) {
        this.charmValue = charmValue;
    }

    public String getActiveValue() {
        return activeValue;
    }

    public void setActiveValue(String activeValue) {
        this.activeValue = activeValue;
    }

    /**
     * Mapped like the other fields even though it is declared after the accessors. It is null, not
     * an empty list, when support_list is absent, so check it for null before iterating.
     */
    @SerializedName("support_list") private java.util.List<PkSupportUser> supportList;

    public java.util.List<PkSupportUser> getSupportList() {
        return supportList;
    }

    public void setSupportList(java.util.List<PkSupportUser> supportList) {
        this.supportList = supportList;
    }
}
