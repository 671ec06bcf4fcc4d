/*
 * Carries the vip value and vip_time, read by Gson from their exact field names; vip_time is a
 * long, so values past the int range fit.
 */
package com.lorvofen.liaoba.bean.mine;

import java.io.Serializable;

public class VipPurchaseResult implements Serializable {
    private int vip;
    private long vip_time;

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public long getVip_time() {
        return vip_time;
    }

    public void setVip_time(long vip_time) {
        this.vip_time = vip_time;
    }
}
