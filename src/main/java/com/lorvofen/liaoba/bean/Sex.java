/*
 * Holds a single string id with a getter and a setter.
 */
package com.lorvofen.liaoba.bean;

import java.io.Serializable;

public class Sex implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
