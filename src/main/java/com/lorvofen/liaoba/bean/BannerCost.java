package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** What a room banner costs at its levels 1, 2 and 4, as the config gives it. */
public class BannerCost implements Serializable {
    @SerializedName("level_1") private int level1;
    @SerializedName("level_2") private int level2;
    @SerializedName("level_4") private int level4;

    public int getLevel1() {
        return level1;
    }

    public int getLevel2() {
        return level2;
    }

    public int getLevel4() {
        return level4;
    }
}
