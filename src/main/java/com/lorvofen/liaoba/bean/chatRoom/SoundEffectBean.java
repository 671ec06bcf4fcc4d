/*
 * Holds one sound effect's id, name and path, built either by Gson or directly through the
 * three-argument constructor.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class SoundEffectBean implements Serializable {
    private int id;
    private String name;
    private String path;

    /**
     * Declared explicitly because the three-argument constructor removes the implicit no-arg one;
     * with it, Gson and other callers can still create an empty instance.
     */
    public SoundEffectBean() {
    }

    public SoundEffectBean(int id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
