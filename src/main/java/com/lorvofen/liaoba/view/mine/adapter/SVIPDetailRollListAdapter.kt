/*
 * Feeds a marquee of SVIP roll entries by making the list look endless. With two or more entries
 * the item count is close to Int.MAX_VALUE, and getItem wraps each position back into the real
 * data with a modulo.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.SVipRollInfo
import com.lorvofen.liaoba.databinding.ViewSvipDetailMarqueeBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.turtalk.ziya.R

import com.bumptech.glide.Glide

import app.util.StringUtils
import app.util.loadAvatar

/** The marquee of users who reached an SVIP level; with more than one entry it repeats endlessly. */
class SVIPDetailRollListAdapter(mContext: Context)
    : BaseDBAdapter<SVipRollInfo, ViewSvipDetailMarqueeBinding>(R.layout.view_svip_detail_marquee) {

    private val requestManager = Glide.with(mContext)

    override fun getDefItemCount(): Int {
        // The count stays 100 below Int.MAX_VALUE so that extra header or footer positions added
        // to it cannot overflow. With 0 or 1 entries the real size is used, so a single entry is
        // shown once rather than repeated.
        return if (data.size <= 1) data.size else Int.MAX_VALUE - 100
    }

    override fun getItemViewType(position: Int): Int {
        return when (val itemViewType = super.getItemViewType(position)) {
            // Load-more and footer types become 0, the plain row type, so every position in the
            // long range binds as an ordinary entry.
            LOAD_MORE_VIEW, FOOTER_VIEW -> 0
            else -> itemViewType
        }
    }

    override fun getItem(position: Int): SVipRollInfo {
        // A size of 0 is treated as 1 so the modulo never divides by zero; with 3 entries,
        // position 7 shows entry 1.
        val size = data.size.let { if (it <= 0) 1 else it }
        return super.getItem(position % size)
    }

    override fun convert(holder: BaseDataBindingHolder<ViewSvipDetailMarqueeBinding>, item: SVipRollInfo) {
        val binding = holder.dataBinding ?: return
        binding.tvContent.text = StringUtils.format(R.string.svip_roll_content, item.nickname, "SVIP${item.level}")
        requestManager.loadAvatar(item.avatar).into(binding.avatar)
    }
}
