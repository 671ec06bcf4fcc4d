/*
 * Describes one purchasable recharge option for a list adapter. Through MultiItemEntity,
 * getItemType reports getType, which is clamped to 1–3, as the row's view type. The constructor
 * fills the price, gold and store ids and builds a display price from a string resource. Selection
 * state is kept locally through setSelected.
 */
package com.lorvofen.liaoba.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.turtalk.ziya.R;

import app.util.StringUtils;

public class Recharge implements MultiItemEntity {
    private String id;
    private boolean isSelected;
    private String pay_id;
    private String google_pay_id;
    private String money;
    private String gold;
    private String formattedPrice;
    /**
     * transient, so neither field is serialized with the object; the constructor sets productId
     * and callers set productPromotion.
     */
    private transient String productPromotion;
    private transient int productId;

    private int type;

    public Recharge(int index,String google,String payid,String money,String gold) {
        this.isSelected = false;
        this.productId = index;
        this.money = money;
        this.gold = gold;
        this.pay_id = payid;
        this.google_pay_id = google;
        // Builds the display price from R.string.dollarFormat with the raw money string;
        // setFormattedPrice can replace it later.
        this.formattedPrice = StringUtils.format(R.string.dollarFormat,money);
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public String getGold() {
        // A null gold is shown as "0" rather than passed on as null.
        return gold==null?"0":gold;
    }

    public String getGooglePayId() {
        return google_pay_id;
    }

    public String getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return this.getType();
    }

    public String getMoney() {
        return money==null?"0":money;
    }

    public String getPay_id() {
        return pay_id;
    }

    public String getPremium() {
        // Reads the gold string as a duration: "90" gives "3 Months", "365" gives "1 Year", and
        // any other value, such as "30", gives "1 Month".
        switch (gold){
            case "90":return "3 Months";
            case "365":return "1 Year";
            default:return "1 Month";
        }
    }

    public int getProductId() {
        return productId;
    }

    public String getProductPromotion() {
        return productPromotion;
    }

    public int getType() {
        // Values outside 1–3 become 1, e.g. 0 or 4 gives 1 while 2 stays 2, so the adapter only
        // sees view types 1 to 3.
        return type<=3&&type>=1?type:1;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProductPromotion(String productPromotion) {
        this.productPromotion = productPromotion;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }



    public void setType(int type) {
        this.type = type;
    }
}
