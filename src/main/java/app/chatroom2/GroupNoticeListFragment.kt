package app.chatroom2

import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.FragmentGroupNoticeListBinding
import com.lorvofen.liaoba.view.common.wedget.PickerView.ItemMenuDialog
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.group.adapter.GroupNoticeAdapter
import com.lorvofen.liaoba.view.mine.activity.ApplicationNoticeActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R
import app.group.GroupNoticeViewModel
import app.transfer.TypedPage
import app.util.DensityUtils

/**
 * this page is group notice list fragment
 *
 */
class GroupNoticeListFragment : BaseMvvmFragment<FragmentGroupNoticeListBinding, GroupNoticeViewModel>(), TypedPage {

    private var adapter:GroupNoticeAdapter? = null

    private var type:Int = 0

    /*
    * 保存数值并通知所在的 ApplicationNoticeActivity
    * */
    fun setType(type:Int) {
        this.type = type
        (activity as? ApplicationNoticeActivity)?.setUnreadCount(noticeType, type)
    }

    override fun getType(): Int = type

    /**
     * Passed as `noticeType` to `setUnreadCount`, which keys the count sent to the hosting
     * activity.
     */
    override fun getNoticeType(): Int = 2

    override fun getLayout(): Int = R.layout.fragment_group_notice_list

    override fun onInit() {
        // Without an attached context the adapter stays null, so every later use of it is
        // null-safe.
        context?.also {
            adapter = GroupNoticeAdapter(it).apply {
                isShowEmptyView = true
                loadMoreModule.setOnLoadMoreListener {
                    viewModel.loadNotices(page)
                }
                setOnItemChildClickListener { _, view, position ->
                    val notice = getItem(position)
                    // Notices with a null or empty id ignore every click, including the avatar.
                    val id = notice.id ?: return@setOnItemChildClickListener
                    if (id.isEmpty()) return@setOnItemChildClickListener

                    when (view.id) {
                        R.id.avatar -> UserDetailActivity.start(this@GroupNoticeListFragment.context, notice.applyUserId)
                        R.id.accept -> viewModel.acceptNotice(id, position)
                        R.id.refuse -> viewModel.refuseNotice(id, position)
                        R.id.block -> viewModel.ignoreNotice(id, position)
                        R.id.tv_content -> {
                            this@GroupNoticeListFragment.context?.also { cxt ->
                                GroupInfoDetailsActivity.start(cxt, notice.groupId ?: "")
                            }
                        }
                    }
                }
            }
        }
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    R.color.solid_color_gray,
                    DensityUtils.dp2px(1f),
                    0,
                    DensityUtils.dp2px(14f)
                )
            )
            adapter = this@GroupNoticeListFragment.adapter
        }
        binding.refreshLayout.apply {
            setOnRefreshListener {
                // Schedules a failed finish after 10000 ms so the spinner stops even if no page-1
                // result arrives. The page-1 observer finishes it sooner.
                finishRefresh(10000, false, false)
                viewModel.loadNotices(1)
            }
        }
        viewModel.noticePage.observe(this) {
            if (it.first == 1) {
                binding.refreshLayout.finishRefresh()
                // The empty view is set only when the first page comes back null or empty.
                if (it.second.isNullOrEmpty()) {
                    adapter?.setEmptyView(R.layout.empty_view)
                }
            }
            adapter?.addDataWithPage(it.first, it.second)
        }
        viewModel.operationResult.observe(this) {
            // The position can be stale after a reload; results outside the loaded list are
            // dropped.
            if (it.second >= (adapter?.data?.size ?: 0)) {
                return@observe
            }
            if (it.first == null) {
                return@observe
            }
            adapter?.apply {
                val data = getItem(it.second)
                // The change is applied only if the row at that position still holds the same
                // notice id.
                if (data.id == it.first!!.id) {
                    if (data.status != it.first!!.status) {
                        data.operationName = it.first!!.operationName
                        data.status = it.first!!.status
                        notifyItemChanged(it.second)
                    } else if (it.first!!.status == 1) {
                        binding.refreshLayout.autoRefresh()
                    }
                }
            }
        }
        viewModel.verifySuccess.observe(this) {
            if (it) {
                binding.refreshLayout.autoRefresh()
            }
        }
        // The pending count is stored as this page's type and forwarded to the activity.
        viewModel.pendingCount.observe(this) {
            setType(it)
        }
        // The first load goes through the refresh listener, which requests page 1.
        binding.refreshLayout.autoRefresh()
    }

    fun showOperationMenu() {
        // Ids 1 and 2 select approve-all and reject-all in the callback below.
        val menuItems = arrayListOf(MenuItem(1, R.string.approve_all),MenuItem(2, R.string.reject_all))
        ItemMenuDialog.show(context, menuItems) { i, item ->
            adapter?.also { current ->
                when(item.id) {
                    // Only the notices already loaded into the adapter are sent, not unloaded
                    // pages.
                    1-> viewModel.acceptAll(current.data)
                    2-> viewModel.refuseAll(current.data)
                }
            }
        }
    }

    companion object
}
