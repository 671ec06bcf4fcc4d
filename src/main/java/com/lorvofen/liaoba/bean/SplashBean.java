package com.lorvofen.liaoba.bean;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The launch-screen entries: user cards (negative ids) and advertisements (positive ids), the
 * picture urls the app keeps cached, and how long (seconds) the app keeps this info.
 */
public class SplashBean {

    private List<SplashInfo> ads = new ArrayList<>();
    private List<String> imagesUrl = new ArrayList<>();
    private int time;

    public List<SplashInfo> getAds() {
        return ads;
    }

    public List<String> getImagesUrl() {
        return imagesUrl;
    }

    public int getTime() {
        return time;
    }

    /** One entry; its id tells the kind: below 0 a user card, above 0 an advertisement. */
    @JsonAdapter(SplashInfoAdapter.class)
    public abstract static class SplashInfo {
        private String id;

        public String getId() {
            return id;
        }

        /** The id as a number; 0 when it is none. */
        public int getIdForInt() {
            if (TextUtils.isEmpty(id)) {
                return 0;
            }
            try {
                return Integer.parseInt(id.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    /** A user card: -1 a couple (two users), -2 a famous user, -3 a charm user. */
    public static class SplashUser extends SplashInfo {
        private String nickname;
        private String avatar;
        private String rightNickname;
        private String rightAvatar;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRightNickname() {
            return rightNickname;
        }

        public String getRightAvatar() {
            return rightAvatar;
        }
    }

    /**
     * An advertisement picture and where it leads: type 1 a room, 2 a post, 3 a community topic
     * (both snsId), 4 a user, 5 a web page.
     */
    public static class SplashAdvertisement extends SplashInfo {
        private String adUrl;
        private int type;
        private String roomId;
        private String snsId;
        private String userId;
        private String jumpUrl;

        public String getAdUrl() {
            return adUrl;
        }

        public int getType() {
            return type;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getSnsId() {
            return snsId;
        }

        public String getUserId() {
            return userId;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }

    /** Reads an entry as the kind its id names, and writes it with all its fields. */
    static class SplashInfoAdapter implements JsonDeserializer<SplashInfo>, JsonSerializer<SplashInfo> {
        @Override
        public SplashInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonElement id = json.isJsonObject() ? json.getAsJsonObject().get("id") : null;
            boolean user = id != null && !id.isJsonNull() && id.getAsString().trim().startsWith("-");
            return context.deserialize(json, user ? SplashUser.class : SplashAdvertisement.class);
        }

        @Override
        public JsonElement serialize(SplashInfo src, Type typeOfSrc, JsonSerializationContext context) {
            return context.serialize(src, src.getClass());
        }
    }
}
