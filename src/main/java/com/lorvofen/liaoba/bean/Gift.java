/*
 * A gift entry decoded from JSON and shown through a multi-item list adapter, with getItemType
 * handing the item_type value to the adapter as the view type. Prices come in three separate
 * fields: price as a string, and doublePrice and giftGold as ints, none derived from another.
 * Besides the server values it has a selected flag with its own setter for list code to flip, plus
 * SVIPLevel, fist and special.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class Gift implements Serializable, MultiItemEntity {
    private String price;
    private String id;
    private int num;
    @SerializedName("double_price") private int doublePrice;
    /**
     * banner is a nested BannerGiftBean, null when the JSON holds no banner.
     */
    private BannerGiftBean banner;
    /**
     * An absent item_type leaves 0, so every such gift shares view type 0 in the adapter.
     */
    @SerializedName("item_type") private int itemType;
    /**
     * type is a string kept apart from the int itemType. The two are not linked in this class.
     */
    private String type;
    /** A stake of the finger-guessing game; it can not be picked in the panel. */
    @SerializedName("is_fist") private boolean fist;
    private String thumb;
    private boolean selected;
    @SerializedName("gift_gold") private int giftGold;
    private String name;
    private int SVIPLevel;
    /** 0 for everyone, 1 a couple-only gift, 2 or 3 a friends-only gift. */
    private int special;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getDoublePrice() {
        return doublePrice;
    }

    public void setDoublePrice(int doublePrice) {
        this.doublePrice = doublePrice;
    }

    public BannerGiftBean getBanner() {
        return banner;
    }

    public void setBanner(BannerGiftBean banner) {
        this.banner = banner;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getGiftGold() {
        return giftGold;
    }

    public void setGiftGold(int giftGold) {
        this.giftGold = giftGold;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSVIPLevel() {
        return SVIPLevel;
    }

    public void setSVIPLevel(int SVIPLevel) {
        this.SVIPLevel = SVIPLevel;
    }

    public boolean isFist() {
        return fist;
    }

    public void setFist(boolean fist) {
        this.fist = fist;
    }

    /**
     * Returns the int special despite its "is" prefix, so compare it with 0, 1, 2 or 3 rather than
     * treating it as a boolean.
     */
    public int isSpecial() {
        return special;
    }

    public void setSpecial(int special) {
        this.special = special;
    }
}
