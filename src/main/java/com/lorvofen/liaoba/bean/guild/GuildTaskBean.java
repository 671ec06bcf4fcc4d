package com.lorvofen.liaoba.bean.guild;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class GuildTaskBean implements Serializable {
    private String user_id;
    private String room_id;
    private int role;
    @SerializedName("nickname_or_remark") private String nicknameOrRemark;
    @SerializedName("jump_url") private String jumpUrl;
    @SerializedName("level_info") private String levelInfo;
    @SerializedName("month_income") private String monthIncome;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getNicknameOrRemark() {
        return nicknameOrRemark;
    }

    public void setNicknameOrRemark(String nicknameOrRemark) {
        this.nicknameOrRemark = nicknameOrRemark;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getLevelInfo() {
        return levelInfo;
    }

    public void setLevelInfo(String levelInfo) {
        this.levelInfo = levelInfo;
    }

    public String getMonthIncome() {
        return monthIncome;
    }

    public void setMonthIncome(String monthIncome) {
        this.monthIncome = monthIncome;
    }
}
