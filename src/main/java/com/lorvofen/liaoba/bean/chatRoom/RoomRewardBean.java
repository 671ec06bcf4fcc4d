/*
 * Holds one string, total_rebate, which Gson reads from the JSON key of the same name; it is null
 * when the key is absent.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class RoomRewardBean implements Serializable {
    private String total_rebate;

    public String getTotal_rebate() {
        return total_rebate;
    }

    public void setTotal_rebate(String total_rebate) {
        this.total_rebate = total_rebate;
    }
}
