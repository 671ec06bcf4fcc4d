package com.lorvofen.liaoba.tencentIM.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.turtalk.ziya.R

/** The tool row under a chat's input: one icon a tool, the item being the icon's drawable id. */
class ToolAdapter(tools: MutableList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_chat_input_tool, tools) {

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setImageResource(R.id.tool_icon, item)
    }
}
