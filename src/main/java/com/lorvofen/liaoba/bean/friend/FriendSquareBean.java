/*
 * Holds one row of a friend square list: a user with profile fields, images, distance and online
 * state, or a row carrying lists of NearbyGroup or NearbyRoom, with itemType telling the rows
 * apart for a chad multi-type adapter. Gson fills it from JSON; for Parcelable, writeToParcel
 * stores the whole object as one JSON string that CREATOR parses back, and it is also
 * Serializable.
 */
package com.lorvofen.liaoba.bean.friend;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FriendSquareBean implements Serializable, Parcelable, com.chad.library.adapter.base.entity.MultiItemEntity {
    @SerializedName("user_id") private String userId;
    private String avatar;
    private int sex;
    private String nick;
    /**
     * Gson builds this class through its implicit no-arg constructor, so the initializer runs: a
     * missing images key leaves an empty list, and a null list, which a default Gson omits when
     * writing, comes back empty after a parcel round trip.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Keys such as m_age_show come from the annotations; the getters use the getM prefix, as in
     * getMAgeShow.
     */
    @SerializedName("m_age_show") private String mAgeShow;
    @SerializedName("user_sign") private String userSign;
    private String url;
    /**
     * Unannotated, so the key is isOnline in camelCase, unlike the snake_case keys around it; when
     * absent, it is 0.
     */
    private int isOnline;
    @SerializedName("room_id") private String roomId;
    private String province;
    @SerializedName("country_name") private String countryName;
    @SerializedName("m_distance_show") private String mDistanceShow;
    /**
     * Both nearby lists are null when their keys are absent, so check for null before use.
     */
    @SerializedName("m_nearby_group_list") private List<NearbyGroup> mNearbyGroupList;
    @SerializedName("m_nearby_room_list") private List<NearbyRoom> mNearbyRoomList;
    /** 0 a user, 1 the nearby groups row, 2 the nearby rooms row. */
    private int itemType;
    /** Metres from the user, as the server sends it. */
    private String distance;
    @SerializedName("birth_year") private String birthYear;

    /**
     * The itemType field has no annotation, so its JSON key is itemType, not item_type as in
     * TopicBean and FriendGreetBean.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getBirthYear() {
        return birthYear;
    }

    public void setBirthYear(String birthYear) {
        this.birthYear = birthYear;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getMAgeShow() {
        return mAgeShow;
    }

    public void setMAgeShow(String mAgeShow) {
        this.mAgeShow = mAgeShow;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getMDistanceShow() {
        return mDistanceShow;
    }

    public void setMDistanceShow(String mDistanceShow) {
        this.mDistanceShow = mDistanceShow;
    }

    public List<NearbyGroup> getMNearbyGroupList() {
        return mNearbyGroupList;
    }

    public void setMNearbyGroupList(List<NearbyGroup> mNearbyGroupList) {
        this.mNearbyGroupList = mNearbyGroupList;
    }

    public List<NearbyRoom> getMNearbyRoomList() {
        return mNearbyRoomList;
    }

    public void setMNearbyRoomList(List<NearbyRoom> mNearbyRoomList) {
        this.mNearbyRoomList = mNearbyRoomList;
    }

    /** Parcelled as its JSON form. */
    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors, only the JSON string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ignores flags and writes one string with every non-null field, nested lists included;
        // createFromParcel must read exactly that one string.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<FriendSquareBean> CREATOR = new Creator<FriendSquareBean>() {
        @Override
        public FriendSquareBean createFromParcel(Parcel in) {
            // Gson sets only the keys present in the string, so fields that were null when written
            // stay null, except images, which keeps its empty-list initializer.
            return new Gson().fromJson(in.readString(), FriendSquareBean.class);
        }

        @Override
        public FriendSquareBean[] newArray(int size) {
            return new FriendSquareBean[size];
        }
    };

}
