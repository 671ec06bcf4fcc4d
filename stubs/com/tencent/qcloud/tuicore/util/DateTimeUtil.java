// Stand-in for Tencent TUIKit's tuicore DateTimeUtil (this fork's mute-end text) (TUIKit is not served; the IM behind it is the in-memory V2TIMManager stand-in).
package com.tencent.qcloud.tuicore.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
    /** The time a mute set at {@code timestamp} (seconds) for {@code shutUpTime} seconds ends, as "yyyy-MM-dd HH:mm". */
    public static String getShutUpData(long timestamp, long shutUpTime) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date((timestamp + shutUpTime) * 1000));
    }
}
