/*
 * Collects everything Gson decodes for one group chat room into flat fields, with getters and
 * setters and no logic. Three time fields (muteTime, jokeTime, adminMuteTime) are longs whose unit
 * is not fixed here, so comparisons have to use the unit the server sends. The pinned message
 * nests as an AVChatRoomTopMessageBean, filled from the message_top_info object by that class's
 * own field names. The three gold amounts are plain ints read as sent.
 */
package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A group chat room (a group's live channel): its profile, the viewer's role and limits, and its pinned message. */
public class AVChatRoomDetailBean implements Serializable {
    @SerializedName("group_id") private String groupId;
    @SerializedName("group_title") private String groupTitle;
    @SerializedName("group_avatar") private String groupAvatar;
    @SerializedName("group_introduce") private String groupIntroduce;
    /**
     * The viewer's role as a raw int; this class names no role values and checks none. Like every
     * primitive field here, it reads 0 when its key is absent.
     */
    @SerializedName("role") private int role;
    /**
     * A plain int limit kept apart from the mute fields; nothing here relates chatLimit to
     * muteTime or adminMuteTime.
     */
    @SerializedName("chat_limit") private int chatLimit;
    /**
     * muteName travels only with muteTime; jokeTime and adminMuteTime have no name beside them,
     * and none of the three is derived from another.
     */
    @SerializedName("mute_time") private long muteTime;
    @SerializedName("mute_name") private String muteName;
    @SerializedName("joke_time") private long jokeTime;
    @SerializedName("admin_mute_time") private long adminMuteTime;
    @SerializedName("bubble_url") private String bubbleUrl;
    /**
     * topNumber is a string and isTop an int flag; they come from separate keys, and setting one
     * does not touch the other.
     */
    @SerializedName("top_number") private String topNumber;
    @SerializedName("is_top") private int isTop;
    /**
     * A count as sent; nothing here adjusts it when the pinned message changes.
     */
    @SerializedName("message_count") private int messageCount;
    /**
     * Decoded as a nested object, and null when message_top_info is absent, so check it before
     * reading its fields.
     */
    @SerializedName("message_top_info") private AVChatRoomTopMessageBean messageTopInfo;
    /**
     * Avatar URLs in the order the server sends them; null when the key is missing and empty when
     * it is sent as [].
     */
    @SerializedName("rank_avatar_list") private List<String> rankAvatarList;
    /**
     * The three gold amounts are independent ints read straight from the response; this class
     * neither sums them nor checks them.
     */
    @SerializedName("upgrade_gold") private int upgradeGold;
    @SerializedName("attack_gold") private int attackGold;
    @SerializedName("rescue_gold") private int rescueGold;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public String getGroupIntroduce() {
        return groupIntroduce;
    }

    public void setGroupIntroduce(String groupIntroduce) {
        this.groupIntroduce = groupIntroduce;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getChatLimit() {
        return chatLimit;
    }

    public void setChatLimit(int chatLimit) {
        this.chatLimit = chatLimit;
    }

    public long getMuteTime() {
        return muteTime;
    }

    public void setMuteTime(long muteTime) {
        this.muteTime = muteTime;
    }

    public String getMuteName() {
        return muteName;
    }

    public void setMuteName(String muteName) {
        this.muteName = muteName;
    }

    public long getJokeTime() {
        return jokeTime;
    }

    public void setJokeTime(long jokeTime) {
        this.jokeTime = jokeTime;
    }

    public long getAdminMuteTime() {
        return adminMuteTime;
    }

    public void setAdminMuteTime(long adminMuteTime) {
        this.adminMuteTime = adminMuteTime;
    }

    public String getBubbleUrl() {
        return bubbleUrl;
    }

    public void setBubbleUrl(String bubbleUrl) {
        this.bubbleUrl = bubbleUrl;
    }

    public String getTopNumber() {
        return topNumber;
    }

    public void setTopNumber(String topNumber) {
        this.topNumber = topNumber;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public AVChatRoomTopMessageBean getMessageTopInfo() {
        return messageTopInfo;
    }

    public void setMessageTopInfo(AVChatRoomTopMessageBean messageTopInfo) {
        this.messageTopInfo = messageTopInfo;
    }

    public List<String> getRankAvatarList() {
        return rankAvatarList;
    }

    public void setRankAvatarList(List<String> rankAvatarList) {
        this.rankAvatarList = rankAvatarList;
    }

    public int getUpgradeGold() {
        return upgradeGold;
    }

    public void setUpgradeGold(int upgradeGold) {
        this.upgradeGold = upgradeGold;
    }

    public int getAttackGold() {
        return attackGold;
    }

    public void setAttackGold(int attackGold) {
        this.attackGold = attackGold;
    }

    public int getRescueGold() {
        return rescueGold;
    }

    public void setRescueGold(int rescueGold) {
        this.rescueGold = rescueGold;
    }
}
