package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class AccountInfo implements Serializable {
    @SerializedName("change_password_recently") private boolean changePasswordRecently;
    @SerializedName("ban_recently") private boolean banRecently;
    @SerializedName("settle_bills") private boolean settleBills;
    @SerializedName("aristocracy_or_sVip") private boolean aristocracyOrSVip;
    private boolean family;
    private boolean room;

    public boolean isChangePasswordRecently() {
        return changePasswordRecently;
    }

    public void setChangePasswordRecently(boolean changePasswordRecently) {
        this.changePasswordRecently = changePasswordRecently;
    }

    public boolean isBanRecently() {
        return banRecently;
    }

    public void setBanRecently(boolean banRecently) {
        this.banRecently = banRecently;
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

    public boolean isFamily() {
        return family;
    }

    public void setFamily(boolean family) {
        this.family = family;
    }

    public boolean isRoom() {
        return room;
    }

    public void setRoom(boolean room) {
        this.room = room;
    }
}
