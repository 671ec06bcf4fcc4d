package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/** The home live list page: whether the user may go live, the banners and the live rooms. */
public class HomeLiveListBean implements Serializable {
    private int auth_live;
    private List<HomeLiveBanner> banner_list;
    private List<HomeLiveItem> live_list;

    public int getAuth_live() {
        return auth_live;
    }

    public void setAuth_live(int auth_live) {
        this.auth_live = auth_live;
    }

    public List<HomeLiveBanner> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<HomeLiveBanner> banner_list) {
        this.banner_list = banner_list;
    }

    public List<HomeLiveItem> getLive_list() {
        return live_list;
    }

    public void setLive_list(List<HomeLiveItem> live_list) {
        this.live_list = live_list;
    }
}
