/*
 * Maps one record with three fields: giftId comes from the "gift_id" key, and id and special come
 * from keys of their own names. The special value is read through isSpecial(), which returns the
 * raw int rather than a boolean.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PropsBean implements Serializable {
    @SerializedName("gift_id") private String giftId;
    private String id;
    /** 0 for everyone, 1 a couple-only gift, 2 or 3 a friends-only gift. */
    private int special;

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int isSpecial() {
        return special;
    }

    public void setSpecial(int special) {
        this.special = special;
    }
}
