/*
 * Edits a chat room's membership fee and returns it to the activity that launched it. start opens
 * the screen for a result. The current value arrives as an extra, and the input is limited to
 * whole numbers by a range filter and a five-character limit. Submitting returns the trimmed text
 * with RESULT_OK and finishes. The same screen also lists room members in pages: the presenter is
 * asked for page 1 in onEvent and for later pages on load-more, and its answers come back through
 * getMemberList.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import androidx.recyclerview.widget.LinearLayoutManager
import chatroom.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.databinding.ActivityChatRoomMembershipFreeBinding
import com.lorvofen.liaoba.model.chatRoom.ChatRoomMembershipLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomMembershipPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomMembershipContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomOnlineListNewAdapter
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.turtalk.ziya.R
import toast.ToastUtils
import app.util.IntRangeFilter

class ChatRoomMembershipFreeEditActivity :
    ModelVBActivity<ActivityChatRoomMembershipFreeBinding, ChatRoomMembershipLogic, ChatRoomMembershipPresenterImp>(),
    ChatRoomMembershipContract.View {

    override fun setToolbar(): CommonToolbar {
        setShowFloatView(false)
        setIsShowBroadcast(false)
        setBindWithChatRoom(true)
        return CommonToolbar.Builder().setTitleTextColor(R.color.white)
            .setBackgroundColor(R.color.chat_room_dark_theme_background_color)
            .setBackButton(R.drawable.icon_arrow_left)
            .isDarkTheme(true)
            .setTitle(R.string.chat_room_set_membership_fee)
            .build(this)
    }

    override fun getView(): BaseView<*> {
        return this;
    }

    private var adapter: ChatRoomOnlineListNewAdapter? = null
    override fun onInitView(bundle: Bundle?) {
        // The same extra key is used for the incoming value and for the returned result.
        intent.getStringExtra("chat_room_info_edit_content")
            ?.let {
                viewBinding.infoEdit.setText(it)
            }
        with(viewBinding.infoEdit) {
            inputType = InputType.TYPE_CLASS_NUMBER
            // IntRangeFilter(0, 10000) bounds the number, and the length filter stops input after
            // five characters.
            filters = arrayOf(IntRangeFilter(0,10000),InputFilter.LengthFilter(5))
        }

        adapter = ChatRoomOnlineListNewAdapter(this)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        viewBinding.recycler.adapter = adapter
    }

    override fun onEvent() {
        viewBinding.btnSubmit.setOnClickListener { submitInfo() }
        adapter?.let {
            it.loadMoreModule.setOnLoadMoreListener {
                // Load-more asks for the page the adapter is tracking, so paging state lives in
                // the adapter, not in the activity.
                mPresenter?.getMemberList(it.page, ChatRoomManager.getInstance().roomId)
            }
            it.setOnItemClickListener { _, _, position ->
                UserDetailActivity.start(this@ChatRoomMembershipFreeEditActivity, it.getItem(position).user_id)
            }
            // A loading view shows until the first getMemberList callback replaces it or adds
            // rows.
            it.setEmptyView(R.layout.sc_empty_view_loading)
        }
        // Page 1 is requested only after the listeners are set, so the first reply reaches a fully
        // set-up adapter.
        mPresenter?.getMemberList(1, ChatRoomManager.getInstance().roomId)
    }

    private fun submitInfo() {

        val infoEdit = viewBinding.infoEdit.text.toString().trim()
        // Blank or whitespace-only input returns nothing and shows the screen title as a hint
        // instead.
        if (infoEdit.isNotEmpty()) {
            val intent = Intent()
            intent.putExtra(
                "chat_room_info_edit_content",
                infoEdit
            )
            setResult(Activity.RESULT_OK, intent)
            finish()

        } else {
            ToastUtils.show(this, R.string.chat_room_set_membership_fee)
        }

    }

    override fun getMemberList(list: MutableList<ChatRoomOnlineMember>?, page: Int) {
        // page -1 is a failed request: with nothing shown yet, the loading view gives way too
        if (page == 1 || page == -1){
            if (list.isNullOrEmpty()){
                adapter?.setEmptyView(R.layout.empty_view_dark)
            }
        }
        // The adapter receives every reply, including failed (-1) and empty pages, and decides
        // from page how to add the rows.
        adapter?.addDataWithPage(page, list)
    }

    override fun showErrorWithStatus(msg: String?) {
    }


    companion object {
        /**
         * The edit type is put in the intent, but this activity reads only the content extra.
         */
        fun start(context: Activity, infoEditType: Int, infoEdit: String?, requestCode: Int) {
            val intent = Intent(context, ChatRoomMembershipFreeEditActivity::class.java).apply {
                putExtra("chat_room_info_edit_type", infoEditType)
                putExtra("chat_room_info_edit_content", infoEdit)
            }
            context.startActivityForResult(intent, requestCode)
        }
    }
}
