/*
 * Models a seat style item parsed by Gson, plus a nested StyleTheme that carries the same keys
 * except number. Both take room_bg_url, preview_url and use_recommend through @SerializedName and
 * the rest by field name. No field of SeatStyleBean holds a StyleTheme, so the two are filled
 * separately, by whichever type a caller asks Gson to parse into.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SeatStyleBean implements Serializable {
    /**
     * number exists only on the outer class; a missing key leaves it 0, as with type.
     */
    private int number;
    @SerializedName("room_bg_url") private String roomBgUrl;
    @SerializedName("preview_url") private String previewUrl;
    private String title;
    private String id;
    /**
     * use_recommend maps to a boolean, so a missing key reads as false.
     */
    @SerializedName("use_recommend") private boolean useRecommend;
    private int type;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getRoomBgUrl() {
        return roomBgUrl;
    }

    public void setRoomBgUrl(String roomBgUrl) {
        this.roomBgUrl = roomBgUrl;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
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

    public boolean isUseRecommend() {
        return useRecommend;
    }

    public void setUseRecommend(boolean useRecommend) {
        this.useRecommend = useRecommend;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Being static, it needs no SeatStyleBean instance, so Gson can create it on its own. Its six
     * fields are declared again rather than inherited, so a key renamed in one class stays
     * unchanged in the other.
     */
    public static class StyleTheme implements Serializable {
        @SerializedName("room_bg_url") private String roomBgUrl;
        @SerializedName("preview_url") private String previewUrl;
        private String title;
        private String id;
        @SerializedName("use_recommend") private boolean useRecommend;
        private int type;

        public String getRoomBgUrl() {
            return roomBgUrl;
        }

        public void setRoomBgUrl(String roomBgUrl) {
            this.roomBgUrl = roomBgUrl;
        }

        public String getPreviewUrl() {
            return previewUrl;
        }

        public void setPreviewUrl(String previewUrl) {
            this.previewUrl = previewUrl;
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

        public boolean isUseRecommend() {
            return useRecommend;
        }

        public void setUseRecommend(boolean useRecommend) {
            this.useRecommend = useRecommend;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
