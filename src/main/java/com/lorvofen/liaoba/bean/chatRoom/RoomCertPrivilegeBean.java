/*
 * Pairs two int values, name and icon, given together to the two-argument constructor; the empty
 * constructor leaves both at 0 for the setters to fill.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class RoomCertPrivilegeBean implements Serializable {
    private int name;
    private int icon;

    public RoomCertPrivilegeBean() {
    }

    public RoomCertPrivilegeBean(int name, int icon) {
        this.name = name;
        this.icon = icon;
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
