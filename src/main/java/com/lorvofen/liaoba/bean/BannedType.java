package com.lorvofen.liaoba.bean;

import java.io.Serializable;

public class BannedType implements Serializable {
    private String content;
    private boolean selected;
    private Object id;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }
}
