/*
 * Holds one vote option from JSON: its id, record_id, option text, vote_number count and an int
 * selected value.
 */
package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class VotePostBean implements Serializable {
    private int id;
    @SerializedName("record_id") private int recordId;
    private String option;
    /**
     * An int, not a boolean, so Gson expects a JSON number here; a JSON true or false would fail
     * to parse, and a missing key leaves 0.
     */
    private int selected;
    @SerializedName("vote_number") private int voteNumber;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public int getVoteNumber() {
        return voteNumber;
    }

    public void setVoteNumber(int voteNumber) {
        this.voteNumber = voteNumber;
    }
}
