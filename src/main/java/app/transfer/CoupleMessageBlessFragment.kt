/*
 * Shows the couple house's blessing messages in a list and lets some users pin, unpin or delete
 * them, using a CoupleHouseViewModel shared with the activity. onInit builds the adapter and wires
 * its item-click, child-click and load-more listeners. It then calls onEvent to observe the view
 * model's data and requests page 1. Items from blessMessageData are inserted at the top and the
 * list scrolls there, while paged results go through addPageData. Pinning or unpinning reloads
 * page 1, and deleting removes only the affected item.
 */
package app.transfer

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.LayoutBaseRecyclerBinding
import com.lorvofen.liaoba.view.common.wedget.PickerView.ItemMenuDialog
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.CoupleHouseMessageBlessAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.UserHelper
import viewmodel.CoupleHouseViewModel

class CoupleMessageBlessFragment : BaseMvvmFragment<LayoutBaseRecyclerBinding, CoupleHouseViewModel>() {

    override fun getLayout() = R.layout.layout_base_recycler
    /**
     * Using the activity as the owner makes this fragment share one CoupleHouseViewModel instance,
     * including coupleDetailData, with the activity's other fragments.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    /**
     * One list is reused for every menu, so it is cleared before each show; otherwise entries from
     * earlier clicks would pile up.
     */
    private val menuItems = arrayListOf<MenuItem>()
    private var messageAdapter: CoupleHouseMessageBlessAdapter? = null

    override fun onInit() {
        val adapter = CoupleHouseMessageBlessAdapter(requireContext())
        adapter.setOnItemClickListener { _, view, position ->
            var coupleDetail = viewModel.coupleDetailData.value
            coupleDetail?.cpInfo?.let { cpInfo ->
                if (UserHelper.isSuperAdmin() || UserHelper.getUserId() == cpInfo.userId || UserHelper.getUserId() == cpInfo.acceptId) {
                    val blessMessage = adapter.getItem(position)
                    menuItems.clear()
                    // A top value of 1 means the message is pinned, so the menu offers unpin (id
                    // 0) instead of pin (id 1). Delete (id 2) is always added.
                    if (blessMessage.top == 1) {
                        menuItems.add(MenuItem(0, R.string.cancel_top))
                    } else {
                        menuItems.add(MenuItem(1, R.string.top))
                    }
                    menuItems.add(MenuItem(2, R.string.delete))
                    ItemMenuDialog.show(view.context, menuItems) { _, item ->
                        when (item.id) {
                            // 0. 取消置顶、1. 置顶、2. 删除
                            0 -> {
                                // The menu id is passed on as the operation code for operateBless.
                                // After it completes, page 1 is reloaded so the list order
                                // reflects the pin change.
                                viewModel.operateBless(blessMessage.id, 0) {
                                    viewModel.loadBlessMessages(1)
                                }
                            }
                            1 -> {
                                viewModel.operateBless(blessMessage.id, 1) {
                                    viewModel.loadBlessMessages(1)
                                }
                            }
                            2 -> {
                                DialogUtils.showConfirmDialog(
                                    view.context,
                                    getString(R.string.delete),
                                    getString(R.string.confirm_to_delete),
                                    true
                                ) {
                                    // Deletion runs only after the confirm dialog. The callback's
                                    // value is used as the id to remove from the adapter, so no
                                    // reload is needed.
                                    viewModel.operateBless(blessMessage.id, 2) {
                                        messageAdapter?.removeItemById(it)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val blessMessage = adapter.getItem(position)
            // A click on a child view opens the profile of the user who left the message
            // (leaveId).
            UserDetailActivity.start(view.context, blessMessage.leaveId)
        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            // The adapter supplies the next page number, and results come back through
            // blessMessagePage.
            viewModel.loadBlessMessages(adapter.page)
        }
        messageAdapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(this.requireContext())
        binding.recycler.adapter = messageAdapter
        binding.recycler.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                R.color.transparent,
                DensityUtils.dp2px(6f),
                0
            )
        )
        onEvent()
        viewModel.loadBlessMessages(1)
    }

    fun onEvent() {
        viewModel.blessMessageData.observe(this) {
            messageAdapter?.let { adapter ->
                adapter.addData(0, it!!)
                binding.recycler.scrollToPosition(0)
            }
        }
        viewModel.blessMessagePage.observe(this) {
            messageAdapter?.addPageData(it!!)
        }
    }
}
