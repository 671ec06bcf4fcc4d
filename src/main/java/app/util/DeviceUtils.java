/*
 * Static checks on the running device: its maker string, ignoring case, and a minimum API level.
 */
package app.util;

import android.os.Build;

public class DeviceUtils {

    public static boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isSdkAtLeast(int api) {
        return Build.VERSION.SDK_INT >= api;
    }
}
