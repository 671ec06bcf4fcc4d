/*
 * A serializable user profile for display: country flag, avatar, nickname, sex, user number and
 * follow flag, each with a getter and setter.
 */
package com.lorvofen.feature.live.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class LiveUserInfoBean implements Serializable {
    /**
     * Only country_flag and user_no are renamed by SerializedName; the other fields use their own
     * names as keys, including the camel-case isFollow.
     */
    @SerializedName("country_flag") private String countryFlag;
    private String avatar;
    private String nickname;
    /**
     * An int that Gson leaves at 0 when the key is absent.
     */
    private int sex;
    @SerializedName("user_no") private String userNo;
    private int isFollow;

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
