/*
 * Shows a paged list of branches that the current user can transfer to. The view model is seeded
 * from the intent, the list asks it for further pages as the user scrolls, and each page it
 * publishes is appended to the adapter. A tap on a row's avatar opens that user's details, and a
 * tap on its transfer button opens the transfer dialog. After a transfer, the view model publishes
 * a triple that adds the amount to that row's credit and sets the screen's result to the current
 * balance.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityTransferBranchListBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.adapter.TransferBranchAdapter
import com.turtalk.ziya.R
import number.NumberParser
import app.couple.dialog.TransferToAgentDialog
import viewmodel.TransferBranchViewModel
import java.math.BigDecimal

class TransferBranchListActivity : ModelMVVMActivity<ActivityTransferBranchListBinding, TransferBranchViewModel>() {

    /**
     * The dialog is created lazily, so it is built only on the first transfer tap.
     */
    private val helperLazy = lazy { TransferToAgentDialog(this) }
    private val helper: TransferToAgentDialog by helperLazy

    override fun getViewModelKey(): String = "TransferAgentBranchViewModel"

    override fun setToolbar() = run { isShowBroadcast = false }.let {
        CommonToolbar.Builder()
                .setTitle(R.string.transfer_branch_list)
                .build(this)
    }

    override fun onInit() {
        // The balance arrives as a string extra and is sent back under the same key in the result
        // set below.
        viewModel.balance = NumberParser.parseDouble(intent.getStringExtra("available_amount"))
        // Defaults to 1 when the extra is missing; the value 2 makes transfers add to credit8, and
        // any other value adds to credit4.
        viewModel.transferType = intent.getIntExtra("get_type", 1)
        val adapter = TransferBranchAdapter(this, viewModel.transferType)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@TransferBranchListActivity)
            setAdapter(adapter)
        }
        // The view model is asked for the adapter's current page, and the rows it loads come back
        // through getBranchPageLive.
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadBranchList(adapter.page)
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.userAvatar -> {
                    UserDetailActivity.start(this, item.userId)
                }
                R.id.toTransfer -> {
                    helper.showTransferInfo(item, position)
                }
                else -> {}
            }
        }
        viewModel.run {
            getBranchPageLive().observe(this@TransferBranchListActivity, adapter::addPageData)
            // Triple of user id, list position and transferred amount
            getTransferTotalsLive().observe(this@TransferBranchListActivity, {
                // The row at the reported position is changed only if its userId still matches the
                // first element of the triple. BigDecimal keeps the sum exact: a credit4 of "10.5"
                // plus a third element of "2" gives "12.5".
                adapter.data.getOrNull(it.second)?.takeIf { b -> b.userId == it.first }
                        ?.apply {
                            if (transferType == 2) {
                                credit8 = BigDecimal(credit8).plus(BigDecimal(it.third)).toString()
                            } else {
                                credit4 = BigDecimal(credit4).plus(BigDecimal(it.third)).toString()
                            }
                            adapter.notifyItemChanged(it.second)
                        }
                // The result is set on every emission, even when no row matched, so the caller
                // always receives the view model's latest balance.
                setResult(RESULT_OK, Intent().putExtra("available_amount", balance.toString()))
            })
            // The first page is requested only after both observers are registered.
            loadBranchList(1)
        }
    }

    companion object
}
