/*
 * Shows a paged list of recommended groups and a separate list of search results, switching
 * between them on a state value from the view model. onInit sets up two GroupListAdapter instances
 * that share one GroupEditViewModel. Pull-to-refresh and load-more call loadRecommendGroups, and
 * the search box calls searchGroups. Observers of recommendData, searchData and searchState then
 * push pages into the adapters or toggle which list is visible. Tapping an item in either list
 * opens group details, and this screen closes when the create-group screen it started returns OK.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityGroupRecommendBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.GroupListAdapter
import com.turtalk.ziya.R
import app.util.DensityUtils
import app.util.ResourceUtils
import app.group.GroupEditViewModel

class GroupRecommendActivity : ModelMVVMActivity<ActivityGroupRecommendBinding, GroupEditViewModel>(),
    OnItemClickListener {
    /**
     * Last submitted search text; a null value from the search box becomes an empty string.
     */
    private var keyword = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so backing out of group creation keeps this
        // list open.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // request code used when opening GroupCreateActivity
        if (requestCode == 4097) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isShowBroadcast = false
    }

    override fun getLayout(): Int {
        return R.layout.activity_group_recommend
    }

    override fun setToolbar(): CommonToolbar? {
        return CommonToolbar.Builder()
            .setTitle(R.string.group_recommend)
            .build(this)
    }

    override fun onInit() {
        binding.apply {
            recommend = this@GroupRecommendActivity
            var adapter = GroupListAdapter(this@GroupRecommendActivity)
            adapter.setOnItemClickListener(this@GroupRecommendActivity)
            adapter.loadMoreModule
                .setOnLoadMoreListener { viewModel.loadRecommendGroups(adapter.page) }
            with(recycler) {
                layoutManager = LinearLayoutManager(this@GroupRecommendActivity)
                setAdapter(adapter)

            }
            // A separate adapter for search results, built with the true flag; no load-more
            // listener is set on it here.
            var searchAdapter = GroupListAdapter(this@GroupRecommendActivity, true)
            searchAdapter.setOnItemClickListener(this@GroupRecommendActivity)
            with(recyclerSearch) {
                layoutManager = LinearLayoutManager(this@GroupRecommendActivity)
                setAdapter(searchAdapter)
            }
            search.setOnCompleteListener {
                keyword = it.orEmpty()
                // Every new search starts at page 1, so the searchData observer treats it as a
                // fresh result set.
                viewModel.searchGroups(keyword, 1)
            }
            viewModel.recommendData.observe(this@GroupRecommendActivity) {
                it.data?.let { data ->
                    if (data.isEmpty()) {
                        adapter.removeAllHeaderView()
                        adapter.setEmptyView(
                            recyclerSearch, R.drawable.default_empty,
                            getString(R.string.search_result_empty_hint)
                        )
                    } else if (adapter.headerLayoutCount == 0) {
                        adapter.setHeaderView(TextView(this@GroupRecommendActivity).apply {
                            setText(R.string.recommend)
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                            setTextColor(ResourceUtils.getColor(R.color.text_normal))
                            setCompoundDrawablesRelativeWithIntrinsicBounds(
                                ResourceUtils.getDrawable(R.drawable.drawable_view_tag_line),
                                null,
                                null,
                                null
                            )
                            compoundDrawablePadding = DensityUtils.dp2px(8f)
                            layoutParams =
                                ViewGroup.MarginLayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    marginStart = DensityUtils.dp2px(15f)
                                }
                            setPadding(
                                0,
                                DensityUtils.dp2px(4f),
                                0,
                                DensityUtils.dp2px(4f)
                            )
                        })
                    }
                }
                // Only page 1 ends the refresh animation, because pull-to-refresh always reloads
                // page 1.
                if (it.page == 1) {
                    refresh.finishRefresh()
                }
                // The page number goes along with the data, even when the data is null or empty.
                adapter.addDataWithPage(it.page, it.data)
            }
            viewModel.searchData.observe(this@GroupRecommendActivity) {
                if (it.page == 1) {
                    // The empty hint is set only for an empty first page, not for later pages.
                    if (it.data.isNullOrEmpty()) {
                        searchAdapter.setEmptyView(
                            recyclerSearch, R.drawable.default_empty,
                            getString(R.string.search_result_empty_hint)
                        )
                    }
                }
                searchAdapter.addDataWithPage(it.page, it.data)
            }
            viewModel.searchState.observe(this@GroupRecommendActivity) {
                // 0 shows the recommendation list and 1 shows search results; any other value
                // leaves visibility unchanged.
                when (it) {
                    0 -> {
                        recommendGroup.visibility = View.VISIBLE
                        recyclerSearch.visibility = View.GONE
                    }
                    1 -> {
                        recommendGroup.visibility = View.GONE
                        recyclerSearch.visibility = View.VISIBLE
                    }
                }
            }
            refresh.setOnRefreshListener { viewModel.loadRecommendGroups(1) }
            // Starts the first page-1 load through the refresh listener above as soon as the
            // screen initialises.
            refresh.autoRefresh()
        }
    }

    fun openCreateGroup() {
        // Request code 4097 matches the check in onActivityResult, which finishes this screen on
        // success.
        startActivityForResult(Intent(this, GroupCreateActivity::class.java), 4097)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Both lists use GroupListAdapter, so taps in either one open details; taps from any other
        // adapter are ignored.
        if (adapter !is GroupListAdapter) {
            return
        }
        val groupInfo = adapter.getItem(position)
        GroupInfoDetailsActivity.start(this, groupInfo.id)
    }
}
