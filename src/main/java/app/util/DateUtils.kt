package app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Clock readings and date texts. Times from the backend are epoch seconds, given as numbers or
 * numeric strings; values too large for seconds are taken as milliseconds.
 */
object DateUtils {

    private const val DAY_PATTERN = "yyyy-MM-dd"

    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    @JvmStatic
    fun currentTimeSeconds(): Long = System.currentTimeMillis() / 1000

    /** The epoch time [time] (seconds, or milliseconds) in [pattern], e.g. 0, "yyyy-MM-dd" gives "1970-01-01" in UTC. */
    @JvmStatic
    @JvmOverloads
    fun format(time: Any?, pattern: String = DAY_PATTERN, locale: Locale = Locale.getDefault(), timeZone: String? = null): String {
        val formatter = SimpleDateFormat(pattern, locale)
        if (timeZone != null) formatter.timeZone = TimeZone.getTimeZone(timeZone)
        return formatter.format(Date(toMillis(time)))
    }

    /** The current time in [pattern]. */
    @JvmStatic
    fun formatNow(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date())

    /** A length of time in seconds as "mm:ss", or "H:mm:ss" from one hour on (125 gives "02:05"). */
    @JvmStatic
    fun formatDuration(seconds: Number?): String {
        val total = (seconds?.toLong() ?: 0L).coerceAtLeast(0L)
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        return if (h > 0) String.format(Locale.ENGLISH, "%d:%02d:%02d", h, m, s)
        else String.format(Locale.ENGLISH, "%02d:%02d", m, s)
    }

    /** How long ago something happened, from its age in seconds (90 gives "1 min ago"). */
    @JvmStatic
    fun formatTimeAgo(seconds: Number?): String {
        val age = (seconds?.toLong() ?: 0L).coerceAtLeast(0L)
        return when {
            age < 60 -> "just now"
            age < 3600 -> "${age / 60} min ago"
            age < 86400 -> "${age / 3600} h ago"
            age < 86400 * 30L -> "${age / 86400} d ago"
            else -> format(currentTimeSeconds() - age)
        }
    }

    /** Today's date as "yyyy-MM-dd". */
    @JvmStatic
    fun getToday(): String = formatNow(DAY_PATTERN)

    /** Seconds left until local midnight. */
    @JvmStatic
    fun getSecondsUntilEndOfDay(): Long {
        val midnight = Calendar.getInstance()
        midnight.add(Calendar.DAY_OF_YEAR, 1)
        midnight.set(Calendar.HOUR_OF_DAY, 0)
        midnight.set(Calendar.MINUTE, 0)
        midnight.set(Calendar.SECOND, 0)
        midnight.set(Calendar.MILLISECOND, 0)
        return (midnight.timeInMillis - System.currentTimeMillis()) / 1000
    }

    /**
     * Milliseconds of an epoch time given in seconds or milliseconds, or of a date text in
     * [pattern]; 0 for what can't be read.
     */
    @JvmStatic
    @JvmOverloads
    fun toMillis(time: Any?, pattern: String = DAY_PATTERN): Long {
        val value: Long = when (time) {
            null -> return 0L
            is Date -> return time.time
            is Number -> time.toLong()
            else -> {
                val text = time.toString().trim()
                text.toLongOrNull() ?: text.toDoubleOrNull()?.toLong() ?: return try {
                    SimpleDateFormat(pattern, Locale.ENGLISH).parse(text)?.time ?: 0L
                } catch (e: ParseException) {
                    0L
                }
            }
        }
        return if (value > 100_000_000_000L) value else value * 1000
    }

    /** Whole years since the birth date [birthday] (in [pattern]); 0 if it can't be read. */
    @JvmStatic
    fun calculateAge(birthday: String?, pattern: String): Int {
        val millis = toMillis(birthday, pattern)
        if (millis == 0L) return 0
        val birth = Calendar.getInstance().apply { timeInMillis = millis }
        val now = Calendar.getInstance()
        var age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) age--
        return age.coerceAtLeast(0)
    }
}
