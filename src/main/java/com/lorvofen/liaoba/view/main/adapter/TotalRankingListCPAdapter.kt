/*
 * Binds a paged couple-ranking list. Each row shows a rank, two partners' avatars and name styles,
 * a compact value and a couple-level medal, and both avatars and the medal are child-click
 * targets. A second convert handles partial updates: when the first payload is 1, it plays the
 * item's drawable in imgSvga. Holders are created with imgSvga's clearsAfterDetached flag set to
 * false.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.home.RankingsCoupleBean
import com.lorvofen.liaoba.databinding.ItemTotalRankingListCpBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.turtalk.ziya.R
import app.format.NumberFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.LevelBadges
import java.util.Locale

class TotalRankingListCPAdapter(context: Context, private var rankingType: Int) :
    BaseLoadMordDBAdapter<RankingsCoupleBean, ItemTotalRankingListCpBinding>
        (R.layout.item_total_ranking_list_cp) {

    private val requestManager: RequestManager = Glide.with(context)
    private val placeholderOptions =
        ImageLoader2.circleOptions(DensityUtils.dp2px(50f), R.drawable.default_avatar_circle)
    init{
        this.setShowEmptyView(true)
        this.setShowLoadingView(true)
        this.setEmptyViewLayoutResId(R.layout.empty_view_dark)
        addChildClickViewIds(R.id.avatar1,R.id.avatar2,R.id.couple_medal)
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemTotalRankingListCpBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // Set once per holder rather than in convert, so it holds for every item the holder later
        // shows.
        holder.dataBinding?.imgSvga?.clearsAfterDetached = false
        return holder
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemTotalRankingListCpBinding>,
        item: RankingsCoupleBean
    ) {
        holder.dataBinding?.let {
            // Labelled like the user ranking: the first data row reads 4 whatever
            // headerLayoutCount is. For example, position 1 with one header gives 1+3 = 4.
            it.tvRanking.text =
                (holder.adapterPosition + (4 - headerLayoutCount)).toString()

            // A null side resets that avatar to the default and clears its name.
            item.leftInfo?.let {info->
                requestManager.load(ImageUrlUtils.getFullUrl(info.avatar)).apply(placeholderOptions).into(it.avatar1)
                it.name1.setNameStyle(LevelBadges.validLevel(info.vip, info.vipTime))
                it.name1.text = info.nickname
            } ?: run {
                // Clearing first cancels any pending load into this view, so a late image from the
                // row's previous item cannot replace the default.
                requestManager.clear(it.avatar1)
                it.avatar1.setImageResource(R.drawable.default_avatar_circle)
                it.name1.text = ""
            }
            item.rightInfo?.let {info->
                requestManager.load(ImageUrlUtils.getFullUrl(info.avatar)).apply(placeholderOptions).into(it.avatar2)
                it.name2.setNameStyle(LevelBadges.validLevel(info.vip,info.vipTime))
                it.name2.text = info.nickname
            } ?: run {
                requestManager.clear(it.avatar2)
                it.avatar2.setImageResource(R.drawable.default_avatar_circle)
                it.name2.text = ""
            }

            // Formatted with a fixed English locale rather than the device's locale.
            it.tvValue.text = NumberFormatter.formatCompact(item.value, Locale.ENGLISH)
            it.coupleMedal.setImageDrawable(
                LevelBadges.coupleMedalIcon(
                    item.cpLevel
                )
            )

        }
    }



    override fun convert(
        holder: BaseDataBindingHolder<ItemTotalRankingListCpBinding>,
        item: RankingsCoupleBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // With no payloads, there is nothing to update here.
        if (payloads.isEmpty())
            return
        // Only the first payload is read. A value of 1 sets item.drawable on imgSvga and starts
        // it; any other value does nothing.
        if (payloads[0] == 1) {
            holder.dataBinding?.imgSvga?.let { imgSvga ->
                imgSvga.setImageDrawable(item.drawable)
                imgSvga.startAnimation()
            }
        }
    }

    fun setOnTagSelectListener(listener: ((String, Int) -> Unit)?) {

    }
}
