/*
 * Shows a paged list of agent transfer records and reloads it from the start after shared transfer
 * totals change. createObserver passes each page from the view model to the adapter, and the
 * adapter's load-more callback asks for its next page. A second TransferBranchViewModel, taken
 * from the activity under a fixed key, reports total changes by setting needReload. When the
 * fragment becomes visible again, onWithoutFirstVisible clears the list and reloads. The next page
 * delivered resets the flag.
 */
package app.transfer

import app.util.DensityUtils

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.ActivityTransferBranchListBinding
import com.lorvofen.liaoba.view.mine.adapter.TransferBranchRecordNewAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R
import viewmodel.TransferBranchViewModel

class TransferBranchListFragment : BaseMvvmFragment<ActivityTransferBranchListBinding, TransferBranchViewModel>() {
    private var adapter: TransferBranchRecordNewAdapter? = null
    /**
     * The totals stream sets this flag and every incoming page clears it; it decides whether a
     * later visibility brings a full reload.
     */
    private var needReload = false

    override fun createObserver() {
        viewModel.apply {
            getRecordPageLive().observe(viewLifecycleOwner) {
                this@TransferBranchListFragment.needReload = false
                adapter?.addPageData(it)
            }
        }
    }

    override fun onFirstVisible() {
        viewModel.loadAgentRecords()
    }

    override fun onInit() {
        adapter = TransferBranchRecordNewAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                viewModel.loadAgentRecords(page)
            }
        }
        binding.recyclerView.apply {
            // Only the top padding changes, to 8dp; the other sides keep their current values.
            setPadding(paddingLeft, DensityUtils.dp2px(8), paddingRight, paddingBottom)
            layoutManager = LinearLayoutManager(this@TransferBranchListFragment.context)
            addItemDecoration(DividerItemDecoration(requireContext(), R.color.touch_bg_color, DensityUtils.dp2px(0.5f),
                0))
            adapter = this@TransferBranchListFragment.adapter
        }
        // 获取TransferAgentBranchViewModel
        val transferAgentBranchViewModel = ViewModelProvider(requireActivity())
            .get("TransferAgentBranchViewModel", TransferBranchViewModel::class.java)
        // A change only marks the list stale; the actual reload waits for onWithoutFirstVisible.
        transferAgentBranchViewModel.getTransferTotalsLive().observe(viewLifecycleOwner) {
            this.needReload = true
        }
    }

    override fun onWithoutFirstVisible() {
        if (!needReload) return
        // The old rows are removed before the first page is requested again, with no page
        // argument.
        adapter?.setList(null)
        viewModel.loadAgentRecords()
    }

}
