/*
 * Shows a feedback thread as a list of question and reply entries, each with its own layout chosen
 * by itemType. Every holder builds its own horizontal image strip with a FeedbackImageAdapter when
 * it is created. Binding later feeds that adapter the entry's images or hides the strip. A title
 * view appears at the start of each run of entries sharing the same type. A long press copies an
 * entry's text, and topic links in reply text open the question detail screen.
 */
package com.lorvofen.liaoba.view.mine.adapter

import app.util.DensityUtils

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.FeedbackDetailBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.common.widget.topictext.TopicTextView
import com.turtalk.ziya.R
import toast.ToastUtils
import app.util.DateUtils
import app.util.UserHelper
class FeedbackDetailAdapter :
    BaseMultiItemQuickAdapter<FeedbackDetailBean.FeedbackReply, BaseViewHolder>() {

    init {
        addItemType(TYPE_QUESTION, R.layout.item_feedback_detail_question)
        addItemType(TYPE_REPLY, R.layout.item_feedback_detail_reply)
        // Copies content alone when orderNumber is empty, otherwise content, a newline and
        // orderNumber. It then shows a copied toast, and returning true consumes the long press.
        setOnItemLongClickListener { _, view, position ->
            val item = getItem(position)
            val content = item.content
            val orderNo = item.orderNumber
            UserHelper.copyToClipboard(
                view.context,
                if (orderNo!!.isNotEmpty()) "$content\n$orderNo" else content
            )
            ToastUtils.show(BaseApplication.instance, R.string.copied)
            true
        }
    }

    private fun convertQuestion(holder: BaseViewHolder, reply: FeedbackDetailBean.FeedbackReply) {
        holder.setText(R.id.text_time, DateUtils.format(reply.addTime, "yyyy-MM-dd HH:mm"))
        val textQuestion = holder.getView<TopicTextView>(R.id.text_question)
        val content = reply.content
        val orderNo = reply.orderNumber
        // Same rule as the long press copy: the order number goes on its own line when present.
        textQuestion.setTextTopic(if (orderNo.isNotEmpty()) "${reply.content}\n${reply.orderNumber}" else content)
        if (!reply.imageList.isNullOrEmpty()) {
            holder.getView<RecyclerView>(R.id.recycler_question).run {
                val adapter = this.adapter
                // The strip's adapter is set in onCreateDefViewHolder, so this check holds for
                // holders built there; with no images the strip is only hidden and keeps its old
                // list.
                if (adapter is FeedbackImageAdapter) {
                    adapter.setNewInstance(reply.imageList)
                }
            }
            holder.setGone(R.id.recycler_question, false)
        } else {
            holder.setGone(R.id.recycler_question, true)
        }
    }

    private fun convertReply(holder: BaseViewHolder, reply: FeedbackDetailBean.FeedbackReply) {
        holder.setText(
            R.id.text_time,
            DateUtils.format(reply.addTime, "yyyy-MM-dd HH:mm")
        )
        val textQuestion = holder.getView<TopicTextView>(R.id.text_reply)
        // Reply text is shown without the order number.
        textQuestion.setTextTopic(reply.content)
        if (!reply.imageList.isNullOrEmpty()) {
            holder.getView<RecyclerView>(R.id.recycler_reply).run {
                val adapter = this.adapter
                if (adapter is FeedbackImageAdapter) {
                    adapter.setNewInstance(reply.imageList)
                }
            }
            holder.setGone(R.id.recycler_reply, false)
        } else {
            holder.setGone(R.id.recycler_reply, true)
        }
    }

    override fun convert(holder: BaseViewHolder, item: FeedbackDetailBean.FeedbackReply) {
        // Subtracts the header views so that position indexes the data list, which
        // getItem(position - 1) below needs.
        val position = holder.bindingAdapterPosition - headerLayoutCount
        if (position == 0) {
            holder.setGone(R.id.text_title, false)
        } else {
            // The title shows on the first entry and on any entry whose type differs from the one
            // before. Types A, B, B show it on entries 0 and 1 and hide it on entry 2.
            holder.setGone(
                R.id.text_title,
                item.type == getItem(position - 1).type
            )
        }
        when (item.itemType) {
            TYPE_QUESTION -> convertQuestion(holder, item)
            TYPE_REPLY -> convertReply(holder, item)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).apply {
            // init image content
            when (viewType) {
                TYPE_QUESTION -> {
                    // Image strips are set up once per holder, not per bind, so decorations and
                    // adapters do not pile up on recycled views.
                    getViewOrNull<RecyclerView>(R.id.recycler_question)?.run {
                        addItemDecoration(
                            DividerItemDecoration(
                                parent.context,
                                R.color.transparent,
                                0,
                                DensityUtils.dp2px(7f)
                            )
                        )
                        val manager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
                        layoutManager = manager
                        adapter =
                            FeedbackImageAdapter(parent.context)
                    }
                }

                TYPE_REPLY -> {
                    getViewOrNull<RecyclerView>(R.id.recycler_reply)?.run {
                        addItemDecoration(
                            DividerItemDecoration(
                                parent.context,
                                R.color.transparent,
                                0,
                                DensityUtils.dp2px(7f)
                            )
                        )
                        layoutManager =
                            LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
                        adapter =
                            FeedbackImageAdapter(parent.context)
                    }
                    // Only reply text gets the topic click listener, so topics in question text
                    // open nothing.
                    getViewOrNull<TopicTextView>(R.id.text_reply)?.run {
                        setMTopicClickListener(QuestionLinkListener(this))
                    }
                }
            }
        }
    }


    companion object {
        private const val TYPE_QUESTION = 0
        private const val TYPE_REPLY = 1
    }
}
