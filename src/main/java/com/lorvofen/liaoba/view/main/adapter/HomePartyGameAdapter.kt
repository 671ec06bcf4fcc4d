/*
 * Binds game banner cards in one of two modes fixed at construction. Mode 1 binds with
 * bindGameBanner and opens DorvaNoMatchActivity on click, while mode 2 binds with
 * bindPartyGameBanner and opens MatchActivity with the item's gameType. Both binders map known
 * gameType values to a bundled name string and banner drawable, and load a 720-wide thumbnail of
 * bannerUrl for anything else. The same number maps differently per mode: gameType 1 shows the
 * sheep banner in mode 1 and the ludo banner in mode 2. Any other mode registers no click listener
 * and binds nothing in convert.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.games.HotGame
import com.lorvofen.liaoba.databinding.ItemHomeGamesPartyGameBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.liaoba.view.games.sheep.DorvaNoMatchActivity
import com.lorvofen.liaoba.view.main.activity.MatchActivity
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import toast.ToastUtils

class HomePartyGameAdapter(
    mContext: Context,
    private val mode: Int
) :
    BaseDBAdapter<HotGame, ItemHomeGamesPartyGameBinding>(R.layout.item_home_games_party_game) {

    /**
     * Built once from the constructor context; the binders use it both to load remote banners and
     * to clear pending loads before setting local drawables.
     */
    private val requestManager: RequestManager = Glide.with(mContext)

    init {
        // The click listener is chosen once here, while convert picks the binder on each bind, so
        // both places must agree on the mode values.
        if (mode == 1) {
            this.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
                val gameType = getItemOrNull(position)
                if (gameType != null) {
                    when (gameType.gameType) {
                        // Only gameType 1 and 2 open a match screen; every other type shows the
                        // update_version toast.
                        1 -> DorvaNoMatchActivity.startForGameType(mContext, 1)
                        2 -> DorvaNoMatchActivity.startForGameType(mContext, 2)
                        else -> ToastUtils.show(mContext, R.string.update_version)
                    }
                }
            }
        } else if (mode == 2) {
            this.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
                val gameType = getItemOrNull(position)?.gameType
                if (gameType != null) {
                    // Any non-null gameType is passed on unchanged, since this mode does not
                    // filter types.
                    MatchActivity.start(mContext, gameType)
                }
            }
        }
    }

    /**
     * Mode 1 binder: gameType 1 and 2 use bundled names and banners, and others load the remote
     * thumbnail with the preload_topic placeholder.
     */
    @SuppressLint("SetTextI18n")
    private fun bindGameBanner(
        holder: BaseDataBindingHolder<ItemHomeGamesPartyGameBinding>,
        game: HotGame,
    ) {
        val binding = holder.dataBinding ?: return
        // Cancels any remote load still targeting this recycled image view, so a late network
        // result cannot replace the local drawable set below.
        requestManager.clear(binding.gameBgImg)
        when (game.gameType) {
            1 -> {
                binding.gameName.setText(R.string.game_sheep)
                binding.gameBgImg.setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.home_games_banner_sheep)
                )
            }

            2 -> {
                binding.gameName.setText(R.string.game_snake_ladder)
                binding.gameBgImg.setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.home_games_banner_snake)
                )
            }

            else -> {
                // Clearing the name keeps a recycled row from showing its old title, and the
                // placeholder is shown until the thumbnail arrives.
                binding.gameName.text = ""
                requestManager.load(ImageUrlUtils.thumbUrl(game.bannerUrl, 720))
                    .placeholder(R.drawable.preload_topic)
                    .into(binding.gameBgImg)
            }
        }
        // Set for every type, including the fallback branch.
        binding.tvPlayerNum.text = game.totalNum
    }

    /**
     * Mode 2 binder: gameType 1, 2, 4, 7, 12, 13, 14, 200 and 201 have bundled banners. Others
     * fall back to the remote thumbnail with a colour placeholder.
     */
    private fun bindPartyGameBanner(
        holder: BaseDataBindingHolder<ItemHomeGamesPartyGameBinding>,
        game: HotGame,
    ) {
        val binding = holder.dataBinding ?: return
        requestManager.clear(binding.gameBgImg)
        when (game.gameType) {
            1 -> {
                binding.gameName.setText(R.string.ludo)
                binding.gameBgImg.setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.home_dis_game_banner_ludo)
                )
            }

            2 -> {
                binding.gameName.setText(R.string.domino)
                binding.gameBgImg.setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.home_dis_game_banner_domino)
                )
            }

            4 -> {
                binding.gameName.setText(R.string.game_drum)
                binding.gameBgImg.setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.home_dis_game_banner_drum)
                )
            }

            201 -> {
                binding.gameName.setText(R.string.game_slot)
                binding.gameBgImg.setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.home_dis_game_banner_slot)
                        .apply {
                            // Auto-mirroring flips this banner in right-to-left layouts; only
                            // types 201, 13 and 14 set it.
                            isAutoMirrored = true
                        }
                )
            }

            7 -> {
                binding.gameName.setText(R.string.game_uno)
                binding.gameBgImg.setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.home_dis_game_banner_uno)
                )
            }

            200 -> {
                binding.gameName.setText(R.string.game_fruit)
                binding.gameBgImg.setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.home_dis_game_banner_fruit)
                )
            }

            12 -> {
                binding.gameName.setText(R.string.game_crush)
                binding.gameBgImg.setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.home_dis_game_banner_crush)
                )
            }

            13 -> {
                binding.gameName.setText(R.string.game_baloot)
                binding.gameBgImg.setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.home_dis_game_banner_baloot)
                        .apply {
                            isAutoMirrored = true
                        }
                )
            }

            14 -> {
                binding.gameName.setText(R.string.game_carrom)
                binding.gameBgImg.setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.home_dis_game_banner_carrom)
                        .apply {
                            isAutoMirrored = true
                        }
                )
            }

            else -> {
                binding.gameName.text = ""
                requestManager.load(ImageUrlUtils.thumbUrl(game.bannerUrl, 720))
                    .placeholder(R.color.image_preload_color)
                    .into(binding.gameBgImg)
            }
        }
        binding.tvPlayerNum.text = game.totalNum
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeGamesPartyGameBinding>,
        item: HotGame,
    ) {
        // Values of mode other than 1 or 2 leave the row as inflated or as it was last bound.
        if (mode == 1) {
            bindGameBanner(holder, item)
        } else if (mode == 2) {
            bindPartyGameBanner(holder, item)
        }

    }

    companion object {
    }
}
