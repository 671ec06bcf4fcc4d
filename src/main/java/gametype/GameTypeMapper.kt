package gametype

/**
 * The game action a web game asks for (socket notice 51) as the popup type WebViewActivity and
 * DorvaNoMatchActivity act on: 1 close, 2 show the user, 3 invite a user, 4 audio off, 5 audio on,
 * 6 join the voice channel, 7 pause the voice. The server sends the number as text.
 */
object GameTypeMapper {
    @JvmStatic
    fun toGameType(h5GameType: String?): Int = h5GameType?.trim()?.toIntOrNull() ?: 0
}
