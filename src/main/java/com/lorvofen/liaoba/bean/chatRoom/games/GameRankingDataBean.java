package com.lorvofen.liaoba.bean.chatRoom.games;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class GameRankingDataBean implements Serializable {
    @SerializedName("day_coin") private Object dayCoin;
    @SerializedName("day_number") private int dayNumber;
    @SerializedName("week_coin") private Object weekCoin;
    @SerializedName("week_number") private int weekNumber;
    @SerializedName("month_coin") private Object monthCoin;
    @SerializedName("month_number") private int monthNumber;

    public Object getDayCoin() {
        return dayCoin;
    }

    public void setDayCoin(Object dayCoin) {
        this.dayCoin = dayCoin;
    }

    public int getDayNumber() {
        return dayNumber;
    }

    public void setDayNumber(int dayNumber) {
        this.dayNumber = dayNumber;
    }

    public Object getWeekCoin() {
        return weekCoin;
    }

    public void setWeekCoin(Object weekCoin) {
        this.weekCoin = weekCoin;
    }

    public int getWeekNumber() {
        return weekNumber;
    }

    public void setWeekNumber(int weekNumber) {
        this.weekNumber = weekNumber;
    }

    public Object getMonthCoin() {
        return monthCoin;
    }

    public void setMonthCoin(Object monthCoin) {
        this.monthCoin = monthCoin;
    }

    public int getMonthNumber() {
        return monthNumber;
    }

    public void setMonthNumber(int monthNumber) {
        this.monthNumber = monthNumber;
    }
}
