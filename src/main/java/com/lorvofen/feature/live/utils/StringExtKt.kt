/*
 * Formats string resources with either locale-aware String.format or MessageFormat, and renders a
 * second count as mm:ss. Both resource formatters catch every exception and return whatever text
 * they had reached, so callers get a string instead of a throw.
 */
@file:JvmName("StringExtKt")

package com.lorvofen.feature.live.utils

import android.content.Context
import android.os.Build
import androidx.annotation.StringRes
import java.text.MessageFormat
import java.util.Locale

fun Context.format(@StringRes res: Int, vararg args: Any): String {
    // Takes the first configured locale on API 24 and above, and the single legacy locale field
    // below it.
    val curLocales = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        resources.configuration.locales[0]
    } else {
        resources.configuration.locale
    }
    return format(res, curLocales as Locale?, *args)
}

fun Context.format(@StringRes res: Int, locales: Locale?, vararg args: Any): String {
    // If getString fails the result is empty; if only the formatting fails, the raw resource text
    // comes back unformatted.
    var formatStr = ""
    try {
        formatStr = resources.getString(res)
        formatStr = String.format(locales, formatStr, *args)
    } catch (e: Exception) {
        // ignore
    }
    return formatStr
}

fun Context.messageFormat(@StringRes res: Int, vararg args: Any): String {
    var formatStr = ""
    try {
        formatStr = resources.getString(res)
        // MessageFormat expects {0}-style placeholders, not %-specifiers, so resources must be
        // written for this path.
        formatStr = MessageFormat.format(formatStr, *args)
    } catch (e: Exception) {
        // ignore
    }
    return formatStr
}

/**
 * Example: 125 gives "02:05"; minutes are not capped at 59, so 3600 gives "60:00".
 */
fun secondsToMinutes(seconds: Int): String {
    var missCountdown = seconds / 60
    var missCountdownStr = missCountdown.toString()
    if (missCountdown < 10) {
        missCountdownStr = "0$missCountdownStr"
    }

    var secondsCountdown = seconds % 60
    var secondsCountdownStr = secondsCountdown.toString()
    if (secondsCountdown < 10) {
        secondsCountdownStr = "0$secondsCountdownStr"
    }
    return "$missCountdownStr:$secondsCountdownStr"
}
