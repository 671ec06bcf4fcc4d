package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class TransferBranchInfoBean implements Serializable {
    private String nickname;
    @SerializedName("user_no") private String userNo;
    @SerializedName("user_id") private String userId;
    private String credit4;
    private String credit8;
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCredit4() {
        return credit4;
    }

    public void setCredit4(String credit4) {
        this.credit4 = credit4;
    }

    public String getCredit8() {
        return credit8;
    }

    public void setCredit8(String credit8) {
        this.credit8 = credit8;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
