/*
 * Holds the one rate Gson reads from real_to_balance, as a double that is 0.0 when the key is
 * absent.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Bate implements Serializable {
    @SerializedName("real_to_balance") private double realToBalance;

    public double getRealToBalance() {
        return realToBalance;
    }

    public void setRealToBalance(double realToBalance) {
        this.realToBalance = realToBalance;
    }
}
