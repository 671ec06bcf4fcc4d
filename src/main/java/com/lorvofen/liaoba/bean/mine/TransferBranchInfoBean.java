/*
 * Describes one user row of a TransferBranchBean list, as read by Gson: identity fields (nickname,
 * user_no, user_id, avatar), three value/level pairs and per-row totals. Values are strings while
 * levels are ints, so a level can be compared at once but a value must be parsed first.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class TransferBranchInfoBean implements Serializable {
    private String avatar;
    @SerializedName("contribution_value") private String contributionValue;
    @SerializedName("charm_value") private String charmValue;
    @SerializedName("active_value") private String activeValue;
    /**
     * Levels are ints: Gson also accepts a quoted number such as "3" here, but any other text
     * fails the whole parse with a JsonSyntaxException.
     */
    @SerializedName("wealth_level") private int wealthLevel;
    @SerializedName("charm_level") private int charmLevel;
    @SerializedName("active_level") private int activeLevel;
    /**
     * credit4 and credit8 carry no annotation, so their JSON keys are these exact names.
     */
    private String credit4;
    private String credit8;
    /**
     * This row's own transfer_total_gold, separate from the field with the same key in
     * TransferBranchBean.
     */
    @SerializedName("transfer_total_gold") private String transferTotalGold;
    private String nickname;
    /**
     * userNo and userId come from two distinct keys and are both kept as strings; neither is
     * derived from the other here.
     */
    @SerializedName("user_no") private String userNo;
    @SerializedName("user_id") private String userId;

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCredit4() {
        return credit4;
    }

    public void setCredit4(String credit4) {
        this.credit4 = credit4;
    }

    public String getCredit8() {
        return credit8;
    }

    public void setCredit8(String credit8) {
        this.credit8 = credit8;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public String getTransferTotalGold() {
        return transferTotalGold;
    }

    public void setTransferTotalGold(String transferTotalGold) {
        this.transferTotalGold = transferTotalGold;
    }
}
