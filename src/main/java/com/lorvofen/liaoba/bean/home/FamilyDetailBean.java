/*
 * Bundles the parts of a family detail response. family_info and member_list use the JSON spelling
 * as field names, while trend_info, activity_info, task_info and group_info are bound by
 * @SerializedName to their nested beans. A part missing from the JSON stays null, so each getter's
 * result needs a null check before use.
 */
package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.bean.guild.ActivityInfo;
import com.lorvofen.liaoba.bean.guild.FamilyTrendBean;
import com.lorvofen.liaoba.bean.guild.GuildTaskBean;

import java.io.Serializable;
import java.util.List;

/** A family's detail: its members, whose levels the client works out from their values. */
public class FamilyDetailBean implements Serializable {
    private FamilyBean family_info;
    /**
     * Entries keep the JSON array's order, and each FamilyTrendBean holds its add_time as text.
     */
    @SerializedName("trend_info") private List<FamilyTrendBean> trendInfo;
    @SerializedName("activity_info") private ActivityInfo activityInfo;
    @SerializedName("task_info") private GuildTaskBean taskInfo;
    @SerializedName("group_info") private GroupBean groupInfo;
    /**
     * The only part with a getter but no setter, so deserialization alone fills it.
     */
    private List<User> member_list;

    public List<User> getMember_list() {
        return member_list;
    }

    public FamilyBean getFamily_info() {
        return family_info;
    }

    public void setFamily_info(FamilyBean family_info) {
        this.family_info = family_info;
    }

    public List<FamilyTrendBean> getTrendInfo() {
        return trendInfo;
    }

    public void setTrendInfo(List<FamilyTrendBean> trendInfo) {
        this.trendInfo = trendInfo;
    }

    public ActivityInfo getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(ActivityInfo activityInfo) {
        this.activityInfo = activityInfo;
    }

    public GuildTaskBean getTaskInfo() {
        return taskInfo;
    }

    public void setTaskInfo(GuildTaskBean taskInfo) {
        this.taskInfo = taskInfo;
    }

    public GroupBean getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(GroupBean groupInfo) {
        this.groupInfo = groupInfo;
    }
}
