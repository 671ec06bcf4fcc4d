/*
 * Holds the state of one food game round as the server sends it in JSON. Gson fills the fields
 * through the @SerializedName keys, and matches the unannotated fields (round, credit1, url) by
 * their own names.
 */
package com.lorvofen.liaoba.bean.chatRoom.games;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class FoodieGameInfo implements Serializable {
    private String round;
    @SerializedName("game_id") private String gameId;
    /**
     * Kept as a double, unlike the int lastTotalGold, so it can carry a fractional value.
     */
    private double credit1;
    /**
     * Stays null when the JSON has no result_list key, because Gson leaves absent fields at their
     * Java default.
     */
    @SerializedName("result_list") private List<String> resultList;
    @SerializedName("win_today") private String winToday;
    @SerializedName("last_total_gold") private int lastTotalGold;
    private String url;
    /** Seconds left to bet in this round. */
    @SerializedName("remain_time") private int remainTime;

    public String getRound() {
        return round;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public double getCredit1() {
        return credit1;
    }

    public void setCredit1(double credit1) {
        this.credit1 = credit1;
    }

    public List<String> getResultList() {
        return resultList;
    }

    public void setResultList(List<String> resultList) {
        this.resultList = resultList;
    }

    public String getWinToday() {
        return winToday;
    }

    public void setWinToday(String winToday) {
        this.winToday = winToday;
    }

    public int getLastTotalGold() {
        return lastTotalGold;
    }

    public void setLastTotalGold(int lastTotalGold) {
        this.lastTotalGold = lastTotalGold;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * remainTime has no setter, so only Gson deserialization fills it. A missing key leaves it at
     * 0.
     */
    public int getRemainTime() {
        return remainTime;
    }
}
