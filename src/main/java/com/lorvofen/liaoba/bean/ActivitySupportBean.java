/*
 * Holds an activity's support numbers as Gson reads them: a count, a total and an end time, each
 * an int that stays 0 when its key is missing from the JSON.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ActivitySupportBean implements Serializable {
    @SerializedName("support_num") private int supportNum;
    @SerializedName("support_total") private int supportTotal;
    /**
     * Kept as the raw int the server sends; nothing here converts it to a date or a duration.
     */
    @SerializedName("support_end_time") private int supportEndTime;

    public int getSupportNum() {
        return supportNum;
    }

    public void setSupportNum(int supportNum) {
        this.supportNum = supportNum;
    }

    public int getSupportTotal() {
        return supportTotal;
    }

    public void setSupportTotal(int supportTotal) {
        this.supportTotal = supportTotal;
    }

    public int getSupportEndTime() {
        return supportEndTime;
    }

    public void setSupportEndTime(int supportEndTime) {
        this.supportEndTime = supportEndTime;
    }
}
