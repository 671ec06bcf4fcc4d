/*
 * Gson reads the fields below from the server's JSON keys. The nested types BetRate, BetGold and
 * ResultUser give each bet type's payout rate, the gold placed on each type, and the winners.
 */
package com.lorvofen.liaoba.bean.chatRoom.games;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/** One round of the fruit machine game: its state, the bets on it (the user's total betCoin within limitCoin) and its result. */
public class GalriVanGameInfo implements Serializable {
    /**
     * The winning item's id as a String. It is null until the JSON carries a result.
     */
    @SerializedName("result_id") private String resultId;
    /**
     * The winners of the round, each with avatar, nickname and the gold won. It is null when the
     * key is absent.
     */
    @SerializedName("result_user_list") private List<ResultUser> resultUserList;
    @SerializedName("game_id") private String gameId;
    private String round;
    /**
     * One BetRate per bet type, pairing the type's String key with its rate.
     */
    @SerializedName("bet_rate") private List<BetRate> betRate;
    /**
     * Kept as a double, so fractional balances survive parsing.
     */
    private double credit;
    @SerializedName("win_today") private String winToday;
    /**
     * Past results as Strings in the server's order.
     */
    @SerializedName("result_list") private List<String> resultList;
    /**
     * A double here, unlike the long gold fields below.
     */
    @SerializedName("last_total_gold") private double lastTotalGold;
    /**
     * The server's time at sending, in the same unit as endTime.
     */
    @SerializedName("now_time") private long nowTime;
    /**
     * Both times come from the same payload, so endTime minus nowTime gives the time left by the
     * server's clock. For example, 1030 minus 1000 gives 30 in the server's unit, whatever the
     * device clock says.
     */
    @SerializedName("end_time") private long endTime;
    /**
     * Read as a plain int from type. The code here gives no meaning to its values.
     */
    private int type;
    /**
     * The gold placed on each type, one BetGold per type. Its type Strings line up with those in
     * betRate.
     */
    @SerializedName("bet_info") private List<BetGold> betInfo;
    /**
     * A long, so balances above the int range still parse.
     */
    @SerializedName("my_gold") private long myGold;
    /**
     * Compared against limitCoin. For example, with betCoin 800 and limitCoin 1000, 200 more may
     * be bet this round.
     */
    @SerializedName("bet_coin") private long betCoin;
    /**
     * Upper bound for betCoin in the same unit of gold.
     */
    @SerializedName("limit_coin") private long limitCoin;

    public String getResultId() {
        return resultId;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    public List<ResultUser> getResultUserList() {
        return resultUserList;
    }

    public void setResultUserList(List<ResultUser> resultUserList) {
        this.resultUserList = resultUserList;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getRound() {
        return round;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public List<BetRate> getBetRate() {
        return betRate;
    }

    public void setBetRate(List<BetRate> betRate) {
        this.betRate = betRate;
    }

    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public String getWinToday() {
        return winToday;
    }

    public void setWinToday(String winToday) {
        this.winToday = winToday;
    }

    public List<String> getResultList() {
        return resultList;
    }

    public void setResultList(List<String> resultList) {
        this.resultList = resultList;
    }

    public double getLastTotalGold() {
        return lastTotalGold;
    }

    public void setLastTotalGold(double lastTotalGold) {
        this.lastTotalGold = lastTotalGold;
    }

    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<BetGold> getBetInfo() {
        return betInfo;
    }

    public void setBetInfo(List<BetGold> betInfo) {
        this.betInfo = betInfo;
    }

    public long getMyGold() {
        return myGold;
    }

    public void setMyGold(long myGold) {
        this.myGold = myGold;
    }

    public long getBetCoin() {
        return betCoin;
    }

    public void setBetCoin(long betCoin) {
        this.betCoin = betCoin;
    }

    public long getLimitCoin() {
        return limitCoin;
    }

    public void setLimitCoin(long limitCoin) {
        this.limitCoin = limitCoin;
    }

    /**
     * A bet type and the multiple it pays. A rate of 5 on a 100 gold bet gives 500.
     */
    public static class BetRate implements Serializable {
        private String type;
        /**
         * An int multiple, so fractional rates cannot be held.
         */
        private int rate;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }
    }

    /**
     * The total gold on one bet type. type matches a BetRate.type.
     */
    public static class BetGold implements Serializable {
        private String type;
        /**
         * A long, like the other gold totals of the round.
         */
        private long gold;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public long getGold() {
            return gold;
        }

        public void setGold(long gold) {
            this.gold = gold;
        }
    }

    /** A winner of the round: who and how much gold they won. */
    public static class ResultUser implements Serializable {
        private String avatar;
        /**
         * Reads the JSON key nickname into nickName.
         */
        @SerializedName("nickname") private String nickName;
        /**
         * Arrives as a String, so it must be parsed before any arithmetic. It is null when the key
         * is absent.
         */
        @SerializedName("win_gold") private String winGold;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getWinGold() {
            return winGold;
        }

        public void setWinGold(String winGold) {
            this.winGold = winGold;
        }
    }
}
