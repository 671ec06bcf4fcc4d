/*
 * Lists recommended join questions using the same row layout as the group's own question list. The
 * button in each row carries the apply label instead of edit.
 */
package com.lorvofen.liaoba.view.group.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.turtalk.ziya.R

/**
 * Recommended join questions; the use button (a child click on R.id.question_edit) submits one.
 */
class GroupQuestionRecommendAdapter :
    BaseQuickAdapter<GroupQuestionBean, BaseViewHolder>(R.layout.item_group_question) {

    init {
        addChildClickViewIds(R.id.question_edit)
    }

    override fun convert(holder: BaseViewHolder, item: GroupQuestionBean) {
        holder.setText(R.id.question_text, item.question)
        // The button keeps its edit id, so a child click on R.id.question_edit is how the screen
        // learns which recommendation was applied.
        holder.setText(R.id.question_edit, R.string.apply)
    }
}
