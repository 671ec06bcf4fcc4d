/*
 * Binds gift blessing rows, each showing the sender's avatar and nickname, the gift image and a
 * quantity label. The list supports load more without a loading view. Taps on the avatar are
 * reported as child clicks. A row with no thumb hides all four views.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import androidx.core.view.isVisible
import app.util.StringUtils
import app.util.loadAvatar
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.BlessUser
import com.lorvofen.liaoba.databinding.ItemCoupleHouseBlessGiftBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide

class CoupleHouseGiftBlessAdapter(context: Context) :
    BaseLoadMordDBAdapter<BlessUser, ItemCoupleHouseBlessGiftBinding>(R.layout.item_couple_house_bless_gift) {

    /**
     * Glide is bound to the Context given when the adapter is built and is reused for every row.
     */
    private val glide = Glide.with(context)

    init {
        setShowLoadingView(false)
        // Registers avatar taps so they reach the adapter's child click listener.
        addChildClickViewIds(R.id.avatar)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemCoupleHouseBlessGiftBinding>, user: BlessUser) {
        holder.dataBinding?.apply {
            glide.load(user.thumb).into(imageProp)
            glide.loadAvatar(user.avatar).into(avatar)
            // number and nickname must not be null, or the !! operator throws. For number "3" the
            // label reads "x3".
            textPropNum.text = StringUtils.format("x%s", user.number!!)
            nickname.text = user.nickname!!
            val isEmpty = user.thumb.isNullOrEmpty()
            avatar.isVisible = !isEmpty
            nickname.isVisible = !isEmpty
            imageProp.isVisible = !isEmpty
            // The quantity label also hides when number is exactly "1", so single gifts show no
            // "x1".
            textPropNum.isVisible = !isEmpty && user.number != "1"
        }
    }
}
