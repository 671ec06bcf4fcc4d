/*
 * Shows the room's crystal badge: an image chosen by crystal grade and a percentage label. The
 * base float view inflates the layout and calls bindViews once with it; updateLevel then fills the
 * views bound there.
 */
package com.lorvofen.liaoba.view.chatRoom.view.crystal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomBaseFloatView
import com.turtalk.ziya.R
import crystalmodule.CrystalModule

/**
 * The room's crystal badge: the crystal of the current grade and how full it is, in percent.
 * [contentView] is the part that shakes when the crystal is about to burst.
 */
class ChatRoomCrystalFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChatRoomBaseFloatView(context, attrs, defStyleAttr) {

    var contentView: View? = null
        private set
    private var imageView: ImageView? = null
    private var levelView: TextView? = null

    override fun getCustomViewLayoutId(): Int = R.layout.view_chat_room_crystal_float

    /**
     * A view that isn't found, or a null view, leaves its field null, and updateLevel then skips
     * it.
     */
    override fun bindViews(view: View?) {
        contentView = view?.findViewById(R.id.crystal_float_content)
        imageView = view?.findViewById(R.id.image_crystal)
        levelView = view?.findViewById(R.id.text_crystal_level)
    }

    fun updateLevel(module: CrystalModule, level: Int) {
        imageView?.setImageResource(
            when (module) {
                CrystalModule.GREEN -> R.drawable.green_crystal_tab
                CrystalModule.BLUE -> R.drawable.blue_crystal_tab
                CrystalModule.PURPLE -> R.drawable.purple_crystal_tab
                CrystalModule.RED -> R.drawable.red_crystal_tab
                CrystalModule.GOLD -> R.drawable.gold_crystal_tab
            }
        )
        // The level is clamped before display: 130 shows as 100%, and -5 as 0%.
        levelView?.text = "${level.coerceIn(0, 100)}%"
    }
}
