// Stand-in for Huawei audiokit's LogUtils (not served): debug logging through android.util.Log. The
// app calls both forms, with and without a tag.
package com.huawei.multimedia.audiokit.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
