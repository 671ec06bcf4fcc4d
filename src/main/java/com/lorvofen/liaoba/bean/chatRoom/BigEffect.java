/*
 * Describes a large animated effect: sender and receiver text, two avatars, display text, an
 * animation url, an effect type and a flag for whether it comes from a different room. Gson maps
 * it from snake_case keys, and that same JSON form is what goes into a Parcel. writeToParcel and
 * CREATOR must therefore stay symmetric: one string written, one string read. Objects come either
 * from server JSON or from the seven-argument constructor, which leaves dynamicSender,
 * dynamicReceiver and dynamicUID null.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.Gson;
import android.os.Parcelable;
import android.os.Parcel;
import com.google.gson.annotations.SerializedName;

public class BigEffect implements Parcelable {
    @SerializedName("dynamic_sender") private String dynamicSender;
    @SerializedName("dynamic_receiver") private String dynamicReceiver;
    @SerializedName("dynamic_content") private String dynamicContent;
    @SerializedName("dynamic_uID") private String dynamicUID;
    @SerializedName("different_room") private boolean differentRoom;
    @SerializedName("effect_url") private String effectUrl;
    /**
     * This is 0 when the JSON has no "effect_type" key, the same as an explicit 0.
     */
    @SerializedName("effect_type") private int effectType;
    @SerializedName("dynamic_image_receiver") private String dynamicImageReceiver;
    @SerializedName("dynamic_image_sender") private String dynamicImageSender;
    @SerializedName("dynamic_text") private String dynamicText;

    public BigEffect() {
    }

    /** An effect built on the client: its type, animation url, both avatars, its text and extra content. */
    public BigEffect(int effectType, String effectUrl, String dynamicImageSender, String dynamicImageReceiver,
                     String dynamicText, String dynamicContent, boolean differentRoom) {
        this.effectType = effectType;
        this.effectUrl = effectUrl;
        this.dynamicImageSender = dynamicImageSender;
        this.dynamicImageReceiver = dynamicImageReceiver;
        this.dynamicText = dynamicText;
        this.dynamicContent = dynamicContent;
        this.differentRoom = differentRoom;
    }

    public String getDynamicSender() {
        return dynamicSender;
    }

    public void setDynamicSender(String dynamicSender) {
        this.dynamicSender = dynamicSender;
    }

    public String getDynamicReceiver() {
        return dynamicReceiver;
    }

    public void setDynamicReceiver(String dynamicReceiver) {
        this.dynamicReceiver = dynamicReceiver;
    }

    public String getDynamicContent() {
        return dynamicContent;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public String getDynamicUID() {
        return dynamicUID;
    }

    public void setDynamicUID(String dynamicUID) {
        this.dynamicUID = dynamicUID;
    }

    public boolean getDifferentRoom() {
        return differentRoom;
    }

    public void setDifferentRoom(boolean differentRoom) {
        this.differentRoom = differentRoom;
    }

    public String getEffectUrl() {
        return effectUrl;
    }

    public void setEffectUrl(String effectUrl) {
        this.effectUrl = effectUrl;
    }

    public int getEffectType() {
        return effectType;
    }

    public void setEffectType(int effectType) {
        this.effectType = effectType;
    }

    public String getDynamicImageReceiver() {
        return dynamicImageReceiver;
    }

    public void setDynamicImageReceiver(String dynamicImageReceiver) {
        this.dynamicImageReceiver = dynamicImageReceiver;
    }

    public String getDynamicImageSender() {
        return dynamicImageSender;
    }

    public void setDynamicImageSender(String dynamicImageSender) {
        this.dynamicImageSender = dynamicImageSender;
    }

    public String getDynamicText() {
        return dynamicText;
    }

    public void setDynamicText(String dynamicText) {
        this.dynamicText = dynamicText;
    }

    /**
     * Travels in intents and bundles as its JSON form, the same shape the server sends.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole object as one JSON string whose keys come from the SerializedName
        // annotations, so renaming a key also changes the parcel format. Gson leaves out null
        // fields by default, and they come back null on read. Each call creates a new Gson
        // instance.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<BigEffect> CREATOR = new Creator<BigEffect>() {
        @Override
        public BigEffect createFromParcel(Parcel in) {
            // Reads back the single string written above, so nothing else may be written to or
            // read from the parcel before it. A null string makes Gson return null here.
            return new Gson().fromJson(in.readString(), BigEffect.class);
        }

        @Override
        public BigEffect[] newArray(int size) {
            // Only allocates the array; the elements start out null.
            return new BigEffect[size];
        }
    };
}
