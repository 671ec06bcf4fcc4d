/*
 * A ranking response: one entry under user_rank and three lists of RankingCPBean under total_list,
 * list and new_list.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class RankingCPBeanMain implements Serializable {
    /**
     * user_rank is a single entry, not a list. It is null when its key is missing, and so is each
     * of the three lists.
     */
    private RankingCPBean user_rank;
    private List<RankingCPBean> total_list;
    private List<RankingCPBean> list;
    @SerializedName("new_list") private List<RankingCPBean> newList;

    public RankingCPBean getUser_rank() {
        return user_rank;
    }

    public void setUser_rank(RankingCPBean user_rank) {
        this.user_rank = user_rank;
    }

    public List<RankingCPBean> getTotal_list() {
        return total_list;
    }

    public void setTotal_list(List<RankingCPBean> total_list) {
        this.total_list = total_list;
    }

    public List<RankingCPBean> getList() {
        return list;
    }

    public void setList(List<RankingCPBean> list) {
        this.list = list;
    }

    public List<RankingCPBean> getNewList() {
        return newList;
    }

    public void setNewList(List<RankingCPBean> newList) {
        this.newList = newList;
    }
}
