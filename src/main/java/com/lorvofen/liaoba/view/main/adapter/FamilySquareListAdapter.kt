/*
 * Binds each FamilyBean in the family square list to a row showing the family avatar thumbnail,
 * country flag, name, member count and notice text, loading both images through one Glide manager
 * tied to the given context.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.widget.ImageView
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.FamilyBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestManager

class FamilySquareListAdapter(context: Context) : BaseLoadMoreQuickAdapter<FamilyBean, BaseViewHolder>(R.layout.item_family_square) {
    private val requestManager: RequestManager = Glide.with(context)
    private val placeholderOptions: RequestOptions = ImageLoader2.placeholderOptions(R.drawable.default_preloading)
    /**
     * Both arguments are nullable, and a null holder or bean leaves the row unbound.
     */
    override fun convert(holder: BaseViewHolder?, bean: FamilyBean?) {
        if (bean == null) return
        if (holder == null) return
        val avatarView: ImageView = holder.getView(R.id.avatar)
        // Requests the URL that thumbUrl builds from family_avatar and 150, showing the preloading
        // drawable until it arrives.
        requestManager.load(ImageUrlUtils.thumbUrl(bean.family_avatar, 150)).apply(placeholderOptions).into(avatarView)
        val countryFlagView: ImageView = holder.getView(R.id.country_flag)
        // Loaded with no options, so no placeholder is shown for the flag.
        requestManager.load(bean.countryFlag).into(countryFlagView)
        holder.setText(R.id.name,bean.family_name)
        holder.setText(R.id.mem_num,bean.member_number)
        holder.setText(R.id.notice,bean.family_report)

    }
}
