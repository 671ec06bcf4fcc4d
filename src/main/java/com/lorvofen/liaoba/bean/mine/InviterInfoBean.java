package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class InviterInfoBean implements Serializable {
    private String nickname;
    @SerializedName("user_no") private String userNo;
    private String country;
    private String avatar;
    @SerializedName("user_id") private String userId;
    private boolean show;
    @SerializedName("country_info") private Object countryInfo;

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

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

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

    public Object getCountryInfo() {
        return countryInfo;
    }

    public void setCountryInfo(Object countryInfo) {
        this.countryInfo = countryInfo;
    }

    public static class User implements Serializable {
        private String nickname;
        @SerializedName("user_no") private String userNo;
        private String country;
        private String avatar;
        @SerializedName("user_id") private String userId;
        private boolean show;
        @SerializedName("country_info") private Object countryInfo;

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

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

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

        public Object getCountryInfo() {
            return countryInfo;
        }

        public void setCountryInfo(Object countryInfo) {
            this.countryInfo = countryInfo;
        }
    }
}
