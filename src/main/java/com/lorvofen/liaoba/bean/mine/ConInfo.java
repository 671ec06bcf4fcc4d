package com.lorvofen.liaoba.bean.mine;

import java.io.Serializable;

public class ConInfo implements Serializable {
    private String point;
    private int level;

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
