package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class GroupMemberBean implements Serializable {
    @SerializedName("s_vip") private int sVip;
    @SerializedName("user_id") private String userId;
    @SerializedName("user_no") private String userNo;
    @SerializedName("conversation_name") private String conversationName;
    private String avatar;
    @SerializedName("nice_no") private boolean niceNo;
    @SerializedName("fun_joke") private boolean funJoke;
    @SerializedName("fun_mute") private boolean funMute;
    @SerializedName("fun_freeze") private boolean funFreeze;
    @SerializedName("name_in_group") private String nameInGroup;
    private int sex;
    private int type;
    @SerializedName("country_flag") private String countryFlag;
    @SerializedName("wealth_level") private int wealthLevel;
    @SerializedName("charm_hint") private boolean charmHint;
    @SerializedName("charm_level") private int charmLevel;
    @SerializedName("active_level") private int activeLevel;
    private int vip;
    @SerializedName("vip_time") private int vipTime;
    private boolean cache;
    private boolean admin;
    private boolean mute;
    @SerializedName("contribution_value") private String contributionValue;
    @SerializedName("charm_value") private String charmValue;
    @SerializedName("active_value") private String activeValue;
    private boolean friend;
    private boolean follow;
    @SerializedName("join_time") private int joinTime;
    @SerializedName("conversation_id") private String conversationId;
    @SerializedName("group_card") private String groupCard;
    private Object nickname;

    public int getsVip() {
        return sVip;
    }

    public void setsVip(int sVip) {
        this.sVip = sVip;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getConversationName() {
        return conversationName;
    }

    public void setConversationName(String conversationName) {
        this.conversationName = conversationName;
    }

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

    public boolean isFunJoke() {
        return funJoke;
    }

    public void setFunJoke(boolean funJoke) {
        this.funJoke = funJoke;
    }

    public boolean isFunMute() {
        return funMute;
    }

    public void setFunMute(boolean funMute) {
        this.funMute = funMute;
    }

    public boolean isFunFreeze() {
        return funFreeze;
    }

    public void setFunFreeze(boolean funFreeze) {
        this.funFreeze = funFreeze;
    }

    public String getNameInGroup() {
        return nameInGroup;
    }

    public void setNameInGroup(String nameInGroup) {
        this.nameInGroup = nameInGroup;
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

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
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

    public boolean isFriend() {
        return friend;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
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

    public Object getNickname() {
        return nickname;
    }

    public void setNickname(Object nickname) {
        this.nickname = nickname;
    }
}
