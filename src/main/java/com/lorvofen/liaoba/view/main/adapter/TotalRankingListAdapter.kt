/*
 * Binds a paged ranking list whose rows show either users or rooms, depending on whether
 * rankingType was 3 at construction. Every row gets a circular avatar, a rank and a nickname. User
 * rows add a sex icon, an ID, a VIP medal, a name style and an svip icon. Room rows add a crystal
 * level, a spending medal and honour medals. listMode decides whether the total column shows, and
 * the empty and loading views use a dark empty layout.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.databinding.ItemTotalRankingListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.LevelBadges
import app.util.UserHelper
import com.bumptech.glide.RequestManager

class TotalRankingListAdapter(
    context: Context,
    private var rankingType: Int,
    private var listMode: Int,
) :
    BaseLoadMordDBAdapter<Rankings, ItemTotalRankingListBinding>(R.layout.item_total_ranking_list) {

    /**
     * This is fixed when the adapter is built, so changing rankingType later does not change it.
     * placeholderOptions reads it, so it must stay declared above that property.
     */
    private var isRoomRanking = rankingType == 3

    init {
        this.setShowEmptyView(true)
        this.setShowLoadingView(true)
        this.setEmptyViewLayoutResId(R.layout.empty_view_dark)
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemTotalRankingListBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // In right-to-left layouts, the svip icon is pinned to the end side of its view. This is
        // checked once per created holder.
        if (UserHelper.isRtlLayout) {
            holder.dataBinding?.iconSvip?.scaleType = ImageView.ScaleType.FIT_END
        }
        return holder
    }

    private val requestManager: RequestManager = Glide.with(context)

    /**
     * Built once. Rooms get a circular default_empty placeholder and users get a circular default
     * avatar, both 50 dp. The !! throws at construction if circleOptions returns null.
     */
    private val placeholderOptions: RequestOptions = run {
        val avatarSize = DensityUtils.dp2px(50f)
        if (isRoomRanking)
            ImageLoader2.circleOptions(avatarSize, R.drawable.default_empty)!!
        else
            ImageLoader2.circleOptions(avatarSize, R.drawable.default_avatar_circle)!!
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemTotalRankingListBinding>, item: Rankings) {
        holder.dataBinding?.let {
            requestManager.load(ImageUrlUtils.getFullUrl(item.avatar)).apply(placeholderOptions) .into(it.avatarRanking)

            // The first data row always reads 4, whatever the header count. With no header,
            // position 0 gives 0+4 = 4; with one header, position 1 gives 1+3 = 4.
            it.tvRanking.text = (holder.adapterPosition + (4 - headerLayoutCount)).toString()

            if (!isRoomRanking) {
                // A hint row hides the sex icon, VIP medal and ID block. Normal rows set them
                // back, because recycled views may still carry the hint state.
                if (item.isRankHint) {
                    it.tvNickname.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, null, null
                    )
                    it.vipMedal.isGone = true
                    it.llIdInfo.isGone = true
                } else {
                    it.llIdInfo.isVisible = true
                    it.tvId.setUserNo(item.user_no, item.realVip)
                    it.tvNickname.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        UserHelper.getSexIcon(item.sex),
                        null
                    )
                    var vipMedalDrawable = LevelBadges.medalDrawable(
                        item.vip, item.vip_time
                    )
                    if (vipMedalDrawable != null) {
                        it.vipMedal.isVisible = true
                        it.vipMedal.setImageDrawable(vipMedalDrawable)
                    } else {
                        it.vipMedal.isGone = true
                    }
                }
                it.tvNickname.setVipStyle(
                    LevelBadges.validLevel(
                        item.vip, item.vip_time
                    ), item.isRankHint
                )
                LevelBadges.setVipLevelIcon(it.iconSvip,item.svip)
            } else {
                it.tvId.text = "ID:${item.user_no}"

                LevelBadges.setCrystalIcons(it.crystalLevel, item.crystalLevel)

                // The elvis branch runs only when no drawable comes back, because the let block
                // ends in Unit rather than null.
                LevelBadges.getMealDrawable(item.cost_money)?.let { meal ->
                    it.roomMedal.isVisible = true
                    it.roomMedal.setImageDrawable(meal)
                } ?: let { _ ->
                    it.roomMedal.isGone = true
                }

                // Null and empty honour lists both hide the view; 22 is the size handed to the
                // span builder.
                if (!item.room_honour.isNullOrEmpty()) {
                    it.roomUrlMedal.isVisible = true
                    LevelBadges.setMedalSpansSized(it.roomUrlMedal, item.room_honour, 22)
                } else {
                    it.roomUrlMedal.isGone = true
                }

            }
            it.tvNickname.text = item.nickname

            // Modes 1 and below show the total; larger modes hide it.
            if (listMode <= 1) {
                it.grossValue.text = item.summy
                it.llGross.isVisible = true
            } else {
                it.llGross.isGone = true
            }


        }


    }
}
