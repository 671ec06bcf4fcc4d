/*
 * A game message that Gson reads from JSON. messageType says which kind it is, and round says
 * which round it belongs to.
 */
package com.lorvofen.liaoba.bean.chatRoom.games;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class FoodieHandleBean implements Serializable {
    /**
     * Decides whether list is meaningful. Only type 3 is known to carry it.
     */
    @SerializedName("message_type") private int messageType;
    private String round;
    /** The hot food items (their type index) of a message of type 3. */
    private java.util.List<Integer> list;

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getRound() {
        return round;
    }

    public void setRound(String round) {
        this.round = round;
    }

    /**
     * May be null when the JSON has no list key, such as for other message types.
     */
    public java.util.List<Integer> getList() {
        return list;
    }

    public void setList(java.util.List<Integer> list) {
        this.list = list;
    }
}
