package com.lorvofen.liaoba.bean.chatRoom.elrerex;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/** The lucky box of a tier: its gifts, the latest draws (the marquee) and the SVIP ranking banner. */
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

    /** The ranking banner: the page it opens and the avatars of its top users. */
    public static class RankInfo implements Serializable {
        @SerializedName("jump_url") private String jumpUrl;
        private List<String> avatars;

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public List<String> getAvatars() {
            return avatars;
        }

        public void setAvatars(List<String> avatars) {
            this.avatars = avatars;
        }

        /** The avatar of rank [index] (0 is the first), or null when there is none. */
        public String getRankAvatar(int index) {
            return avatars != null && index >= 0 && index < avatars.size() ? avatars.get(index) : null;
        }
    }
}
