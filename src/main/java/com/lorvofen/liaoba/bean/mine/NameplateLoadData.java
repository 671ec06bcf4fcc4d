/*
 * Describes a nameplate to be loaded and shown, with its SVGA URL, pixel size and size kind, and
 * holds the decoded SVGADrawable once it is set. An instance is built either by Gson or through
 * the three-argument constructor.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import com.opensource.svgaplayer.SVGADrawable;
import java.io.Serializable;

public class NameplateLoadData implements Serializable {
    private String id;
    @SerializedName("svga_url") private String svgaUrl;
    @SerializedName("svga_width") private int svgaWidth;
    @SerializedName("svga_height") private int svgaHeight;
    /**
     * The field is transient, so Gson and Java serialization both skip it; a copy read from JSON
     * or passed as Serializable starts with null here.
     */
    private transient SVGADrawable svgaDrawable;
    @SerializedName("size_type") private int sizeType;

    public NameplateLoadData() {
    }

    /** A nameplate to load: its id, its size kind and its animation's url. */
    public NameplateLoadData(String id, int sizeType, String svgaUrl) {
        this.id = id;
        this.sizeType = sizeType;
        this.svgaUrl = svgaUrl;
    }

    public int getSizeType() {
        return sizeType;
    }

    public void setSizeType(int sizeType) {
        this.sizeType = sizeType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    public int getSvgaWidth() {
        return svgaWidth;
    }

    public void setSvgaWidth(int svgaWidth) {
        this.svgaWidth = svgaWidth;
    }

    public int getSvgaHeight() {
        return svgaHeight;
    }

    public void setSvgaHeight(int svgaHeight) {
        this.svgaHeight = svgaHeight;
    }

    public SVGADrawable getSvgaDrawable() {
        return svgaDrawable;
    }

    public void setSvgaDrawable(SVGADrawable svgaDrawable) {
        this.svgaDrawable = svgaDrawable;
    }
}
