/*
 * Binds prize cells that show a thumbnail, or a local empty-box image when there is no URL, with
 * an "x<count>" label. Each bind hides both views and then reveals them after a delay that grows
 * with the cell's position, so the prizes appear one after another. The static helper does the
 * reveal and also calls FormatUtils.resetView on the image.
 */
package com.lorvofen.liaoba.view.chatRoom.games.elrerex

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexGift
import com.turtalk.ziya.R
import format.FormatUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestManager

class ElreRexPrizesAdapter(context: Context)
    : BaseQuickAdapter<ElreRexGift, BaseViewHolder>(R.layout.item_lucky_prize) {
    /**
     * One Glide manager built from the constructor's context and reused for every cell.
     */
    private var requestManager: RequestManager = Glide.with(context)
    private var requestOptions: RequestOptions = ImageLoader2.placeholderOptions(R.color.transparent)

    companion object {
        // Either view may be null, in which case only the other is made visible.
        private fun showViews(image: View?, text: View?) {
            image?.visibility = View.VISIBLE
            text?.visibility = View.VISIBLE
            FormatUtils.resetView(image)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ElreRexGift) {
        // A null or empty showUrl loads the bundled empty-box drawable; otherwise a 150-size
        // thumbnail of the URL is loaded.
        if (TextUtils.isEmpty(item.showUrl)) {
            requestManager.load(R.drawable.lucky_box_empty)
                    .apply(requestOptions).into(holder.getView<ImageView>(com.turtalk.ziya.R.id.image))
        } else {
            requestManager.load(ImageUrlUtils.thumbUrl(item.showUrl, 150))
                    .apply(requestOptions).into(holder.getView<ImageView>(com.turtalk.ziya.R.id.image))
        }
        // A count of 3 gives "x3"; zero or a negative count leaves the label blank.
        holder.setText(com.turtalk.ziya.R.id.text, if (item.count > 0) "x${item.count}" else "")

        val text = holder.getViewOrNull<View>(com.turtalk.ziya.R.id.text)
        val image = holder.getViewOrNull<View>(com.turtalk.ziya.R.id.image)
        // Both views are hidden on each bind and shown later by a delayed post. Position 0 waits
        // 200 ms and position 2 waits 600 ms. If the image is null, nothing is posted and the text
        // stays hidden.
        image?.visibility = View.GONE
        text?.visibility = View.GONE

        // 按位置依次延迟显示
        image?.postDelayed({ showViews(image, text) }, 200L * (holder.adapterPosition + 1))
    }

}
