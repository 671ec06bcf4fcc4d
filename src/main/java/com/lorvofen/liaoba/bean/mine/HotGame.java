package com.lorvofen.liaoba.bean.mine;

import java.io.Serializable;

public class HotGame implements Serializable {
    private String icon;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
