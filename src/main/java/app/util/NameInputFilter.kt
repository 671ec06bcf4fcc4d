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
        val matcher = pattern.matcher(source)

        // If any character of the inserted text matches the class, the whole text is kept.
        // Otherwise the text is dropped.
        return if (!matcher.find()) "" else source
    }
}
