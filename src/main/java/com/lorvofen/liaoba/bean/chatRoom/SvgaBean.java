package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SvgaBean implements Serializable {
    private String svga;
    private int status;
    @SerializedName("add_time_long") private String addTimeLong;

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAddTimeLong() {
        return addTimeLong;
    }

    public void setAddTimeLong(String addTimeLong) {
        this.addTimeLong = addTimeLong;
    }
}
