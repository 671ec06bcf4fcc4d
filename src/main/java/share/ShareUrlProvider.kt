package share

import com.turtalk.ziya.R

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

    /** The icon of skill type 1, 2 or 3, of the rescues 4 and 5 the state each lifts (freeze, mute); 0 for any other type (no icon). */
    @JvmStatic
    fun getSkillDrawableRes(type: Int): Int = when (type) {
        1 -> R.drawable.icon_av_chat_room_skill_1
        2 -> R.drawable.icon_av_chat_room_skill_2
        3 -> R.drawable.icon_av_chat_room_skill_3
        4 -> R.drawable.icon_av_chat_room_user_status_freeze
        5 -> R.drawable.icon_av_chat_room_user_status_mute
        else -> 0
    }
}
