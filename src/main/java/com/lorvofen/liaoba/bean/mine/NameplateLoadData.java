package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import com.opensource.svgaplayer.SVGADrawable;
import java.io.Serializable;

public class NameplateLoadData implements Serializable {
    private String id;
    @SerializedName("svga_url") private String svgaUrl;
    @SerializedName("svga_width") private int svgaWidth;
    @SerializedName("svga_height") private int svgaHeight;
    private transient SVGADrawable svgaDrawable;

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
