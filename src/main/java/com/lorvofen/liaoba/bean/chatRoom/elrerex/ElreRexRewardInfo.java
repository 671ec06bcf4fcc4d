package com.lorvofen.liaoba.bean.chatRoom.elrerex;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/** The lucky box's week rewards: the reward levels and how far the user got this week. */
public class ElreRexRewardInfo implements Serializable {
    @SerializedName("gift_list") private List<ElreRexReward> giftList;
    /** The user's count this week, compared with each reward's level. */
    private int number;

    public List<ElreRexReward> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<ElreRexReward> giftList) {
        this.giftList = giftList;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
