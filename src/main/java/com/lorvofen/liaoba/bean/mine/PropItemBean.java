/*
 * One prop item as read from the server, with names, an SVGA URL, two price forms, counts, VIP
 * levels and a jump URL. It also holds device-side state: a decoded SVGADrawable and a selected
 * flag. Gson fills annotated fields from their snake_case keys and the rest from keys equal to
 * their field names, such as "prop_name" and "isNew". The drawable is transient, so it never comes
 * from JSON and is dropped whenever the item is serialized.
 */
package com.lorvofen.liaoba.bean.mine;

import com.opensource.svgaplayer.SVGADrawable;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PropItemBean implements Serializable {
    @SerializedName("jump_url") private String jumpUrl;
    /**
     * This is a long, unlike the int times in OrderHallBean and OrderHallAssistBean, so values
     * beyond int range still fit.
     */
    @SerializedName("add_time") private long addTime;
    private String prop_name;
    private String svga;
    private String id;
    @SerializedName("ring_story") private String ringStory;
    /**
     * The price as a double from "price_to_double", held beside the text price; nothing here keeps
     * the two in step.
     */
    @SerializedName("price_to_double") private double priceToDouble;
    /**
     * The text price is read as given and is never parsed into priceToDouble.
     */
    private String price;
    private int number;
    @SerializedName("special_type") private int specialType;
    private String shop_show;
    /**
     * This int is 0 when "effective_time" is missing; no unit is fixed here.
     */
    private int effective_time;
    @SerializedName("vip_level") private int vipLevel;
    @SerializedName("vip_bubble") private int vipBubble;
    /**
     * This is read from "pay" and is false when the key is missing.
     */
    private boolean pay;
    /**
     * The field maps to the key "isNew", while its accessors are named isNew() and setNew().
     */
    private boolean isNew;
    private transient SVGADrawable svgaDrawable;
    /**
     * This is not transient, so Gson and Java serialization carry a selection made on the device
     * along with the item.
     */
    private boolean selected;
    @SerializedName("svip_level") private int svipLevel;
    /**
     * The discount text is kept separate from price and priceToDouble.
     */
    private String discount_price;
    /**
     * specialPropName and specialName come from two distinct keys, "special_prop_name" and
     * "special_name", and either may be null.
     */
    @SerializedName("special_prop_name") private String specialPropName;
    @SerializedName("special_name") private String specialName;

    public String getProp_name() {
        return prop_name;
    }

    public void setProp_name(String prop_name) {
        this.prop_name = prop_name;
    }

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRingStory() {
        return ringStory;
    }

    public void setRingStory(String ringStory) {
        this.ringStory = ringStory;
    }

    public double getPriceToDouble() {
        return priceToDouble;
    }

    public void setPriceToDouble(double priceToDouble) {
        this.priceToDouble = priceToDouble;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getSpecialType() {
        return specialType;
    }

    public void setSpecialType(int specialType) {
        this.specialType = specialType;
    }

    public String getShop_show() {
        return shop_show;
    }

    public void setShop_show(String shop_show) {
        this.shop_show = shop_show;
    }

    public int getEffective_time() {
        return effective_time;
    }

    public void setEffective_time(int effective_time) {
        this.effective_time = effective_time;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getVipBubble() {
        return vipBubble;
    }

    public void setVipBubble(int vipBubble) {
        this.vipBubble = vipBubble;
    }

    public boolean isPay() {
        return pay;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public SVGADrawable getSvgaDrawable() {
        return svgaDrawable;
    }

    public void setSvgaDrawable(SVGADrawable svgaDrawable) {
        this.svgaDrawable = svgaDrawable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getSvipLevel() {
        return svipLevel;
    }

    public void setSvipLevel(int svipLevel) {
        this.svipLevel = svipLevel;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public String getSpecialPropName() {
        return specialPropName;
    }

    public void setSpecialPropName(String specialPropName) {
        this.specialPropName = specialPropName;
    }

    public String getSpecialName() {
        return specialName;
    }

    public void setSpecialName(String specialName) {
        this.specialName = specialName;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

}
