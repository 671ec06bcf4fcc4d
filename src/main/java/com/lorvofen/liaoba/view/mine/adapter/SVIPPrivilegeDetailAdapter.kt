/*
 * Binds each page of a privilege's detail: a description text, three optional images and an
 * optional custom layout inflated into a frame. Because rows are recycled, each part is reset on
 * every bind. An empty text is hidden, an image with resource 0 is cleared and hidden, and the
 * frame is emptied before anything is inflated.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.turtalk.ziya.R

/**
 * The pages of one SVIP privilege's detail: a text (desRes, else desCon), up to three images
 * (a resource of 0 hides its image) and, when customLayout is set, that layout under them.
 */
class SVIPPrivilegeDetailAdapter :
    BaseQuickAdapter<SVipInfoBean.PrivilegeBean, BaseViewHolder>(R.layout.item_svip_privilege_detail) {

    override fun convert(holder: BaseViewHolder, item: SVipInfoBean.PrivilegeBean) {
        val text = holder.getView<TextView>(R.id.text_desc)
        when {
            // A resource text takes priority over desCon, the opposite order to
            // SVIPDetailPrivilegeAdapter.
            item.desRes != 0 -> text.setText(item.desRes)
            else -> text.text = item.desCon
        }
        text.visibility = if (item.desRes != 0 || !item.desCon.isNullOrEmpty()) View.VISIBLE else View.GONE
        showImage(holder.getView(R.id.image_privilege), item.iconRes)
        showImage(holder.getView(R.id.image_privilege2), item.iconRes2)
        showImage(holder.getView(R.id.image_privilege3), item.iconRes3)
        val custom = holder.getView<FrameLayout>(R.id.layout_custom)
        // Emptying the frame first stops a recycled row from keeping the previous item's custom
        // views or stacking a second copy.
        custom.removeAllViews()
        if (item.customLayout != 0) {
            LayoutInflater.from(custom.context).inflate(item.customLayout, custom, true)
        }
    }

    private fun showImage(view: ImageView, res: Int) {
        if (res == 0) {
            view.visibility = View.GONE
            // Clearing the drawable as well as hiding the view drops the previous item's image
            // from a recycled view.
            view.setImageDrawable(null)
        } else {
            view.visibility = View.VISIBLE
            view.setImageResource(res)
        }
    }
}
