/*
 * Holds one attachment's data: a url plus either a type and a duration, or a pixel width and
 * height, depending on which constructor built it. Fields the chosen constructor does not set keep
 * Java defaults (0 or null), and the setters let any field be changed afterwards. Being
 * Serializable, an instance can be passed whole between components.
 */
package com.lorvofen.liaoba.bean.mine;

import java.io.Serializable;

public class FeedbackImageBean implements Serializable {
    private String url;
    private int type;
    private String duration;
    private int width;
    private int height;

    public FeedbackImageBean() {
    }

    /** An attachment of a feedback message: its url, type (1 video, 0 image) and video duration. */
    public FeedbackImageBean(String url, int type, String duration) {
        this.url = url;
        this.type = type;
        this.duration = duration;
    }

    /**
     * Sets only the size, so type stays 0 and duration stays null; code that reads type gets the
     * default here.
     */
    public FeedbackImageBean(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
