package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Bate implements Serializable {
    @SerializedName("real_to_balance") private String realToBalance;
    private String credit1;
    private String credit2;

    public String getRealToBalance() {
        return realToBalance;
    }

    public void setRealToBalance(String realToBalance) {
        this.realToBalance = realToBalance;
    }

    public String getCredit1() {
        return credit1;
    }

    public void setCredit1(String credit1) {
        this.credit1 = credit1;
    }

    public String getCredit2() {
        return credit2;
    }

    public void setCredit2(String credit2) {
        this.credit2 = credit2;
    }
}
