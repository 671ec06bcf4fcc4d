/*
 * Builds one gift-wall marquee row per entry. It inflates a fresh binding with no parent, then,
 * for a non-null entry, shows the count as a number drawable and loads the sender avatar, receiver
 * avatar and gift image through a single Glide request manager created from the adapter's context.
 */
package app.marquee

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import app.util.ViewUtils
import com.lorvofen.liaoba.bean.discovery.DisGiftWall
import com.lorvofen.liaoba.databinding.MarqueeItemCountryChatRoomListGiftWallBinding
import com.turtalk.ziya.R

class GiftWallMarqueeAdapter(context: Context) :
    com.lorvofen.liaoba.common.widget.marqueen.MarqueeAdapter<View?, DisGiftWall?>(context) {
    private val context: Context
    private var requestManager: RequestManager

    init {
        this.context = context
        // Glide.with binds image requests to the given context's lifecycle, so loads stop when
        // that context is destroyed.
        this.requestManager = Glide.with(context)
    }

    override fun createView(data: DisGiftWall?): View? { //礼物墙
        val binding: MarqueeItemCountryChatRoomListGiftWallBinding =
            MarqueeItemCountryChatRoomListGiftWallBinding.inflate(
                LayoutInflater.from(context),
                null,
                false
            )
        // A null entry still returns the inflated row, showing whatever the layout holds by
        // default.
        if (data != null) {
            // ViewUtils turns the count into a drawable resource id, which is then shown as an
            // image instead of as text.
            val numberRes: Int = ViewUtils.getNumberDrawableRes(data.number)
            binding.giftNum.setImageDrawable(ResourceUtils.getDrawable(numberRes))
            // Each relative path is expanded to a full URL; the placeholder shows while loading
            // and stays if the load fails.
            requestManager.load(ImageUrlUtils.getFullUrl(data.sender_avatar))
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(binding.userAvatar1)
            requestManager.load(ImageUrlUtils.getFullUrl(data.recepter_avatar))
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(binding.userAvatar2)
            requestManager.load(ImageUrlUtils.getFullUrl(data.gift_url))
                .placeholder(R.drawable.icon_gift_placeholder)
                .error(R.drawable.icon_gift_placeholder)
                .into(binding.giftThumb)
        }
        return binding.root
    }
}
