/*
 * Shows a paged member list of a live room: online, rank, admin or PK rank, chosen by the "type"
 * argument. Refresh and load-more call getMemberListByType on a view model shared through the
 * activity. Results arrive on getMembers tagged with their type. Tapping a row puts that user into
 * getClickUser, where other observers of the shared view model receive it.
 */
package com.welnotec.live.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.databinding.LayoutBaseRefreshRecyclerBinding
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.welnotec.live.adapter.RoomLiveMemberAdapter
import com.welnotec.live.viewmodel.RoomLiveMemberViewModel
import com.turtalk.ziya.R

/**
 * 直播间成员列表 fragment
 */
class RoomLiveMemberFragment : BaseMvvmFragment<LayoutBaseRefreshRecyclerBinding, RoomLiveMemberViewModel>() {

    /**
     * Values of the "type" argument, passed both to the adapter and to each page request.
     */
    companion object {
        const val MEMBER_TYPE_ONLINE = 1
        const val MEMBER_TYPE_RANK = 2
        const val MEMBER_TYPE_ADMIN = 3
        const val MEMBER_TYPE_PK_RANK = 4  //PK排行榜
    }

    private var isLoaded = false

    override fun getLayout(): Int = R.layout.layout_base_refresh_recycler

    override fun getViewModelKey(): String {
        return "RoomLiveMemberViewModel"
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun onInit() {
        // Without an argument, the list defaults to admins.
        val type = arguments?.getInt("type", MEMBER_TYPE_ADMIN)?:MEMBER_TYPE_ADMIN
        val adapter = RoomLiveMemberAdapter(requireContext(), type)
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.getMemberListByType(adapter.page, type)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val user = adapter.getItem(position)
            viewModel.getClickUser().value = user
        }
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        binding.refresh.setOnRefreshListener {
            viewModel.getMemberListByType(1, type)
        }

        // Sibling tabs share this LiveData, so emissions for another type are skipped.
        viewModel.getMembers().observe(this, Observer {
            if (it.first != type) return@Observer
            val data = it.second
            // Only a first-page result ends a pull-to-refresh.
            if (data.page == 1) {
                binding.refresh.finishRefresh()
            }
            adapter.addPageData(data)
        })
    }

    override fun onResume() {
        super.onResume()
        // The first resume triggers a refresh, which loads page 1. Later resumes keep the loaded
        // data.
        if (isLoaded) return
        binding.refresh.autoRefresh()
        isLoaded = true
    }
}
