/*
 * Models one cell of a ring grid for a multi-type list adapter, and getItemType hands the stored
 * type to the adapter to pick the cell's layout.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class CpRingsBean implements Serializable, MultiItemEntity {
    @SerializedName("ring_url") private String ringUrl;
    private String ring;
    private int type;

    public CpRingsBean() {
    }

    /**
     * Builds a cell locally from a ring string and leaves ringUrl null, while cells parsed by Gson
     * fill ringUrl and, without a type key, keep type 0.
     */
    public CpRingsBean(String ring, int type) {
        this.ring = ring;
        this.type = type;
    }


    /** 0 a ring icon, 1 the trailing "more" cell. */
    @Override
    public int getItemType() {
        return type;
    }

    public String getRingUrl() {
        return ringUrl;
    }

    public void setRingUrl(String ringUrl) {
        this.ringUrl = ringUrl;
    }

    public String getRing() {
        return ring;
    }

    public void setRing(String ring) {
        this.ring = ring;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
