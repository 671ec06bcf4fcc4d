/*
 * Shows a game entrance list that mixes two kinds of rows by itemType: 0 renders a game icon and 1
 * renders a section title. convert chooses bindTitle or loadIcon from the item's type.
 * onCreateDefViewHolder styles title views once, when their holder is created, rather than on
 * every bind. Icons prefer the bean's remote icon URL through the shared request manager and fall
 * back to a bundled drawable chosen by gameId when no URL is given.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.turtalk.ziya.R
import app.util.DensityUtils
import app.util.ImageLoader
import app.util.ResourceUtils

class ChatRoomGamesEntranceAdapter(context: Context) :
    BaseMultiItemQuickAdapter<H5GamesBean, BaseViewHolder>(null) {

    /**
     * Filled in init from ImageLoader for the given Context; if it is null, the ?. calls skip the
     * remote load.
     */
    private var requestManager: RequestManager? = null

    init {
        requestManager = ImageLoader.getInstance().getRequestManager(context)
        // View type 0 is the game entrance row and 1 is the title row. convert and
        // onCreateDefViewHolder test the same numbers, so they must stay in step with these
        // registrations.
        addItemType(0, R.layout.item_chat_room_game_entrance)
        addItemType(1, R.layout.layout_title)
    }

    private fun loadIcon(holder: BaseViewHolder, bean: H5GamesBean) {
        // A non-empty icon URL loads remotely, using the preload drawable both as the placeholder
        // and on error.
        if (!TextUtils.isEmpty(bean.icon)) {
            requestManager?.load(bean.icon)
                ?.placeholder(R.drawable.chat_room_game_preload)
                ?.error(R.drawable.chat_room_game_preload)
                ?.into(holder.getView<ImageView>(com.turtalk.ziya.R.id.image))
        } else {

            // Without a URL, gameId selects a bundled icon. Ids 8 and 12 share the magic ludo
            // icon, and any unlisted id, e.g. 9, gets the generic game icon.
            when (bean.gameId) {
                1 -> {
                    holder.setImageDrawable(
                        com.turtalk.ziya.R.id.image,
                        ResourceUtils.getDrawable(R.drawable.chat_room_icon_ludo)
                    )
                }
                2 -> {
                    holder.setImageDrawable(
                        com.turtalk.ziya.R.id.image,
                        ResourceUtils.getDrawable(R.drawable.chat_room_icon_domino)
                    )
                }
                3 -> {
                    holder.setImageDrawable(
                        com.turtalk.ziya.R.id.image,
                        ResourceUtils.getDrawable(R.drawable.chat_room_icon_okey)
                    )
                }
                4 -> {
                    holder.setImageDrawable(
                        com.turtalk.ziya.R.id.image,
                        ResourceUtils.getDrawable(R.drawable.chat_room_icon_drum)
                    )
                }
                5 -> {
                    holder.setImageDrawable(
                        com.turtalk.ziya.R.id.image,
                        ResourceUtils.getDrawable(R.drawable.chat_room_icon_lucky_fruit)
                    )
                }
                6 -> {
                    holder.setImageDrawable(
                        com.turtalk.ziya.R.id.image,
                        ResourceUtils.getDrawable(R.drawable.chat_room_icon_lucky_box)
                    )
                }
                7 -> {
                    holder.setImageDrawable(
                        com.turtalk.ziya.R.id.image,
                        ResourceUtils.getDrawable(R.drawable.chat_room_icon_uno)
                    )
                }
                8 -> {
                    holder.setImageDrawable(
                        com.turtalk.ziya.R.id.image,
                        ResourceUtils.getDrawable(R.drawable.chat_room_icon_magic_ludo)
                    )
                }
                12 -> {
                    holder.setImageDrawable(
                        com.turtalk.ziya.R.id.image,
                        ResourceUtils.getDrawable(R.drawable.chat_room_icon_magic_ludo)
                    )
                }
                else -> {
                    holder.setImageDrawable(
                        com.turtalk.ziya.R.id.image,
                        ResourceUtils.getDrawable(R.drawable.chat_room_icon_game)
                    )
                }
            }
        }
    }

    private fun bindTitle(holder: BaseViewHolder, bean: H5GamesBean) {
        // styleType 2 gets the room games title; any other value, including 0, shows the lucky
        // games title.
        holder.setText(
            com.turtalk.ziya.R.id.title,
            if (bean.styleType == 2) R.string.game_style_room else R.string.game_style_lucky
        )
    }

    override fun convert(holder: BaseViewHolder, item: H5GamesBean) {
        // Any itemType other than 1 is treated as a game entrance.
        if (item.itemType == 1) {
            bindTitle(holder, item)
        } else {
            loadIcon(holder, item)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // Only title holders are restyled here: 12sp white text with 14dp horizontal padding and
        // 4dp bottom padding. getViewOrNull skips the styling if the layout has no title view.
        if (viewType == 1) {
            holder.getViewOrNull<TextView>(com.turtalk.ziya.R.id.title)?.run {
                this.textSize = 12f
                this.setTextColor(ResourceUtils.getColor(R.color.white))
                this.setPadding(DensityUtils.dp2px(14f), 0, DensityUtils.dp2px(14f), DensityUtils.dp2px(4f))
            }
        }
        return holder
    }
}
