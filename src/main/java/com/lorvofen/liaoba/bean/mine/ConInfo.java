/*
 * Pairs two string values, point and level, parsed from JSON under those same key names, and
 * neither is converted to a number here.
 */
package com.lorvofen.liaoba.bean.mine;

import java.io.Serializable;

public class ConInfo implements Serializable {
    private String point;
    private String level;

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
