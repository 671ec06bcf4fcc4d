/*
 * Converts dp and sp to whole pixels and reads the screen size and system bar heights. Each method
 * without a context passes null, which makes metrics and systemDimension use the system resources.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * dp/sp to pixel conversion and screen sizes. Without a context the display metrics of the system
 * resources are used (they describe the default display); with one, that context's.
 */
public class DensityUtils {

    /** Height of the chat room background, measured once by the room screen and reused. */
    public static int chatRoomBgHeight;

    private static DisplayMetrics metrics(Context context) {
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        return dp2px(null, dp);
    }

    public static int dp2px(int dp) {
        return dp2px(null, (float) dp);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10 dp at
        // density 2.75 gives 27.5, which becomes 28.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context)) + 0.5f);
    }

    public static int px2dp(float px) {
        // The system density is always used here. 100 px at density 3 gives 33.33 plus 0.5, which
        // truncates to 33.
        return (int) (px / metrics(null).density + 0.5f);
    }

    public static int sp2px(float sp) {
        return sp2px(null, sp);
    }

    public static int sp2px(Context context, float sp) {
        // The sp unit makes applyDimension apply the user's font scale as well as the density.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context)) + 0.5f);
    }

    public static float getDensity() {
        return metrics(null).density;
    }

    public static int getScreenWidth() {
        return getScreenWidth(null);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight() {
        return getScreenHeight(null);
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getStatusBarHeight() {
        return getStatusBarHeight(null);
    }

    public static int getStatusBarHeight(Context context) {
        return systemDimension(context, "status_bar_height");
    }

    public static int getNavBarHeight(Context context) {
        return systemDimension(context, "navigation_bar_height");
    }

    /**
     * The platform dimension is looked up by name in the "android" package. When it is not found,
     * getIdentifier returns 0 and so does this method.
     */
    private static int systemDimension(Context context, String name) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
