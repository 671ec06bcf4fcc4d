/*
 * Specializes GroupChatPresenter so that the first page of history comes from an
 * AVChatRoomViewModel rather than the base loader, and adds removal of one loaded message by its
 * sequence number. Chat type and message layout are fixed overrides.
 */
package chat.group

import app.group.AVChatRoomViewModel
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import com.turtalk.ziya.R

/**
 * 自定义聊天数据处理类
 */
class CustomGroupChatPresenter(private val viewModel: AVChatRoomViewModel) : GroupChatPresenter() {
    override fun getChatType(): Int {
        return 3
    }

    override fun getMessageContent(): Int {
        return R.layout.message_adapter_item_content_av
    }

    override fun loadMessage(position: Int, bean: TUIMessageBean?, callback: IUIKitCallback<List<TUIMessageBean>>) {
        // 0 触发加载
        if (position == 0) {
            // History is requested from one below the anchor's sequence, so the anchor itself is
            // not fetched again: an anchor with seq 120 asks for 119. With no anchor the request
            // starts at 0.
            val seq = if (bean == null) 0L else bean.v2TIMMessage.seq - 1
            // Once the view model delivers, the list is first passed to onMessageLoadCompleted and
            // then reported to the caller.
            viewModel.loadHistory(seq) { list: List<TUIMessageBean> ->
                onMessageLoadCompleted(list, position)
                TUIChatUtils.callbackOnSuccess(callback, list)
            }
        } else {
            super.loadMessage(position, bean, callback)
        }
    }

    fun removeMessageBySeq(seq: Long) {
        if (safetyCall() && seq > 0) {
            loadedMessageInfoList?.let { list ->
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val messageBean = iterator.next()
                    if (messageBean.v2TIMMessage.seq == seq) {
                        // The index is taken before the item is removed, because after removal
                        // indexOf would no longer find it. Only the first match is removed, even
                        // if several messages share the same seq.
                        val index = list.indexOf(messageBean)
                        iterator.remove()
                        updateAdapter(5, index)
                        return
                    }
                }
            }
        }
    }
}
