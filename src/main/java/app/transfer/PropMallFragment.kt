/*
 * Shows one category of the prop mall as a three-column grid and lets the user pick an item from
 * it. onInit reads the category number from the arguments, builds the matching adapter and
 * attaches a click handler. The handler checks price, VIP or SVIP level and ownership, marks the
 * item as selected and posts a pair of category and item to propEvent. The view model belongs to
 * the host activity, so its pages, SVGA results and purchase codes are filtered by category before
 * use. onFirstVisible requests page 1, and the observers append pages, fill in extra rows and
 * reload after a purchase.
 */
package app.transfer

import app.util.DensityUtils

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.common.widget.GridSpaceItemDecoration
import com.lorvofen.liaoba.databinding.FragmentMallCommonBinding
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.SVIPPrivilegeDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.PropMallAdapter
import com.lorvofen.liaoba.view.mine.adapter.PropMallBubbleAdapter
import com.lorvofen.liaoba.view.mine.adapter.PropMallFrameAdapter
import com.lorvofen.liaoba.view.mine.adapter.PropMallHeadwearAdapter
import com.lorvofen.liaoba.view.mine.adapter.PropMallMountsAdapter
import com.lorvofen.liaoba.view.mine.adapter.PropMallSpecialAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R
import toast.ToastUtils
import viewmodel.PropMallViewModel
import app.couple.dialog.BubblePreviewDialog

/**
 * 道具商城，单个Type
 */
class PropMallFragment : BaseMvvmFragment<FragmentMallCommonBinding, PropMallViewModel>() {
    companion object

    /**
     * Stays null until onInit picks an adapter by category; a category with no branch leaves it
     * null, and every later use goes through a null check or a type check.
     */
    private var adapter: PropMallAdapter? = null

    /**
     * 当前商城类型
     */
    private var mallType: Int = 3

    override fun onInit() {
        // The fallback of 3 only applies when there is no argument bundle; Bundle.getInt returns 0
        // for an absent key, and 0 matches no branch below.
        mallType = arguments?.getInt("mall_type") ?: 3
        val itemAnimator = binding.recycler.itemAnimator
        // Turning off change animations keeps the notifyItemChanged calls for selection and SVGA
        // updates from cross-fading the cell.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        binding.recycler.addItemDecoration(GridSpaceItemDecoration(DensityUtils.dp2px(9), DensityUtils.dp2px(9)))
        when (mallType) {
            7 -> initSpecialAdapter()

            3 -> initHeadwearAdapter()

            9 -> initMountsAdapter()

            1 -> {
                initMountsChildAdapter()
            }

            10 -> initBubbleAdapter()

            13 -> {
                initFrameAdapter()
            }
        }

        // One handler for all categories: the per-category checks run first, then every category
        // must pass the ownership check and the already-selected check before the selection
        // changes.
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (adapter !is PropMallAdapter) return@setOnItemClickListener

            val item = adapter.getItem(position)
            when (mallType) {
                //特殊道具点击直接跳转h5
                7 -> {
                    // A special item with a jump URL always opens the web page. Without one, an
                    // item whose price parses to 0.0 only shows an error; any other price falls
                    // through to the ownership check.
                    if (item.jumpUrl.isNullOrEmpty()) {
                        if (item.priceToDouble == .0) {
                            ToastUtils.show(view.context, R.string.server_error_code571)
                            return@setOnItemClickListener
                        }
                    } else {
                        WebViewActivity.startWithTitle(view.context, item.jumpUrl, "")
                        return@setOnItemClickListener
                    }
                }

                10 -> {
                    if (item.vipLevel > 0) {
                        ToastUtils.show(view.context, R.string.vip_only)
                        return@setOnItemClickListener
                    }
                }

                13 -> {
                    // SVIP level 2 and above is blocked here; in the frame adapter the same levels
                    // open the privilege page instead.
                    if (item.svipLevel > 1) {
                        ToastUtils.show(view.context, R.string.svip_only)
                        return@setOnItemClickListener
                    }
                }
            }

            if (!item.isPay) {
                ToastUtils.show(view.context, R.string.mall_purchase_latter)
                return@setOnItemClickListener
            }

            if (item.isSelected) {
                return@setOnItemClickListener
            }

            // The adapter marks the item before the event is posted, so an observer that reads the
            // adapter's selection sees the new item.
            adapter.selectItem(position, item)
            viewModel.propEvent.value = mallType to item
        }
        binding.recycler.adapter = adapter
    }

    override fun onFirstVisible() {
        viewModel.loadProps(mallType, 1)
    }

    /**
     * Re-posts this page's current selection, which may be null, so the host activity follows the
     * tab the user switched to.
     */
    override fun onVisible() {
        //调整页面切换通知Activity选中
        viewModel.propEvent.value = mallType to adapter?.getSelectedItem()
    }

    /**
     * 供外部使用，获取specialType为4的特殊道具
     */
    fun findSpecialItem(): PropItemBean? {
        // Returns the first loaded item with specialType 4, and only on the special page (category
        // 7); pages not loaded yet are not searched.
        return if (mallType == 7) {
            adapter?.data?.find { it.specialType == 4 }
        } else null
    }

    private fun initSpecialAdapter() {
        adapter = PropMallSpecialAdapter(requireContext())
    }

    private fun initBubbleAdapter() {
        val context = requireContext()
        adapter = PropMallBubbleAdapter(context).apply {
            // Two child views are handled: the active badge opens the noble details page for the
            // item's VIP level, and the preview opens a bubble dialog with shop_show; an empty
            // value for either does nothing.
            setOnItemChildClickListener { adapter, view, position ->
                if (adapter !is PropMallBubbleAdapter) return@setOnItemChildClickListener
                val item = adapter.getItem(position)
                when (view.id) {
                    R.id.active -> {
                        if (item.vipLevel <= 0) return@setOnItemChildClickListener
                        NobleDetailsActivity.start(this@PropMallFragment.context, item.vipLevel)
                    }

                    R.id.bubble_preview -> {
                        if (item.shop_show.isNullOrEmpty()) return@setOnItemChildClickListener
                        BubblePreviewDialog(view.context).loadBubble(item.shop_show!!)
                    }
                }
            }
        }
    }

    private fun initMountsAdapter() {
        adapter = PropMallMountsAdapter(context).apply {
            // A child click only publishes the item to selectedProp; it does not change the
            // adapter's selection or post propEvent.
            setOnItemChildClickListener { adapter, view, position ->
                if (adapter !is PropMallMountsAdapter) return@setOnItemChildClickListener
                val item = adapter.getItem(position)
                viewModel.selectedProp.value = item

            }
        }
    }

    //头饰
    private fun initHeadwearAdapter() {
        adapter = PropMallHeadwearAdapter(context).apply {
            // The adapter reports an item and its position; the view model loads the SVGA for that
            // position, and the svgaResult observer writes it back.
            setListener { item, adapterPosition ->
                if (item.svga.isNullOrEmpty()) return@setListener
                viewModel.loadListSvga(mallType, adapterPosition, item.svga)
            }
        }
    }

    private fun initMountsChildAdapter() {
        adapter = PropMallMountsAdapter(context).apply {
            setOnItemChildClickListener { adapter, view, position ->
                if (adapter !is PropMallMountsAdapter) return@setOnItemChildClickListener
                val item = adapter.getItem(position)
                viewModel.selectedProp.value = item
            }
        }
    }

    private fun initFrameAdapter() {
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        if (binding.recycler.itemDecorationCount == 0) {
            binding.recycler.addItemDecoration(GridSpaceItemDecoration(DensityUtils.dp2px(9), DensityUtils.dp2px(9)))
        }

        adapter = PropMallFrameAdapter(requireContext()).apply {
            // Frame clicks skip the level check and go straight to the ownership check, then post
            // category 13 with the item.
            setOnItemClickListener { adapter, view, position ->
                if (adapter !is PropMallAdapter) return@setOnItemClickListener
                val item = adapter.getItem(position)
                if (!item.isPay) {
                    ToastUtils.show(this@PropMallFragment.context, R.string.mall_purchase_latter)
                    return@setOnItemClickListener
                }
                adapter.selectItem(position, item)
                viewModel.propEvent.value = 13 to item
            }

            setOnItemChildClickListener { adapter, view, position ->
                if (adapter !is PropMallFrameAdapter) return@setOnItemChildClickListener
                val item = adapter.getItem(position)
                if (view.id == R.id.active) {
                    // Only items with SVIP level 2 or higher open the privilege detail page.
                    if (item.svipLevel < 2) return@setOnItemChildClickListener
                    SVIPPrivilegeDetailActivity.startByType(
                        view.context,
                        28
                    )
                }
            }
        }
        binding.recycler.adapter = adapter
    }

    override fun createObserver() {
        // Each load-more request passes the adapter's own page counter, while onFirstVisible and
        // purchase reloads start again from page 1.
        adapter?.let { propAdapter ->
            propAdapter.loadMoreModule.setOnLoadMoreListener {
                viewModel.loadProps(mallType, propAdapter.page)
            }
        }

        viewModel.propsPage.observe(viewLifecycleOwner) {
            // The view model is shared by every page of the activity, so pages for other
            // categories are ignored here.
            if (it.first != mallType) return@observe
            adapter?.addPageData(it.second)
            //补全VIP气泡、SVIP套装
            val dataSize = it.second.data.size
            // A short page triggers the extra rows. For example, 3 items against a limit of 5
            // makes the bubble page add its VIP bubbles and the frame page add its SVIP frames;
            // the limit is 5 when there is no adapter.
            if (dataSize < (adapter?.limitItemCount ?: 5)) {
                when (it.first) {
                    10 -> {
                        (adapter as? PropMallBubbleAdapter)?.loadVipBubbles()
                    }

                    13 -> {
                        (adapter as? PropMallFrameAdapter)?.loadSvipFrames()
                    }
                }
            }
        }

        viewModel.svgaResult.observe(viewLifecycleOwner) {
            if (it.first == 3) {
                // Only the headwear page (category 3) takes SVGA results, and the position check
                // skips a result whose index is beyond the loaded list, for example after a
                // reload.
                if (adapter is PropMallHeadwearAdapter && it.second < adapter!!.data.size) {
                    adapter!!.getItem(it.second).svgaDrawable = it.third
                    adapter!!.notifyItemChanged(it.second)
                }
            }
        }

        //刷新一次当前tab的数据
        viewModel.purchaseCode.observe(viewLifecycleOwner) {
            // A purchase in this category reloads from page 1; a null code or a code for another
            // category is ignored.
            if (it != null && mallType == it) {
                viewModel.loadProps(mallType, 1)
            }
        }
    }

    /**
     * Keying and owning the view model by the host activity gives every page the same instance,
     * which is why the events carry a category.
     */
    override fun getViewModelKey(): String {
        return requireActivity().javaClass.simpleName
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun onDestroyView() {
        // Clearing the headwear listener stops the adapter from holding a lambda that reaches this
        // fragment's view model after the view is gone.
        if (adapter is PropMallHeadwearAdapter) {
            (adapter as PropMallHeadwearAdapter).setListener(null)
        }
        super.onDestroyView()
    }
}
