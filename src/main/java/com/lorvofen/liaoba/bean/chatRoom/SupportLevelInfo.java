/*
 * Gson fills one instance per level entry. The only default set here is level, and the accessors
 * pass values through unchanged.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** One level of room support: the spend and heat it needs, its admin limit and rewards. */
public class SupportLevelInfo implements Serializable {
    /**
     * levelId is an int kept separately from the level string, so the two can differ.
     */
    @SerializedName("level_id") private int levelId;
    /**
     * "-" survives only when the level key is absent, because Gson runs the field initializer
     * through the implicit no-arg constructor; an explicit JSON null overwrites it with null.
     */
    private String level = "-";
    private int limit;
    /**
     * The three reward amounts and cost are longs, so large totals parse without overflow; hot,
     * limit and onlineNum are ints and read 0 when missing.
     */
    @SerializedName("reward_owner") private long rewardOwner;
    @SerializedName("reward_admin") private long rewardAdmin;
    @SerializedName("reward_trophy") private long rewardTrophy;
    private long cost;
    private int hot;
    @SerializedName("online_num") private int onlineNum;

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public long getRewardOwner() {
        return rewardOwner;
    }

    public void setRewardOwner(long rewardOwner) {
        this.rewardOwner = rewardOwner;
    }

    public long getRewardAdmin() {
        return rewardAdmin;
    }

    public void setRewardAdmin(long rewardAdmin) {
        this.rewardAdmin = rewardAdmin;
    }

    public long getRewardTrophy() {
        return rewardTrophy;
    }

    public void setRewardTrophy(long rewardTrophy) {
        this.rewardTrophy = rewardTrophy;
    }

    public long getCost() {
        return cost;
    }

    public void setCost(long cost) {
        this.cost = cost;
    }

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }
}
