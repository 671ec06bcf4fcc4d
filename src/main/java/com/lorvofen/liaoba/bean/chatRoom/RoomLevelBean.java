/*
 * Carries a room's experience figures as Gson parses them: each field takes the JSON key named in
 * its @SerializedName, the exp values stay strings as sent, and roomCreateTime is the only number.
 * The getters and setters only copy fields, so no value is checked or derived here.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class RoomLevelBean implements Serializable {
    /**
     * The four _2 fields come from keys of their own ending in _2 and are held apart from micExp,
     * giftExp and dailyExp; nothing in this class relates the two sets. Gson reads a JSON number
     * or string into these String fields, and a missing key leaves null.
     */
    @SerializedName("room_exp_2") private String roomExp_2;
    @SerializedName("mic_exp_2") private String micExp_2;
    @SerializedName("gift_exp_2") private String giftExp_2;
    @SerializedName("daily_exp_2") private String dailyExp_2;
    @SerializedName("mic_exp") private String micExp;
    @SerializedName("gift_exp") private String giftExp;
    @SerializedName("daily_exp") private String dailyExp;
    @SerializedName("my_exp") private String myExp;
    /**
     * A JSON value outside the int range fails parsing, and a missing key leaves 0.
     */
    @SerializedName("room_create_time") private int roomCreateTime;

    public String getRoomExp_2() {
        return roomExp_2;
    }

    public void setRoomExp_2(String roomExp_2) {
        this.roomExp_2 = roomExp_2;
    }

    public String getMicExp_2() {
        return micExp_2;
    }

    public void setMicExp_2(String micExp_2) {
        this.micExp_2 = micExp_2;
    }

    public String getGiftExp_2() {
        return giftExp_2;
    }

    public void setGiftExp_2(String giftExp_2) {
        this.giftExp_2 = giftExp_2;
    }

    public String getDailyExp_2() {
        return dailyExp_2;
    }

    public void setDailyExp_2(String dailyExp_2) {
        this.dailyExp_2 = dailyExp_2;
    }

    public String getMicExp() {
        return micExp;
    }

    public void setMicExp(String micExp) {
        this.micExp = micExp;
    }

    public String getGiftExp() {
        return giftExp;
    }

    public void setGiftExp(String giftExp) {
        this.giftExp = giftExp;
    }

    public String getDailyExp() {
        return dailyExp;
    }

    public void setDailyExp(String dailyExp) {
        this.dailyExp = dailyExp;
    }

    public String getMyExp() {
        return myExp;
    }

    public void setMyExp(String myExp) {
        this.myExp = myExp;
    }

    public int getRoomCreateTime() {
        return roomCreateTime;
    }

    public void setRoomCreateTime(int roomCreateTime) {
        this.roomCreateTime = roomCreateTime;
    }
}
