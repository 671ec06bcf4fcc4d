package com.lorvofen.liaoba.bean.chatRoom.elrerex;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ElreRexInfo implements Serializable {
    @SerializedName("gift_list") private String giftList;
    @SerializedName("round_list") private String roundList;
    @SerializedName("rank_info") private String rankInfo;

    public String getGiftList() {
        return giftList;
    }

    public void setGiftList(String giftList) {
        this.giftList = giftList;
    }

    public String getRoundList() {
        return roundList;
    }

    public void setRoundList(String roundList) {
        this.roundList = roundList;
    }

    public String getRankInfo() {
        return rankInfo;
    }

    public void setRankInfo(String rankInfo) {
        this.rankInfo = rankInfo;
    }

    public static class RankInfo implements Serializable {

    }
}
