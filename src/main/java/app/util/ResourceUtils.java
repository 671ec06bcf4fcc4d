/*
 * Reads drawables, colours, colour state lists, strings and the display locale. Each overload
 * without a context passes the application object from app() to its context twin, which calls
 * ContextCompat or Context.getString directly.
 */
package app.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.lorvofen.liaoba.common.base.BaseApplication;

import java.util.Locale;

/** Resources read through the application context, or through the context the caller passes. */
public class ResourceUtils {

    /**
     * Every context-free method goes through here, so it depends on BaseApplication.getInstance()
     * already returning the application.
     */
    private static Context app() {
        return BaseApplication.getInstance();
    }

    public static Drawable getDrawable(int resId) {
        return getDrawable(app(), resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static int getColor(int resId) {
        return getColor(app(), resId);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static ColorStateList getColorStateList(int resId) {
        return ContextCompat.getColorStateList(app(), resId);
    }

    public static String getString(int resId) {
        return getString(app(), resId);
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    /** The locale the app's resources are shown in. */
    public static Locale getLocale() {
        // Configuration.getLocales() exists from API 24; its entry 0 is the locale with the
        // highest priority.
        if (Build.VERSION.SDK_INT >= 24) {
            return app().getResources().getConfiguration().getLocales().get(0);
        }
        // Below API 24 the configuration carries a single locale field, read instead.
        return app().getResources().getConfiguration().locale;
    }
}
