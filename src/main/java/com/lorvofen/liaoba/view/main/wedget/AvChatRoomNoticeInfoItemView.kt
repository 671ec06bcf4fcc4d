package com.lorvofen.liaoba.view.main.wedget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The group chat rooms entry in the conversation list header: a row its layout fills in (the
 * header's layout holds it as one view; nothing reads it beyond that yet).
 */
class AvChatRoomNoticeInfoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
