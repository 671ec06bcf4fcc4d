// Stand-in for Huawei audiokit's LogUtils (not served): debug logging through android.util.Log.
package com.huawei.multimedia.audiokit.utils;

import android.util.Log;

public class LogUtils {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
