/*
 * One user as the live module's JSON returns it; LiveLinkApplyBean and LivePkSupporterBean hold
 * lists of it. Gson reads the snake_case keys through @SerializedName and the other fields under
 * their own names, and leaves any absent key at 0, 0.0, false or null. Being Serializable, a whole
 * entry can go into a Bundle or Intent.
 */
package com.welnotec.live.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class LiveUserBean implements Serializable {
    /**
     * Kept as text, so the value is matched as given, leading zeros included.
     */
    @SerializedName("user_id") private String userId;
    private String avatar;
    private String nickname;
    private int sex;
    private int vip;
    /**
     * A long, so a value beyond the int range is read without overflow.
     */
    @SerializedName("vip_time") private long vipTime;
    /**
     * s_vip maps to sVip, whose getter is getSVip, and Gson goes by the annotation, not by that
     * spelling.
     */
    @SerializedName("s_vip") private int sVip;
    /**
     * These three are doubles, so a JSON number with a fraction is read as is, and an integer one
     * is read too.
     */
    @SerializedName("contribution_value") private double contributionValue;
    @SerializedName("charm_value") private double charmValue;
    @SerializedName("active_value") private double activeValue;
    /**
     * An int, so a JSON number outside the int range or with a fraction makes Gson fail the whole
     * parse rather than round or wrap.
     */
    @SerializedName("apply_time") private int applyTime;
    @SerializedName("nickname_or_remark") private String nicknameOrRemark;
    @SerializedName("support_score") private int supportScore;
    /**
     * A String although the neighbouring values are numbers. Gson reads a JSON number here as its
     * text, so callers must parse it before doing arithmetic.
     */
    @SerializedName("gold_value") private String goldValue;
    private boolean cache;
    @SerializedName("wealth_level") private int wealthLevel;
    @SerializedName("charm_level") private int charmLevel;
    @SerializedName("active_level") private int activeLevel;
    @SerializedName("user_no") private String userNo;
    @SerializedName("country_flag") private String countryFlag;
    @SerializedName("my_role") private int myRole;
    @SerializedName("other_role") private int otherRole;
    private int isFriend;
    private int isFollow;
    @SerializedName("agency_name") private String agencyName;
    @SerializedName("mute_time") private int muteTime;
    private int rank;

    /**
     * The accessors copy nothing and check nothing, and the setters accept null for the String
     * fields.
     */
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

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public long getVipTime() {
        return vipTime;
    }

    public void setVipTime(long vipTime) {
        this.vipTime = vipTime;
    }

    public int getSVip() {
        return sVip;
    }

    public void setSVip(int sVip) {
        this.sVip = sVip;
    }

    public double getContributionValue() {
        return contributionValue;
    }

    public void setContributionValue(double contributionValue) {
        this.contributionValue = contributionValue;
    }

    public double getCharmValue() {
        return charmValue;
    }

    public void setCharmValue(double charmValue) {
        this.charmValue = charmValue;
    }

    public double getActiveValue() {
        return activeValue;
    }

    public void setActiveValue(double activeValue) {
        this.activeValue = activeValue;
    }

    public int getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(int applyTime) {
        this.applyTime = applyTime;
    }

    public String getNicknameOrRemark() {
        return nicknameOrRemark;
    }

    public void setNicknameOrRemark(String nicknameOrRemark) {
        this.nicknameOrRemark = nicknameOrRemark;
    }

    public int getSupportScore() {
        return supportScore;
    }

    public void setSupportScore(int supportScore) {
        this.supportScore = supportScore;
    }

    public String getGoldValue() {
        return goldValue;
    }

    public void setGoldValue(String goldValue) {
        this.goldValue = goldValue;
    }

    /**
     * The boolean getter is named isCache, as JavaBeans names it, while the int flags keep get
     * prefixes such as getIsFriend.
     */
    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public int getWealthLevel() {
        return wealthLevel;
    }

    public void setWealthLevel(int wealthLevel) {
        this.wealthLevel = wealthLevel;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public int getActiveLevel() {
        return activeLevel;
    }

    public void setActiveLevel(int activeLevel) {
        this.activeLevel = activeLevel;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public int getMyRole() {
        return myRole;
    }

    public void setMyRole(int myRole) {
        this.myRole = myRole;
    }

    public int getOtherRole() {
        return otherRole;
    }

    public void setOtherRole(int otherRole) {
        this.otherRole = otherRole;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public int getMuteTime() {
        return muteTime;
    }

    public void setMuteTime(int muteTime) {
        this.muteTime = muteTime;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * Declared after the accessors but still read by Gson, which goes by fields, not by where they
     * sit.
     */
    @SerializedName("me_is_black") private int meIsBlack;
    /**
     * A String, so whatever text the JSON holds is kept unparsed.
     */
    @SerializedName("level_limit") private String levelLimit;

    /**
     * Returns the raw int from me_is_black, and no value is read as a boolean here.
     */
    public int getMeIsBlack() {
        return meIsBlack;
    }

    public void setMeIsBlack(int meIsBlack) {
        this.meIsBlack = meIsBlack;
    }

    public String getLevelLimit() {
        return levelLimit;
    }

    public void setLevelLimit(String levelLimit) {
        this.levelLimit = levelLimit;
    }
}
