package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** A banner of the home live list: its image and where it leads (jump_type 1 a web page, 2 a live room, by jump_value). */
public class HomeLiveBanner implements Serializable {
    private String image;
    private int jump_type;
    private String jump_value;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }
}
