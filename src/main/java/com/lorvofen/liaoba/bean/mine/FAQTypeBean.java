package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class FAQTypeBean implements Serializable {
    @SerializedName("name_res") private String nameRes;
    @SerializedName("image_res") private String imageRes;
    private String id;
    private int icon;
    private int name;

    public FAQTypeBean() {
    }

    public FAQTypeBean(String id, int icon, int name) {
        this.id = id;
        this.icon = icon;
        this.name = name;
    }


    public String getNameRes() {
        return nameRes;
    }

    public void setNameRes(String nameRes) {
        this.nameRes = nameRes;
    }

    public String getImageRes() {
        return imageRes;
    }

    public void setImageRes(String imageRes) {
        this.imageRes = imageRes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }
}
