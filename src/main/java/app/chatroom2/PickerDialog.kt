package app.chatroom2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.group.GroupMemberViewModel2
import com.lorvofen.liaoba.databinding.ActivityAvChatRoomUserListBinding
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomUserListAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R
import event.OnlineMemberClickEvent
import org.greenrobot.eventbus.EventBus

/**
 * One page of a group chat room's member dialog (OnlineMemberDialog): argument "type" 0 lists the
 * members online, 1 the admins, of the group "group_id". Tapping a member posts
 * OnlineMemberClickEvent, on which the group chat opens the member's card.
 */
class PickerDialog : BaseMvvmFragment<ActivityAvChatRoomUserListBinding, GroupMemberViewModel2>() {

    override fun getLayout(): Int = R.layout.activity_av_chat_room_user_list

    override fun onInit() {
        viewModel.setGroupId(arguments?.getString("group_id"))
        viewModel.type = arguments?.getInt("type") ?: 0
        val adapter = AVChatRoomUserListAdapter(requireContext())
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadAdminList(adapter.page) }
        adapter.setOnItemClickListener { _, _, position ->
            EventBus.getDefault().post(OnlineMemberClickEvent(adapter.getItem(position)))
        }
        val recycler = binding.root.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = adapter
        viewModel.onlineMemberPage.observe(viewLifecycleOwner) { adapter.addPageData(it) }
        viewModel.loadAdminList(1)
    }
}
