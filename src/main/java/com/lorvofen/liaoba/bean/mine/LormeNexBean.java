package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class LormeNexBean implements Serializable {
    @SerializedName("bet_gold") private int betGold;
    @SerializedName("level_info") private Object levelInfo;
    @SerializedName("current_level") private int currentLevel;
    private int level;

    public int getBetGold() {
        return betGold;
    }

    public void setBetGold(int betGold) {
        this.betGold = betGold;
    }

    public Object getLevelInfo() {
        return levelInfo;
    }

    public void setLevelInfo(Object levelInfo) {
        this.levelInfo = levelInfo;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
