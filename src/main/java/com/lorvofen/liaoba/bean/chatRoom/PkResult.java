/*
 * Holds an outcome as an int status, a winner string and an int pk_gold amount, each read and
 * written directly with no validation; unset ints read 0 and an unset winner is null.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class PkResult implements Serializable {
    private int status;
    private String winner;
    private int pk_gold;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWinner() {
        return winner;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public int getPk_gold() {
        return pk_gold;
    }

    public void setPk_gold(int pk_gold) {
        this.pk_gold = pk_gold;
    }
}
