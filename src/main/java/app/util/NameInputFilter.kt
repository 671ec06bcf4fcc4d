package app.util

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class NameInputFilter : InputFilter {

    private var pattern: Pattern

    init {
        val regex = "[a-zA-Z0-9\\u0900-\\u097f\\u0400-\\u052f\\u0000-\\u024f\\u0600-\\u077f\\u0e00-\\u0e7f\\uab00-\\uab5f\\uac00-\\ud7af\\.\\-]"
        pattern = Pattern.compile(regex)
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
        val text = source.subSequence(start, end)
        val matcher = pattern.matcher(text)
        val kept = StringBuilder()
        while (matcher.find()) kept.append(matcher.group())

        // Only the characters of the inserted text that match the class are kept.
        // If every character matches, the text is kept as it is.
        return if (kept.length == text.length) text else kept
    }
}
