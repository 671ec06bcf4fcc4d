package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SupportLevelInfo implements Serializable {
    @SerializedName("level_id") private int levelId;
    @SerializedName("reward_owner") private String rewardOwner;
    @SerializedName("reward_trophy") private String rewardTrophy;
    private int limit;
    private String level;
    @SerializedName("reward_admin") private String rewardAdmin;

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public String getRewardOwner() {
        return rewardOwner;
    }

    public void setRewardOwner(String rewardOwner) {
        this.rewardOwner = rewardOwner;
    }

    public String getRewardTrophy() {
        return rewardTrophy;
    }

    public void setRewardTrophy(String rewardTrophy) {
        this.rewardTrophy = rewardTrophy;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getRewardAdmin() {
        return rewardAdmin;
    }

    public void setRewardAdmin(String rewardAdmin) {
        this.rewardAdmin = rewardAdmin;
    }
}
