package app.util

import com.turtalk.ziya.R
import number.NumberParser

/** Words for the sex codes the backend uses: 1 male, 2 female. */
object SexUtil {

    /** "Male" for 1, "Female" for 2, empty for anything else. */
    @JvmStatic
    fun getSexText(sex: String?): String = when (NumberParser.parseInt(sex)) {
        1 -> UserHelper.getString(R.string.sex_male)
        2 -> UserHelper.getString(R.string.sex_female)
        else -> ""
    }
}
