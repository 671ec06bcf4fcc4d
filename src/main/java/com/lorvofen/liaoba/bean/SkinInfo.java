/*
 * Skin settings decoded from JSON: a resource url, an on flag stored as an int, an end time stored
 * as a long, and a version string.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SkinInfo implements Serializable {
    @SerializedName("resource_url") private String resourceUrl;
    private int isOn;
    /**
     * skin_end_time is a long, so large timestamps fit. Its unit is not fixed by this class.
     */
    @SerializedName("skin_end_time") private long skinEndTime;
    @SerializedName("skin_version") private String skinVersion;

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public int getIsOn() {
        return isOn;
    }

    public void setIsOn(int isOn) {
        this.isOn = isOn;
    }

    public long getSkinEndTime() {
        return skinEndTime;
    }

    public void setSkinEndTime(long skinEndTime) {
        this.skinEndTime = skinEndTime;
    }

    public String getSkinVersion() {
        return skinVersion;
    }

    public void setSkinVersion(String skinVersion) {
        this.skinVersion = skinVersion;
    }
}
