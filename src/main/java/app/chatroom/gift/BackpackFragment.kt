/*
 * A page of a gift dialog that lists the user's backpack items for one tab type in a four-column
 * grid, and tracks which item is selected. It shares one GiftViewModel, kept by the activity under
 * the key "gift_dialog", with the other pages. Page 1 is loaded on the first resume or when
 * newPropEvent fires, and later pages are loaded by the adapter's load-more. Results come back
 * through dispatchLoadedData, which drops results meant for other tabs. Every write to selectProp
 * refreshes the expiry text and publishes the item to propLiveData, and consumeOne lowers item
 * counts after sends and uses.
 */
package app.chatroom.gift

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.chatroom3.GiftViewModel
import app.util.DateUtils
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import com.lorvofen.liaoba.bean.BackpackBean
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.chatRoom.PropsBean
import com.lorvofen.liaoba.databinding.ItemChatRoomBackpackChildBinding
import com.lorvofen.liaoba.view.chatRoom.adapter.BackpackListAdapter1
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R
import kotlin.properties.Delegates

class BackpackFragment() : BaseMvvmFragment<ItemChatRoomBackpackChildBinding, GiftViewModel>() {

    private var openFrom = 0
    /**
     * Set by the secondary constructor, then replaced in onInit by the "backpack_type" argument,
     * or 0 if that argument is missing.
     */
    private var backpackType = 0
    /**
     * Stays false until the first onResume starts a load; newPropEvent sets it back to false while
     * the page is not resumed, so the next onResume reloads page 1.
     */
    private var hasLoaded = false
    private var adapter: BackpackListAdapter1? = null
    /**
     * Callback for loadGiftBackpack. The view model is shared, so results whose tabType differs
     * from this page's are ignored. Page 1 also resets the selection to its first item, or to null
     * when empty.
     */
    private val dispatchLoadedData = { page: Int, tabType: Int, data: MutableList<BackpackBean> ->
        if (tabType == backpackType) {
            if (page == 1) {
                if (data.isNotEmpty()) {
                    selectProp = data[0]
                    adapter?.setSelectedId(data[0].id!!)
                } else {
                    selectProp = null
                }
            }
            adapter?.addDataWithPage(page, data)
        }
    }
    /**
     * The observable delegate runs on every assignment, even when the value is unchanged, so each
     * write updates the expiry label and pushes the value to propLiveData.
     */
    private var selectProp: BackpackBean? by Delegates.observable<BackpackBean?>(null) { _, oldValue, newValue ->
        updateExpire(newValue)
        viewModel.propLiveData.setValue(newValue)
    }

    companion object {
        /**
         * The tab type goes both to the constructor and into arguments, so onInit still gets it
         * when the fragment is rebuilt through the no-argument constructor.
         */
        fun create(openFrom: Int, tabType: Int) =
            BackpackFragment(tabType).apply {
                arguments = Bundle().apply {
                    putInt("open_from", openFrom)
                    putInt("backpack_type", tabType)
                }
            }
    }

    override fun getLayout(): Int = R.layout.item_chat_room_backpack_child

    override fun getViewModelKey(): String = "gift_dialog"

    /**
     * Scoping to the activity means every BackpackFragment in it, and the dialog, share the same
     * GiftViewModel.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    constructor(tabType: Int) : this() {
        this.backpackType = tabType
    }

    fun sentProp(backpackBean: BackpackBean, count: Int, position: Int) {
        // Matching needs both propId and effectiveTime, so a prop with a different effective time
        // is left alone.
        consumeOne(backpackBean.propId, count, false, backpackBean.effectiveTime)
    }

    fun usePropSuccess(propId: String?, effectiveTime: String) {
        consumeOne(propId, 1, false, effectiveTime)
    }

    fun giftGiveResultNew(giveResult: GiftGiveResult,  gift: PropsBean,  changeCoins: String?, coin: Int,  changeFamilyFoundCoins: Int, giftReceiveList: Int) {
        // Matches by giftId instead of propId, with coin as the amount and the default
        // effectiveTime "0".
        consumeOne(gift.giftId, coin, true)
    }

    fun getTabTitle(): String {
        val resId = when (backpackType) {
            1 -> R.string.chat_room_gift
            2 -> R.string.card
            else -> R.string.all
        }
        return UserHelper.getString(resId)
    }

    fun getCurrentProp(): BackpackBean? = selectProp

    override fun onInit() {
        backpackType = arguments?.getInt("backpack_type") ?: 0
        openFrom = arguments?.getInt("open_from") ?: 0

        val recycler = binding.giftRecycler
        adapter = BackpackListAdapter1(recycler.context).apply {
            setOpenFrom(openFrom)
            setEmptyView(ImageView(this@BackpackFragment.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_null))
            })
            setNewInstance(null)
            loadMoreModule
                .setOnLoadMoreListener {
                    viewModel.loadGiftBackpack(page, backpackType, dispatchLoadedData)
                }
        }

        recycler.apply {
            this.adapter = this@BackpackFragment.adapter
            this.setflingScale(0.7)
            // With no item animator, the notifyItemChanged and notifyItemRemoved calls in
            // consumeOne redraw without animating.
            this.itemAnimator = null
            this.layoutManager = GridLayoutManager(this@BackpackFragment.context, 4)
        }

        viewModel.newPropEvent.observe(this, Observer { event ->
            if (!event) return@Observer
            // Reload now when visible, otherwise on the next resume
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                viewModel.loadGiftBackpack(1, backpackType, dispatchLoadedData)
            } else {
                hasLoaded = false
            }
        })

        // updateExpire also runs again through the selectProp delegate.
        adapter?.setOnItemSelectedListener { _, _, _, item ->
            updateExpire(item)
            selectProp = item
        }
    }

    override fun onResume() {
        super.onResume()
        if (!hasLoaded) {
            hasLoaded = true
            viewModel.loadGiftBackpack(1, backpackType, dispatchLoadedData)
        }
    }

    /**
     * Lowers the count of the matching backpack item; when the selected item is used up,
     * the first remaining item becomes the selection.
     */
    private fun consumeOne(identify: String?, num: Int, isGift: Boolean, effectiveTime: String = "0") {
        // Before onInit has built the adapter there is nothing to update.
        val backpackAdapter = adapter ?: return
        var targetId: String? = null
        for ((index, item) in backpackAdapter.data.withIndex()) {
            val sameProp = if (isGift) identify == item.giftId else identify == item.propId
            if (sameProp && effectiveTime == item.effectiveTime) {
                targetId = item.id!!
                val value = item.numberForInt
                // Example: number "5" and num 2 gives "3", then it returns with the selection
                // unchanged. Number "2" and num 2 removes the row.
                if (value > num) {
                    item.number = (value - num).toString()
                    backpackAdapter.notifyItemChanged(index)
                    return
                } else {
                    backpackAdapter.data.removeAt(index)
                    backpackAdapter.notifyItemRemoved(index)
                }
                break
            }
        }
        // Only when the removed row was the selected one does the selection move to the new first
        // item. The payload 1 lets the adapter do a partial rebind of row 0.
        if (targetId != null && backpackAdapter.getSelectedId() == targetId) {
            if (backpackAdapter.data.size > 0) {
                selectProp = backpackAdapter.data[0]
                backpackAdapter.setSelectedId(backpackAdapter.data[0].id!!)
                backpackAdapter.notifyItemChanged(0, 1)
            } else {
                selectProp = null
            }
        }
    }

    private fun updateExpire(prop: BackpackBean?) {
        // A null prop leaves the builder empty, which clears the label.
        val builder = StringBuilder("")
        if (prop != null) {
            val content = StringUtils.format(
                R.string.prop_expire_content,
                DateUtils.format(prop.expiredTime, "yyyy-MM-dd HH:mm")
            )
            builder.append(content)
            // Prop types 131..139 also show their effective duration in days
            if (prop.propTypeForInt in 131..139) {
                // Example: prop type 135 with effectiveTime "7" appends "(", the format filled
                // with "7d", and ")".
                builder.append("(")
                val newContent = StringUtils.format(R.string.effective_time_format, prop.effectiveTime + "d")
                builder.append(newContent)
                builder.append(")")
            }
        }
        binding.propExpired.text = builder
    }
}
