/*
 * One media item, a picture or a video. It holds a path, a url, a video flag with a duration, and
 * image width and height, decoded from JSON with explicit keys for the numeric fields.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class MediaBean implements Serializable {
    /**
     * Both path and url are held. Nothing in this class says which one is set or gives either
     * priority.
     */
    private String path;
    private boolean video;
    @SerializedName("video_duration") private int videoDuration;
    private String url;
    /**
     * Width and height default to 0 when absent, so any aspect ratio computed from them must guard
     * against dividing by 0.
     */
    @SerializedName("image_width") private int imageWidth;
    @SerializedName("image_height") private int imageHeight;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }
}
