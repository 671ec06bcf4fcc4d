package com.lorvofen.liaoba.view.chatRoom.view.vote

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The room's floating vote entry on the room screen; the room's vote float (vote.FloatVoteView)
 * fills it and shows or hides it.
 */
class ChatRoomVoteFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
