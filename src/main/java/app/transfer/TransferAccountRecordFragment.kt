/*
 * Shows a paged list of transfer records. The list is loaded through the presenter's getRecordList
 * call, and results come back through the ViewTransfer callback getRecordList(page, list), which
 * feeds the adapter one page at a time. The type and getType values come from the fragment
 * arguments. They are sent with every request and also handed to the adapter, so the rows render
 * to match.
 */
package app.transfer

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.ActivityTransferAccountsRecordBinding
import com.lorvofen.liaoba.model.mine.BillDetailLogic
import com.lorvofen.liaoba.presenter.mine.impl.BillDetailTransferPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.BillDetailsContract
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.TransferAccountRecordAdapter
import com.turtalk.ziya.R
import app.util.DensityUtils

class TransferAccountRecordFragment :
    BaseVBFragment<ActivityTransferAccountsRecordBinding, BillDetailLogic, BillDetailTransferPresenterImp>(),
    BillDetailsContract.ViewTransfer {
    /**
     * Record type sent with each request. It is overwritten from the "type" argument in
     * onViewCreated before the adapter is configured.
     */
    private var type = 1
    private var getType = 0
    private var adapter: TransferAccountRecordAdapter? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        // Bundle.getInt returns 0 when the bundle exists but lacks "get_type". So the fallback of
        // 1 applies only when there are no arguments at all.
        getType = arguments?.getInt("get_type") ?: 1
    }

    override fun getViewImp(): BaseView<*> = this

    override fun onFirstVisible() {
        viewBinding?.progressActivity?.showLoading()
        // Only the first page is requested here. Every later page comes from the load-more
        // listener set up in onViewCreated.
        mPresenter?.getRecordList(1, type, getType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.recordList?.layoutManager = LinearLayoutManager(context)
        viewBinding?.recordList?.addItemDecoration(
            DividerItemDecoration(
                context,
                R.color.view_line_normal,
                DensityUtils.dp2px(1f),
                0,
                DensityUtils.dp2px(14f)
            )
        )
        adapter = TransferAccountRecordAdapter(context)
        viewBinding?.recordList?.adapter = adapter
        // Same rule as getType: a missing key in a present bundle gives 0, not 1.
        type = arguments?.getInt("type") ?: 1
        adapter?.setRecordType(type);
        adapter?.setCurrencyType(getType)
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            // Later pages use the adapter's own page counter, with 1 as the fallback when the
            // adapter is null.
            mPresenter?.getRecordList(adapter?.page ?: 1, type, getType)
        }
        // The lambda's adapter parameter shadows the field, so this.adapter is used to look up the
        // tapped row.
        adapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            this.adapter?.getItem(position)?.other_id?.let {
                // Opens the counterpart's profile only when the row has a non-empty other_id. A
                // null or empty id does nothing.
                if (!TextUtils.isEmpty(it)) {
                    UserDetailActivity.start(context, it)
                }
            }
        }
    }

    override fun getRecordList(page: Int, list: List<TransferRecord>?) {
        // On the first page the loading view is swapped for content. An empty first page installs
        // the empty view and returns without adding data. A null list skips that check and still
        // reaches addDataWithPage.
        if (page == 1) {
            viewBinding?.progressActivity?.showContent()
            list?.let {
                if (it.size == 0) {
                    val emptyLayout = LayoutInflater.from(context).inflate(R.layout.empty_view, null)
                    adapter?.setEmptyView(emptyLayout)
                    return
                }
            }
        }
        adapter?.addDataWithPage(page, list)
    }

    override fun getTransferAnalyticDetail(page: Int, detail: TransferRecordDetail?) {
    }

    /**
     * Errors only clear the loading state; no message is shown and paging is not reset.
     */
    override fun showErrorWithStatus(msg: String?) {
        viewBinding?.progressActivity?.showContent()
    }

    override fun onEvent() {
    }

    companion object {
    }
}
