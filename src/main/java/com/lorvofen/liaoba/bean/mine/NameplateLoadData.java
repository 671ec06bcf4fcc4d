package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class NameplateLoadData implements Serializable {
    @SerializedName("menu_res_id") private String menuResId;
    private String id;
    @SerializedName("parcelable_array_list_extra") private String parcelableArrayListExtra;
    @SerializedName("svga_url") private String svgaUrl;
    @SerializedName("svga_width") private String svgaWidth;
    @SerializedName("svga_height") private String svgaHeight;
    @SerializedName("svga_drawable") private String svgaDrawable;

    public String getMenuResId() {
        return menuResId;
    }

    public void setMenuResId(String menuResId) {
        this.menuResId = menuResId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParcelableArrayListExtra() {
        return parcelableArrayListExtra;
    }

    public void setParcelableArrayListExtra(String parcelableArrayListExtra) {
        this.parcelableArrayListExtra = parcelableArrayListExtra;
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
