/*
 * Carries one nameplate as Gson reads it: its id, an int size kind from "size_type" and the URL of
 * its SVGA animation from "svga_url".
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Nameplate implements Serializable {
    private String id;
    /**
     * This is 0 when the key is missing.
     */
    @SerializedName("size_type") private int sizeType;
    @SerializedName("svga_url") private String svgaUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSizeType() {
        return sizeType;
    }

    public void setSizeType(int sizeType) {
        this.sizeType = sizeType;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }
}
