/*
 * Pairs two GoldPack values read from "friday_pack" and "wednesday_pack"; either one is null when
 * the server leaves out its key.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class NobleGiftPackBean implements Serializable {
    @SerializedName("friday_pack") private GoldPack fridayPack;
    @SerializedName("wednesday_pack") private GoldPack wednesdayPack;

    public GoldPack getFridayPack() {
        return fridayPack;
    }

    public void setFridayPack(GoldPack fridayPack) {
        this.fridayPack = fridayPack;
    }

    public GoldPack getWednesdayPack() {
        return wednesdayPack;
    }

    public void setWednesdayPack(GoldPack wednesdayPack) {
        this.wednesdayPack = wednesdayPack;
    }
}
