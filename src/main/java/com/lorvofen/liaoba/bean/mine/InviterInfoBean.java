package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class InviterInfoBean implements Serializable {
    @SerializedName("user_id") private String userId;
    private boolean show;
    private String nickname;
    @SerializedName("user_no") private String userNo;
    @SerializedName("country_info") private Object countryInfo;
    private String avatar;
    private Object country;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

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

    public Object getCountryInfo() {
        return countryInfo;
    }

    public void setCountryInfo(Object countryInfo) {
        this.countryInfo = countryInfo;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Object getCountry() {
        return country;
    }

    public void setCountry(Object country) {
        this.country = country;
    }
}
