/*
 * Shows users who sent blessings as a four-column grid, fed by a view model shared with the host
 * activity. onInit builds the adapter, wires avatar taps and load-more, registers the observers,
 * then requests page 1. Single new entries arrive through blessUserData and go to the top of the
 * list, while paged results arrive through blessUserPage and are appended.
 */
package app.transfer

import app.util.DensityUtils

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration
import com.lorvofen.liaoba.databinding.LayoutBaseRecyclerBinding
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.CoupleHouseGiftBlessAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R
import viewmodel.CoupleHouseViewModel

/**
 *Description :情侣小屋 送心意 祝福
 */

class CoupleHouseGiftBlessFragment: BaseMvvmFragment<LayoutBaseRecyclerBinding,CoupleHouseViewModel>() {

    private  var adapter : CoupleHouseGiftBlessAdapter? = null

    override fun getLayout(): Int = R.layout.layout_base_recycler

    /**
     * Scoping the view model to the activity lets this fragment share blessUserData, blessUserPage
     * and targetId with the activity and its other fragments.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    fun onEvent() {
        viewModel.blessUserData.observe(this) {
            adapter?.run {
                // An entry without a thumbnail is a placeholder; drop the last item to make room
                var replace = false
                // return@forEach only skips the current element, so every item is checked; replace
                // becomes true if any item has a null or empty thumb.
                data.forEach { s ->
                    if (s.thumb.isNullOrEmpty()) {
                        replace = true
                        return@forEach
                    }
                }
                if (replace) {
                    // This removes only the last item, wherever the thumbless entry sits.
                    remove(data.size - 1)
                }
                // The !! throws if a null value is posted.
                addData(0, it!!)
                binding.recycler.scrollToPosition(0)
            }
        }
        viewModel.blessUserPage.observe(this) {
            adapter?.addPageData(it!!)
        }
    }

    override fun onInit() {
        adapter = CoupleHouseGiftBlessAdapter(requireContext()).apply {
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.avatar -> { //用户头像
                        UserDetailActivity.start(view.context,item.userId)
                    }
                }
            }
            loadMoreModule.setOnLoadMoreListener {
                // Later pages reuse the same targetId as the first request.
                viewModel.loadBlessList(page,viewModel.targetId)
            }
        }
        // The 12 dp spacing is applied between cells of the four-column grid.
        binding.recycler.layoutManager = GridLayoutManager(requireContext(),4)
        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(SpaceItemDecoration(DensityUtils.dp2px(12f), 0, true))

        onEvent()
        viewModel.loadBlessList(1,viewModel.targetId)
    }
}
