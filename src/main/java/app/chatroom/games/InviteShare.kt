package app.chatroom.games

import com.lorvofen.liaoba.common.base.BaseApplication
import com.turtalk.ziya.R

/**
 * The pictures of the floating game badge by game type (1 ludo, 2 domino ...): the resting one
 * ("<game>_chat_room_float_df") and the one shown while a player is picked
 * ("<game>_chat_room_float"); the ludo badge stands in where a game has none.
 */
object InviteShare {

    private fun gameName(gameType: Int): String = when (gameType) {
        2 -> "domino"
        3 -> "okey"
        4 -> "drum"
        else -> "ludo"
    }

    private fun drawable(name: String): Int {
        val context = BaseApplication.instance
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }

    @JvmStatic
    fun getIcon(gameType: Int): Int =
        drawable(gameName(gameType) + "_chat_room_float_df").takeIf { it != 0 } ?: R.drawable.ludo_chat_room_float_df

    @JvmStatic
    fun getActiveIcon(gameType: Int): Int =
        drawable(gameName(gameType) + "_chat_room_float").takeIf { it != 0 } ?: getIcon(gameType)
}
