/*
 * Builds one marquee item view per billboard entry, showing the entry's text and an icon chosen by
 * its type.
 */
package app.room.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import app.util.ViewUtils
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMqBillboardBean
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeAdapter
import com.turtalk.ziya.R

class ChatRoomBillboardAdapter(context: Context) : MarqueeAdapter<TextView, ChatRoomMqBillboardBean>(context) {
    override fun createView(bean: ChatRoomMqBillboardBean?): TextView {
        // Inflated with no parent, so the root's XML layout params are not applied; the root must
        // be a TextView or the cast throws.
        val itemView = LayoutInflater.from(context).inflate(R.layout.view_chat_room_billboard_mq_item, null)
        val textView = itemView as TextView
        if (bean != null) {
            textView.text = bean.value
            // Type 1 gets the hot icon, 2 the contribution icon, any other type none; a null bean
            // yields an empty TextView.
            bean.type.let {
                when (it) {
                    1 -> {
                        ViewUtils.setTextDrawable(textView, R.drawable.chat_room_icon_hot, 0)
                    }
                    2 -> {
                        ViewUtils.setTextDrawable(textView, R.drawable.chat_room_icon_contribution, 0)
                    }
                }
            }
        }
        return textView
    }
}
