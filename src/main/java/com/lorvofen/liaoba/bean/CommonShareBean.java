/*
 * Carries one share option: a share.ShareTarget paired with two int values, name and icon, that
 * callers read back through getters. It is Serializable, so an instance can go through Java object
 * serialization along with its target value.
 */
package com.lorvofen.liaoba.bean;

import share.ShareTarget;
import java.io.Serializable;

public class CommonShareBean implements Serializable {
    private share.ShareTarget type;
    private int name;
    private int icon;

    public CommonShareBean() {
    }

    public CommonShareBean(share.ShareTarget type, int name, int icon) {
        this.type = type;
        this.name = name;
        this.icon = icon;
    }

    public share.ShareTarget getType() {
        return type;
    }

    public void setType(share.ShareTarget type) {
        this.type = type;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
