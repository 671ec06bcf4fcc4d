package com.lorvofen.game.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Player implements Serializable {
    public String avatar;
    public int golds;
    public int score;
    public boolean escaped;
    public boolean managed;
    public String nickname;
    @SerializedName("user_id") public String userId = "";
    @SerializedName("base64_nickname") public String base64Nickname;
    @SerializedName("seat_index") public int seatIndex;
    @SerializedName("drum_tag") public int drumTag;
    /** The player's place in the settled game, 1 for the first. */
    public int rank;
    /** 2 for a player on the winning side. */
    @SerializedName("is_win") public int isWin;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public int getDrumTag() {
        return drumTag;
    }

    public void setDrumTag(int drumTag) {
        this.drumTag = drumTag;
    }

    /**
     * Copies every field of other into this player, so the instance the views hold shows the new
     * values.
     */
    public void cloneContent(Player other) {
        avatar = other.avatar;
        golds = other.golds;
        escaped = other.escaped;
        managed = other.managed;
        nickname = other.nickname;
        userId = other.userId;
        base64Nickname = other.base64Nickname;
        seatIndex = other.seatIndex;
        drumTag = other.drumTag;
        score = other.score;
        rank = other.rank;
        isWin = other.isWin;
    }

    /** Empties the seat: the player leaves, the seat index stays. */
    public void clear() {
        avatar = null;
        golds = 0;
        escaped = false;
        managed = false;
        nickname = null;
        userId = "";
        base64Nickname = null;
        drumTag = 0;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
