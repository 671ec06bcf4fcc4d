/*
 * Shows paged records in a full-width dialog pinned to the bottom of the screen, with the
 * background dimmed. initView creates the adapter, and initData asks the view model for page 1.
 * observeErrorAction wires load-more to further loadRecord calls and feeds each recordState
 * emission into the adapter. recordAdapter is null until initView runs, so the ?. calls in
 * observeErrorAction do nothing if they run first.
 */
package elrerex

import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.databinding.HeaderViewElreRexRecordBinding
import com.lorvofen.liaoba.databinding.ViewElreRexRecordDialogBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.mvvm.BaseDialogFragment.DialogConfig
import com.lorvofen.liaoba.view.chatRoom.games.elrerex.ElreRexRecordAdapter
import app.viewmodel.game.ElreRexViewModel

class ElreRexRecordDialog :
    BaseDialogFragment<ViewElreRexRecordDialogBinding, ElreRexViewModel>() {

    private var recordAdapter: ElreRexRecordAdapter? = null

    override fun createConfig(): DialogConfig {
        return super.createConfig().apply {
            isMatchParentWidth = true
            gravity = Gravity.BOTTOM
            isDimmed = true
        }
    }

    override fun observeErrorAction() {
        super.observeErrorAction()

        recordAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // Falls back to page 1 when no adapter exists yet.
            viewModel.loadRecord(recordAdapter?.page ?: 1)
        }

        viewModel.recordState.observe(viewLifecycleOwner) {
            val curPage = it.first
            val data = it.second

            // A null list is passed as an empty list, so the adapter still gets the page number.
            recordAdapter?.addPageData(
                PageData(
                    curPage,
                    data.list ?: arrayListOf()
                )
            )

            // Only page 1 carries the header. A new header with week and day profit is inflated
            // each time page 1 arrives.
            if (curPage == 1) {
                HeaderViewElreRexRecordBinding.inflate(layoutInflater).apply {
                    textWeekGold.text = data.weekProfit.toString()
                    textTodayGold.text = data.dayProfit.toString()
                    recordAdapter?.setHeaderView(root)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recycler.run {
            setLayoutManager(LinearLayoutManager(this@ElreRexRecordDialog.context))

            recordAdapter = ElreRexRecordAdapter()
            adapter = recordAdapter
        }

        binding.backIcon.setOnClickListener { dismiss() }
    }

    override fun initData() {
        super.initData()
        viewModel.loadRecord(1)
    }
}
