/*
 * Holds a topic category's id and cate_name from server JSON plus a selected flag, and parcels
 * itself as a single Gson JSON string the way TopicBean does.
 */
package com.lorvofen.liaoba.bean.community;

import com.google.gson.Gson;
import android.os.Parcelable;
import android.os.Parcel;
import com.google.gson.annotations.SerializedName;

public class TopicCateBean implements Parcelable {
    private int id;
    @SerializedName("cate_name") private String cateName;
    /**
     * Unannotated, so Gson uses the key selected; it is part of the parcelled JSON, so a selection
     * set in code survives passing the bean through an intent.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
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
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<TopicCateBean> CREATOR = new Creator<TopicCateBean>() {
        @Override
        public TopicCateBean createFromParcel(Parcel in) {
            // A string with no selected key yields false.
            return new Gson().fromJson(in.readString(), TopicCateBean.class);
        }

        @Override
        public TopicCateBean[] newArray(int size) {
            return new TopicCateBean[size];
        }
    };

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
