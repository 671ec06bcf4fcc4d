package room

/**
 * Turns a token as the backend sends it into what the RTC and IM engines take: the same text
 * without surrounding blanks, and "" for none.
 */
object RtcTokenUtils {
    @JvmStatic
    fun buildToken(token: String?): String = token?.trim() ?: ""
}
