package com.lorvofen.liaoba.bean.chatRoom.games;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/** One round of the fruit game in the user's bet record: the winning type, the gold won and the bets. */
public class GalriVanRecordBean implements Serializable {
    private String round;
    @SerializedName("win_type") private String winType;
    @SerializedName("win_gold") private int winGold;
    private List<Bet> list;

    public String getRound() { return round; }
    public String getWinType() { return winType; }
    public int getWinGold() { return winGold; }
    public void setWinGold(int winGold) { this.winGold = winGold; }
    public List<Bet> getList() { return list; }

    /** A bet of the round on one type. */
    public static class Bet implements Serializable {
        private String type;
        @SerializedName("win_gold") private int winGold;

        public String getType() { return type; }
        public int getWinGold() { return winGold; }
    }
}
