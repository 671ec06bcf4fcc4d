package app.datetime

import android.os.Build
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * An ISO date parser
 */
object IsoDateParser {

    /**
     * Parses a string to a date
     * @param isoDate the input date, e.g. 2016-02-09T13:03:23+0100
     * @return the ZonedDateTime or null if the device is below API level 26
     */
    fun parseIsoDate(isoDate: String): ZonedDateTime? {
        var result: ZonedDateTime? = null
        // java.time exists only from API 26, so older devices get null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Z matches offsets like +0100, not +01:00; a mismatch makes parse throw
            // DateTimeParseException.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
            result = ZonedDateTime.parse(isoDate, formatter)
        }
        return result
    }
}
