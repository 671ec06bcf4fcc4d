package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R
import app.util.ImageUrlUtils

/**
 * Ready answers for customer service, paged: the question, its answer and, when it has
 * attachments, a preview of the first (tapping it is a child click). [type] is the list shown:
 * 0 the library, 1 recent answers, 2 one user's history.
 */
class QuickReplyAdapter(context: Context, val type: Int) :
    BaseLoadMoreQuickAdapter<QuestionBean, BaseViewHolder>(R.layout.item_quick_reply) {

    private val requestManager = Glide.with(context)

    init {
        addChildClickViewIds(R.id.image_preview)
    }

    override fun convert(holder: BaseViewHolder, item: QuestionBean) {
        holder.setText(R.id.text_question, item.title)
        holder.setText(R.id.text_answer, item.answer)
        val first = item.images?.firstOrNull()
        holder.setGone(R.id.image_preview, first.isNullOrEmpty())
        if (!first.isNullOrEmpty()) {
            requestManager.load(ImageUrlUtils.getFullUrl(first)).into(holder.getView(R.id.image_preview))
        }
    }
}
