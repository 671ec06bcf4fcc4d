package app.chatroom.gift

import android.graphics.drawable.Drawable
import app.util.ResourceUtils
import com.lorvofen.liaoba.bean.Gift
import com.turtalk.ziya.R

/** The badge a gift row shows for what the gift does besides being given. */
object GiftEffectHelper {

    /**
     * By the gift's type: "play" an animated gift, "music" a gift with a song, "rebate" a gift
     * that gives gold back, "wheel" a lucky-wheel gift, "fist" a finger-guessing stake; null for a
     * plain gift.
     */
    @JvmStatic
    fun getEffectIcon(gift: Gift): Drawable? {
        val res = when (gift.type) {
            "play" -> R.drawable.chat_room_icon_play_gift
            "music" -> R.drawable.chat_room_icon_music_gift
            "rebate" -> R.drawable.chat_room_icon_rebate_gift
            "wheel" -> R.drawable.chat_room_icon_wheel_gift
            "fist" -> R.drawable.chat_room_icon_fist_gift
            else -> return null
        }
        return ResourceUtils.getDrawable(res)
    }
}
