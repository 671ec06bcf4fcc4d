package com.lorvofen.liaoba.view.main.wedget.ImageLoopView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * The avatar loop's animator: as the list turns, the avatar leaving fades out, the one coming in
 * fades in and the others slide along. A rebound avatar is not cross-faded, so it does not flicker
 * on every turn.
 */
class AvatarLoopItemAnimator : DefaultItemAnimator() {

    init {
        supportsChangeAnimations = false
    }

    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = true
}
