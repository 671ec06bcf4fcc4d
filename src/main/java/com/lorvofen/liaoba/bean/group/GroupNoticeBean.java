/*
 * Holds one group notice as Gson maps it from JSON: the group (group_id, group_name), the applying
 * user (apply_user_id, apply_user_name, application_content), an add_time, type and status codes,
 * an id, an operation_name, and three level ints with their matching values. None of the fields is
 * derived; each getter returns what was parsed or last set.
 */
package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class GroupNoticeBean implements Serializable {
    @SerializedName("group_id") private String groupId;
    private String avatar;

    @SerializedName("application_content") private String applicationContent;
    @SerializedName("apply_user_name") private String applyUserName;
    @SerializedName("apply_user_id") private String applyUserId;
    /**
     * An int, like SkillRecordBean's add_time, while FamilyTrendBean keeps its add_time as text. A
     * number above 2147483647 or with a fraction makes Gson reject the whole notice.
     */
    @SerializedName("add_time") private int addTime;
    @SerializedName("group_name") private String groupName;
    /**
     * type and status bind to keys of the same names and stay 0 when those keys are missing, which
     * looks the same as an explicit 0.
     */
    private int type;
    private int status;
    /**
     * A String, so an id sent as a JSON number still loads, as the number's own text.
     */
    private String id;
    @SerializedName("operation_name") private String operationName;
    @SerializedName("wealth_level") private int wealthLevel;
    @SerializedName("charm_level") private int charmLevel;
    @SerializedName("active_level") private int activeLevel;
    /**
     * Doubles here, while GroupMemberBean holds charm_value and active_value as Strings, so
     * copying between the two needs a conversion. Gson also reads a quoted number into these
     * fields, so "12.5" gives 12.5, but any other text fails the parse.
     */
    @SerializedName("wealth_value") private double wealthValue;
    @SerializedName("charm_value") private double charmValue;
    @SerializedName("active_value") private double activeValue;

    public String getApplicationContent() {
        return applicationContent;
    }

    public void setApplicationContent(String applicationContent) {
        this.applicationContent = applicationContent;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getApplyUserId() {
        return applyUserId;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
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

    public double getWealthValue() {
        return wealthValue;
    }

    public void setWealthValue(double wealthValue) {
        this.wealthValue = wealthValue;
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

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
