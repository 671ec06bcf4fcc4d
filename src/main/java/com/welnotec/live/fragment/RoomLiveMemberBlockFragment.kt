/*
 * Shows a paged list of a live room's blocked or muted users, chosen by the "type" argument. Page
 * requests from pull-to-refresh and load-more go to a view model shared through the activity.
 * Results come back on one LiveData tagged with their type and are appended to the adapter.
 * Tapping a row's child view calls kickOutUser or muteUser, and the callback removes that user's
 * rows.
 */
package com.welnotec.live.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.databinding.LayoutBaseRefreshRecyclerBinding
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.welnotec.live.adapter.RoomLiveBlockAdapter
import com.welnotec.live.viewmodel.RoomLiveMemberViewModel
import com.turtalk.ziya.R

/**
 * 直播间拉黑/禁言用户列表 fragment
 */
class RoomLiveMemberBlockFragment : BaseMvvmFragment<LayoutBaseRefreshRecyclerBinding, RoomLiveMemberViewModel>() {

    /**
     * Values of the "type" argument. Block selects kickOutUser on a row action, and any other
     * value selects muteUser.
     */
    companion object {
        const val MEMBER_TYPE_BLOCK = 1
        const val MEMBER_TYPE_MUTE = 2
    }

    /**
     * Makes the automatic refresh in onResume run only once per fragment instance.
     */
    private var isLoaded = false

    override fun getLayout(): Int = R.layout.layout_base_refresh_recycler

    override fun getViewModelKey(): String {
        return "RoomLiveMemberViewModel"
    }

    /**
     * The activity owner and fixed key let sibling list fragments share one view model and its
     * LiveData.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun onInit() {
        // A missing bundle or missing key both fall back to the block list.
        val type = arguments?.getInt("type", MEMBER_TYPE_BLOCK)?:MEMBER_TYPE_BLOCK
        val adapter = RoomLiveBlockAdapter(requireContext(), type)
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Requests the next page, whose number the adapter tracks.
            viewModel.getBlockList(adapter.page, type)
        }

        adapter.setOnItemChildClickListener { _, _, position ->
            val member = adapter.getItem(position)
            when(type) {
                MEMBER_TYPE_BLOCK -> {
                    viewModel.kickOutUser(member.user_id, 0 ) {
                        // The callback gets the user id and drops that user's rows from the list.
                        updateBlockList(adapter, it)
                    }
                }
                else -> {
                    viewModel.muteUser(member.user_id, 0) { _, userId -> 
                        updateBlockList(adapter, userId)
                    }
                }
            }
        }
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        binding.refresh.setOnRefreshListener {
            viewModel.getBlockList(1, type)
        }

        // Every list of this type shares this LiveData, so only emissions whose first value
        // matches are used. For example, a mute emission (2) is ignored by a block tab (1).
        viewModel.getBlockList().observe(this, Observer {
            if (it.first != type) return@Observer
            val data = it.second
            // Only page 1 answers a refresh, so only page 1 ends the refresh animation. Later
            // pages come from load-more.
            if (data.page == 1) {
                binding.refresh.finishRefresh()
            }
            adapter.addPageData(data)
        })
    }

    /**
     * Removes every row whose user_id equals userId. A null userId matches only rows whose id is
     * null.
     */
    private fun updateBlockList(adapter: RoomLiveBlockAdapter, userId: String?) {
        // iterate over a copy, remove() changes the adapter's data list
        adapter.data.toList().forEach {
            if (it.user_id == userId) {
                adapter.remove(it)
            }
        }
        if (adapter.data.isEmpty())
            // When the last row is removed, the adapter's default empty view is shown, if it has
            // one.
            adapter.defEmptyView?.let { adapter.setEmptyView(it) }
    }

    override fun onResume() {
        super.onResume()
        if (isLoaded) return
        binding.refresh.autoRefresh()
        isLoaded = true
    }
}
