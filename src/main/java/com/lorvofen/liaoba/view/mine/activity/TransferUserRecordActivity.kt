/*
 * Lists the transfer records for one user through a presenter. onInitView reads the user and the
 * transfer type from the intent, builds the list, shows a loading state and requests page 1. The
 * presenter answers through getTransferAnalyticDetail, which appends each page. Page 1 also hides
 * the loader, shows the recharge total in the toolbar and wires the transfer button. Errors
 * replace the loader with content and show a toast when a message is given.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail
import com.lorvofen.liaoba.databinding.ActivityTransferUserRecordBinding
import com.lorvofen.liaoba.model.mine.BillDetailLogic
import com.lorvofen.liaoba.presenter.mine.impl.BillDetailTransferPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.BillDetailsContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.mine.adapter.TransferAccountRecordAdapter
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.turtalk.ziya.R
import app.util.DensityUtils
import app.util.StringUtils
import toast.ToastUtils

class TransferUserRecordActivity :
    ModelVBActivity<ActivityTransferUserRecordBinding, BillDetailLogic, BillDetailTransferPresenterImp>(),
    BillDetailsContract.ViewTransfer {
    /**
     * Read from the intent. Its user_id keys every record request, and an empty string is sent
     * when the user is null.
     */
    private var user: User? = null

    /**
     * Set to 0 when the intent lacks "get_type", and passed to the presenter, the adapter and the
     * transfer screen.
     */
    private var transferType: Int = 0

    private var recordAdapter: TransferAccountRecordAdapter? = null

    override fun getView(): BaseView<*> = this

    override fun setToolbar() = CommonToolbar.Builder().build(this)

    override fun showErrorWithStatus(msg: String?) {
        // Showing content first keeps a failed load from leaving the spinner up; the toast appears
        // only for a non-null message.
        viewBinding.progressView.showContent()
        msg?.also { ToastUtils.show(this, it) }
    }

    override fun getTransferAnalyticDetail(page: Int, data: TransferRecordDetail?) {
        // Only page 1 does the one-time setup. A rechargeTotal of 150, for example, is formatted
        // into the title as "$150". A later reload of page 1 sets the click listener again,
        // replacing the earlier one.
        if (page == 1) {
            viewBinding.also { it.progressView.showContent() }
            data?.also {
                commonToolbar?.setToolbarTitle(StringUtils.format(R.string.transfer_recharge_total, "$" + it.rechargeTotal))
            }
            viewBinding.btn.setOnClickListener {
                val intent = Intent(this, TransferAccountsActivity::class.java)
                // With both flags, an existing TransferAccountsActivity in the task has the
                // activities above it cleared and is reused instead of a new copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("user", user)
                intent.putExtra("get_type", transferType)
                startActivity(intent)
            }
        }
        // Each page is handed to the adapter with its page number; a null response passes a null
        // list.
        recordAdapter?.addDataWithPage(page, data?.list)

    }

    override fun getRecordList(page: Int, data: List<TransferRecord>?) {

    }

    override fun onEvent() {
    }

    override fun onInitView(bundle: Bundle?) {
        user = intent?.getSerializableExtra("user") as? User
        transferType = intent?.getIntExtra("get_type", 0) ?: 0
        viewBinding.also {
            it.recycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            it.recycler.addItemDecoration(
                DividerItemDecoration(this, R.color.view_line_normal, DensityUtils.dp2px(1f), 0, DensityUtils.dp2px(14f))
            )
            recordAdapter = TransferAccountRecordAdapter(this).apply {
                setRecordType(2)
                setCurrencyType(transferType)
                loadMoreModule.setOnLoadMoreListener {
                    // Each further page is requested with the same user id and transfer type as
                    // the first request.
                    mPresenter?.getRecordList(page, user?.user_id ?: "", transferType)
                }
                setOnItemChildClickListener { _, _, position ->
                    getItem(position).other_id?.also {
                        if (TextUtils.isEmpty(it)) {
                            return@setOnItemChildClickListener
                        }
                        UserDetailActivity.start(this@TransferUserRecordActivity, it)
                    }
                }
            }
            it.recycler.adapter = recordAdapter
            // The loader stays up until the first page or an error comes back.
            it.progressView.showLoading()
        }

        // Starts the first request; later pages come from load-more.
        mPresenter?.getRecordList(1, user?.user_id ?: "", transferType)
    }
}
