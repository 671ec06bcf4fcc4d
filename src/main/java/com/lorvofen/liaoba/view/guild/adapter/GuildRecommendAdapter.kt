/*
 * Binds FamilyBean items into recommended guild rows of a load-more list: avatar, country flag,
 * member count, name, description and an apply button. Taps on the apply button and avatar are
 * registered as child clicks, so the listener attached to this adapter handles them.
 */
package com.lorvofen.liaoba.view.guild.adapter

import android.widget.ImageView
import app.util.ImageUrlUtils
import app.util.loadPlaceholder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.FamilyBean
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide

class GuildRecommendAdapter :
    MBaseLoadMoreQuickAdapter<FamilyBean, BaseViewHolder>(R.layout.item_guild_recommend) {

    init {
        setShowLoadingView(false)
        addChildClickViewIds(R.id.btn_apply, R.id.image_guild_avatar)
    }

    override fun convert(holder: BaseViewHolder, item: FamilyBean) {
        // The same drawable serves as placeholder and error image, so a failed avatar load still
        // shows an image.
        Glide.with(context)
            .load(ImageUrlUtils.thumbUrl(item.family_avatar, 150))
            .placeholder(R.drawable.default_preloading)
            .error(R.drawable.default_preloading)
            .into(holder.getView<ImageView>(R.id.image_guild_avatar))

        Glide.with(context)
            .loadPlaceholder(item.countryFlag)
            .into(holder.getView<ImageView>(R.id.image_guild_flag))

        // Shows current over maximum members; for example, 12 of 50 renders as 12/50.
        holder.setText(R.id.text_guild_number, "${item.member_number}/${item.maxMemNum}")
        holder.setText(R.id.text_guild_desc, item.family_report)
        holder.setText(R.id.text_guild_name, item.family_name)
        // Only is_apply 0 enables the button with the join label; any other value disables it and
        // shows the applied label.
        holder.setEnabled(R.id.btn_apply, item.is_apply == 0)
        holder.setText(R.id.btn_apply, if (item.is_apply == 0) R.string.family_apply_join else R.string.applied)
    }

}
