package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The couple ranking: the signed-in user's own couple and one page of the ranked couples. */
public class RankingsCoupleListBean implements Serializable {
    @SerializedName("cp_info") private RankingsCoupleBean cpInfo;
    @SerializedName("rank_list") private List<RankingsCoupleBean> rankList;

    public RankingsCoupleBean getCpInfo() {
        return cpInfo;
    }

    public List<RankingsCoupleBean> getRankList() {
        return rankList;
    }
}
