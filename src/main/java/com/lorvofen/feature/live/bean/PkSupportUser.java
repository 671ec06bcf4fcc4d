/*
 * Holds one entry of a PkUserInfo support list as Gson parses it: room, pk and user ids, total and
 * support scores, and an avatar. Each field is read from the key in its annotation, except avatar,
 * which is matched by its field name.
 */
package com.lorvofen.feature.live.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PkSupportUser implements Serializable {
    @SerializedName("room_id") private String roomId;
    @SerializedName("total_score") private String totalScore;
    /**
     * userId is an int here, while the other beans hold user ids as Strings, so a comparison needs
     * a conversion; it is 0 when the key is missing.
     */
    @SerializedName("user_id") private int userId;
    @SerializedName("support_score") private String supportScore;
    @SerializedName("pk_id") private String pkId;
    private String avatar;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getSupportScore() {
        return supportScore;
    }

    public void setSupportScore(String supportScore) {
        this.supportScore = supportScore;
    }

    public String getPkId() {
        return pkId;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
