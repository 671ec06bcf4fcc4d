package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class DynamicEmoji implements Serializable {
    @SerializedName("face_svga") private String faceSvga;
    @SerializedName("assets_file_id") private int assetsFileId;
    private int id;
    private int icon;

    public DynamicEmoji() {
    }

    public DynamicEmoji(int id, int icon) {
        this.id = id;
        this.icon = icon;
    }


    public String getFaceSvga() {
        return faceSvga;
    }

    public void setFaceSvga(String faceSvga) {
        this.faceSvga = faceSvga;
    }

    public int getAssetsFileId() {
        return assetsFileId;
    }

    public void setAssetsFileId(int assetsFileId) {
        this.assetsFileId = assetsFileId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
