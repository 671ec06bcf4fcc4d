/*
 * Binds hot-country rows. Each row shows the country name and loads the flag, using a placeholder
 * image both while loading and on error. The hot icon is shown or hidden from a shared flag.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.CountryBean
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

class CountryListHotAdapter(context: Context) : BaseQuickAdapter<CountryBean, BaseViewHolder>(R.layout.item_country_list_hot) {
    private var showHotIcon = false
    private val requestManager: RequestManager = Glide.with(context)

    override fun convert(holder: BaseViewHolder, item: CountryBean) {
        holder.setGone(R.id.icon_hot, !showHotIcon)
        holder.setText(R.id.country_name, item.name)
        requestManager.load(item.countryFlag)
            .placeholder(R.drawable.default_preloading)
            .error(R.drawable.default_preloading)
            .into(holder.getView<ImageView>(R.id.country_flag))
    }


    /**
     * Only stores the value. Rows pick it up the next time they are bound, so rows already on
     * screen keep their old state until they are rebound.
     */
    fun setShowHotIcon(show: Boolean) {
        showHotIcon = show
    }
}
