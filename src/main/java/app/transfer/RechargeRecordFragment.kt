/*
 * Lists recharge records page by page and shows totals for one record type, taken from the "type"
 * argument with 1 as the default. onInitView finds the views and sets up RecordAdapter, whose
 * refresh and load-more callbacks ask the presenter for a page. lazyFetchData shows loading,
 * starts the first refresh and requests the totals. Results come back through the
 * BillDetailsContract.View callbacks. getBillDetailList chooses between the empty, content and
 * no-more states and hands the rows to the adapter, and the two total callbacks reveal the total
 * row.
 */
package app.transfer

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.svip.RecordAdapter
import app.listener.LoadMoreListener
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout
import com.lorvofen.liaoba.bean.Record
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.model.mine.BillDetailLogic
import com.lorvofen.liaoba.presenter.mine.impl.BillDetailPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.BillDetailsContract
import com.turtalk.ziya.R
import mvp.BaseMvpFragment

class RechargeRecordFragment : BaseMvpFragment<BillDetailLogic, BillDetailPresenterImp>(),
    BillDetailsContract.View {
    private var progressLayout: ProgressLinearLayout? = null
    private var rechargeRecordList: RecyclerView? = null
    private var adapter: RecordAdapter? = null
    private var totalLayout: View? = null
    private var total: TextView? = null
    private var totalBean: TextView? = null
    /**
     * The record type sent with every presenter request. It is set once in onInitView.
     */
    private var type = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_recharge_records
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        type = this.getArguments()?.getInt("type", 1) ?: 1

        val view: View? = rootView
        if (view != null) {
            progressLayout = view.findViewById(R.id.progress_layout)
            rechargeRecordList = view.findViewById(R.id.record_list)
            totalLayout = view.findViewById(R.id.rl_total)
            total = view.findViewById(R.id.total)
            totalBean = view.findViewById(R.id.totalBean)
        }


        val recycler = rechargeRecordList
        if (recycler != null) {
            // 设置layout_manager
            recycler.setLayoutManager(LinearLayoutManager(this.getContext()))
            // 分割线
            recycler.addItemDecoration(
                DividerItemDecoration(
                    this.getContext(),
                    R.color.view_line_normal,
                    2,
                    2
                )
            )

            // 设置Adapter
            adapter = RecordAdapter(
                this.getContext(), recycler, 3
            )

            recycler.setAdapter(adapter)

            // 设置LoadMoreListener监听
            adapter!!.setLoadMoreListener(object : LoadMoreListener {
                override fun onRefresh() {
                    // 可以做初始化数据的网络请求等
                    mPresenter?.getRechargeRecordsList(adapter!!.initPage, this@RechargeRecordFragment.type)
                }

                override fun onLoadMore() {
                    // 可以做加载更多数据的网络请求等
                    mPresenter?.getRechargeRecordsList(adapter!!.page, this@RechargeRecordFragment.type)
                }
            })
        }
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun lazyFetchData() {
        progressLayout?.showLoading()
        adapter?.refresh()
        this.mPresenter?.getTotalRechargeByType(this.type)
    }

    override fun onEvent() {
    }

    override fun getBillDetailList(page: Int, recordList: MutableList<Record>) {
        // The empty view is shown only for an empty first page. An empty later page keeps the
        // content and only marks that there is no more.
        if (page == 1 && recordList.size == 0) {
            // 加载空页面
            progressLayout?.showEmpty(
                R.drawable.default_empty,
                getString(R.string.empty_recharge_record_list), ""
            )
        } else {
            // 加载完成页面
            progressLayout?.showContent()
        }

        // Any empty page stops here, so the adapter's stored page does not advance.
        if (recordList.size == 0) {
            // 没有更多数据了
            adapter?.showNoMore()
            return
        }

        // 增加数据
        if (adapter != null && page == adapter!!.initPage) {
            // The first page goes through setData and later pages through addData, each with page
            // + 1. For example, a result for page 1 passes 2.
            adapter!!.setData(page + 1, recordList)
        } else {
            adapter?.addData(page + 1, recordList)
        }
    }

    override fun showErrorWithStatus(msg: String?) {
        // An error only leaves the loading view for the content view, and no message is shown
        // here.
        progressLayout?.showContent()
    }

    override fun getTotalRecharge(totalRecharge: String?) {
        // Either total callback reveals the shared row. A null value shows as blank text.
        totalLayout?.visibility = View.VISIBLE
        total?.text = totalRecharge ?: ""
    }

    override fun getTotalRechargeBeans(totalRechargeBean: String?) {
        totalLayout?.visibility = View.VISIBLE
        totalBean?.text = totalRechargeBean ?: ""
    }
}
