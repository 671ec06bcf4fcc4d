/*
 * Feeds an endlessly scrolling list of users and their game levels. With two or more entries the
 * reported count is huge and getItem wraps positions back onto the data, so the rows repeat. Each
 * row shows the user's avatar and a sentence holding the nickname and level name.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.MyGameLevelInfo
import com.lorvofen.liaoba.databinding.ViewGameLevelDetailMarqueeBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.turtalk.ziya.R

import com.bumptech.glide.Glide

import app.util.StringUtils
import app.util.UserHelper
import app.util.loadAvatar
import number.NumberParser

class GameLevelDetailRollListAdapter(mContext : Context)
    : BaseDBAdapter<MyGameLevelInfo.LevelUserInfo, ViewGameLevelDetailMarqueeBinding>(R.layout.view_game_level_detail_marquee) {

    private val requestManager = Glide.with(mContext)

    /**
     * Levels 1 to 7 get their own names, and any other value, including 0 or a negative number,
     * falls through to the level 8 name.
     */
    private fun getLevelName(level: Int) : String {
        val stringRes = when(level) {
            1 -> R.string.game_level_1
            2 -> R.string.game_level_2
            3 -> R.string.game_level_3
            4 -> R.string.game_level_4
            5 -> R.string.game_level_5
            6 -> R.string.game_level_6
            7 -> R.string.game_level_7
            else -> R.string.game_level_8
        }
        return UserHelper.getString(stringRes)
    }

    // With more than one item the list repeats its data so that it scrolls endlessly
    override fun getDefItemCount(): Int {
        return if (data.size <= 1) {
            data.size
        } else {
            // Subtracting 100 leaves room below Int.MAX_VALUE for any header or footer slots the
            // base class adds to this count.
            Int.MAX_VALUE - 100
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (val itemViewType = super.getItemViewType(position)) {
            // Positions the base class marks as load-more or footer are mapped to 0, so the
            // wrapped positions bind as ordinary rows.
            LOAD_MORE_VIEW, FOOTER_VIEW -> 0
            else -> {
                itemViewType
            }
        }
    }

    override fun getItem(position: Int): MyGameLevelInfo.LevelUserInfo {
        // The floor of 1 keeps the modulo from dividing by zero on empty data. Example: with 3
        // items, position 7 maps to 7 % 3 = 1.
        val size = data.size.let { if(it <= 0) 1 else it }
        val index = position % size
        return super.getItem(index)
    }

    override fun convert(holder: BaseDataBindingHolder<ViewGameLevelDetailMarqueeBinding>, item: MyGameLevelInfo.LevelUserInfo) {
        val binding = holder.dataBinding ?: return
        binding.tvContent.text = StringUtils.format(R.string.game_level_roll_content, item.nickname, getLevelName(NumberParser.parseInt(item.level)))
        requestManager.loadAvatar(item.avatar).into(binding.avatar)
    }

}
