/*
 * Binds photo album tiles. Each tile loads either a server image as a 200 thumbnail or, when there
 * is no URL, a local path, and shows an upload status label. setList and both addData overloads
 * remove the footer views once the list holds nine or more photos, and nothing here adds a footer
 * back.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.UserAlbumBean
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.ImageUrlUtils
import com.bumptech.glide.RequestManager

class MyAlbumListAdapter(context: Context) : BaseQuickAdapter<UserAlbumBean, BaseViewHolder>(R.layout.item_my_album) {

    private val requestManager: RequestManager = Glide.with(context)

    init {
        addChildClickViewIds(R.id.del)
    }

    //添加相册数据
    override fun addData(data: UserAlbumBean) {
        super.addData(data)
        // Nine photos is the limit checked here: adding the ninth photo to eight removes the
        // footer, and footerLayoutCount > 0 skips the call when there is no footer.
        if (this.data.size >= 9 && this.footerLayoutCount > 0) {
            removeAllFooterView()
        }
    }

    override fun convert(holder: BaseViewHolder, item: UserAlbumBean) {
        // A non-empty image URL loads a 200 thumbnail built by ImageUrlUtils, otherwise localPath
        // is loaded; both use the preload colour as placeholder and error image.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            requestManager.load(ImageUrlUtils.thumbUrl(item.imageUrl, 200))
                .placeholder(R.color.image_preload_color)
                .error(R.color.image_preload_color)
                .into(holder.getView<ImageView>(com.turtalk.ziya.R.id.image))
        } else {
            requestManager.load(item.localPath)
                .placeholder(R.color.image_preload_color)
                .error(R.color.image_preload_color)
                .into(holder.getView<ImageView>(com.turtalk.ziya.R.id.image))
        }

        // Rows of view type 1 and items with status 2 show no label; status 1 shows the
        // under-review text, and any other status shows the to-be-uploaded text.
        if (holder.itemViewType == 1 || item.status == 2) {
            holder.setGone(R.id.tv_status, true)
        } else {
            holder.setGone(R.id.tv_status, false)
            holder.setText(
                R.id.tv_status,
                if (item.status == 1) R.string.under_review else R.string.to_be_upload
            )
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        // The delete button is hidden once, when the holder is created, for view type 1; such
        // holders are only reused for the same type, so convert never has to reset it.
        baseViewHolder.setGone(R.id.del, viewType == 1)
        return baseViewHolder
    }

    override fun setList(list: Collection<UserAlbumBean>?) {
        super.setList(list)
        // Same nine-photo footer rule as addData.
        if (this.data.size >= 9 && this.footerLayoutCount > 0) {
            removeAllFooterView()
        }
    }

    override fun addData(newData: Collection<UserAlbumBean>) {
        super.addData(newData)
        if (this.data.size >= 9 && this.footerLayoutCount > 0) {
            removeAllFooterView()
        }
    }
}
