package share

/**
 * Skill texts for the room PK skills, by skill type (1, 2, 3): the name that the medal conditions
 * and the PK records put into their "used skill" line.
 */
object ShareUrlProvider {

    @JvmStatic
    fun getShareUrl(type: Int = 0): String = when (type) {
        1 -> "Silence"
        2 -> "Mute"
        3 -> "Freeze"
        else -> ""
    }
}
