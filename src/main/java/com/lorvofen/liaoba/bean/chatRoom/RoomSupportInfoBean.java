package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class RoomSupportInfoBean implements Serializable {
    private String weekCost;
    private String thisWeekCost;
    private List<ChatRoomOnlineMember> poor_user;
    private long this_week_cost;
    private boolean support;
    private boolean edit;
    private long week_cost;
    @SerializedName("level_info") private List<SupportLevelInfo> levelInfo;
    @SerializedName("reward_info") private List<SupportRewardInfo> rewardInfo;

    public String getWeekCost() {
        return weekCost;
    }

    public void setWeekCost(String weekCost) {
        this.weekCost = weekCost;
    }

    public String getThisWeekCost() {
        return thisWeekCost;
    }

    public void setThisWeekCost(String thisWeekCost) {
        this.thisWeekCost = thisWeekCost;
    }

    public List<ChatRoomOnlineMember> getPoor_user() {
        return poor_user;
    }

    public void setPoor_user(List<ChatRoomOnlineMember> poor_user) {
        this.poor_user = poor_user;
    }

    public long getThis_week_cost() {
        return this_week_cost;
    }

    public void setThis_week_cost(long this_week_cost) {
        this.this_week_cost = this_week_cost;
    }

    public boolean isSupport() {
        return support;
    }

    public void setSupport(boolean support) {
        this.support = support;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public long getWeek_cost() {
        return week_cost;
    }

    public void setWeek_cost(long week_cost) {
        this.week_cost = week_cost;
    }

    public List<SupportLevelInfo> getLevelInfo() {
        return levelInfo;
    }

    public void setLevelInfo(List<SupportLevelInfo> levelInfo) {
        this.levelInfo = levelInfo;
    }

    public List<SupportRewardInfo> getRewardInfo() {
        return rewardInfo;
    }

    public void setRewardInfo(List<SupportRewardInfo> rewardInfo) {
        this.rewardInfo = rewardInfo;
    }
}
