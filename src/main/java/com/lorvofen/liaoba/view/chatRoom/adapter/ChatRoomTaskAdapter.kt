/*
 * Shows chat-room tasks with an icon, a name, a progress bar and a finished/total text. The bar
 * takes totalNumber as its max and finishNumber as its progress, while the text caps the finished
 * count at the total, e.g. 7 of 5 reads 5/5. The Glide request manager is created lazily from the
 * adapter's context on the first bind.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.widget.ImageView
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.task.TaskInfo
import com.turtalk.ziya.R
import com.bumptech.glide.RequestManager
import com.bumptech.glide.Glide

class ChatRoomTaskAdapter
 protected constructor() : BaseQuickAdapter<TaskInfo, BaseViewHolder>(R.layout.item_chat_room_task) {

    private val requestManager: RequestManager by lazy { Glide.with(context) }

    override fun convert(holder: BaseViewHolder, item: TaskInfo) {

        with(holder.getView<ProgressBar>(R.id.progress)) {
            max = item.totalNumber
            progress = item.finishNumber
        }

        holder.setText(R.id.task_name, item.taskName)
        holder.setText(R.id.text_progress, if (item.finishNumber <= item.totalNumber) "${item.finishNumber}/${item.totalNumber}" else "${item.totalNumber}/${item.totalNumber}")

        requestManager.load(item.taskUrl)
            .into(holder.getView<ImageView>(R.id.task_icon))

    }
}
