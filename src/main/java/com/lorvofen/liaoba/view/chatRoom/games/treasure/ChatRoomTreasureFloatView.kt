package com.lorvofen.liaoba.view.chatRoom.games.treasure

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomBaseFloatView
import com.turtalk.ziya.R

/**
 * The room's treasure badge: the chest, lit up while a claimed treasure counts down to opening, and
 * the time left under it.
 */
class ChatRoomTreasureFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChatRoomBaseFloatView(context, attrs, defStyleAttr) {

    private var imageView: ImageView? = null
    private var countdownView: TextView? = null
    private var highlighted = false

    override fun getCustomViewLayoutId(): Int = R.layout.view_chat_room_treasure_float

    override fun bindViews(view: View?) {
        imageView = view?.findViewById(R.id.image_treasure)
        countdownView = view?.findViewById(R.id.text_treasure_countdown)
        setHighlighted(highlighted)
    }

    fun setHighlighted(highlighted: Boolean) {
        this.highlighted = highlighted
        imageView?.setImageResource(if (highlighted) R.drawable.icon_treasure_open else R.drawable.chat_room_icon_treasure)
        if (!highlighted) countdownView?.text = ""
    }

    fun setCountdown(time: String) {
        countdownView?.text = time
    }
}
