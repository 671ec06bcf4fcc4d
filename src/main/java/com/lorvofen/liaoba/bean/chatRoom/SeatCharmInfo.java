/*
 * Carries one seat's charm figures as Gson reads them: seat_number and charm_value become ints,
 * and the two user ids stay strings. Missing numbers read as 0 and missing ids as null, and the
 * accessors pass values through unchanged.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SeatCharmInfo implements Serializable {
    @SerializedName("seat_number") private int seatNumber;
    @SerializedName("charm_value") private int charmValue;
    /**
     * topUserId and userId come from different keys and are stored apart; nothing here requires
     * them to match.
     */
    @SerializedName("top_user_id") private String topUserId;
    @SerializedName("user_id") private String userId;

    public int getSeatNumber() {
        return seatNumber;
    }

    public void setSeatNumber(int seatNumber) {
        this.seatNumber = seatNumber;
    }

    public int getCharmValue() {
        return charmValue;
    }

    public void setCharmValue(int charmValue) {
        this.charmValue = charmValue;
    }

    public String getTopUserId() {
        return topUserId;
    }

    public void setTopUserId(String topUserId) {
        this.topUserId = topUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
