package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class GoldPack implements Serializable {
    @SerializedName("start_time") private int startTime;
    @SerializedName("end_time") private int endTime;
    private int isGet;
    private Object golds;

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getIsGet() {
        return isGet;
    }

    public void setIsGet(int isGet) {
        this.isGet = isGet;
    }

    public Object getGolds() {
        return golds;
    }

    public void setGolds(Object golds) {
        this.golds = golds;
    }
}
