/*
 * Describes one entry of a list shown through a multi-type adapter from the
 * BaseRecyclerViewAdapterHelper library. Implementing MultiItemEntity lets the adapter pick a row
 * layout from getItemType(), which returns the value read from the "item_type" key. Fields with
 * @SerializedName take their JSON key from the annotation, and the rest use their field names
 * unchanged. Besides the unprefixed avatar, nickname and user_no, it carries an accepter group, an
 * attack_* group, a gift image, two int times and a string status, each accessed directly.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PkSquareItemBean implements Serializable, MultiItemEntity {
    /**
     * The annotation fixes the JSON key, so the Java name can change without affecting parsing;
     * the adapter looks up a layout by this value, and an absent key leaves 0.
     */
    @SerializedName("item_type") private int itemType;
    private String pk_id;
    private String avatar;
    private String nickname;
    private String user_no;
    /**
     * The four accepter fields are bound by annotation to accepter_user_* keys, so changing an
     * annotation changes which key fills the field.
     */
    @SerializedName("accepter_user_id") private String accepterUserId;
    @SerializedName("accepter_user_avatar") private String accepterUserAvatar;
    @SerializedName("accepter_user_name") private String accepterUserName;
    @SerializedName("accepter_user_no") private String accepterUserNo;
    private String gift_url;
    /**
     * create_time and total_time are ints that read 0 when absent from the data.
     */
    private int create_time;
    private String attack_avatar;
    private String attack_nickname;
    private String attack_user_no;
    private int total_time;
    /**
     * status is a string here, while PkResult.status is an int, so comparisons must match the type
     * used in each class.
     */
    private String status;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUser_no() {
        return user_no;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public String getAccepterUserId() {
        return accepterUserId;
    }

    public void setAccepterUserId(String accepterUserId) {
        this.accepterUserId = accepterUserId;
    }

    public String getAccepterUserAvatar() {
        return accepterUserAvatar;
    }

    public void setAccepterUserAvatar(String accepterUserAvatar) {
        this.accepterUserAvatar = accepterUserAvatar;
    }

    public String getAccepterUserName() {
        return accepterUserName;
    }

    public void setAccepterUserName(String accepterUserName) {
        this.accepterUserName = accepterUserName;
    }

    public String getAccepterUserNo() {
        return accepterUserNo;
    }

    public void setAccepterUserNo(String accepterUserNo) {
        this.accepterUserNo = accepterUserNo;
    }

    public String getGift_url() {
        return gift_url;
    }

    public void setGift_url(String gift_url) {
        this.gift_url = gift_url;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getAttack_avatar() {
        return attack_avatar;
    }

    public void setAttack_avatar(String attack_avatar) {
        this.attack_avatar = attack_avatar;
    }

    public String getAttack_nickname() {
        return attack_nickname;
    }

    public void setAttack_nickname(String attack_nickname) {
        this.attack_nickname = attack_nickname;
    }

    public String getAttack_user_no() {
        return attack_user_no;
    }

    public void setAttack_user_no(String attack_user_no) {
        this.attack_user_no = attack_user_no;
    }

    public int getTotal_time() {
        return total_time;
    }

    public void setTotal_time(int total_time) {
        this.total_time = total_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /** 0 for a challenge waiting for an opponent, 1 for a match under way. */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getPk_id() {
        return pk_id;
    }

    public void setPk_id(String pk_id) {
        this.pk_id = pk_id;
    }
}
