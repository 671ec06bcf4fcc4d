/*
 * Turns a gift result into a chat line: the word "send" and the gift name, an inline gift icon,
 * then the count as "xN". The name and count are tinted one yellow, and the icon is an image span
 * on the hosting view.
 */
package com.welnotec.live.message

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.welnotec.live.message.base.MessageContent
import com.welnotec.live.view.widget.GiftImageSpan
import com.turtalk.ziya.R
import app.util.DensityUtils
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import app.util.UserHelper

class GiftMessage : MessageContent {
    var thumb: String = ""
    var name: String = ""
    var num: Int = 0

    constructor() : super() {
    }

    /**
     * Copies the gift count, image URL and name from the result; the no-argument constructor
     * leaves them empty or zero.
     */
    constructor(gift: GiftGiveResult) : this() {
        this.num = gift.gift_number
        this.thumb = gift.gift_url
        this.name = gift.gift_name
    }

    /**
     * Returns one object-replacement character carrying a GiftImageSpan, so the image takes the
     * place of that character in the text.
     */
    private fun getDrawableSpan(view: View): CharSequence {
        //礼物图标
        val defaultSize = DensityUtils.dp2px(22f)
        // Asks for a 150-size thumbnail of the gift URL; the bundled gift icon sized 22dp square
        // is given to the span alongside it.
        val imgUrl = ImageUrlUtils.thumbUrl(thumb, 150)
        val drawable = ResourceUtils.getDrawable(R.drawable.icon_gift_nor)
        drawable.setBounds(0, 0, defaultSize, defaultSize)

        val sp = SpannableStringBuilder("\uFFFC")
        sp.setSpan(GiftImageSpan(view, imgUrl, defaultSize, drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sp
    }

    /**
     * For name "Rose" and num 3 this yields "<send> Rose [icon] x3", with "<send> Rose" and "x3"
     * in yellow and the icon and spaces uncoloured.
     */
    override fun buildMessage(view: View): CharSequence {

        val to_send = StringBuilder().append(UserHelper.getString(R.string.send)).append(" ").append(name).toString()
        val span = SpannableStringBuilder(to_send)
        val gift = SpannableStringBuilder("x$num")

        val gift_tint = Color.parseColor("#FFE76D")

        span.setSpan(ForegroundColorSpan(gift_tint), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        gift.setSpan(ForegroundColorSpan(gift_tint), 0, gift.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return span.append(" ").append(getDrawableSpan(view)).append(" ").append(gift)
    }


}
