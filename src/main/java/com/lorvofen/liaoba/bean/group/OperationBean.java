/*
 * Pairs an int type code and an int icon value with a selected flag that starts false and changes
 * only through setSelected.
 */
package com.lorvofen.liaoba.bean.group;

import java.io.Serializable;

public class OperationBean implements Serializable {
    private boolean selected;
    private int type;
    private int icon;

    public OperationBean() {
    }

    /**
     * Leaves selected false; the no-arg constructor with the setters builds the same object step
     * by step.
     */
    public OperationBean(int type, int icon) {
        this.type = type;
        this.icon = icon;
    }


    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
