/*
 * Describes one pairing between two users as Gson parses it: the first side (userId, nickname,
 * avatar), the second side under the accept_* keys, timing, level, sign status and sign number,
 * and several display values. CoupleDetailBean holds this type, while CpPrivilegeBean declares its
 * own nested CpInfo that shadows this one inside that class. Field types follow the payload as
 * sent and mix String, int and long even for similar values.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CpInfo implements Serializable {
    @SerializedName("user_id") private String userId;
    private String nickname;
    private String avatar;
    /**
     * The accept_* fields describe the second user and are independent of the first block, and
     * nothing here checks that both sides are filled or that they differ.
     */
    @SerializedName("accept_id") private String acceptId;
    @SerializedName("accept_nickname") private String acceptNickname;
    @SerializedName("accept_avatar") private String acceptAvatar;
    /**
     * accept_sex is a String, while BlessUser keeps sex as an int, so compare values here as text.
     */
    @SerializedName("accept_sex") private String acceptSex;
    @SerializedName("accept_no") private String acceptNo;
    @SerializedName("accept_country") private String acceptCountry;
    /**
     * create_time stays a String as sent, unlike cpEndTime below, which must parse as a JSON
     * number into a long.
     */
    @SerializedName("create_time") private String createTime;
    @SerializedName("cp_end_time") private long cpEndTime;
    @SerializedName("cp_level") private int cpLevel;
    /**
     * Sign status and sign number are ints with 0 as the absent default, so a missing key reads
     * the same as zero.
     */
    @SerializedName("cp_sign_status") private int cpSignStatus;
    @SerializedName("cp_sign_number") private int cpSignNumber;
    /**
     * is_message is an int, not a boolean, so Gson rejects a JSON true or false for this key.
     */
    @SerializedName("is_message") private int isMessage;
    /**
     * bless_value, comment_value and value are Strings, so any arithmetic on them needs a parse
     * that can fail on empty or non-numeric text.
     */
    @SerializedName("bless_value") private String blessValue;
    @SerializedName("comment_value") private String commentValue;
    private String value;
    /**
     * visitors_value is an int, and Gson accepts a plain or quoted number for it but throws on
     * other text.
     */
    @SerializedName("visitors_value") private int visitorsValue;
    @SerializedName("cp_love") private String cpLove;
    @SerializedName("background_url") private String backgroundUrl;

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

    public String getAcceptId() {
        return acceptId;
    }

    public void setAcceptId(String acceptId) {
        this.acceptId = acceptId;
    }

    public String getAcceptNickname() {
        return acceptNickname;
    }

    public void setAcceptNickname(String acceptNickname) {
        this.acceptNickname = acceptNickname;
    }

    public String getAcceptAvatar() {
        return acceptAvatar;
    }

    public void setAcceptAvatar(String acceptAvatar) {
        this.acceptAvatar = acceptAvatar;
    }

    public String getAcceptSex() {
        return acceptSex;
    }

    public void setAcceptSex(String acceptSex) {
        this.acceptSex = acceptSex;
    }

    public String getAcceptNo() {
        return acceptNo;
    }

    public void setAcceptNo(String acceptNo) {
        this.acceptNo = acceptNo;
    }

    public String getAcceptCountry() {
        return acceptCountry;
    }

    public void setAcceptCountry(String acceptCountry) {
        this.acceptCountry = acceptCountry;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getCpEndTime() {
        return cpEndTime;
    }

    public void setCpEndTime(long cpEndTime) {
        this.cpEndTime = cpEndTime;
    }

    public int getCpLevel() {
        return cpLevel;
    }

    public void setCpLevel(int cpLevel) {
        this.cpLevel = cpLevel;
    }

    public int getCpSignStatus() {
        return cpSignStatus;
    }

    public void setCpSignStatus(int cpSignStatus) {
        this.cpSignStatus = cpSignStatus;
    }

    public int getCpSignNumber() {
        return cpSignNumber;
    }

    public void setCpSignNumber(int cpSignNumber) {
        this.cpSignNumber = cpSignNumber;
    }

    public int getIsMessage() {
        return isMessage;
    }

    public void setIsMessage(int isMessage) {
        this.isMessage = isMessage;
    }

    public String getBlessValue() {
        return blessValue;
    }

    public void setBlessValue(String blessValue) {
        this.blessValue = blessValue;
    }

    public String getCommentValue() {
        return commentValue;
    }

    public void setCommentValue(String commentValue) {
        this.commentValue = commentValue;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getVisitorsValue() {
        return visitorsValue;
    }

    public void setVisitorsValue(int visitorsValue) {
        this.visitorsValue = visitorsValue;
    }

    public String getCpLove() {
        return cpLove;
    }

    public void setCpLove(String cpLove) {
        this.cpLove = cpLove;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }
}
