/*
 * Shows the images picked for a new post, each with a delete button whose taps go to the
 * child-click listener. Every way of adding or replacing data removes all footer views once the
 * list holds exactly 9 items.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.MediaBean
import com.turtalk.ziya.R
import com.bumptech.glide.Glide

/**
 * 发帖预览
 */
class PostCreateImageAdapter(context: Context) :
    BaseQuickAdapter<MediaBean, BaseViewHolder>(R.layout.item_post_image) {
    private val requestManager = Glide.with(context)

    init {
        addChildClickViewIds(R.id.post_image_del)
    }

    override fun addData(data: MediaBean) {
        super.addData(data)
        if (this.data.size == 9 && footerLayoutCount > 0) {
            removeAllFooterView()
        }
    }

    override fun convert(holder: BaseViewHolder, item: MediaBean) {
        // Loads straight from the local path, with no placeholder or transform.
        requestManager.load(item.path).into(holder.getView<ImageView>(R.id.post_image))
        holder.setVisible(R.id.post_image_del, true)
    }

    override fun setNewInstance(list: MutableList<MediaBean>?) {
        super.setNewInstance(list)
        // A null list makes the size null, which never equals 9, so the footer stays.
        if (list?.size == 9 && footerLayoutCount > 0) {
            removeAllFooterView()
        }
    }

    override fun addData(newData: Collection<MediaBean>) {
        super.addData(newData)
        if (data.size == 9 && footerLayoutCount > 0) {
            removeAllFooterView()
        }
    }
}
