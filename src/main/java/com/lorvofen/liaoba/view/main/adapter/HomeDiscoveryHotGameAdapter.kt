package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.games.HotGame
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.main.activity.MatchActivity
import com.turtalk.ziya.R

/**
 * The hot games row of the discover feed: each game's banner and name. A game with a page of its
 * own opens that page; the others open the match screen of their game type.
 */
class HomeDiscoveryHotGameAdapter(mContext: Context) :
    BaseQuickAdapter<HotGame, BaseViewHolder>(R.layout.item_home_discovery_hot_game) {

    private val requestManager: RequestManager = Glide.with(mContext)

    init {
        setOnItemClickListener { _, view, position ->
            val game = getItemOrNull(position) ?: return@setOnItemClickListener
            if (!TextUtils.isEmpty(game.jumpUrl)) {
                WebViewActivity.start(view.context, game.jumpUrl)
            } else {
                MatchActivity.start(view.context, game.gameType)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: HotGame) {
        holder.setText(R.id.hot_game_name, item.gameName)
        requestManager.load(item.bannerUrl)
            .placeholder(R.drawable.default_preloading)
            .into(holder.getView<ImageView>(R.id.hot_game_img))
    }
}
