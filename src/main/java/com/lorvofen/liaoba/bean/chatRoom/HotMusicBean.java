/*
 * Maps four JSON keys, id, name, singer and url, directly onto string fields of the same names.
 * The imported SerializedName is never applied, so renaming a field changes the key Gson reads.
 * Each accessor copies its field unchanged.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** A song of the server's hot list: its id, name, singer and download url. */
public class HotMusicBean implements Serializable {
    private String id;
    private String name;
    private String singer;
    private String url;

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

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
