package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CommunityInfo implements Serializable {
    private boolean create;
    @SerializedName("total_like") private int totalLike;
    @SerializedName("total_hot") private int totalHot;

    public boolean isCreate() {
        return create;
    }

    public void setCreate(boolean create) {
        this.create = create;
    }

    public int getTotalLike() {
        return totalLike;
    }

    public void setTotalLike(int totalLike) {
        this.totalLike = totalLike;
    }

    public int getTotalHot() {
        return totalHot;
    }

    public void setTotalHot(int totalHot) {
        this.totalHot = totalHot;
    }
}
