/*
 * Account state flags as Gson reads them, in two styles. The recent password change, recent ban,
 * family and room flags are ints read from keys named like the fields, while settle_bills and
 * aristocracy_or_sVip are booleans. A missing key leaves an int at zero and a boolean at false, so
 * an absent key reads the same as a sent zero or false.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class AccountInfo implements Serializable {
    private int isChangePasswordRecently;
    private int isBanRecently;
    @SerializedName("settle_bills") private boolean settleBills;
    @SerializedName("aristocracy_or_sVip") private boolean aristocracyOrSVip;
    private int isFamily;
    private int isRoom;

    public int getIsChangePasswordRecently() {
        return isChangePasswordRecently;
    }

    public void setIsChangePasswordRecently(int isChangePasswordRecently) {
        this.isChangePasswordRecently = isChangePasswordRecently;
    }

    public int getIsBanRecently() {
        return isBanRecently;
    }

    public void setIsBanRecently(int isBanRecently) {
        this.isBanRecently = isBanRecently;
    }

    public boolean isSettleBills() {
        return settleBills;
    }

    public void setSettleBills(boolean settleBills) {
        this.settleBills = settleBills;
    }

    public boolean isAristocracyOrSVip() {
        return aristocracyOrSVip;
    }

    public void setAristocracyOrSVip(boolean aristocracyOrSVip) {
        this.aristocracyOrSVip = aristocracyOrSVip;
    }

    public int getIsFamily() {
        return isFamily;
    }

    public void setIsFamily(int isFamily) {
        this.isFamily = isFamily;
    }

    public int getIsRoom() {
        return isRoom;
    }

    public void setIsRoom(int isRoom) {
        this.isRoom = isRoom;
    }
}
