/*
 * Carries four values that Gson reads from JSON. type, score and number use their own names, and
 * user_id goes into userId through SerializedName. Absent fields keep 0 or null, and the accessors
 * only store and return values.
 */
package com.lorvofen.liaoba.socket.bean.receive;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PKChannelBean implements Serializable {
    private int type;
    private int score;
    @SerializedName("user_id") private String userId;
    private int number;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
