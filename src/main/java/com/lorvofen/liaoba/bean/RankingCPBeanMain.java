package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class RankingCPBeanMain implements Serializable {
    private int user_rank;
    private String total_list;
    private String list;
    @SerializedName("new_list") private String newList;

    public int getUser_rank() {
        return user_rank;
    }

    public void setUser_rank(int user_rank) {
        this.user_rank = user_rank;
    }

    public String getTotal_list() {
        return total_list;
    }

    public void setTotal_list(String total_list) {
        this.total_list = total_list;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getNewList() {
        return newList;
    }

    public void setNewList(String newList) {
        this.newList = newList;
    }
}
