package com.lorvofen.liaoba.bean.guild;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class GuildTaskBean implements Serializable {
    @SerializedName("jump_url") private String jumpUrl;
    @SerializedName("level_info") private String levelInfo;
    @SerializedName("month_income") private String monthIncome;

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
