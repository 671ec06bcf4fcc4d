package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.NameplateLoadData
import com.opensource.svgaplayer.SVGAImageView
import com.turtalk.ziya.R

/**
 * The nameplates on a profile. A row without its animation yet asks the listener to load it (with the
 * row's position); the screen then puts the loaded item back with setData and the animation plays at
 * its own size.
 */
class UserNameplateAdapter : BaseQuickAdapter<NameplateLoadData, BaseViewHolder>(R.layout.item_user_nameplate) {

    private var loadSvgaListener: ((Int, NameplateLoadData) -> Unit)? = null

    fun setOnLoadSvgaListener(listener: ((Int, NameplateLoadData) -> Unit)?) {
        loadSvgaListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: NameplateLoadData) {
        val view = holder.getView<SVGAImageView>(R.id.nameplate_svga)
        val drawable = item.svgaDrawable
        if (drawable == null) {
            view.setImageDrawable(null)
            loadSvgaListener?.invoke(holder.bindingAdapterPosition - headerLayoutCount, item)
            return
        }
        if (item.svgaWidth > 0 && item.svgaHeight > 0) {
            view.layoutParams = view.layoutParams.apply {
                width = item.svgaWidth
                height = item.svgaHeight
            }
        }
        view.setImageDrawable(drawable)
        view.startAnimation()
    }
}
