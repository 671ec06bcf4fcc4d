/*
 * Shows a paged list of friend notices in a pull-to-refresh list and sends row actions to the
 * presenter. The refresh and load-more listeners ask getFriendNotice for a page, and the reply
 * comes back through getFriendNoticeList, which fills the adapter and updates type. Row buttons
 * call friendApplyOperation, whose result returns through friendOperationSuccess. A long press
 * confirms and then calls deleteNotice, whose result returns through the deleteNotice callback.
 */
package app.transfer

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.community.NoticeBean
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.FragmentHomeNewChatRoomBinding
import com.lorvofen.liaoba.model.community.SquareNoticeLogic
import com.lorvofen.liaoba.presenter.community.impl.SquareNoticePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.SquareNoticeContract
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.FriendNoticeAdapter
import com.turtalk.ziya.R
import app.util.DensityUtils
import app.util.DialogUtils
import toast.ToastUtils

class SquareNoticeFragment : AbstractTypedFragment<FragmentHomeNewChatRoomBinding, SquareNoticeLogic, SquareNoticePresenterImp>()
    , SquareNoticeContract.View {

    private var adapter: FriendNoticeAdapter? = null

    override fun getNoticeType(): Int {
        return 0
    }

    override fun getSquareNoticeList(data: MutableList<NoticeBean>, page: Int) {
    }

    override fun getFriendNoticeList(data: MutableList<FriendNoticeBean>, page: Int, count: Int) {
        if (page == 1) {
            viewBinding?.refreshLayout?.finishRefresh()
        }
        // type keeps a running total of count over the loaded pages: page 1 with count 5 gives 5,
        // then page 2 with count 3 gives 8, and a new page 1 starts over.
        type = if (page == 1) count else type + count
        // The empty layout is set only for an empty first page, so an empty later page leaves the
        // rows already shown.
        if (page == 1 && data.isEmpty()) {
            adapter?.setEmptyView(R.layout.empty_view)
        }
        adapter?.addDataWithPage(page, data)
    }

    override fun guildOperationSuccess(id: Int, status: Int, opeStatus: Int, result: String) {
    }

    override fun getGuildNoticeList(data: MutableList<GuildNoticeBean>, page: Int, count: Int) {
    }

    override fun deleteNotice(type: Int, position: Int) {
        // Only type 1 removes a row, matching the 1 that the long-press handler passes to the
        // presenter.
        if (type == 1) {
            adapter?.remove(position)
        }
    }

    override fun friendOperationSuccess(id: Int, status: Int, opStatus: Int) {
        adapter?.run {
            // opStatus is used as an adapter position; the status is written and type lowered by
            // one only when the item there still has the returned id, and the row is redrawn
            // either way.
            val item = getItemOrNull(opStatus)
            if (item != null && item.id == id) {
                type--
                item.status = status
            }
            notifyItemChanged(opStatus)
        }
    }

    override fun showErrorWithStatus(error: String?) {
        // A failed list load would otherwise leave the refresh or the load-more running.
        viewBinding?.refreshLayout?.finishRefresh(false)
        // loadMoreFail runs only while a load-more is in progress, so a failed page-1 refresh does
        // not mark load-more as failed.
        adapter?.loadMoreModule?.takeIf { it.isLoading }?.loadMoreFail()
        ToastUtils.show(context, error)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = FriendNoticeAdapter(view.context)
        viewBinding?.recyclerView?.run {
            addItemDecoration(
                DividerItemDecoration(
                    this@SquareNoticeFragment.context, R.color.touch_bg_color,
                    DensityUtils.dp2px(this@SquareNoticeFragment.context, 0.5f),
                    0, DensityUtils.dp2px(15f)
                )
            )
        }
        viewBinding?.recyclerView?.run {
            layoutManager = LinearLayoutManager(this@SquareNoticeFragment.context)
        }
        viewBinding?.recyclerView?.adapter = adapter
        viewBinding?.refreshLayout?.autoRefresh()
        adapter?.run {
            setOnItemChildClickListener { _, view, position ->
                val notice = this@SquareNoticeFragment.adapter?.getItem(position)
                    ?: return@setOnItemChildClickListener
                // Agree sends action 2 with flag 0, block sends 3 with flag 1 and refuse sends 3
                // with flag 0, each with the row position; the buttons act only on notices whose
                // status is 1.
                when (view.id) {
                    //处理同意
                    R.id.apply_agree->{
                        if (notice.status == 1) {
                            mPresenter?.friendApplyOperation(notice.id,
                                notice.otherId,
                                2, position, 0)
                        }
                    }
                    //处理拉黑
                    R.id.apply_block->{
                        if (notice.status == 1) {
                            mPresenter?.friendApplyOperation(notice.id,
                                notice.otherId,
                                3, position, 1)
                        }
                    }
                    //处理拒绝
                    R.id.apply_refuse->{
                        if (notice.status == 1) {
                            mPresenter?.friendApplyOperation(notice.id,
                                notice.otherId,
                                3, position, 0)
                        }
                    }
                    R.id.avatar->{
                        UserDetailActivity.start(view.context, notice.otherId)
                    }
                }
            }
            setOnItemLongClickListener { _, _, position ->
                val data = this@SquareNoticeFragment.adapter?.getItem(position)
                    ?: return@setOnItemLongClickListener true
                // Returning false leaves the press unconsumed, so a status-1 notice gets no
                // delete; a missing item still counts as handled.
                if (data.status == 1) {
                    return@setOnItemLongClickListener false
                }
                DialogUtils.showConfirmDialog(this@SquareNoticeFragment.context, getString(R.string.confirm_to_delete)) { value ->
                    mPresenter?.deleteNotice(1, data.id, position)
                }
                true
            }
            viewBinding?.refreshLayout?.run {
                setOnRefreshListener { mPresenter?.getFriendNotice(1) }
            }
            loadMoreModule.setOnLoadMoreListener {
                // Later pages use the adapter's own page counter, with 1 as the fallback when the
                // adapter is null.
                mPresenter?.getFriendNotice(adapter?.page?:1)
            }
        }
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    companion object
}
