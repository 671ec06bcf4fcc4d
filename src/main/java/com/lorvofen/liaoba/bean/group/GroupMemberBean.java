/*
 * Holds one group member as Gson builds it from the server's JSON: @SerializedName binds each
 * snake_case key to its camelCase field, and the other fields read keys spelled exactly like
 * themselves. Next to the member's profile, levels and flags, it also carries me_is_black,
 * level_limit and a question_list of GroupQuestionBean objects from the same JSON object. As a
 * TitleDecoration.TitleItem it gives a list decoration the type field as its section key and maps
 * that key to a title string resource.
 */
package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class GroupMemberBean implements Serializable, app.decor.TitleDecoration.TitleItem {
    /**
     * Gson leaves an int field at 0 and an object field at null when its key is missing, so an
     * absent me_is_black reads the same as an explicit 0.
     */
    @SerializedName("me_is_black") private int meIsBlack;
    @SerializedName("level_limit") private String levelLimit;
    /**
     * Null rather than empty when the response has no question_list key, so loops over it need a
     * check. Gson fills the elements by reflection, not through GroupQuestionBean's Parcelable
     * CREATOR.
     */
    @SerializedName("question_list") private java.util.List<GroupQuestionBean> questionList;

    private String avatar;
    /**
     * A boolean, so the JSON must send true or false, or a string that reads as one. A numeric 0
     * or 1 here makes Gson throw, and the whole member fails to parse.
     */
    @SerializedName("nice_no") private boolean niceNo;
    private int isFunJoke;
    private int isFunMute;
    private int isFunFreeze;
    @SerializedName("name_in_group") private String nameInGroup;
    @SerializedName("user_no") private String userNo;
    private int sex;
    /**
     * Also the section key: getTitleType returns it unchanged and getTitleByType turns it into a
     * title resource.
     */
    private int type;
    @SerializedName("country_flag") private String countryFlag;
    @SerializedName("wealth_level") private int wealthLevel;
    @SerializedName("charm_hint") private boolean charmHint;
    @SerializedName("charm_level") private int charmLevel;
    @SerializedName("active_level") private int activeLevel;
    private int vip;
    @SerializedName("vip_time") private int vipTime;
    @SerializedName("s_vip") private String sVip;
    private boolean cache;
    private int isAdmin;
    private int isMute;
    @SerializedName("user_id") private String userId;
    /**
     * These values are Strings while the levels are ints, so any arithmetic needs parsing first.
     * Gson still accepts a JSON number here and keeps its text, so 1200 becomes "1200".
     */
    @SerializedName("contribution_value") private String contributionValue;
    @SerializedName("charm_value") private String charmValue;
    @SerializedName("active_value") private String activeValue;
    private int isFriend;
    private int isFollow;
    /**
     * An int, so a JSON number above 2147483647 or with a fraction makes the parse fail instead of
     * being cut down.
     */
    @SerializedName("join_time") private int joinTime;
    @SerializedName("conversation_id") private String conversationId;
    @SerializedName("group_card") private String groupCard;
    @SerializedName("conversation_name") private String conversationName;
    private String nickname;
    @SerializedName("friend_remark") private String friendRemark;
    /**
     * Read from the key mute, separate from isMute above; nothing in this class keeps the two in
     * step.
     */
    private int mute;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isNiceNo() {
        return niceNo;
    }

    public void setNiceNo(boolean niceNo) {
        this.niceNo = niceNo;
    }

    public int getIsFunJoke() {
        return isFunJoke;
    }

    public void setIsFunJoke(int isFunJoke) {
        this.isFunJoke = isFunJoke;
    }

    public int getIsFunMute() {
        return isFunMute;
    }

    public void setIsFunMute(int isFunMute) {
        this.isFunMute = isFunMute;
    }

    public int getIsFunFreeze() {
        return isFunFreeze;
    }

    public void setIsFunFreeze(int isFunFreeze) {
        this.isFunFreeze = isFunFreeze;
    }

    public String getNameInGroup() {
        return nameInGroup;
    }

    public void setNameInGroup(String nameInGroup) {
        this.nameInGroup = nameInGroup;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public int getWealthLevel() {
        return wealthLevel;
    }

    public void setWealthLevel(int wealthLevel) {
        this.wealthLevel = wealthLevel;
    }

    public boolean isCharmHint() {
        return charmHint;
    }

    public void setCharmHint(boolean charmHint) {
        this.charmHint = charmHint;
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

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getVipTime() {
        return vipTime;
    }

    public void setVipTime(int vipTime) {
        this.vipTime = vipTime;
    }

    public String getsVip() {
        return sVip;
    }

    public void setsVip(String sVip) {
        this.sVip = sVip;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public int getIsMute() {
        return isMute;
    }

    public void setIsMute(int isMute) {
        this.isMute = isMute;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContributionValue() {
        return contributionValue;
    }

    public void setContributionValue(String contributionValue) {
        this.contributionValue = contributionValue;
    }

    public String getCharmValue() {
        return charmValue;
    }

    public void setCharmValue(String charmValue) {
        this.charmValue = charmValue;
    }

    public String getActiveValue() {
        return activeValue;
    }

    public void setActiveValue(String activeValue) {
        this.activeValue = activeValue;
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

    public int getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(int joinTime) {
        this.joinTime = joinTime;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getGroupCard() {
        return groupCard;
    }

    public void setGroupCard(String groupCard) {
        this.groupCard = groupCard;
    }

    public String getConversationName() {
        return conversationName;
    }

    public void setConversationName(String conversationName) {
        this.conversationName = conversationName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public int getMute() {
        return mute;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }

    /** Rows of the admin list are grouped by role: the owner (type 1), then the admins. */
    @Override
    public int getTitleType() {
        return type;
    }

    @Override
    public int getTitleByType() {
        // Only type 1 selects the owner title; every other value, including the 0 left by a
        // missing type key, selects the admin title. The result is a string resource id from
        // another package's R class and must be resolved through a Context.
        return type == 1 ? com.turtalk.ziya.R.string.group_title_owner : com.turtalk.ziya.R.string.group_title_admin;
    }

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

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean.
     */
    public java.util.List<GroupQuestionBean> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(java.util.List<GroupQuestionBean> questionList) {
        this.questionList = questionList;
    }
}
