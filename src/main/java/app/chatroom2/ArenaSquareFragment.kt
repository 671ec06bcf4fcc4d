/*
 * Shows a two-column grid of skill records for one group and switches between two adapters:
 * emptyAdapter for the unfiltered list and searchAdapter for keyword results. onInit builds both
 * adapters, attaches emptyAdapter, subscribes each adapter to its own LiveData and loads page 1.
 * onResult receives a keyword, puts the matching adapter on the grid and, for a non-empty keyword,
 * starts a new search. Tapping an avatar opens that user's profile. Tapping save opens the props
 * screen for that record, unless the record belongs to the current user.
 */
package app.chatroom2

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.lorvofen.liaoba.databinding.FragmentArenaSquareBinding
import com.lorvofen.liaoba.view.group.activity.AVChatRoomPropsActivity
import com.lorvofen.liaoba.view.group.adapter.GuardHouseAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R
import app.group.SkillRecordViewModel
import app.util.DensityUtils
import app.util.UserHelper
import room.KeyboardUtils
import callback.ResultCallback
import toast.ToastUtils

open class ArenaSquareFragment : BaseMvvmFragment<FragmentArenaSquareBinding, SkillRecordViewModel>(), ResultCallback<String> {

    private var searchAdapter: GuardHouseAdapter? = null
    private var emptyAdapter: GuardHouseAdapter? = null

    /**
     * Holds the last keyword from onResult. searchAdapter's load-more reads it so later pages keep
     * the same filter, while emptyAdapter's load-more always passes the default keyword.
     */
    private var keyword: String? = ""

    override fun getLayout(): Int = R.layout.fragment_arena_square

    /** Loads a page of the guard house (type 2); the square page (arena.SquareFragment) loads type 1. */
    protected open fun loadPage(page: Int, keyword: String? = "") = viewModel.loadSkillList(page, keyword)

    override fun onInit() {
        val groupId = arguments?.getString("group_id") ?: ""
        viewModel.groupId = groupId

        val rv = binding.recyclerView
        (rv.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.marginStart = DensityUtils.dp2px(8f)
            it.marginEnd = DensityUtils.dp2px(8f)
            rv.layoutParams = it
        }
        rv.context?.let {
            searchAdapter = GuardHouseAdapter(it)
            searchAdapter?.apply {
                setShowLoadingView(false)
                setOnItemChildClickListener { adapter, view, position ->
                    onChildViewClick(view, position, getItem(position))
                }
                loadMoreModule.setOnLoadMoreListener { loadPage(page, keyword) }
            }

            rv.layoutManager = GridLayoutManager(it, 2)
            emptyAdapter = GuardHouseAdapter(it).apply {
                loadMoreModule.setOnLoadMoreListener { loadPage(page) }
                setOnItemChildClickListener { adapter, view, position ->
                    onChildViewClick(view, position, getItem(position))
                }
            }
            rv.adapter = emptyAdapter
        }

        viewModel.skillList.observe(this) {
            // Pages are dropped while this adapter has no RecyclerView. For searchAdapter, that
            // lasts until onResult first attaches it.
            emptyAdapter?.recyclerViewOrNull ?: return@observe
            emptyAdapter?.addPageData(it)
        }
        viewModel.searchResults.observe(this) {
            searchAdapter?.recyclerViewOrNull ?: return@observe
            searchAdapter?.addPageData(it)
        }
        loadPage(1)
    }

    private fun onChildViewClick(view: View, position: Int, bean: SkillRecordBean) {
        when (view.id) {
            R.id.avatar -> {
                UserDetailActivity.start(context, bean.userId)
            }
            R.id.btn_save -> {
                // Saving oneself is refused with a toast before any screen opens.
                if (TextUtils.equals(bean.userId, UserHelper.getUserId())) {
                    ToastUtils.show(context, R.string.guard_house_save_self_hint)
                    return
                }
                activity?.let {
                    val launcher = AVChatRoomPropsActivity
                    // A missing user id, nickname or avatar is passed as an empty string.
                    val intent = launcher.buildBundle(
                        bean.userId ?: "",
                        bean.nickname ?: "",
                        bean.avatar ?: "",
                        bean.type
                    )
                    // The launch carries the view model's group id, which onInit took from the
                    // group_id argument.
                    launcher.launchForResult(it, intent, viewModel.groupId, 0x1101)
                }
            }
        }
    }

    override fun onResult(t: String?) {
        this.keyword = t
        KeyboardUtils.hideKeyboard(activity)
        // A null or empty keyword brings back the unfiltered list as it was, without reloading it.
        if (keyword.isNullOrEmpty()) {
            binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
            binding.recyclerView.adapter = emptyAdapter
        } else {
            binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
            binding.recyclerView.adapter = searchAdapter
            // Clears the previous search results and sets the dark empty view before page 1 of the
            // new search is requested.
            searchAdapter?.setList(arrayListOf())
            searchAdapter?.setEmptyView(R.layout.empty_view_dark)
            loadPage(1, t)
        }
    }

}
