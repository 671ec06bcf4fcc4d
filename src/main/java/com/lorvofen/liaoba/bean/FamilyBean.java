/*
 * A Gson-mapped record of a family as the server sends it: avatar, name, ids, report text,
 * membership numbers, ranking and income values, and several flags. Most numbers stay strings, so
 * callers parse member_number, rankingValue, month_income and monthlyRank themselves; maxMemNum,
 * level, identity and is_apply are ints. Two methods derive values from stored state:
 * getStarNumDrawable2 maps level to one of two drawables through ResourceUtils and the app's R
 * resources, and isCreator compares identity with 3.
 */
package com.lorvofen.liaoba.bean;

import android.graphics.drawable.Drawable;

import app.util.ResourceUtils;
import com.google.gson.annotations.SerializedName;
import com.turtalk.ziya.R;
import java.io.Serializable;

public class FamilyBean implements Serializable {
    private String family_avatar;
    private String family_name;
    /**
     * member_number is a string while maxMemNum is an int, so a check of member count against
     * capacity must parse this field first.
     */
    private String member_number;
    private String family_id;
    @SerializedName("country_flag") private String countryFlag;
    @SerializedName("ranking_value") private String rankingValue;
    @SerializedName("max_mem_num") private int maxMemNum;
    private String family_report;
    /**
     * is_apply is an int flag, not a boolean. This class gives no meaning to its values.
     */
    private int is_apply;
    private boolean auto;
    @SerializedName("level_limit") private String levelLimit;
    /**
     * level drives getStarNumDrawable2. A missing key leaves it at 0, which gives the plain star.
     */
    private int level;
    /**
     * The leading underscore carries into the accessors, which are named is_start and set_start.
     */
    private boolean _start;
    private String cord_id;
    private int identity;
    /**
     * The JSON key is_recommend maps to this field, named recommend and read through getRecommend.
     */
    @SerializedName("is_recommend") private boolean recommend;
    private String month_income;
    @SerializedName("monthly_rank") private String monthlyRank;

    public String getFamily_avatar() {
        return family_avatar;
    }

    public void setFamily_avatar(String family_avatar) {
        this.family_avatar = family_avatar;
    }

    public String getFamily_name() {
        return family_name;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    /** The family's star badge: the lit star from level 1 up, the plain star below. */
    public Drawable getStarNumDrawable2() {
        // ResourceUtils resolves the drawable on every call, and nothing is stored in the bean.
        // Example: level 2 gives family_icon_star_1, and level 0 gives family_icon_star.
        return ResourceUtils.getDrawable(level > 0 ? R.drawable.family_icon_star_1 : R.drawable.family_icon_star);
    }

    public String getMember_number() {
        return member_number;
    }

    public void setMember_number(String member_number) {
        this.member_number = member_number;
    }

    public String getFamily_id() {
        return family_id;
    }

    public void setFamily_id(String family_id) {
        this.family_id = family_id;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public String getRankingValue() {
        return rankingValue;
    }

    public void setRankingValue(String rankingValue) {
        this.rankingValue = rankingValue;
    }

    public int getMaxMemNum() {
        return maxMemNum;
    }

    public void setMaxMemNum(int maxMemNum) {
        this.maxMemNum = maxMemNum;
    }

    public String getFamily_report() {
        return family_report;
    }

    public void setFamily_report(String family_report) {
        this.family_report = family_report;
    }

    public int getIs_apply() {
        return is_apply;
    }

    public void setIs_apply(int is_apply) {
        this.is_apply = is_apply;
    }

    public boolean isAuto() {
        return auto;
    }

    public void setAuto(boolean auto) {
        this.auto = auto;
    }

    public String getLevelLimit() {
        return levelLimit;
    }

    public void setLevelLimit(String levelLimit) {
        this.levelLimit = levelLimit;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean is_start() {
        return _start;
    }

    public void set_start(boolean _start) {
        this._start = _start;
    }

    public String getCord_id() {
        return cord_id;
    }

    public void setCord_id(String cord_id) {
        this.cord_id = cord_id;
    }

    public int getIdentity() {
        return identity;
    }

    /** identity 3 is the family's creator (its owner). */
    public boolean isCreator() {
        // Any other identity gives false, including 0 when the key is absent.
        return identity == 3;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getMonth_income() {
        return month_income;
    }

    public void setMonth_income(String month_income) {
        this.month_income = month_income;
    }

    public String getMonthlyRank() {
        return monthlyRank;
    }

    public void setMonthlyRank(String monthlyRank) {
        this.monthlyRank = monthlyRank;
    }

    /** Whether a super admin put this family on the recommended list. */
    public boolean getRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }
}
