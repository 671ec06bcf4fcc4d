/*
 * Lists hot YouTube-linked rooms with pull-to-refresh and load-more, and opens a room when an item
 * is tapped. The first visible frame starts a refresh, which asks the view model for page 1.
 * hotVideos results then go through handlePageData, which replaces or appends items and moves the
 * adapter's page counter forward. The "my room" button asks the view model for a chat room, and
 * the chatRoom observer either enters it or shows a toast. Load-more stays off until a first page
 * with items arrives.
 */
package app.home

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.YoutubeHotVideoData
import com.lorvofen.liaoba.databinding.FragmentYoutubeHotListBinding
import com.lorvofen.liaoba.view.chatRoom.adapter.YoutubeHotListAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R
import app.chatroom3.YoutubeViewModel
import toast.ToastUtils
import app.util.UserHelper
import chatroom.ChatRoomManager
import room.RoomNavigator

class YoutubeHotListFragment :
    BaseMvvmFragment<FragmentYoutubeHotListBinding, YoutubeViewModel>() {
    /**
     * Nullable because it is cleared in onDestroyView; every use goes through a safe call.
     */
    private var adapter: YoutubeHotListAdapter? = null

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Looks the item up in the field adapter rather than the callback parameter; if the field
        // is null, a null room id is passed on.
        val data = this.adapter?.getItem(position)
        RoomNavigator.enterRoom(context, data?.room_id) //打开指定房间
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
        }
    }

    /**
     * Example: page 1 with 20 items replaces the list, turns on load-more and sets page to 2. Page
     * 2 with items appends them and sets page to 3. Any null or empty list ends load-more and
     * hides its footer, without changing page.
     */
    private fun handlePageData(page: Int, list: MutableList<YoutubeHotVideoData>?) {
        if (!list.isNullOrEmpty()) {
            if (page == 1) {
                // An empty first page skips this; the refresh is then closed by the 10-second
                // delayed finish set in the refresh listener.
                binding.refreshLayout.finishRefresh()
                adapter?.setNewInstance(list)
                adapter?.loadMoreModule?.isEnableLoadMore = true
            } else {
                adapter?.addData(list)
                adapter?.loadMoreModule?.loadMoreComplete()
            }
            adapter?.page = page + 1
        } else {
            adapter?.loadMoreModule?.loadMoreEnd(true)
        }
    }

    override fun createObserver() {
        adapter?.setOnItemClickListener { baseQuickAdapter, view, i ->
            this.onItemClick(baseQuickAdapter, view, i)
        }
        adapter?.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            this.onItemChildClick(baseQuickAdapter, view, i)
        }
        viewModel.hotVideos.observe(viewLifecycleOwner) {
            handlePageData(it.page, it.data.toMutableList())
        }
        viewModel.chatRoom.observe(viewLifecycleOwner) {
            if (it != null) {
                // The switching flag is set before navigation so ChatRoomManager sees it while
                // entering the new room.
                ChatRoomManager.getInstance().isSwitching = true
                RoomNavigator.enterRoom(context, it)
            } else {
                ToastUtils.show(context, R.string.no_room)
            }
        }
    }


    override fun onDestroyView() {
        // Drops the reference so the adapter, and the views it holds, are not kept after the view
        // is gone.
        adapter = null
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        // Triggers the refresh listener set in onInit, so page 1 is only requested once the
        // fragment is first shown.
        binding.refreshLayout.autoRefresh()
    }

    override fun onInit() {
        adapter = YoutubeHotListAdapter(requireContext()).apply {
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            isAnimationFirstOnly = true
            loadMoreModule.setOnLoadMoreListener {
                // Requests the page stored by handlePageData, which is always one past the last
                // page received.
                viewModel.loadHotVideos(page)
            }
            // Off until handlePageData gets a non-empty first page, so an empty list does not
            // trigger a load-more request.
            loadMoreModule.isEnableLoadMore = false
        }
        //初始化recyclerView
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        //下来刷新
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            // Schedules the spinner to stop after 10 seconds as unsuccessful; a non-empty page 1
            // closes it earlier in handlePageData.
            it.finishRefresh(10000, false, false)
            viewModel.loadHotVideos(1)
            // Stops load-more while the list is being reloaded, so no stale page is requested
            // until page 1 arrives.
            adapter?.loadMoreModule?.isEnableLoadMore = false
        }
        binding.mRlMyRoom.setOnClickListener {
            viewModel.loadChatRoom()
        }
        // The two gradient colours are swapped for right-to-left locales, so the same colour ends
        // up on the same reading side.
        if (UserHelper.isRtlLocale()) {
            binding.mRlMyRoom.helper.setBackgroundColorNormalArray(
                intArrayOf(
                    Color.parseColor("#FF7BFD"), Color.parseColor("#B969FF")
                )
            )
        } else {
            binding.mRlMyRoom.helper.setBackgroundColorNormalArray(
                intArrayOf(
                    Color.parseColor("#B969FF"), Color.parseColor("#FF7BFD")
                )
            )
        }
    }
}
