/*
 * An album image read by Gson (image_url, local_path, status, id) that can also travel in a
 * Parcel. writeToParcel writes the whole object as one JSON string, and CREATOR reads that string
 * back through Gson.
 */
package com.lorvofen.liaoba.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class UserAlbumBean implements Serializable, Parcelable {
    @SerializedName("image_url") private String imageUrl;
    @SerializedName("local_path") private String localPath;
    private int status;
    private String id;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** Parcelled as its JSON form. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One string holds every non-transient field, so new fields travel without changes here;
        // createFromParcel must keep reading exactly one string to stay in step with this write.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<UserAlbumBean> CREATOR = new Creator<UserAlbumBean>() {
        @Override
        public UserAlbumBean createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), UserAlbumBean.class);
        }

        @Override
        public UserAlbumBean[] newArray(int size) {
            // The slots start as null.
            return new UserAlbumBean[size];
        }
    };
}
