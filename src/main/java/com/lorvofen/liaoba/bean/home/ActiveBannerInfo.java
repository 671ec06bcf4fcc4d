package com.lorvofen.liaoba.bean.home;

import java.io.Serializable;

public class ActiveBannerInfo implements Serializable {
    private String list;
    private String url;
    private String icon;

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
