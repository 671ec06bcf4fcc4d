/*
 * A selectable ban reason: an id, a name, the content text shown for it, and a selected flag that
 * stays false until set.
 */
package com.lorvofen.liaoba.bean;

import java.io.Serializable;

public class BannedType implements Serializable {
    private String content;
    private boolean selected;
    private String id;
    private String name;

    /**
     * No-argument form for filling the fields later; content, id and name all stay null.
     */
    public BannedType() {
    }

    /**
     * content is copied from name only here, so a later setName leaves content unchanged.
     */
    public BannedType(String id, String name) {
        this.id = id;
        this.name = name;
        // the words shown: BannedTypeSelectAdapter reads them as content
        this.content = name;
    }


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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
