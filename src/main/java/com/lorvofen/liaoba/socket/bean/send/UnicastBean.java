/*
 * A Serializable pair of a type and an id with no JSON name mapping, so Gson would use the field
 * names as written.
 */
package com.lorvofen.liaoba.socket.bean.send;

import java.io.Serializable;

public class UnicastBean implements Serializable {
    private int type;
    private String id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
