/*
 * Renders the home game list as cards that each hold a nested RecyclerView of rooms, with the
 * layout chosen by item type. onCreateDefViewHolder runs first for every holder. It captures the
 * context and a Glide RequestManager, then attaches either a vertical list with HomeGameAdapter1
 * (view type 0) or a three-column grid with HomeGameAdapter2 (any other type). convert relies on
 * that pairing: it casts the nested adapter to match the item type and hands it the room list.
 * Type-0 cards get a height sized to their room count, and other cards also get a title, an icon,
 * rank avatars and a player total capped at 9999+.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.GameInfo
import com.lorvofen.liaoba.bean.home.Room
import com.turtalk.ziya.R
import app.util.DensityUtils
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import app.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

class HomeGameListAdapter : BaseMultiItemQuickAdapter<GameInfo, BaseViewHolder>() {

    /**
     * Assigned in onCreateDefViewHolder, which runs before convert for that holder, so
     * bindRankAvatars can use requestManager; each new holder reassigns both fields.
     */
    private lateinit var mContext: Context
    private lateinit var requestManager: RequestManager

    /**
     * Per-row scale for type-0 cards, read from DensityUtils once at construction and multiplied
     * by 55 per room in convert.
     */
    private var roomItemHeight = DensityUtils.getDensity()
    /**
     * Height applied to grid-type nested lists when their holder is created; convert does not
     * resize them.
     */
    private var gridItemHeight = 0f

    override fun convert(
        holder: BaseViewHolder,
        item: GameInfo
    ) {
        val mRecyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
        // BaseMultiItemQuickAdapter uses itemType as the view type, so an item of type 0 always
        // lands in a holder whose nested adapter is HomeGameAdapter1, and the cast below holds.
        if (item.itemType == 0) {
            val lp = mRecyclerView.layoutParams
            // One 55-unit row per room scaled by roomItemHeight: with a scale of 3.0 and 4 rooms
            // the list is 3.0 × 55 × 4 = 660 px, and a null room list gives height 0.
            lp?.height = (roomItemHeight * 55 * (item.roomList?.size ?: 0)).toInt()
            // Setting the params again makes the view request a new layout with the changed
            // height.
            mRecyclerView.layoutParams = lp
            (mRecyclerView.adapter as HomeGameAdapter1).apply {
                setNewInstance(item.roomList)
            }
        } else {
            bindGameTitle(holder, item)
            bindRankAvatars(holder, item)
            // 设置玩家总人数
            holder.setText(
                R.id.player_total, StringUtils.format(
                    R.string.total_player,
                    if (item.totalPlayer > 9999) "9999+" else "${item.totalPlayer}"
                )
            )
            (mRecyclerView.adapter as HomeGameAdapter2).apply {
                // Non-zero item types were given HomeGameAdapter2 in onCreateDefViewHolder, so
                // this cast matches the grid built there.
                setNewInstance(item.roomList)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        mContext = parent.context
        requestManager = Glide.with(mContext)
        // The base class inflates the layout for this view type; the nested list is configured
        // once here, so convert only has to swap data.
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val mRecyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
        // Turning off nested scrolling stops the inner list from running nested scrolling with the
        // outer list.
        mRecyclerView?.isNestedScrollingEnabled = false
        var layoutManager: LinearLayoutManager
        var adapter: BaseQuickAdapter<Room, BaseViewHolder>
        if (viewType == 0) {
            layoutManager = LinearLayoutManager(mContext)
            adapter = HomeGameAdapter1(mContext)
        } else {
            val lp = mRecyclerView?.layoutParams
            // Grid holders take their height from gridItemHeight as it stands at creation time.
            lp?.height = gridItemHeight.toInt()
            mRecyclerView?.layoutParams = lp
            // Three columns per row, so six rooms fill two rows.
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = HomeGameAdapter2(mContext)
        }
        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.adapter = adapter
        return holder
    }

    // 设置游戏title
    private fun bindGameTitle(holder: BaseViewHolder, info: GameInfo) {
        val mTitle = holder.getView<TextView>(R.id.game_title)
        // Types 1 and 6 hide the rank strip, and 2 through 5 show it; any other type changes
        // nothing here, so a recycled view keeps the title, icon and rank visibility it last had.
        when (info.itemType) {
            1 -> {
                mTitle.setText(R.string.turntable)
                holder.setGone(R.id.rl_rank, true)
                mTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ResourceUtils.getDrawable(R.drawable.icon_home_game_wheel),
                    null,
                    null,
                    null
                )
            }
            2 -> {
                mTitle.setText(R.string.game_drum)
                holder.setGone(R.id.rl_rank, false)
                mTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ResourceUtils.getDrawable(R.drawable.icon_home_game_drum),
                    null,
                    null,
                    null
                )
            }
            3 -> {
                mTitle.setText(R.string.ludo)
                holder.setGone(R.id.rl_rank, false)
                mTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ResourceUtils.getDrawable(R.drawable.icon_home_game_ludo),
                    null,
                    null,
                    null
                )
            }
            4 -> {
                mTitle.setText(R.string.domino)
                holder.setGone(R.id.rl_rank, false)
                mTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ResourceUtils.getDrawable(R.drawable.icon_home_game_domino),
                    null,
                    null,
                    null
                )
            }
            5 -> {
                mTitle.setText(R.string.game_okey)
                holder.setGone(R.id.rl_rank, false)
                mTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ResourceUtils.getDrawable(R.drawable.icon_home_game_okey),
                    null,
                    null,
                    null
                )
            }
            6 -> {
                mTitle.setText(R.string.finger_guessing_game)
                holder.setGone(R.id.rl_rank, true)
                mTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ResourceUtils.getDrawable(R.drawable.icon_home_game_mora),
                    null,
                    null,
                    null
                )
            }
        }
    }

    // 设置排行用户头像
    private fun bindRankAvatars(holder: BaseViewHolder, info: GameInfo) {
        val image1 = holder.getView<ImageView>(R.id.image1)
        val image2 = holder.getView<ImageView>(R.id.image2)
        val image3 = holder.getView<ImageView>(R.id.image3)
        val ranks = info.rankList
        // Shows one avatar per rank entry for one to three entries, filling slots in order; any
        // other count, including null, empty or more than three, hides all three slots.
        when (ranks?.size) {
            3 -> {
                image1.visibility = View.VISIBLE
                image2.visibility = View.VISIBLE
                image3.visibility = View.VISIBLE
                requestManager.load(ImageUrlUtils.avatarUrl(ranks[0].avatar)).into(image1)
                requestManager.load(ImageUrlUtils.avatarUrl(ranks[1].avatar)).into(image2)
                requestManager.load(ImageUrlUtils.avatarUrl(ranks[2].avatar)).into(image3)
            }
            2 -> {
                image1.visibility = View.VISIBLE
                image2.visibility = View.VISIBLE
                image3.visibility = View.GONE
                requestManager.load(ImageUrlUtils.avatarUrl(ranks[0].avatar)).into(image1)
                requestManager.load(ImageUrlUtils.avatarUrl(ranks[1].avatar)).into(image2)
            }
            1 -> {
                image1.visibility = View.VISIBLE
                image2.visibility = View.GONE
                image3.visibility = View.GONE
                requestManager.load(ImageUrlUtils.avatarUrl(ranks[0].avatar)).into(image1)
            }
            else -> {
                image1.visibility = View.GONE
                image2.visibility = View.GONE
                image3.visibility = View.GONE
            }
        }
    }

}
