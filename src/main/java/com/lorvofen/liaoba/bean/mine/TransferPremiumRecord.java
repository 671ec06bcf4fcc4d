/*
 * One entry of the premium_list in TransferPremiumRecordDetail, read by Gson: who it concerns
 * (nickname, avatar, user_no), a title and create_time.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransferPremiumRecord implements Serializable {
    private String nickname;
    private String avatar;
    @SerializedName("user_no") private String userNo;
    private String title;
    /**
     * Kept as a string, unlike the int create_time of TransferRecord, so it can be shown without
     * converting but must be parsed before any numeric comparison.
     */
    @SerializedName("create_time") private String createTime;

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

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
