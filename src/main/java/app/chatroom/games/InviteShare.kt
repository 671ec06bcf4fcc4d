package app.chatroom.games

import com.turtalk.ziya.R

/**
 * The icon of each room game (by the room's game type) as the game's float bubble and invites
 * show it: getIcon while the bubble is idle, getActiveIcon for its highlighted state. Types
 * without an icon of their own show the Ludo icons.
 */
object InviteShare {

    @JvmStatic
    fun getIcon(gameType: Int): Int = when (gameType) {
        11 -> R.drawable.chat_room_duck_icon
        2 -> R.drawable.chat_room_domino_icon
        3 -> R.drawable.chat_room_okey_icon
        4 -> R.drawable.chat_room_drum_icon
        7 -> R.drawable.chat_room_uno_icon
        8 -> R.drawable.chat_room_magic_ludo_icon2
        12 -> R.drawable.chat_room_crush_icon
        14 -> R.drawable.chat_room_carrom_icon
        16 -> R.drawable.chat_room_jackaroo_icon
        else -> R.drawable.chat_room_ludo_icon
    }

    @JvmStatic
    fun getActiveIcon(gameType: Int): Int = when (gameType) {
        2 -> R.drawable.chat_room_domino_icon2
        8 -> R.drawable.chat_room_magic_ludo_icon2
        14 -> R.drawable.chat_room_carrom_icon2
        3, 4, 7, 11, 12, 16 -> getIcon(gameType)
        else -> R.drawable.chat_room_ludo_icon2
    }
}
