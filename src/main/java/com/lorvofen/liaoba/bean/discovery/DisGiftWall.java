/*
 * Holds one gift-wall record as Gson reads it: the gift_url and number, plus the ids, names,
 * avatars and vip values of sender and receiver. Most fields rely on snake_case Java names equal
 * to the JSON keys, while the vip fields use @SerializedName and camelCase getters.
 */
package com.lorvofen.liaoba.bean.discovery;

import android.graphics.drawable.Drawable;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class DisGiftWall implements Serializable {
    private int number;
    private String sender_avatar;
    private String recepter_avatar;
    private String gift_url;
    private String accept_id;
    private String sender_id;
    /**
     * Read from sender_vip; senderVip and receiverVip default to 0 when their keys are absent.
     */
    @SerializedName("sender_vip") private int senderVip;
    /**
     * An int, so Gson accepts only values within int range here, unlike the long vip_time fields
     * of BroadcastBean and TopicBean.Admin.
     */
    private int sender_vip_time;
    private String sender_name;
    @SerializedName("receiver_vip") private int receiverVip;
    /**
     * The annotation sets the key to receiver_vip_time, so the mixed-style Java name does not
     * affect parsing; its accessors are getReceiverVip_time and setReceiverVip_time.
     */
    @SerializedName("receiver_vip_time") private int receiverVip_time;
    private String recepter_name;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getSender_avatar() {
        return sender_avatar;
    }

    public void setSender_avatar(String sender_avatar) {
        this.sender_avatar = sender_avatar;
    }

    public String getRecepter_avatar() {
        return recepter_avatar;
    }

    public void setRecepter_avatar(String recepter_avatar) {
        this.recepter_avatar = recepter_avatar;
    }

    public String getGift_url() {
        return gift_url;
    }

    public void setGift_url(String gift_url) {
        this.gift_url = gift_url;
    }

    public String getAccept_id() {
        return accept_id;
    }

    public void setAccept_id(String accept_id) {
        this.accept_id = accept_id;
    }

    public String getSender_id() {
        return sender_id;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public int getSenderVip() {
        return senderVip;
    }

    public void setSenderVip(int senderVip) {
        this.senderVip = senderVip;
    }

    public int getSender_vip_time() {
        return sender_vip_time;
    }

    public void setSender_vip_time(int sender_vip_time) {
        this.sender_vip_time = sender_vip_time;
    }

    public String getSender_name() {
        return sender_name;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }

    public int getReceiverVip() {
        return receiverVip;
    }

    public void setReceiverVip(int receiverVip) {
        this.receiverVip = receiverVip;
    }

    public int getReceiverVip_time() {
        return receiverVip_time;
    }

    public void setReceiverVip_time(int receiverVip_time) {
        this.receiverVip_time = receiverVip_time;
    }

    public String getRecepter_name() {
        return recepter_name;
    }

    public void setRecepter_name(String recepter_name) {
        this.recepter_name = recepter_name;
    }
}
