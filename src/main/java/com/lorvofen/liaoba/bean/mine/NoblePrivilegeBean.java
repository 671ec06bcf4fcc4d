/*
 * Describes one noble privilege through two sets of fields. The JSON fills lightUp and the icon
 * strings. The two constructors fill the int icons, an int name, the light flag and either a text
 * or an int description. Nothing links the two sets, so code reading one set sees defaults in the
 * other.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class NoblePrivilegeBean implements Serializable {
    /**
     * The name is an int, not text, and maps from the JSON key "name".
     */
    private int name;
    private String desc;
    @SerializedName("light_up") private boolean lightUp;
    @SerializedName("icon_res_light") private String iconResLight;
    @SerializedName("icon_res") private String iconRes;
    private int icon;
    @SerializedName("light_icon") private int lightIcon;
    /**
     * This is separate from lightUp: the constructors set it, while lightUp comes from "light_up".
     */
    private boolean light;
    @SerializedName("desc_res") private int descRes;

    public NoblePrivilegeBean() {
    }

    /**
     * This constructor takes a text description, so descRes stays 0.
     */
    public NoblePrivilegeBean(int icon, int lightIcon, int name, String desc, boolean light) {
        this.icon = icon;
        this.lightIcon = lightIcon;
        this.name = name;
        this.desc = desc;
        this.light = light;
    }

    /**
     * This constructor takes an int description, so desc stays null; the type of the fourth
     * argument decides which constructor runs.
     */
    public NoblePrivilegeBean(int icon, int lightIcon, int name, int descRes, boolean light) {
        this.icon = icon;
        this.lightIcon = lightIcon;
        this.name = name;
        this.descRes = descRes;
        this.light = light;
    }


    public int getName() {
        return name;
    }

    public void setName(int name) {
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

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getLightIcon() {
        return lightIcon;
    }

    public void setLightIcon(int lightIcon) {
        this.lightIcon = lightIcon;
    }

    public boolean isLight() {
        return light;
    }

    public void setLight(boolean light) {
        this.light = light;
    }

    public int getDescRes() {
        return descRes;
    }

    public void setDescRes(int descRes) {
        this.descRes = descRes;
    }
}
