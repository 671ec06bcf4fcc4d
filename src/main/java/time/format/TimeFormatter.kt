/*
 * Formats a duration in seconds as minutes and zero-padded seconds.
 */
package time.format

import android.annotation.SuppressLint

object TimeFormatter {
    /**
     * 时长格式化（m:ss）
     */
    @SuppressLint("DefaultLocale")
    @JvmStatic
    fun formatDuration(duration: Float): String {
        var tmpDuration = duration
        // With 95.7 seconds, minutes is 1, the remainder is 35.7 and seconds is 35, giving "1:35".
        // Minutes are not capped at 59.
        val minutes = (tmpDuration / 60).toInt()
        tmpDuration %= 60
        val seconds = tmpDuration.toInt()
        return String.format("%d:%02d", minutes, seconds)
    }
}
