/*
 * Shows hot game tiles and launches each game on tap. The click listener is registered once at
 * construction and routes by gameType: types 1 and 2 open DorvaNoMatchActivity, type 4 opens a
 * fixed web page, type 0 opens the game's own jumpUrl, and any other type shows an update prompt.
 * When binding, types 1 to 4 get a fixed name and a bundled image. Other games get their own name
 * and either a bundled resource or a remote thumbnail.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.games.HotGame
import com.lorvofen.liaoba.databinding.ItemHomeGamesH5GameBinding
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.liaoba.view.games.sheep.DorvaNoMatchActivity
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import toast.ToastUtils
import app.util.ImageUrlUtils
import app.util.ResourceUtils

class HomeH5GameAdapter(mContext: Context, private val itemType: Int) :
    BaseDBAdapter<HotGame, ItemHomeGamesH5GameBinding>(R.layout.item_home_games_h5_game) {

    private val requestManager: RequestManager = Glide.with(mContext)

    init {
        setOnItemClickListener { adapter, view, position ->
            getItemOrNull(position)?.let {
                when (it.gameType) {
                    1,
                    2 -> {
                        DorvaNoMatchActivity.startForGameType(mContext, it.gameType)
                    }
                    4 -> {
                        WebViewActivity.start(mContext, H5constant.URL_GAME_CAMEL_PARK)
                    }
                    0 -> {
                        // Type 0 with an empty or null jumpUrl does nothing.
                        if (!TextUtils.isEmpty(it.jumpUrl)) {
                            WebViewActivity.start(mContext, it.jumpUrl)
                        }
                    }
                    else -> {
                        // Type 3 falls here too, so it shows a fixed name and image, but tapping
                        // it only shows the update-version toast.
                        ToastUtils.show(mContext, R.string.update_version)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeGamesH5GameBinding>,
        item: HotGame
    ) {
        bindGame(holder, item)
    }

    @SuppressLint("SetTextI18n")
    private fun bindGame(
        holder: BaseDataBindingHolder<ItemHomeGamesH5GameBinding>,
        game: HotGame
    ) {
        holder.dataBinding?.run {
            when (game.gameType) {
                1 -> {
                    gameName.setText(R.string.game_sheep)
                    gameBgImg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.game_im_tools_icon_sheep))
                }
                2 -> {
                    gameName.setText(R.string.game_snake_ladder)
                    gameBgImg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.game_im_tools_icon_snake))
                }
                3 -> {
                    gameName.setText(R.string.game_billiard)
                    gameBgImg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.game_im_tools_icon_billiard))
                }
                4 -> {
                    gameName.setText(R.string.game_camel_park)
                    gameBgImg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.game_im_tools_icon_camel))
                }
                else -> {
                    gameName.setText(game.gameName)
                    // A non-zero gameIconRes takes priority over the banner; 0 means there is no
                    // bundled icon, so the banner is loaded through thumbUrl(bannerUrl, 200) with
                    // a placeholder shown while it loads.
                    if (game.gameIconRes != 0) {
                        gameBgImg.setImageDrawable(ResourceUtils.getDrawable(game.gameIconRes))
                    } else {
                        requestManager.load(ImageUrlUtils.thumbUrl(game.bannerUrl, 200))
                            .placeholder(R.drawable.preload_topic).into(gameBgImg)
                    }
                }
            }
        }
    }
}
