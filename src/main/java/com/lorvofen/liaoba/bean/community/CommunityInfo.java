/*
 * Carries three int values read by Gson: isCreate under its own field name, and total_like and
 * total_hot under snake_case keys. A key missing from the response leaves its value 0.
 */
package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CommunityInfo implements Serializable {
    private int isCreate;
    @SerializedName("total_like") private int totalLike;
    @SerializedName("total_hot") private int totalHot;

    public int getIsCreate() {
        return isCreate;
    }

    public void setIsCreate(int isCreate) {
        this.isCreate = isCreate;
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
