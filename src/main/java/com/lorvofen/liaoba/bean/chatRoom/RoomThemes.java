/*
 * Describes one room theme as Gson reads it from JSON, with display fields, price fields, timing
 * fields and two state flags. Only priceNum is renamed, from price_num; every other field takes
 * the key of its own name. The accessors only copy values, so no price, time or flag is checked or
 * computed here.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class RoomThemes implements Serializable {
    private String url;
    /**
     * remaintime, effective_time and end_time are ints; each reads 0 when its key is missing and
     * fails parsing if the JSON number exceeds the int range.
     */
    private int remaintime;
    private boolean use;
    private String thumb;
    /**
     * priceNum and price are two separate ints filled from price_num and price; nothing here
     * combines them.
     */
    @SerializedName("price_num") private int priceNum;
    private int price;
    private int effective_time;
    /**
     * selected and use are plain booleans with setters, so callers can flip them after parsing;
     * both start false when the key is absent.
     */
    private boolean selected;
    private String title;
    private boolean gif;
    private String id;
    private String avatar;
    private int end_time;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getRemaintime() {
        return remaintime;
    }

    public void setRemaintime(int remaintime) {
        this.remaintime = remaintime;
    }

    public boolean isUse() {
        return use;
    }

    public void setUse(boolean use) {
        this.use = use;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getPriceNum() {
        return priceNum;
    }

    public void setPriceNum(int priceNum) {
        this.priceNum = priceNum;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getEffective_time() {
        return effective_time;
    }

    public void setEffective_time(int effective_time) {
        this.effective_time = effective_time;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isGif() {
        return gif;
    }

    public void setGif(boolean gif) {
        this.gif = gif;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }
}
