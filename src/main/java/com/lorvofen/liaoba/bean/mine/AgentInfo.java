/*
 * An agent's profile and earnings as Gson reads them: user number, nickname, sex code, country
 * flag, avatar, a credit4 value, and gold and dollar totals for the day, this week and last week.
 * Every figure is a String, so amounts keep whatever form they arrive in, and code that adds or
 * compares them must parse each one and handle null or non-numeric text itself. Every field has a
 * getter and setter pair with no checks.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class AgentInfo implements Serializable {
    @SerializedName("user_no") private String userNo;
    private String nickname;
    /**
     * The only numeric field; it is zero when the sex key is absent.
     */
    private int sex;
    @SerializedName("country_flag") private String countryFlag;
    private String avatar;
    /**
     * credit4 has no annotation, so it reads a key spelled credit4, unlike the snake-case keys of
     * the other figures.
     */
    private String credit4;
    /**
     * Gold and dollar come in matched pairs for the day, this week and last week. Each of the six
     * is its own key, and nothing keeps a pair consistent.
     */
    @SerializedName("day_golds") private String dayGolds;
    @SerializedName("day_dollar") private String dayDollar;
    @SerializedName("this_week_golds") private String thisWeekGolds;
    @SerializedName("this_week_dollar") private String thisWeekDollar;
    @SerializedName("last_week_golds") private String lastWeekGolds;
    @SerializedName("last_week_dollar") private String lastWeekDollar;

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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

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

    public String getCredit4() {
        return credit4;
    }

    public void setCredit4(String credit4) {
        this.credit4 = credit4;
    }

    public String getDayGolds() {
        return dayGolds;
    }

    public void setDayGolds(String dayGolds) {
        this.dayGolds = dayGolds;
    }

    public String getDayDollar() {
        return dayDollar;
    }

    public void setDayDollar(String dayDollar) {
        this.dayDollar = dayDollar;
    }

    public String getThisWeekGolds() {
        return thisWeekGolds;
    }

    public void setThisWeekGolds(String thisWeekGolds) {
        this.thisWeekGolds = thisWeekGolds;
    }

    public String getThisWeekDollar() {
        return thisWeekDollar;
    }

    public void setThisWeekDollar(String thisWeekDollar) {
        this.thisWeekDollar = thisWeekDollar;
    }

    public String getLastWeekGolds() {
        return lastWeekGolds;
    }

    public void setLastWeekGolds(String lastWeekGolds) {
        this.lastWeekGolds = lastWeekGolds;
    }

    public String getLastWeekDollar() {
        return lastWeekDollar;
    }

    public void setLastWeekDollar(String lastWeekDollar) {
        this.lastWeekDollar = lastWeekDollar;
    }
}
