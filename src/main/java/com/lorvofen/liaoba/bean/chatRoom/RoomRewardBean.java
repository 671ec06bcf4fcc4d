package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class RoomRewardBean implements Serializable {
    private String total_rebate;
    @SerializedName("string_extra") private String stringExtra;

    public String getTotal_rebate() {
        return total_rebate;
    }

    public void setTotal_rebate(String total_rebate) {
        this.total_rebate = total_rebate;
    }

    public String getStringExtra() {
        return stringExtra;
    }

    public void setStringExtra(String stringExtra) {
        this.stringExtra = stringExtra;
    }
}
