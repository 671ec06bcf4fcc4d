/*
 * Shows the user's premium records as a paged list. The adapter's load-more asks the view model
 * for the adapter's page, every page published on premiumPageLiveData is appended, and page 1 is
 * requested once the observer is in place.
 */
package com.lorvofen.liaoba.view.mine.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityTransferPremiumRecordBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.adapter.TransferPremiumRecordAdapter
import com.turtalk.ziya.R
import viewmodel.TransferViewModel

class TransferPremiumRecordActivity : ModelMVVMActivity<ActivityTransferPremiumRecordBinding, TransferViewModel>() {

    // Data binding variable id of the view model
    override fun getVariableId() = 22

    override fun setToolbar(): CommonToolbar? = run { isShowBroadcast = false }.let {
        CommonToolbar.Builder().setTitle(R.string.premium).build(this)
    }

    /**
     * This is nullable because it is created in onInit, so the observer reaches it through a safe
     * call.
     */
    private var adapter: TransferPremiumRecordAdapter? = null
    override fun onInit() {
        adapter = TransferPremiumRecordAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                viewModel.loadPremiumRecords(page)
            }
        }
        binding.recycler.run {
            layoutManager = LinearLayoutManager(this@TransferPremiumRecordActivity)
            setAdapter(this@TransferPremiumRecordActivity.adapter)
        }
        viewModel.premiumPageLiveData.observe(this, {
            adapter?.addPageData(it)
        })
        viewModel.loadPremiumRecords(1)
    }


}
