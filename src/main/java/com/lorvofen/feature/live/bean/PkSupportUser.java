package com.lorvofen.feature.live.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PkSupportUser implements Serializable {
    @SerializedName("room_id") private String roomId;
    @SerializedName("total_score") private int totalScore;
    @SerializedName("user_id") private String userId;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
