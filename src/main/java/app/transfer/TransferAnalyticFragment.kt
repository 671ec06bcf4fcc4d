/*
 * Shows a transfer summary header above a paged list of per-user transfer records, filtered by
 * type, getType and an optional keyword. onFirstVisible, setKeyword and the load-more listener all
 * request getTransferAnalyticDetail, and the presenter's reply fills the header on page 1 and
 * appends rows. Tapping a row opens TransferUserRecordActivity for a result, and a returned user
 * is passed up as the hosting activity's result before it closes. Replies that arrive before
 * onViewCreated find no adapter or header and change nothing.
 */
package app.transfer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.FragmentTransferAnalyticBinding
import com.lorvofen.liaoba.databinding.HeaderTransferRecordAnalyticBinding
import com.lorvofen.liaoba.model.mine.BillDetailLogic
import com.lorvofen.liaoba.presenter.mine.impl.BillDetailTransferPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.BillDetailsContract
import com.lorvofen.liaoba.view.mine.activity.TransferAnalyticActivity
import com.lorvofen.liaoba.view.mine.activity.TransferUserRecordActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.TransferAnalyticAdapter
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.turtalk.ziya.R
import app.util.DensityUtils
import app.util.StringUtils
import viewmodel.TransferViewModel

class TransferAnalyticFragment :
    BaseVBFragment<FragmentTransferAnalyticBinding, BillDetailLogic, BillDetailTransferPresenterImp>()
    , BillDetailsContract.ViewTransfer {

    /**
     * Sent with every request; only type 1 publishes agent info to the shared view model.
     */
    private var type = 1
    /**
     * Starts at 0, but onInitView overwrites it and uses 1 when there are no arguments.
     */
    private var getType = 0
    /**
     * Starts as an empty string, so setKeyword(null) counts as a change and reloads.
     */
    private var keyword: String? = ""
    private var adapter: TransferAnalyticAdapter? = null
    private var headerBinding: HeaderTransferRecordAnalyticBinding? = null

    private fun loadNextPage(adapter: TransferAnalyticAdapter) {
        // Requests whatever page the adapter's own counter holds, with the current filters.
        mPresenter?.getTransferAnalyticDetail(adapter.page, type, keyword, getType)
    }

    /**
     * 列表点击
     */
    private fun onRecordClick(adapter: TransferAnalyticAdapter,a:BaseQuickAdapter<*,*>,view:View,position: Int) {
        val data = adapter.getItem(position)
        val activity = activity ?: return
        val intent = Intent(context, TransferUserRecordActivity::class.java)
        // The row's id, number, avatar and nickname are copied into a User that the next screen
        // receives as the user extra.
        val user = User()
        user.user_id = data.other_id
        user.user_no = data.user_no
        user.avatar = data.avatar
        user.nickname = data.nickname
        intent.putExtra("user", user)
        intent.putExtra("get_type", getType)
        // Starting through the activity with this fragment and code 4353 delivers the result to
        // this fragment's onActivityResult.
        activity.startActivityFromFragment(
            this, intent,
            4353
        )
    }

    private fun onAvatarClick(adapter: TransferAnalyticAdapter,a:BaseQuickAdapter<*,*>,view:View,position: Int){
        UserDetailActivity.start(context, adapter.getItem(position).other_id)
    }

    fun setKeyword(keyword: String?) {
        // TextUtils.equals treats two nulls as equal, so repeating the current keyword does
        // nothing; a new keyword shows loading and restarts from page 1.
        if (TextUtils.equals(this.keyword, keyword)) {
            return
        }
        this.keyword = keyword
        viewBinding?.progressView?.showLoading()
        mPresenter?.getTransferAnalyticDetail(1, type, this.keyword, this.getType)
    }

    override fun getTransferAnalyticDetail(page: Int, detail: TransferRecordDetail?) {
        // Only page 1 touches the loading view and header; later pages just append.
        if (page == 1) {
            viewBinding?.progressView?.showContent()
            headerBinding?.root?.visibility = View.VISIBLE
            if (detail != null) {
                headerBinding?.run {
                    tvNumber.text = detail.number
                    tvAmount.text = "$" + detail.totalAmount
                    tvRecharge100.text = detail.greaterThan100
                    tvRecharge500.text = detail.greaterThan500
                    (context as? TransferAnalyticActivity)?.setProtectHintVisible(detail.isProtected)
                    // The protected flag drives the activity hint, the adapter and the header
                    // label together.
                    adapter?.setProtected(detail.isProtected)
                    tvProtect.visibility = if (detail.isProtected) View.VISIBLE else View.INVISIBLE
                }
                // Agent info goes to the view model scoped to the activity under
                // TransferAnalyticActivity's simple name, so code in the same activity using that
                // key gets the same instance; postValue delivers it asynchronously.
                if (this.type == 1) {
                    activity?.let{
                        ViewModelProvider(it).get(
                            TransferAnalyticActivity::class.java.simpleName,
                            TransferViewModel::class.java
                        ).agentInfoLiveData.postValue(detail.agentInfo)
                    }
                }
            }
            // A null detail or list yields null here, not 0, and falls through to addDataWithPage
            // with a null list; only an empty page-1 list sets the list, shows the empty layout
            // and returns early.
            if (detail?.list?.size == 0) {
                adapter?.setList(detail.list)
                adapter?.let {
                    val empty = LayoutInflater.from(context).inflate(R.layout.empty_view, null)
                    it.setEmptyView(empty)
                }
                return
            }
        }
        adapter?.addDataWithPage(
            page,
            detail?.list
        )
    }

    override fun getRecordList(page: Int, list: MutableList<TransferRecord>?) {
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun showErrorWithStatus(error: String?) {
        // An error only swaps the loading view back to the content.
        viewBinding?.progressView?.showContent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A User returned from the record screen is forwarded unchanged as this activity's result,
        // and the activity then finishes.
        if (resultCode == Activity.RESULT_OK && requestCode == 4353) {
            val user = data?.getSerializableExtra("user")
            if (user is User) {
                activity?.setResult(Activity.RESULT_OK, data)
                activity?.finish()
            }
        }
    }

    override fun onEvent() {
    }

    override fun onFirstVisible() {
        viewBinding?.progressView?.showLoading()
        // The first load waits until the fragment first becomes visible.
        mPresenter?.getTransferAnalyticDetail(1, type, keyword, getType)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when there
        // are no arguments at all.
        type = arguments?.getInt("type") ?: 1
        getType = arguments?.getInt("get_type") ?: 1
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.recycler?.run {
            layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false)
            addItemDecoration(
                DividerItemDecoration(context, R.color.line2,
                DensityUtils.dp2px(1f), 0,
                DensityUtils.dp2px(14f), 0)
            )
            // also stores the same adapter instance in the field that the callbacks read.
            this.adapter = TransferAnalyticAdapter(context).also { this@TransferAnalyticFragment.adapter = it }
        }
        adapter?.let {
            it.loadMoreModule.setOnLoadMoreListener {
                loadNextPage(it)
            }
            it.setOnItemClickListener { adapter, view, pos ->
                onRecordClick(it,adapter, view, pos)
            }
            it.setOnItemChildClickListener { adapter, view, pos ->
                onAvatarClick(it,adapter, view, pos)
            }
            // Inflating against the recycler's parent without attaching gives the header layout
            // params; it is then added as the adapter's header view.
            headerBinding = HeaderTransferRecordAnalyticBinding.inflate(
                LayoutInflater.from(context),
                viewBinding?.recycler?.parent as? ViewGroup, false
            )
            headerBinding?.run {
                tvTitle2.text = StringUtils.format(
                    "%s/%s", getString(R.string.transfer_table_title2),
                    getString(R.string.total)
                )
                it.addHeaderView(root)
                // Stays hidden until the first page reply makes it visible.
                root.visibility = View.GONE
            }
        }
    }

    companion object
}
