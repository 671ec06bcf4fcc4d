/*
 * One special relation between a user and another user, with both sides' ids, names, avatars, sex,
 * countries and VIP data, plus a relation type, a couple level and a list item type. It implements
 * Parcelable by writing itself as a single Gson JSON string and parsing that string back. As a
 * result, every non-transient field survives the trip without per-field parcel code. getTypeName
 * turns the type into a string resource for display.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.Gson;
import android.os.Parcelable;
import android.os.Parcel;
import com.google.gson.annotations.SerializedName;
import com.turtalk.ziya.R;

public class SpecialRelationBean implements Parcelable {
    /**
     * This comes from "item_type" and is separate from type, which is what getTypeName uses to
     * pick the name.
     */
    @SerializedName("item_type") private int itemType;
    @SerializedName("create_time_format") private String createTimeFormat;
    private String avatar;
    @SerializedName("other_avatar") private String otherAvatar;
    /**
     * It is text with no annotation, so it reads the key "cp_level".
     */
    private String cp_level;
    @SerializedName("user_id") private String userId;
    /**
     * sex and otherSex are Strings in this class, not ints.
     */
    private String sex;
    private String nickname;
    @SerializedName("user_no") private String userNo;
    private String country;
    @SerializedName("other_id") private String otherId;
    @SerializedName("other_sex") private String otherSex;
    @SerializedName("other_nickname") private String otherNickname;
    @SerializedName("other_user_no") private String otherUserNo;
    @SerializedName("other_country") private String otherCountry;
    private String createtime;
    /**
     * This is read from "type": -1 and 1 select the couple name in getTypeName, and any other
     * value selects the special-relation name.
     */
    private int type;
    private int vip;
    /**
     * vipTime and otherVipTime are ints, so numbers beyond int range make parsing fail.
     */
    @SerializedName("vip_time") private int vipTime;
    @SerializedName("other_vip") private int otherVip;
    @SerializedName("other_vip_time") private int otherVipTime;
    private String value;
    @SerializedName("remark_name") private String remarkName;
    @SerializedName("shop_show") private String shopShow;
    /**
     * This comes from "same_country" and is false when the key is missing.
     */
    @SerializedName("same_country") private boolean sameCountry;

    public String getCreateTimeFormat() {
        return createTimeFormat;
    }

    public void setCreateTimeFormat(String createTimeFormat) {
        this.createTimeFormat = createTimeFormat;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getOtherAvatar() {
        return otherAvatar;
    }

    public void setOtherAvatar(String otherAvatar) {
        this.otherAvatar = otherAvatar;
    }

    public String getCp_level() {
        return cp_level;
    }

    public void setCp_level(String cp_level) {
        this.cp_level = cp_level;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getOtherId() {
        return otherId;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
    }

    public String getOtherSex() {
        return otherSex;
    }

    public void setOtherSex(String otherSex) {
        this.otherSex = otherSex;
    }

    public String getOtherNickname() {
        return otherNickname;
    }

    public void setOtherNickname(String otherNickname) {
        this.otherNickname = otherNickname;
    }

    public String getOtherUserNo() {
        return otherUserNo;
    }

    public void setOtherUserNo(String otherUserNo) {
        this.otherUserNo = otherUserNo;
    }

    public String getOtherCountry() {
        return otherCountry;
    }

    public void setOtherCountry(String otherCountry) {
        this.otherCountry = otherCountry;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getVipTime() {
        return vipTime;
    }

    public void setVipTime(int vipTime) {
        this.vipTime = vipTime;
    }

    public int getOtherVip() {
        return otherVip;
    }

    public void setOtherVip(int otherVip) {
        this.otherVip = otherVip;
    }

    public int getOtherVipTime() {
        return otherVipTime;
    }

    public void setOtherVipTime(int otherVipTime) {
        this.otherVipTime = otherVipTime;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getShopShow() {
        return shopShow;
    }

    public void setShopShow(String shopShow) {
        this.shopShow = shopShow;
    }

    /**
     * Travels in intents and bundles as its JSON form, the same shape the server sends.
     */
    @Override
    public int describeContents() {
        // The parcel holds only a string and no file descriptors, so this is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole object as one JSON string using the annotated keys, with a new Gson
        // made on each call. A newly added field is included automatically, and marking a field
        // transient drops it from the parcel.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Android uses this to rebuild the object, and it must read back exactly the single string
     * that writeToParcel wrote.
     */
    public static final Creator<SpecialRelationBean> CREATOR = new Creator<SpecialRelationBean>() {
        @Override
        public SpecialRelationBean createFromParcel(Parcel in) {
            // This parses with the same default Gson setup used for writing, so the keys match;
            // any field whose key is absent from the JSON keeps its default.
            return new Gson().fromJson(in.readString(), SpecialRelationBean.class);
        }

        @Override
        public SpecialRelationBean[] newArray(int size) {
            // This only allocates the array, so every entry starts as null.
            return new SpecialRelationBean[size];
        }
    };

    public boolean isSameCountry() {
        return sameCountry;
    }

    public void setSameCountry(boolean sameCountry) {
        this.sameCountry = sameCountry;
    }

    /** The name of this relation's kind as a string resource: the couple (type -1 or 1) or a special relation. */
    public int getTypeName() {
        // For example, type 1 or -1 gives special_relation_cp, and type 0 or 2 gives
        // special_relation_tag.
        return type == -1 || type == 1 ? R.string.special_relation_cp : R.string.special_relation_tag;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
