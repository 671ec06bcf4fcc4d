package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/** The game award pool: gold bet so far, the gold each level needs, the level reached and the levels already drawn. */
public class LormeNexBean implements Serializable {
    @SerializedName("bet_gold") private long betGold;
    @SerializedName("level_info") private List<Long> levelInfo;
    @SerializedName("current_level") private int currentLevel;
    @SerializedName("get_level") private int getLevel;
    @SerializedName("price_list") private List<String> priceList;

    public long getBetGold() {
        return betGold;
    }

    public void setBetGold(long betGold) {
        this.betGold = betGold;
    }

    public List<Long> getLevelInfo() {
        return levelInfo;
    }

    public void setLevelInfo(List<Long> levelInfo) {
        this.levelInfo = levelInfo;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    /** The last level whose award was drawn. */
    public int getGetLevel() {
        return getLevel;
    }

    public void setGetLevel(int getLevel) {
        this.getLevel = getLevel;
    }

    /** The prizes on the award wheel, in gold. */
    public List<String> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<String> priceList) {
        this.priceList = priceList;
    }
}
