package com.lorvofen.liaoba.bean;

import java.io.Serializable;

public class HomeLiveListBean implements Serializable {
    private int auth_live;
    private String banner_list;

    public int getAuth_live() {
        return auth_live;
    }

    public void setAuth_live(int auth_live) {
        this.auth_live = auth_live;
    }

    public String getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(String banner_list) {
        this.banner_list = banner_list;
    }
}
