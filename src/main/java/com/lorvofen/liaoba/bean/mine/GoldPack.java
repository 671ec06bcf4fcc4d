/*
 * Holds a gold pack offer: a start time and an end time as longs, an is_get int, and two lists of
 * Long amounts, golds and svip_pack. Gson fills each from its snake_case key.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class GoldPack implements Serializable {
    @SerializedName("start_time") private long startTime;
    @SerializedName("end_time") private long endTime;
    /**
     * An int rather than a boolean, so the JSON value must be numeric; when the key is absent it
     * reads as 0.
     */
    @SerializedName("is_get") private int isGet;
    private List<Long> golds;
    @SerializedName("svip_pack") private List<Long> svipPack;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getIsGet() {
        return isGet;
    }

    public void setIsGet(int isGet) {
        this.isGet = isGet;
    }

    public List<Long> getGolds() {
        return golds;
    }

    public void setGolds(List<Long> golds) {
        this.golds = golds;
    }

    public List<Long> getSvipPack() {
        return svipPack;
    }

    public void setSvipPack(List<Long> svipPack) {
        this.svipPack = svipPack;
    }
}
