package com.lorvofen.liaoba.bean.mine;

import java.io.Serializable;

public class FeedBackType implements Serializable {
    private String title;
    private String id;
    private int name;

    public FeedBackType() {
    }

    /** A type of the app's own list: its title is the text of the string resource [name]. */
    public FeedBackType(String id, int name) {
        this.id = id;
        this.name = name;
        this.title = app.util.UserHelper.getString(name);
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }
}
