package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.turtalk.ziya.R

/**
 * A group's join questions, numbered; the edit button (a child click on R.id.question_edit) opens a
 * question for editing.
 */
class GroupQuestionAdapter(private val mContext: Context) :
    BaseQuickAdapter<GroupQuestionBean, BaseViewHolder>(R.layout.item_group_question) {

    init {
        addChildClickViewIds(R.id.question_edit)
    }

    override fun convert(holder: BaseViewHolder, item: GroupQuestionBean) {
        val number = holder.bindingAdapterPosition - headerLayoutCount + 1
        holder.setText(R.id.question_text, mContext.getString(R.string.group_question_number, number, item.question))
    }
}
