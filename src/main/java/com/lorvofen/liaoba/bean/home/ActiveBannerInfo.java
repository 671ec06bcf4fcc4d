/*
 * Holds a list of User objects with a url and an icon string, all matched by field name since none
 * has @SerializedName.
 */
package com.lorvofen.liaoba.bean.home;

import com.lorvofen.liaoba.bean.User;
import java.io.Serializable;
import java.util.List;

public class ActiveBannerInfo implements Serializable {
    /**
     * Null, not empty, when the JSON has no list key.
     */
    private List<User> list;
    private String url;
    private String icon;

    public List<User> getList() {
        return list;
    }

    public void setList(List<User> list) {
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
