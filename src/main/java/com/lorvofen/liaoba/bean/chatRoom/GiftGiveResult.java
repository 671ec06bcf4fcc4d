/*
 * Describes the result of giving a gift: the sender and accepter, the gift's url, name and count,
 * an effect url, a target seat with x and y values, and a nested SeatCharmInfo. Gson fills it
 * through field names or @SerializedName keys. The six-argument constructor instead builds one
 * locally, setting only the sender name and avatar, the accepter name, the count and the two urls.
 * Every other field then stays null or 0 until a setter is called. sender_name and accepter_name
 * have no setters, so apart from parsing, that constructor is their only way in.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class GiftGiveResult implements Serializable {
    private String accepter_id;
    private String effect_url;
    private String sender_avatar;
    @SerializedName("accepter_avatar") private String accepterAvatar;
    @SerializedName("seat_charm_info") private SeatCharmInfo seatCharmInfo;
    private String gift_url;
    @SerializedName("target_x") private int targetX;
    @SerializedName("target_y") private int targetY;
    /**
     * Public, but also wrapped by accessors. It is read from the key "sender_real_vip".
     */
    @SerializedName("sender_real_vip") public int senderRealVip;
    private int gift_number;
    @SerializedName("dynamic_avatar1") private String dynamicAvatar1;
    @SerializedName("dynamic_avatar2") private String dynamicAvatar2;
    private String dynamic_text;
    @SerializedName("dynamic_uID") private String dynamicUID;
    /**
     * targetSeat, targetX and targetY are ints that default to 0 when their keys are missing, so a
     * seat of 0 and an absent seat look the same.
     */
    @SerializedName("target_seat") private int targetSeat;
    private String gift_name;
    private String sender_name;
    private String accepter_name;

    /**
     * Declared explicitly because adding the six-argument constructor removes Java's implicit
     * no-argument one. Code that calls new GiftGiveResult() depends on this constructor.
     */
    public GiftGiveResult() {
    }

    /** A gift shown without a server result (a lottery prize, a gift echoed to a seat). */
    public GiftGiveResult(String senderName, String senderAvatar, String accepterName, int giftNumber, String giftUrl, String effectUrl) {
        // The argument order is sender name, sender avatar, accepter name, count, gift url, effect
        // url. giftUrl and effectUrl are both strings, so swapping them still compiles.
        this.sender_name = senderName;
        this.sender_avatar = senderAvatar;
        this.accepter_name = accepterName;
        // Stored as given; nothing checks that the count is positive.
        this.gift_number = giftNumber;
        this.gift_url = giftUrl;
        this.effect_url = effectUrl;
    }

    public String getAccepter_id() {
        return accepter_id;
    }

    public void setAccepter_id(String accepter_id) {
        this.accepter_id = accepter_id;
    }

    public String getEffect_url() {
        return effect_url;
    }

    public void setEffect_url(String effect_url) {
        this.effect_url = effect_url;
    }

    public String getSender_avatar() {
        return sender_avatar;
    }

    public void setSender_avatar(String sender_avatar) {
        this.sender_avatar = sender_avatar;
    }

    public String getAccepterAvatar() {
        return accepterAvatar;
    }

    public void setAccepterAvatar(String accepterAvatar) {
        this.accepterAvatar = accepterAvatar;
    }

    public SeatCharmInfo getSeatCharmInfo() {
        return seatCharmInfo;
    }

    public void setSeatCharmInfo(SeatCharmInfo seatCharmInfo) {
        this.seatCharmInfo = seatCharmInfo;
    }

    public String getGift_url() {
        return gift_url;
    }

    public void setGift_url(String gift_url) {
        this.gift_url = gift_url;
    }

    public int getTargetX() {
        return targetX;
    }

    public void setTargetX(int targetX) {
        this.targetX = targetX;
    }

    public int getTargetY() {
        return targetY;
    }

    public void setTargetY(int targetY) {
        this.targetY = targetY;
    }

    public int getSenderRealVip() {
        return senderRealVip;
    }

    public void setSenderRealVip(int senderRealVip) {
        this.senderRealVip = senderRealVip;
    }

    public int getGift_number() {
        return gift_number;
    }

    public void setGift_number(int gift_number) {
        this.gift_number = gift_number;
    }

    public String getDynamicAvatar1() {
        return dynamicAvatar1;
    }

    public void setDynamicAvatar1(String dynamicAvatar1) {
        this.dynamicAvatar1 = dynamicAvatar1;
    }

    public String getDynamicAvatar2() {
        return dynamicAvatar2;
    }

    public void setDynamicAvatar2(String dynamicAvatar2) {
        this.dynamicAvatar2 = dynamicAvatar2;
    }

    public String getDynamic_text() {
        return dynamic_text;
    }

    public void setDynamic_text(String dynamic_text) {
        this.dynamic_text = dynamic_text;
    }

    public String getDynamicUID() {
        return dynamicUID;
    }

    public void setDynamicUID(String dynamicUID) {
        this.dynamicUID = dynamicUID;
    }

    public int getTargetSeat() {
        return targetSeat;
    }

    public void setTargetSeat(int targetSeat) {
        this.targetSeat = targetSeat;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getSender_name() {
        return sender_name;
    }

    public String getAccepter_name() {
        return accepter_name;
    }
}
