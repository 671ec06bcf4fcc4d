/*
 * Lists nameplate honor medals through data binding, showing each prop name and its SVGA
 * animation. A binding is attached when each holder is created so that convert can fetch it. Rows
 * whose SVGA has no parsed drawable yet call the listener set by setOnSvgaLoadListener with the
 * data index and the item, and convert shows item.svgaDrawable once it is set.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.databinding.ItemNameplateHonorMedalListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R

class NameplateHonorMedalAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<PropItemBean, BaseViewHolder>(R.layout.item_nameplate_honor_medal_list) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Binding once per holder here is what lets getBinding in convert return non-null; without
        // it, no row would be filled.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: PropItemBean) {
        val itemView = DataBindingUtil.getBinding<ItemNameplateHonorMedalListBinding>(holder.itemView)
        if (itemView != null) {
            itemView.name.text = item.prop_name
            if (item.svga.isNullOrEmpty()) {
                // stopAnimation(true) also clears the current frame before the drawable is
                // removed.
                itemView.svga.stopAnimation(true)
                itemView.svga.setImageDrawable(null)
            } else {
                if (item.svgaDrawable != null) {
                    itemView.svga.setImageDrawable(item.svgaDrawable)
                    itemView.svga.startAnimation()
                } else {
                    // Subtracting headerLayoutCount turns the adapter position into an index in
                    // data; e.g. position 3 with one header is item 2.
                    svgaLoadListener?.invoke(holder.adapterPosition - headerLayoutCount, item)
                }
            }
        }
    }

    private var svgaLoadListener: ((Int, PropItemBean) -> Unit)? = null

    fun setOnSvgaLoadListener(listener: ((Int, PropItemBean) -> Unit)?) {
        svgaLoadListener = listener
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder?) {
        super.onViewAttachedToWindow(holder)
        // Only rows that already hold a drawable restart when scrolled back into view.
        holder?.getViewOrNull<SVGAImageView>(R.id.svga)?.takeIf { it.drawable != null }?.startAnimation()
    }
}
