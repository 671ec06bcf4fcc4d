/*
 * Shows a full-screen grid of four wheel tools and closes after any tap. Entry types 13 to 16 are
 * matched in `bindListeners`. 13 calls `turntable()` on the room's role view, and 14, 15 and 16
 * call `createWheel` with wheel type 2, 1 and 3. `createWheel` checks the host activity's
 * readiness and the user's creator or admin role before it asks the presenter to create the wheel.
 */
package com.lorvofen.liaoba.view.chatRoom.games.turntable

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chatroom.ChatRoomManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomBottomToolsBean
import com.lorvofen.liaoba.model.chatRoom.ChatRoomWheelLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomWheelsPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomWheelsContract
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomBottomToolsAdapter
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.turtalk.ziya.R
import toast.ToastUtils
import app.util.DensityUtils
import app.util.ResourceUtils
import app.util.UserHelper

class WheelToolsDialog(context: Context?) : BasePickerDialog<ChatRoomWheelLogic, ChatRoomWheelsPresenterImp>(context),
    ChatRoomWheelsContract.View {
    private var recyclerView: RecyclerView? = null
    private var toolsAdapter: ChatRoomBottomToolsAdapter? = null

    /**
     * In a `ChatRoomActivity`, returns silently when `isTurntableReady(2)` is false; other
     * contexts skip that check. A user who is neither creator nor admin gets a toast and no
     * request is sent.
     */
    private fun createWheel(type: Int) {
        val context = context
        if (context is ChatRoomActivity) {
            if (!context.isTurntableReady(2)) return
        }

        if (ChatRoomManager.getInstance().isCreator() || ChatRoomManager.getInstance().isAdmin()) {
            presenter?.createWheel(ChatRoomManager.getInstance().roomId, type, false)
        } else {
            ToastUtils.show(this.context, R.string.turntable_null)
        }
    }

    override fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.view_chat_room_bottom_tools, contentContainer)
        if (view != null) {
            recyclerView = view.findViewById(R.id.recycler)
        }
        // Four columns, so the four entries fill one row.
        recyclerView?.layoutManager = GridLayoutManager(context, 4)

        // The first number of each entry is its type code. The click handler matches on these
        // codes, so changing one here needs the matching branch changed too.
        val list = ArrayList<ChatRoomBottomToolsBean>()
        list.add(
            ChatRoomBottomToolsBean(
                13,
                UserHelper.getString(R.string.chat_room_wheel_lucky),
                R.drawable.chat_room_icon_wheel_lucky
            )
        )
        list.add(
            ChatRoomBottomToolsBean(
                14,
                UserHelper.getString(R.string.chat_room_wheel_mic),
                R.drawable.chat_room_icon_wheel_mic
            )
        )
        list.add(
            ChatRoomBottomToolsBean(
                15,
                UserHelper.getString(R.string.chat_room_gift),
                R.drawable.chat_room_icon_wheel_gift
            )
        )
        list.add(
            ChatRoomBottomToolsBean(
                16,
                UserHelper.getString(R.string.chat_room_wheel_text),
                R.drawable.chat_room_icon_wheel_text
            )
        )

        // 8 dp turned into pixels for the adapter's item spacing.
        val spacing = DensityUtils.dp2px(8f)
        toolsAdapter = ChatRoomBottomToolsAdapter(list, spacing)
        recyclerView?.adapter = toolsAdapter
    }


    override fun bindListeners() {
        toolsAdapter?.let {
            it.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val bean = it.data[position] as ChatRoomBottomToolsBean
                val type = bean.type.toByte()
                if (type == 13.toByte()) {
                    ChatRoomManager.getInstance().getRoleView()?.turntable() //转盘
                } else if (type == 14.toByte()) {
                    this.createWheel(2) //上Mic
                } else if (type == 15.toByte()) {
                    this.createWheel(1) //送礼物
                } else if (type == 16.toByte()) {
                    this.createWheel(3) //文本
                }

                // Runs after every tap, even when `createWheel` stopped early or no branch
                // matched.
                this@WheelToolsDialog.dismiss()
            }
        }
    }

    override fun initOptions() {
        // Full-screen with a transparent background, so the layout alone shows what is visible.
        mPickerOptions.fullScreen = true
        mPickerOptions.backgroundColor = ResourceUtils.getColor(context, R.color.transparent)
    }

    /**
     * Empty, like `showErrorWithStatus`, so presenter results show nothing in this dialog.
     */
    override fun postSuccess(type: Int) {
    }

    override fun showErrorWithStatus(msg: String?) {
    }

    override fun getBaseView(): BaseView<*>? = this
}
