/*
 * Pages through one type of operation record for the current room, with the type read from the
 * "operate_type" argument and defaulting to 1. Pull-to-refresh asks the view model for page 1, and
 * load-more asks for the adapter's page. Results arrive on operateRecordLiveData and go to the
 * adapter. A page-1 result also ends the refresh and shows the dark empty view when it has no
 * data. initData starts all of this by auto-refreshing the layout.
 */
package app.chatroom.reward

import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.databinding.FragmentRecyclerViewBinding
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomOperateAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R
import app.chatroom3.ChatRoomOperateViewModel
import chatroom.ChatRoomManager

class OperateListFragment : BaseMvvmFragment<FragmentRecyclerViewBinding,ChatRoomOperateViewModel>() {

    private var operateAdapter: ChatRoomOperateAdapter? = null
    /**
     * Sent unchanged with every request, both refresh and load-more; onInit replaces the default
     * from the arguments.
     */
    private var operateType = 1
    override fun initData() {
        binding.refreshLayout.autoRefresh()
    }

    override fun onInit() {
        operateType = arguments?.getInt("operate_type", 1) ?: 1
        operateAdapter = ChatRoomOperateAdapter()
        binding.recyclerFragment.layoutManager = LinearLayoutManager(context)
        binding.recyclerFragment.adapter = operateAdapter
    }



    override fun createObserver() {
        super.createObserver()

        // A child click in a row opens the detail page for that row's user_id; the type check
        // gives getItem a typed row.
        operateAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (adapter) {
                is ChatRoomOperateAdapter -> {
                    val item = adapter.getItem(position)
                    UserDetailActivity.start(view.context, item.user_id)
                }
            }
        }

        operateAdapter?.loadMoreModule?.setOnLoadMoreListener {
            val roomId = ChatRoomManager.getInstance().roomId
            // Falls back to page 1 if the adapter is null.
            viewModel.loadOperateRecord(roomId, operateType, operateAdapter?.page ?: 1)
        }

        viewModel.operateRecordLiveData.observe(this) {
            operateAdapter?.addPageData(it)
            // Only page 1 ends the pull-to-refresh and can set the empty view; later pages only go
            // through addPageData.
            if (it.page == 1) {
                binding.refreshLayout.finishRefresh()
                if (it.data.isEmpty()) {
                    operateAdapter?.setEmptyView(R.layout.empty_view_dark)
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            val roomId = ChatRoomManager.getInstance().roomId
            viewModel.loadOperateRecord(roomId, operateType, 1)
        }
    }
}
