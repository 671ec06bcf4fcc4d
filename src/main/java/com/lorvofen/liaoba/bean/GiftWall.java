/*
 * One entry of a gift display: a thumbnail, a gift name and a count. The count is an int that
 * defaults to 0 when absent, and the two strings default to null.
 */
package com.lorvofen.liaoba.bean;

import java.io.Serializable;

public class GiftWall implements Serializable {
    private String thumb;
    private String gift_name;
    private int number;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
