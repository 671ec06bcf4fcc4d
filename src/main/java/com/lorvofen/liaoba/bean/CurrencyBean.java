/*
 * Two balances held as doubles, credit1 and credit5, with plain getters and setters. Each is 0.0
 * until it is set or decoded.
 */
package com.lorvofen.liaoba.bean;

import java.io.Serializable;

public class CurrencyBean implements Serializable {
    /** The gold balance. */
    private double credit1;
    /** The live-room bean balance. */
    private double credit5;

    public double getCredit1() {
        return credit1;
    }

    public void setCredit1(double credit1) {
        this.credit1 = credit1;
    }

    public double getCredit5() {
        return credit5;
    }

    public void setCredit5(double credit5) {
        this.credit5 = credit5;
    }

}
