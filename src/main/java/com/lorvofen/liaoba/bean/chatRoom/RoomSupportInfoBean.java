/*
 * Gson fills the fields from the JSON, the plain getters hand them to callers unchanged, and two
 * extra getters turn the long costs into display strings. The three lists stay null when their
 * keys are missing, and the booleans and numbers fall back to false and 0.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/** A room's support programme as the user sees it: its admins, the weekly spend, the levels and rewards, and the user's role and state. */
public class RoomSupportInfoBean implements Serializable {
    private List<ChatRoomOnlineMember> poor_user;
    /**
     * The spend totals are longs, so values past the int range still parse; each also has a second
     * getter that returns a String.
     */
    private long this_week_cost;
    private long week_cost;
    private boolean support;
    private boolean edit;
    /**
     * The JSON key is is_get, renamed so the field can be named get and read through isGet().
     */
    @SerializedName("is_get") private boolean get;
    @SerializedName("member_role") private int memberRole;
    @SerializedName("level_info") private List<SupportLevelInfo> levelInfo;
    @SerializedName("reward_info") private List<SupportRewardInfo> rewardInfo;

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

    public long getWeek_cost() {
        return week_cost;
    }

    public void setWeek_cost(long week_cost) {
        this.week_cost = week_cost;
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

    public boolean isGet() {
        return get;
    }

    public void setGet(boolean get) {
        this.get = get;
    }

    public int getMemberRole() {
        return memberRole;
    }

    public void setMemberRole(int memberRole) {
        this.memberRole = memberRole;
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

    /** This week's spend, as shown. */
    public String getThisWeekCost() {
        // String.valueOf never returns null here: a missing this_week_cost gives "0", and 1500
        // gives "1500".
        return String.valueOf(this_week_cost);
    }

    /** Last week's spend, as shown. */
    public String getWeekCost() {
        // Reads week_cost, not this_week_cost, so the two String getters can show different
        // numbers. Gson maps fields only, so these extra getters do not change parsing.
        return String.valueOf(week_cost);
    }
}
