/*
 * Binds each friend-request notice row: the requester's avatar, time, name, flag and badges, then
 * the agree, refuse and block buttons according to the request status. The data binding is
 * attached once per holder in onItemViewHolderCreated, and convert fetches it again for each bind.
 * convert returns without binding anything if the binding, the holder or the bean is missing. Taps
 * on the avatar and the three buttons reach the host through child click listeners. Two rounded
 * drawables stored on the adapter serve as the agree button's background in every row.
 */
package com.lorvofen.liaoba.view.mine.adapter

import app.util.LevelBadges

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean
import com.lorvofen.liaoba.databinding.ItemGuildNoticeBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R

import com.bumptech.glide.Glide

import app.util.DateUtils
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.loadAvatar
import app.util.loadPlaceholder
import app.util.setBadgeIconRes
import app.util.setLevelIconRes
import app.util.setRankIconRes
import app.util.setRoundIcon
import com.bumptech.glide.request.RequestOptions

import com.bumptech.glide.RequestManager

class FriendNoticeAdapter(context: Context)
    : BaseLoadMoreQuickAdapter<FriendNoticeBean, BaseViewHolder>(R.layout.item_guild_notice) {

    private val requestManager: RequestManager = Glide.with(context)
    private val requestOptions = RequestOptions()
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.NONE)

    /**
     * A corner radius of 300 px is more than half of any ordinary button height, so the fill draws
     * as a pill. This single instance is the background of every pending row's agree button.
     */
    private var themeBorder = GradientDrawable().apply {
        setColor(ResourceUtils.getColor(R.color.text_theme))
        cornerRadius = 300f
    }

    private var grayBorder = GradientDrawable().apply {
        setColor(ResourceUtils.getColor(R.color.gray))
        cornerRadius = 300f
    }


    init {
        // Registering these ids lets a child click listener on the adapter receive taps on the
        // avatar and on the three action buttons.
        addChildClickViewIds(R.id.avatar
            , R.id.apply_agree
            , R.id.apply_refuse
            , R.id.apply_block)
    }


    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // convert depends on the binding being attached here; without it getBinding returns null
        // and the row stays unbound.
        DataBindingUtil.bind<ItemGuildNoticeBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder?, bean: FriendNoticeBean?) {
        if (null == holder) return
        val binding = DataBindingUtil.getBinding<ItemGuildNoticeBinding>(holder.itemView)
        if (null == binding) return
        if (null == bean) return

        requestManager.loadAvatar(bean.avatar).into(binding.viewDetail.avatar)
        binding.viewDetail.run {
            tvTime.text = DateUtils.formatDuration(bean.addTime)
            name.text = bean.nickname

            requestManager.loadPlaceholder(bean.countryFlag).into(countryFlag)

            vipMedal.setRoundIcon(bean.vip, bean.vipTime.toLong())
            wealth.setBadgeIconRes(bean.wealthLevel)
            charm.setRankIconRes(bean.charmLevel)
            active.setLevelIconRes(bean.activeLevel)
            // All badge setters run before the divider check below, because that check reads the
            // visibility each badge view is left with.
            LevelBadges.setVipLevelIcon(iconSvip, bean.svipLevel)

            // The divider is shown only when at least one badge is visible
            line.visibility = if (wealth.isVisible || charm.isVisible || active.isVisible
                || vipMedal.isVisible
                || iconSvip.isVisible
            )
                View.VISIBLE else View.GONE



            tvContent.text = StringUtils.format(R.string.friend_apply_request, "")
        }

        // Every branch sets the refuse and block visibility and the agree text and background,
        // because holders are recycled: a holder that last showed status 2 and is reused for
        // status 1 gets both buttons visible again. Status 1 offers all three actions, 2 and 3
        // show a grey approved or rejected label, and any other value shows a grey ignore label.
        when (bean.status) {
            1 -> {
                binding.applyRefuse.visibility = View.VISIBLE
                binding.applyBlock.visibility = View.VISIBLE
                binding.applyAgree.setText(R.string.agree)
                binding.applyRefuse.setText(R.string.refuse)
                binding.applyBlock.setText(R.string.block)

                binding.applyAgree.background = themeBorder
            }
            2 -> {
                binding.applyRefuse.visibility = View.GONE
                binding.applyBlock.visibility = View.GONE
                binding.applyAgree.setText(R.string.approved)

                binding.applyAgree.background = grayBorder
            }
            3 -> {
                binding.applyRefuse.visibility = View.GONE
                binding.applyBlock.visibility = View.GONE
                binding.applyAgree.setText(R.string.rejected)
                binding.applyAgree.background = grayBorder
            }
            else -> {
                binding.applyRefuse.visibility = View.GONE
                binding.applyBlock.visibility = View.GONE
                binding.applyAgree.setText(R.string.ignore)
                binding.applyAgree.background = grayBorder
            }
        }
    }

}
