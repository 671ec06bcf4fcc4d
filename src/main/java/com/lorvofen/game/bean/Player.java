package com.lorvofen.game.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Player implements Serializable {
    @SerializedName("user_id") private String userId;
    private String nickname;
    private String avatar;
    @SerializedName("base64_nickname") private String base64Nickname;
    @SerializedName("seat_index") private int seatIndex;
    private int golds;
    private boolean escaped;
    private boolean managed;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBase64Nickname() {
        return base64Nickname;
    }

    public void setBase64Nickname(String base64Nickname) {
        this.base64Nickname = base64Nickname;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public int getGolds() {
        return golds;
    }

    public void setGolds(int golds) {
        this.golds = golds;
    }

    public boolean isEscaped() {
        return escaped;
    }

    public void setEscaped(boolean escaped) {
        this.escaped = escaped;
    }

    public boolean isManaged() {
        return managed;
    }

    public void setManaged(boolean managed) {
        this.managed = managed;
    }
}
