/*
 * Floating chat-room view that shows a lottery time string. getCustomViewLayoutId supplies its
 * layout, and bindViews keeps the tv_time TextView from whatever view it is given. setTime does
 * nothing until bindViews has found that TextView.
 */
package com.lorvofen.liaoba.view.chatRoom.view.lottery

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomBaseFloatView
import com.turtalk.ziya.R

class LotteryFloatView : ChatRoomBaseFloatView {
    private var timeView: TextView? = null

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getCustomViewLayoutId(): Int {
        return R.layout.view_chat_room_lottery_float
    }

    override fun bindViews(view: View?) {
        // The safe call leaves timeView null when no view is passed, so later setTime calls are
        // silently ignored.
        timeView = view?.findViewById(R.id.tv_time)
    }

    fun setTime(time: String) {
        timeView?.text = time
    }

}
