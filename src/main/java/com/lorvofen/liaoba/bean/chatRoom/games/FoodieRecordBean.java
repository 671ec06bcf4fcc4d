/*
 * One round of the food game in the user's record, read from JSON by Gson. It holds when the round
 * was made, which food won, and the bets placed on it.
 */
package com.lorvofen.liaoba.bean.chatRoom.games;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class FoodieRecordBean implements Serializable {
    /**
     * Read as an int from create_time. A value that does not fit in an int cannot be held here.
     */
    @SerializedName("create_time") private int createTime;
    private String round;
    /**
     * An int here, while BetItem.type is a String. Matching a bet to the winner therefore needs a
     * conversion between the two.
     */
    @SerializedName("win_type") private int winType;
    /**
     * Null when the JSON has no list key.
     */
    private List<BetItem> list;

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getRound() {
        return round;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public int getWinType() {
        return winType;
    }

    public void setWinType(int winType) {
        this.winType = winType;
    }

    public List<BetItem> getList() {
        return list;
    }

    public void setList(List<BetItem> list) {
        this.list = list;
    }

    /** One bet of the round: the food it was placed on, its gold and what it won. */
    public static class BetItem implements Serializable {
        /**
         * A String, so it has to be converted before it is compared with the round's int winType.
         */
        private String type;
        private int gold;
        /**
         * Kept apart from gold, so a bet that lost has a winGold of 0 while gold still shows the
         * stake.
         */
        @SerializedName("win_gold") private int winGold;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public int getWinGold() {
            return winGold;
        }

        public void setWinGold(int winGold) {
            this.winGold = winGold;
        }
    }
}
