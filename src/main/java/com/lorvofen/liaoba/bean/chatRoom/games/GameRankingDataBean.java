/*
 * A ranking page read from JSON by Gson. rankList holds the ranked players in the order the server
 * sends them, and myScore holds the viewer's own coin totals and counts for the day, week and
 * month. Every field, numbers included, is a String or a list, so callers must parse values before
 * they compare or add them.
 */
package com.lorvofen.liaoba.bean.chatRoom.games;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/** A game ranking page (op game_rank): the ranked players and the viewer's own scores. */
public class GameRankingDataBean implements Serializable {
    /**
     * Null when the JSON lacks rank_list. An empty array gives an empty list instead.
     */
    @SerializedName("rank_list") private List<RankItem> rankList;
    /**
     * Null when the JSON lacks my_score, so callers must check it before reading the period
     * fields.
     */
    @SerializedName("my_score") private Score myScore;

    public List<RankItem> getRankList() {
        return rankList;
    }

    public void setRankList(List<RankItem> rankList) {
        this.rankList = rankList;
    }

    public Score getMyScore() {
        return myScore;
    }

    public void setMyScore(Score myScore) {
        this.myScore = myScore;
    }

    /** One ranked player. */
    public static class RankItem implements Serializable {
        /**
         * The only RankItem field with a setter. The other fields are filled only by Gson.
         */
        @SerializedName("user_id") private String userId;
        /**
         * Unannotated, so it is matched by the JSON key nickname.
         */
        private String nickname;
        private String avatar;
        /** The gold the user won in the ranking's period. */
        private String coin;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        /**
         * A String, so sorting or summing needs a numeric parse. For example, "1200" parses to
         * 1200.
         */
        public String getCoin() {
            return coin;
        }
    }

    /**
     * The viewer's totals per period. Each period has a coin value and a number.
     */
    public static class Score implements Serializable {
        /**
         * Read from day_coin. It is a String like all Score fields.
         */
        @SerializedName("day_coin") private String dayCoin;
        /**
         * Read from day_number. The code here gives it no meaning beyond the value sent.
         */
        @SerializedName("day_number") private String dayNumber;
        /**
         * The week's coin total as sent, unparsed.
         */
        @SerializedName("week_coin") private String weekCoin;
        /**
         * The week's count as sent.
         */
        @SerializedName("week_number") private String weekNumber;
        /**
         * The month's coin total as sent.
         */
        @SerializedName("month_coin") private String monthCoin;
        /**
         * The month's count as sent.
         */
        @SerializedName("month_number") private String monthNumber;

        public String getDayCoin() {
            return dayCoin;
        }

        public void setDayCoin(String dayCoin) {
            this.dayCoin = dayCoin;
        }

        public String getDayNumber() {
            return dayNumber;
        }

        public void setDayNumber(String dayNumber) {
            this.dayNumber = dayNumber;
        }

        public String getWeekCoin() {
            return weekCoin;
        }

        public void setWeekCoin(String weekCoin) {
            this.weekCoin = weekCoin;
        }

        public String getWeekNumber() {
            return weekNumber;
        }

        public void setWeekNumber(String weekNumber) {
            this.weekNumber = weekNumber;
        }

        public String getMonthCoin() {
            return monthCoin;
        }

        public void setMonthCoin(String monthCoin) {
            this.monthCoin = monthCoin;
        }

        public String getMonthNumber() {
            return monthNumber;
        }

        public void setMonthNumber(String monthNumber) {
            this.monthNumber = monthNumber;
        }
    }
}
