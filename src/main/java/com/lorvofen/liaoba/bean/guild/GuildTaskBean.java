/*
 * Maps task data: a jump_url, a level_info array of Long and a month_income double.
 */
package com.lorvofen.liaoba.bean.guild;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class GuildTaskBean implements Serializable {
    @SerializedName("jump_url") private String jumpUrl;
    /**
     * The elements are boxed Longs, so a JSON null inside the array arrives as a null element and
     * throws when unboxed. The array itself is null when the key is missing.
     */
    @SerializedName("level_info") private Long[] levelInfo;
    @SerializedName("month_income") private double monthIncome;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public Long[] getLevelInfo() {
        return levelInfo;
    }

    public void setLevelInfo(Long[] levelInfo) {
        this.levelInfo = levelInfo;
    }

    public double getMonthIncome() {
        return monthIncome;
    }

    public void setMonthIncome(double monthIncome) {
        this.monthIncome = monthIncome;
    }
}
