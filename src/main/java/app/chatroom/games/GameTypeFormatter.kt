package app.chatroom.games

import app.util.UserHelper
import com.turtalk.ziya.R

/** The name of a room game by its type number (1 Ludo, 2 Domino, 7 UNO, 8 Magic Ludo ...). */
object GameTypeFormatter {

    @JvmStatic
    fun getName(type: Int): String = when (type) {
        1 -> UserHelper.getString(R.string.ludo)
        2 -> UserHelper.getString(R.string.domino)
        7 -> "UNO"
        8 -> "Magic Ludo"
        11 -> "Duck"
        12 -> "Crush"
        13 -> "Baloot"
        14 -> "Carrom"
        16 -> "Jackaroo"
        else -> ""
    }
}
