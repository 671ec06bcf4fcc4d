package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SpecialRelationInfo implements Serializable {
    private String list;
    @SerializedName("seat_number") private int seatNumber;

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public int getSeatNumber() {
        return seatNumber;
    }

    public void setSeatNumber(int seatNumber) {
        this.seatNumber = seatNumber;
    }
}
