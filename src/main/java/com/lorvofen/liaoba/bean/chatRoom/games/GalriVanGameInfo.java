package com.lorvofen.liaoba.bean.chatRoom.games;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class GalriVanGameInfo implements Serializable {
    @SerializedName("result_id") private String resultId;
    @SerializedName("result_user_list") private List<ResultUser> resultUserList;
    @SerializedName("bet_coin") private long betCoin;
    @SerializedName("limit_coin") private long limitCoin;
    @SerializedName("game_id") private String gameId;
    private String round;
    @SerializedName("bet_rate") private String betRate;
    private String credit;
    @SerializedName("win_today") private String winToday;
    @SerializedName("result_list") private List<Object> resultList;
    @SerializedName("last_total_gold") private int lastTotalGold;
    @SerializedName("now_time") private int nowTime;
    @SerializedName("end_time") private boolean endTime;
    private int type;
    @SerializedName("bet_info") private String betInfo;
    @SerializedName("my_gold") private int myGold;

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

    /** The gold this user has bet in the round. */
    public long getBetCoin() {
        return betCoin;
    }

    /** The most gold one user may bet in a round. */
    public long getLimitCoin() {
        return limitCoin;
    }

    /** A winner of the round: who and how much gold they won. */
    public static class ResultUser implements Serializable {
        private String avatar;
        @SerializedName("nickname") private String nickName;
        @SerializedName("win_gold") private String winGold;

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getWinGold() {
            return winGold;
        }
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

    public String getBetRate() {
        return betRate;
    }

    public void setBetRate(String betRate) {
        this.betRate = betRate;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getWinToday() {
        return winToday;
    }

    public void setWinToday(String winToday) {
        this.winToday = winToday;
    }

    public List<Object> getResultList() {
        return resultList;
    }

    public void setResultList(List<Object> resultList) {
        this.resultList = resultList;
    }

    public int getLastTotalGold() {
        return lastTotalGold;
    }

    public void setLastTotalGold(int lastTotalGold) {
        this.lastTotalGold = lastTotalGold;
    }

    public int getNowTime() {
        return nowTime;
    }

    public void setNowTime(int nowTime) {
        this.nowTime = nowTime;
    }

    public boolean getEndTime() {
        return endTime;
    }

    public void setEndTime(boolean endTime) {
        this.endTime = endTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBetInfo() {
        return betInfo;
    }

    public void setBetInfo(String betInfo) {
        this.betInfo = betInfo;
    }

    public int getMyGold() {
        return myGold;
    }

    public void setMyGold(int myGold) {
        this.myGold = myGold;
    }
}
