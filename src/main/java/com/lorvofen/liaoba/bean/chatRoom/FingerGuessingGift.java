/*
 * Describes a gift offered for a finger-guessing round, with its id, count and picture, plus a
 * select flag that has its own getter and setter.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class FingerGuessingGift implements Serializable {
    private boolean select;
    private String id;
    private int number;
    /** The gift's picture. */
    @com.google.gson.annotations.SerializedName("gift_thumb") private String thumb;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * thumb has a getter but no setter, so only deserialization from "gift_thumb" fills it, and it
     * stays null otherwise.
     */
    public String getThumb() {
        return thumb;
    }
}
