package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Bate implements Serializable {
    @SerializedName("real_to_balance") private String realToBalance;

    public String getRealToBalance() {
        return realToBalance;
    }

    public void setRealToBalance(String realToBalance) {
        this.realToBalance = realToBalance;
    }
}
