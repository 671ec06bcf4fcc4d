package com.lorvofen.liaoba.bean.chatRoom.elrerex;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/** The game's gift list, its recent rounds and the top players' ranking. */
public class ElreRexInfo implements Serializable {
    @SerializedName("gift_list") private List<ElreRexGift> giftList;
    @SerializedName("round_list") private List<ElreRexRecord> roundList;
    @SerializedName("rank_info") private RankInfo rankInfo;

    public List<ElreRexGift> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<ElreRexGift> giftList) {
        this.giftList = giftList;
    }

    public List<ElreRexRecord> getRoundList() {
        return roundList;
    }

    public void setRoundList(List<ElreRexRecord> roundList) {
        this.roundList = roundList;
    }

    public RankInfo getRankInfo() {
        return rankInfo;
    }

    public void setRankInfo(RankInfo rankInfo) {
        this.rankInfo = rankInfo;
    }

    /** The ranking's page and the avatars of its first places. */
    public static class RankInfo implements Serializable {
        @SerializedName("jump_url") private String jumpUrl;
        private List<String> avatars;

        public String getJumpUrl() {
            return jumpUrl;
        }

        /** The avatar of the given place (0 is the first), null when the ranking has no such place. */
        public String getRankAvatar(int index) {
            if (avatars == null || index < 0 || index >= avatars.size()) {
                return null;
            }
            return avatars.get(index);
        }
    }
}
