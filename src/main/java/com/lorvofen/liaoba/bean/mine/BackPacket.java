/*
 * One backpack item as Gson reads it: name, images and animation, flags for the prop's kind, worn
 * and expired state, several time values, a VIP bubble resource, a level string and a nested
 * BindInfo. It is Parcelable by turning the whole object into one JSON string with Gson and
 * parsing it back, so every field, the nested BindInfo included, crosses a Parcel without
 * per-field code. getVIPLevel derives a number from level. Two accessor pairs, isUsed/setUsed and
 * getIs_use/setIs_use, share the is_use field.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.Gson;
import java.io.Serializable;
import android.os.Parcelable;
import android.os.Parcel;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class BackPacket implements Parcelable {
    private String prop_url;
    private boolean expired;
    /**
     * finishtime and effective_time are ints, while finishtime2 and effective_time2 are separate
     * String fields; setting one never updates its counterpart.
     */
    private int finishtime;
    private int effective_time;
    private String prop_show;
    private String svga;
    private String shop_show;
    private int effective_new_time;
    @SerializedName("custom_image") private String customImage;
    /**
     * Public and annotated, so code may write it directly. Gson reads it from vip_bubble_res and
     * writes it back under that key when the object is parcelled.
     */
    @SerializedName("vip_bubble_res") public int vipBubbleRes;
    private boolean is_use;
    /**
     * svip_level and SVIPLevel are two separate ints read from two different keys, with the
     * getters getSvip_level and getSVIPLevel.
     */
    private int svip_level;
    private int SVIPLevel;
    private String id;
    private boolean headwear;
    private boolean mounts;
    private String prop_name;
    private boolean bubble;
    private boolean medal;
    @SerializedName("float_screen") private boolean floatScreen;
    /**
     * expired_time is a long, unlike the int finishtime and effective_time fields, so it holds
     * values past the int range.
     */
    @SerializedName("expired_time") private long expiredTime;
    private String level;
    @SerializedName("bind_info") private BindInfo bindInfo;
    private String finishtime2;
    /**
     * The key is_vip maps to the field vip, exposed as isVip and setVip.
     */
    @SerializedName("is_vip") private boolean vip;
    private String effective_time2;

    public String getProp_url() {
        return prop_url;
    }

    public void setProp_url(String prop_url) {
        this.prop_url = prop_url;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    /** Whether the prop is worn: the is_use the server sends and the screens set. */
    public boolean isUsed() {
        return is_use;
    }

    public void setUsed(boolean used) {
        this.is_use = used;
    }

    public int getFinishtime() {
        return finishtime;
    }

    public void setFinishtime(int finishtime) {
        this.finishtime = finishtime;
    }

    public int getEffective_time() {
        return effective_time;
    }

    public void setEffective_time(int effective_time) {
        this.effective_time = effective_time;
    }

    public String getProp_show() {
        return prop_show;
    }

    public void setProp_show(String prop_show) {
        this.prop_show = prop_show;
    }

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public String getShop_show() {
        return shop_show;
    }

    public void setShop_show(String shop_show) {
        this.shop_show = shop_show;
    }

    public int getEffective_new_time() {
        return effective_new_time;
    }

    public void setEffective_new_time(int effective_new_time) {
        this.effective_new_time = effective_new_time;
    }

    public String getCustomImage() {
        return customImage;
    }

    public void setCustomImage(String customImage) {
        this.customImage = customImage;
    }

    public int getVipBubbleRes() {
        return vipBubbleRes;
    }

    public void setVipBubbleRes(int vipBubbleRes) {
        this.vipBubbleRes = vipBubbleRes;
    }

    /**
     * Same field as isUsed; either accessor pair reads and writes is_use.
     */
    public boolean getIs_use() {
        return is_use;
    }

    public void setIs_use(boolean is_use) {
        this.is_use = is_use;
    }

    public int getSvip_level() {
        return svip_level;
    }

    public void setSvip_level(int svip_level) {
        this.svip_level = svip_level;
    }

    public int getSVIPLevel() {
        return SVIPLevel;
    }

    public void setSVIPLevel(int SVIPLevel) {
        this.SVIPLevel = SVIPLevel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isHeadwear() {
        return headwear;
    }

    public void setHeadwear(boolean headwear) {
        this.headwear = headwear;
    }

    public boolean isMounts() {
        return mounts;
    }

    public void setMounts(boolean mounts) {
        this.mounts = mounts;
    }

    public String getProp_name() {
        return prop_name;
    }

    public void setProp_name(String prop_name) {
        this.prop_name = prop_name;
    }

    public boolean isBubble() {
        return bubble;
    }

    public void setBubble(boolean bubble) {
        this.bubble = bubble;
    }

    public boolean isMedal() {
        return medal;
    }

    public void setMedal(boolean medal) {
        this.medal = medal;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public BindInfo getBindInfo() {
        return bindInfo;
    }

    public void setBindInfo(BindInfo bindInfo) {
        this.bindInfo = bindInfo;
    }

    public String getFinishtime2() {
        return finishtime2;
    }

    public void setFinishtime2(String finishtime2) {
        this.finishtime2 = finishtime2;
    }

    /**
     * Travels in intents and bundles as its JSON form, the same shape the server sends.
     */
    @Override
    public int describeContents() {
        // Zero, because the parcel holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes exactly one string and nothing else, and createFromParcel reads exactly one
        // string back. Any raw write added here needs a matching read there in the same order.
        // Gson writes annotated fields under their keys and skips static ones, CREATOR included.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<BackPacket> CREATOR = new Creator<BackPacket>() {
        @Override
        public BackPacket createFromParcel(Parcel in) {
            // Builds a fresh object from the JSON. Gson omits null fields when writing by default,
            // so such fields come back at their defaults.
            return new Gson().fromJson(in.readString(), BackPacket.class);
        }

        @Override
        public BackPacket[] newArray(int size) {
            return new BackPacket[size];
        }
    };

    /** The mount's validity as sent with the sorted list, used to order it. */
    public String getEffective_time2() {
        return effective_time2;
    }

    public void setEffective_time2(String effective_time2) {
        this.effective_time2 = effective_time2;
    }

    /** Whether this item is a noble VIP card. */
    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    /** The noble level this packet holds: level as a number, 0 when it is not one. */
    public int getVIPLevel() {
        try {
            // Trims before parsing, so " 3 " gives 3; a null level gives 0.
            return level == null ? 0 : Integer.parseInt(level.trim());
        } catch (NumberFormatException e) {
            // Covers text that is not an integer and values past the int range, both of which
            // parseInt rejects: "abc" or "99999999999" give 0.
            return 0;
        }
    }

    /** The couple a bound prop (a ring) belongs to: both partners' avatars. */
    public boolean isFloatScreen() {
        return floatScreen;
    }

    public void setFloatScreen(boolean floatScreen) {
        this.floatScreen = floatScreen;
    }

    /**
     * Two avatars, left and right, nested under bind_info. The class is Serializable, and it is
     * carried inside the parent's JSON string when the parent is parcelled.
     */
    public static class BindInfo implements Serializable {
        private String left_avatar;
        private String right_avatar;

        public String getLeft_avatar() {
            return left_avatar;
        }

        public void setLeft_avatar(String left_avatar) {
            this.left_avatar = left_avatar;
        }

        public String getRight_avatar() {
            return right_avatar;
        }

        public void setRight_avatar(String right_avatar) {
            this.right_avatar = right_avatar;
        }
    }
}
