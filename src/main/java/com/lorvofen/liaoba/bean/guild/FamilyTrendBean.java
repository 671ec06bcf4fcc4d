/*
 * Maps one feed entry from the server's JSON, with plain fields and no logic: the snake_case keys
 * are bound by @SerializedName and the rest match their field names. Fields the server does not
 * send stay null, or 0 for type and role, so code that picks a target among roomId, groupId and
 * jumpUrl has to null-check the one it opens.
 */
package com.lorvofen.liaoba.bean.guild;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** One entry of a family's trend feed: who did what (by type) and when, with the room, group or page it links to. */
public class FamilyTrendBean implements Serializable {
    private String avatar;
    private String nickname;
    /**
     * A String here, unlike GroupMemberBean's int sex, so checks must compare text. A JSON number
     * is still accepted and kept as its text, so 1 becomes "1".
     */
    private String sex;
    private int type;
    private String content;
    @SerializedName("group_name") private String groupName;
    /**
     * Kept as the text sent, with no parsing, so both a formatted date and a large number load,
     * unlike the int add_time fields of GroupNoticeBean and SkillRecordBean.
     */
    @SerializedName("add_time") private String addTime;
    /**
     * Binds to the key role and stays 0 when it is missing.
     */
    private int role;
    @SerializedName("user_id") private String userId;
    @SerializedName("room_id") private String roomId;
    @SerializedName("group_id") private String groupId;
    @SerializedName("jump_url") private String jumpUrl;
    @SerializedName("family_id") private String familyId;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }
}
