/*
 * Binds each recently played game to a row by loading the game's icon URL into the row's image
 * with Glide.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.HotGame
import com.turtalk.ziya.R
import com.bumptech.glide.Glide

class MineRecentlyGameAdapter:
    BaseQuickAdapter<HotGame, BaseViewHolder>(R.layout.item_game_center_recommend_game) {

    override fun convert(holder: BaseViewHolder, item: HotGame) {
        // Rows without that image view are skipped rather than failing.
        holder.getViewOrNull<ImageView>(R.id.game_avatar)?.let {
            Glide.with(it).load(item.icon).into(it)
        }
    }
}
