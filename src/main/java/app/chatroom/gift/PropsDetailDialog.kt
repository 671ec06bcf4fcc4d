/*
 * Shows a paged list of props details in a full-width, dimmed, bottom-anchored dialog. initView
 * builds the adapter and the list. observeErrorAction connects load-more to
 * GiftViewModel.getPropsDetailList, appends each page emitted by propsDetailEvent, and requests
 * the first page.
 */
package app.chatroom.gift

import app.util.DensityUtils

import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom3.GiftViewModel
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.DialogChatRoomPropsDetailBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.chatRoom.view.gift.PropsDetailAdapter
import com.turtalk.ziya.R

class PropsDetailDialog : BaseDialogFragment<DialogChatRoomPropsDetailBinding, GiftViewModel>() {
    override fun createConfig(): DialogConfig {
        return super.createConfig().apply {
            isMatchParentWidth = true
            isDimmed = true
            gravity = Gravity.BOTTOM
        }
    }

    private var adapter: PropsDetailAdapter? = null

    override fun observeErrorAction() {
        super.observeErrorAction()
        // Later pages use the adapter's page, falling back to 1. While adapter is null, the safe
        // calls skip both the load-more listener and the page appends.
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            viewModel.getPropsDetailList(adapter?.page ?: 1)
        }
        viewModel.propsDetailEvent.observe(viewLifecycleOwner) {
            adapter?.addPageData(it)
        }
        viewModel.getPropsDetailList(1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter = PropsDetailAdapter(requireContext())
        binding.recycler.run {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = this@PropsDetailDialog.adapter
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    R.color.transparent,
                    DensityUtils.dp2px(10),
                    0
                )
            )
        }
    }
}
