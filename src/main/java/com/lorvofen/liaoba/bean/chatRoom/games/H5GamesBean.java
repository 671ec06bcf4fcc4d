/*
 * One entry of the H5 games list: URL, icon, banner, theme colour, display rate, and whether it
 * opens full screen. Gson reads it from the server's JSON. It also implements MultiItemEntity, so
 * a multi-type adapter can tell headers (itemType 1) apart from game rows. It is passed between
 * Android components by writing itself to a Parcel as one JSON string and reading that string
 * back.
 */
package com.lorvofen.liaoba.bean.chatRoom.games;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import android.os.Parcelable;
import android.os.Parcel;
import com.google.gson.annotations.SerializedName;

public class H5GamesBean implements Parcelable, MultiItemEntity {
    /**
     * Returned by getItemType, which the multi-type adapter uses to choose the row layout. The
     * header constructor sets it to 1.
     */
    @SerializedName("item_type") private int itemType;
    /**
     * Groups games. A header row copies it from the first game of its group.
     */
    @SerializedName("style_type") private int styleType;
    @SerializedName("theme_color") private String themeColor;
    /**
     * A float read from rate. The code here does not show how it is applied.
     */
    private float rate;
    private String url;
    @SerializedName("full_screen") private boolean fullScreen;
    /**
     * Read from the JSON key H5_type.
     */
    @SerializedName("H5_type") private int H5Type;
    /**
     * An int, so it compares directly with other int game ids.
     */
    @SerializedName("game_id") private int gameId;
    private String icon;
    @SerializedName("game_banner") private String gameBanner;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getStyleType() {
        return styleType;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public int getH5Type() {
        return H5Type;
    }

    public void setH5Type(int H5Type) {
        this.H5Type = H5Type;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /** The banner shown for the game in the games dialog's tabs. */
    public String getGameBanner() {
        return gameBanner;
    }

    /**
     * A header row (itemType 1) for the group of games that share first's styleType.
     */
    public H5GamesBean(H5GamesBean first) {
        this.itemType = 1;
        this.styleType = first.styleType;
    }

    /**
     * Gives Gson a no-arg constructor for JSON parsing, including the parsing inside
     * createFromParcel.
     */
    public H5GamesBean() {
    }

    /**
     * Travels in intents and bundles as its JSON form, the same shape the server sends.
     */
    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only a string, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole object as one string. A new Gson instance is built on each call.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<H5GamesBean> CREATOR = new Creator<H5GamesBean>() {
        @Override
        public H5GamesBean createFromParcel(Parcel in) {
            // Parses the single string written by writeToParcel, so both sides must keep the same
            // field keys.
            return new Gson().fromJson(in.readString(), H5GamesBean.class);
        }

        @Override
        public H5GamesBean[] newArray(int size) {
            // Required by Creator. It gives an array of null slots of the requested size.
            return new H5GamesBean[size];
        }
    };
}
