package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A finger-guessing round the user has just opened: its id and the gift staked on it. */
public class FingerGuessingGameResult implements Serializable {
    @SerializedName("mora_id") private String id;
    @SerializedName("gift_thumb") private String giftThumb;
    @SerializedName("gift_number") private int giftNumber;

    public String getId() {
        return id;
    }

    public String getGiftThumb() {
        return giftThumb;
    }

    public int getGiftNumber() {
        return giftNumber;
    }
}
