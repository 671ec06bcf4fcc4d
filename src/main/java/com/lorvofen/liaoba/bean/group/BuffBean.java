/*
 * Holds one timed state flag with an end time and a name. Each of the four constructors fills a
 * leading run of enable, endTime and name and leaves the rest at false, 0 or null.
 */
package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class BuffBean implements Serializable {
    /**
     * The accessors do not follow the field names: getStatus and setStatus use enable, and getUser
     * and setUser use name. Gson still uses the keys enable, end_time and name.
     */
    private boolean enable;
    @SerializedName("end_time") private long endTime;
    private String name;

    public BuffBean() {
    }

    public BuffBean(boolean enable) {
        this.enable = enable;
    }

    public BuffBean(boolean enable, long endTime) {
        this.enable = enable;
        this.endTime = endTime;
    }

    public BuffBean(boolean enable, long endTime, String name) {
        this.enable = enable;
        this.endTime = endTime;
        this.name = name;
    }

    /** Whether the buff (a mute, a freeze ...) is in force. */
    public boolean getStatus() {
        return enable;
    }

    public void setStatus(boolean enable) {
        this.enable = enable;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /** Who set the buff. */
    public String getUser() {
        return name;
    }

    public void setUser(String name) {
        this.name = name;
    }
}
