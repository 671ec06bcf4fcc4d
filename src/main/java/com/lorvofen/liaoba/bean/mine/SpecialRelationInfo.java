/*
 * Holds one response object read by Gson: a list of SpecialRelationBean entries, the seat_number
 * value and a nested cp_info object. Each field is filled from the JSON key in its annotation or
 * from its own name, and keys missing from the JSON leave null or 0.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class SpecialRelationInfo implements Serializable {
    private List<SpecialRelationBean> list;
    @SerializedName("seat_number") private int seatNumber;
    @SerializedName("cp_info") private CpInfo cpInfo;

    public List<SpecialRelationBean> getList() {
        return list;
    }

    public void setList(List<SpecialRelationBean> list) {
        this.list = list;
    }

    public int getSeatNumber() {
        return seatNumber;
    }

    public void setSeatNumber(int seatNumber) {
        this.seatNumber = seatNumber;
    }

    public CpInfo getCpInfo() {
        return cpInfo;
    }

    public void setCpInfo(CpInfo cpInfo) {
        this.cpInfo = cpInfo;
    }
}
