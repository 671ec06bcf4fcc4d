package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class DynamicEmoji implements Serializable {
    @SerializedName("face_svga") private String faceSvga;
    @SerializedName("assets_file_id") private int assetsFileId;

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
}
