/*
 * Wraps the premium_list array of a response so Gson can read it into TransferPremiumRecord
 * entries. The list is null when the key is absent and empty for an empty array.
 */
package com.lorvofen.liaoba.bean.mine;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class TransferPremiumRecordDetail implements Serializable {
    @SerializedName("premium_list") private List<TransferPremiumRecord> premiumList;

    public List<TransferPremiumRecord> getPremiumList() {
        return premiumList;
    }

    public void setPremiumList(List<TransferPremiumRecord> premiumList) {
        this.premiumList = premiumList;
    }

}
