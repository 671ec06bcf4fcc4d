/*
 * One user entry of the official list: ids, avatar, nickname, a country flag, an int sex, a
 * contact format and the contact itself. Fields with snake_case keys are mapped through
 * annotations. avatar, nickname, sex, credit4 and number read keys equal to their own names.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class OfficialUserBean implements Serializable {
    @SerializedName("user_id") private String userId;
    private String avatar;
    @SerializedName("user_no") private String userNo;
    private String nickname;
    @SerializedName("country_flag") private String countryFlag;
    /**
     * This is an int code that reads 0 both when the server sends 0 and when the key is missing,
     * so those two cases can't be told apart.
     */
    private int sex;
    /**
     * It is kept as a String, and its value is neither checked nor parsed here.
     */
    private String credit4;
    private int number;
    /**
     * This is read separately from contactInfo, and nothing here checks that the two agree.
     */
    @SerializedName("contact_format") private String contactFormat;
    @SerializedName("contact_info") private String contactInfo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getCredit4() {
        return credit4;
    }

    public void setCredit4(String credit4) {
        this.credit4 = credit4;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getContactFormat() {
        return contactFormat;
    }

    public void setContactFormat(String contactFormat) {
        this.contactFormat = contactFormat;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }
}
