/*
 * Carries one round's outcome as Gson reads it: winGold, winType and betGold from their snake_case
 * keys, and a list of Winner entries. Winner has getters only, so its fields are set by Gson's
 * reflection and callers cannot change them afterwards.
 */
package com.lorvofen.liaoba.bean.chatRoom.games;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class FoodieDrawResult implements Serializable {
    /**
     * The outer amounts are ints while Winner.gold is a long, so a winner's gold can exceed what
     * winGold can hold.
     */
    @SerializedName("win_gold") private int winGold;
    @SerializedName("win_type") private int winType;
    @SerializedName("bet_gold") private int betGold;
    private List<Winner> list;

    public int getWinGold() {
        return winGold;
    }

    public void setWinGold(int winGold) {
        this.winGold = winGold;
    }

    public int getWinType() {
        return winType;
    }

    public void setWinType(int winType) {
        this.winType = winType;
    }

    public int getBetGold() {
        return betGold;
    }

    public void setBetGold(int betGold) {
        this.betGold = betGold;
    }

    /** The round's top winners, first place first. */
    public List<Winner> getList() {
        return list;
    }

    public void setList(List<Winner> list) {
        this.list = list;
    }

    /** A winner of the round and the gold they won. */
    public static class Winner implements Serializable {
        private String nickname;
        private String avatar;
        private long gold;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public long getGold() {
            return gold;
        }
    }
}
