package app.util;

import android.text.TextUtils;

/**
 * Builds image URLs: a path the backend sends without a host gets the image host, and a sized copy is
 * asked for with width (and height) query parameters, as the app's own uploads describe sizes.
 */
public class ImageUrlUtils {

    public static final String IMAGE_HOST = "https://image.example/";

    /** Size of the avatar thumbnails. */
    public static final int AVATAR_SIZE = 150;

    /** The absolute URL of an image path; URLs with a scheme, and empty paths, stay as they are. */
    public static String getFullUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        if (path.contains("://")) {
            return path;
        }
        return IMAGE_HOST + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** The image resized to the given width, e.g. "a/b.png", 150 gives ".../a/b.png?w=150". */
    public static String thumbUrl(String path, int width) {
        return sized(path, "w=" + width);
    }

    public static String thumbUrl(String path, int width, int height) {
        return sized(path, "w=" + width + "&h=" + height);
    }

    public static String avatarUrl(String path) {
        return thumbUrl(path, AVATAR_SIZE);
    }

    private static String sized(String path, String query) {
        String url = getFullUrl(path);
        if (url.isEmpty() || !url.startsWith("http")) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + query;
    }
}
