/*
 * A serializable stream entry holding a display name, stream id, source and screen as strings,
 * with plain accessors; ChatLiveStreamAdapter shows the name in each row.
 */
package com.lorvofen.feature.live.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class LiveStreamInfo implements Serializable {
    private String name;
    /**
     * Gson maps the JSON key "stream_id" to this camel-case field.
     */
    @SerializedName("stream_id") private String streamId;
    private String source;
    private String screen;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getScreen() {
        return screen;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }
}
