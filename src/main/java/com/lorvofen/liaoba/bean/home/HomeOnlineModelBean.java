package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A page of the home online list: the rooms with users in them. */
public class HomeOnlineModelBean implements Serializable {
    @SerializedName("online_list") private List<HomeOnlineBean> onlineList;

    public List<HomeOnlineBean> getOnlineList() {
        return onlineList;
    }

    public void setOnlineList(List<HomeOnlineBean> onlineList) {
        this.onlineList = onlineList;
    }
}
