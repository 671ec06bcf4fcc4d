/*
 * Shows a fixed set of eight preset blessing texts, each bound to the text_bless view of an
 * item_couple_house_bless_comment row. The strings are resolved through UserHelper.getString when
 * the adapter is built, so they are not updated if resources change later.
 */
package com.lorvofen.liaoba.view.mine.adapter

import app.util.UserHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.turtalk.ziya.R

class CoupleBlessCommentAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_couple_house_bless_comment, mutableListOf(
        UserHelper.getString(R.string.couple_house_bless_string_1),
        UserHelper.getString(R.string.couple_house_bless_string_2),
        UserHelper.getString(R.string.couple_house_bless_string_3),
        UserHelper.getString(R.string.couple_house_bless_string_4),
        UserHelper.getString(R.string.couple_house_bless_string_5),
        UserHelper.getString(R.string.couple_house_bless_string_6),
        UserHelper.getString(R.string.couple_house_bless_string_7),
        UserHelper.getString(R.string.couple_house_bless_string_8),
    )
) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.text_bless, item)
    }
}
