/*
 * Shows a ranking of couples by collected rings, loaded once through the view model's loadCpRings
 * callback. Each row binds both partners' avatars, the ring count, a couple medal and a
 * five-column grid of ring images. When more than nine rings are counted, the grid ends in a
 * "more" cell. Tapping an avatar opens that partner's couple house, and tapping a ring opens the
 * first partner's house. The first three rows get their own crown, number color and background.
 * The background's aspect ratio grows when the ring grid needs a second row.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.CpRingsBean
import com.lorvofen.liaoba.bean.mine.CpRingsRankBean
import com.lorvofen.liaoba.databinding.ActivityCpRankListBinding
import com.lorvofen.liaoba.databinding.ItemCpRankListBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.LevelBadges
import app.util.StringUtils
import viewmodel.CoupleHouseViewModel

/**
 * Ranking of couples by the rings they have collected.
 */
class CpRankListActivity : ModelMVVMActivity<ActivityCpRankListBinding, CoupleHouseViewModel>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CpRankListActivity::class.java))
        }
    }

    override fun onInit() {
        binding.toolbar.setToolbarTitle(R.string.couple_house_ring_collection_ranking)
        // Setting the status bar background alpha to 0 makes it fully transparent, so the screen's
        // own background shows behind it.
        binding.toolbar.statusBar.background.alpha = 0
        // The right-hand rule icon opens a tip dialog that explains how the ranking works.
        binding.toolbar.showImageRight(R.drawable.svip_detail_icon_rule) { view ->
            DialogUtils.showTipDialog(
                this,
                R.string.couple_house_ring_collection_ranking,
                R.string.cp_house_ring_ranking_desc
            )
        }
        binding.mRvRank.layoutManager = LinearLayoutManager(this)
        val adapter = RankAdapter()
        binding.mRvRank.adapter = adapter
        // The callback receives the loaded ranking and replaces the adapter's whole list with it.
        viewModel.loadCpRings {
            adapter.setList(it)
        }
        // The second avatar opens the partner's house using other_id; any other registered child
        // view, which can only be the first avatar, uses user_id. A failed cast passes a null id.
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            if (view.id == R.id.mIvAvatar2) {
                CoupleHouseActivity.start(
                    this,
                    (baseQuickAdapter.data[position] as? CpRingsRankBean)?.other_id
                )
            } else {
                CoupleHouseActivity.start(
                    this,
                    (baseQuickAdapter.data[position] as? CpRingsRankBean)?.user_id
                )
            }
        }
    }

    override fun setToolbar(): CommonToolbar? {
        return null
    }


    /**
     * Binds one ranking row; each bind builds a fresh ring grid for that couple.
     */
    private class RankAdapter :
        BaseDBAdapter<CpRingsRankBean, ItemCpRankListBinding>(R.layout.item_cp_rank_list) {

        init {
            // Only these two avatar views send child clicks to the activity's listener.
            addChildClickViewIds(R.id.mIvAvatar1, R.id.mIvAvatar2)
        }

        override fun convert(
            holder: BaseDataBindingHolder<ItemCpRankListBinding>,
            item: CpRingsRankBean
        ) {
            holder.dataBinding?.run {
                // A new five-column layout manager is set on every bind, so the ring grid has five
                // cells per row.
                mRvRings.layoutManager = GridLayoutManager(context, 5)
                mTvRing.text = StringUtils.format(R.string.cp_house_ring_ranking_num, item.number)
                // More than five rings cannot fit in one row of five, so a second row is needed.
                // For example, seven rings makes this true and selects the taller background.
                val areBigRings = (item.ring_list?.size ?: 0) > 5
                Glide.with(context).load(item.avatar)
                    .placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
                    .into(mIvAvatar1)
                Glide.with(context).load(item.other_avatar)
                    .placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
                    .into(mIvAvatar2)
                // Both avatars are forced to 35dp square, and the params are assigned back so the
                // new size takes effect.
                mIvAvatar1.layoutParams = mIvAvatar1.layoutParams?.also {
                    it.height = DensityUtils.dp2px(35f)
                    it.width = DensityUtils.dp2px(35f)
                }
                mIvAvatar2.layoutParams = mIvAvatar2.layoutParams?.also {
                    it.height = DensityUtils.dp2px(35f)
                    it.width = DensityUtils.dp2px(35f)
                }
                mIvCp.setImageDrawable(LevelBadges.coupleMedalIcon(item.cp_level))
                mRvRings.run {
                    val ringAdapter = RingAdapter()
                    val ringList = arrayListOf<CpRingsBean>()
                    // Only indices 0 through 8 are kept, so at most nine ring images are shown.
                    item.ring_list?.forEachIndexed { index, s ->
                        if (index < 9) {
                            ringList.add(CpRingsBean(s, 0))
                        }
                    }
                    // The "more" cell depends on the parsed number field, not on ring_list size.
                    // For example, "12" adds it, giving nine rings plus one cell, which is ten
                    // cells in two rows. A number that is not numeric counts as 0 and adds no
                    // "more" cell.
                    if ((item.number?.toIntOrNull() ?: 0) > 9) {
                        ringList.add(CpRingsBean("", 1))
                    }
                    ringAdapter.setList(ringList)
                    // Tapping any ring cell, including the "more" cell, opens the first partner's
                    // couple house.
                    ringAdapter.setOnItemClickListener { adapter, view, position ->
                        CoupleHouseActivity.start(this@RankAdapter.context, item.user_id)
                    }
                    adapter = ringAdapter
                }
                // The ratio is only applied when the background sits in a ConstraintLayout; the
                // params are then assigned back so the new ratio takes effect.
                val bgParams = mIvBg.layoutParams as? ConstraintLayout.LayoutParams
                if (areBigRings) {
                    bgParams?.dimensionRatio = "331:172"
                } else {
                    bgParams?.dimensionRatio = "331:121"
                }
                mIvBg.layoutParams = bgParams
                // The displayed rank is the adapter position plus one, so the ranking follows the
                // order of the loaded list.
                mTvNum.text = (holder.adapterPosition + 1).toString()
                // Positions 0, 1 and 2 get the top-three crown, color and background assets; every
                // later row shares one style. Each style has a big and a small background to match
                // areBigRings.
                when (holder.adapterPosition) {
                    0 -> {
                        mIvTop.setImageResource(R.drawable.ic_cp_rank_top1)
                        mTvNum.setTextColor(Color.parseColor("#FFF371"))
                        mIvBg.setImageResource(
                            if (areBigRings) {
                                R.drawable.ic_cp_rank_big1_bg
                            } else {
                                R.drawable.ic_cp_rank_small1_bg
                            }
                        )
                    }
                    1 -> {
                        mIvTop.setImageResource(R.drawable.ic_cp_rank_top2)
                        mTvNum.setTextColor(Color.parseColor("#C7E9EE"))
                        mIvBg.setImageResource(
                            if (areBigRings) {
                                R.drawable.ic_cp_rank_big2_bg
                            } else {
                                R.drawable.ic_cp_rank_small2_bg
                            }
                        )
                    }
                    2 -> {
                        mIvTop.setImageResource(R.drawable.ic_cp_rank_top3)
                        mTvNum.setTextColor(Color.parseColor("#FFE4BB"))
                        mIvBg.setImageResource(
                            if (areBigRings) {
                                R.drawable.ic_cp_rank_big3_bg
                            } else {
                                R.drawable.ic_cp_rank_small3_bg
                            }
                        )
                    }
                    else -> {
                        mIvTop.setImageResource(R.drawable.ic_cp_rank_top_other)
                        mTvNum.setTextColor(Color.parseColor("#F2B7FF"))
                        mIvBg.setImageResource(
                            if (areBigRings) {
                                R.drawable.ic_cp_rank_big_bg
                            } else {
                                R.drawable.ic_cp_rank_small_bg
                            }
                        )
                    }
                }
            }
        }

        /**
         * Ring cells come in two view types: type 0 is a ring image and type 1 is the trailing
         * "more" cell.
         */
        private class RingAdapter :
            BaseMultiItemQuickAdapter<CpRingsBean, BaseViewHolder>() {

            init {
                addItemType(0, R.layout.item_cp_rank_list_item)
                addItemType(1, R.layout.item_cp_rank_list_item_more)
            }

            override fun convert(holder: BaseViewHolder, item: CpRingsBean) {
                // Only type 0 cells load an image; the "more" cell uses its layout as it is.
                if (item.itemType == 0) {
                    Glide.with(context).load(item.ringUrl).into(holder.getView<ImageView>(R.id.mIvGift))
                }
            }
        }
    }

}
