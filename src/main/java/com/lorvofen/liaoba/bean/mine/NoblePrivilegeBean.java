package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class NoblePrivilegeBean implements Serializable {
    private String name;
    private String desc;
    @SerializedName("light_up") private boolean lightUp;
    @SerializedName("icon_res_light") private String iconResLight;
    @SerializedName("icon_res") private String iconRes;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isLightUp() {
        return lightUp;
    }

    public void setLightUp(boolean lightUp) {
        this.lightUp = lightUp;
    }

    public String getIconResLight() {
        return iconResLight;
    }

    public void setIconResLight(String iconResLight) {
        this.iconResLight = iconResLight;
    }

    public String getIconRes() {
        return iconRes;
    }

    public void setIconRes(String iconRes) {
        this.iconRes = iconRes;
    }
}
