package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class NameplateLoadData implements Serializable {
    private String id;
    @SerializedName("svga_url") private String svgaUrl;
    @SerializedName("svga_width") private String svgaWidth;
    @SerializedName("svga_height") private String svgaHeight;
    @SerializedName("svga_drawable") private String svgaDrawable;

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

    public String getSvgaWidth() {
        return svgaWidth;
    }

    public void setSvgaWidth(String svgaWidth) {
        this.svgaWidth = svgaWidth;
    }

    public String getSvgaHeight() {
        return svgaHeight;
    }

    public void setSvgaHeight(String svgaHeight) {
        this.svgaHeight = svgaHeight;
    }

    public String getSvgaDrawable() {
        return svgaDrawable;
    }

    public void setSvgaDrawable(String svgaDrawable) {
        this.svgaDrawable = svgaDrawable;
    }
}
