/*
 * Shows the user's group chats in a pull-to-refresh, paged list, with a second list for search
 * results, and can also act as a picker that hands chosen groups back to the caller. The intent
 * extras read in onInit pick the mode. In browsing mode, tapping a row opens that group's chat. In
 * radio mode, a tap returns that one group. In optional mode, child clicks toggle a selection that
 * confirmSelection returns. LiveData from GroupViewModel feed both adapters, and loadState decides
 * which list is visible. The selectedGroups set is passed into every load and search call.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArraySet
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.ActivityListSearchBinding
import com.lorvofen.liaoba.databinding.GroupEmptyViewBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.group.adapter.GroupListAdapter
import com.lorvofen.liaoba.view.group.adapter.MyGroupListAdapter
import com.turtalk.ziya.R
import app.decor.TitleDecoration
import app.group.GroupViewModel
import app.util.DensityUtils

class MyGroupActivity : ModelMVVMActivity<ActivityListSearchBinding, GroupViewModel>(),
    OnItemChildClickListener, OnItemClickListener {
    /**
     * Created only in optional mode. It holds the groups toggled in onItemChildClick and is passed
     * to each load and search request. In the other modes it stays null, so the ?.add and ?.remove
     * calls do nothing.
     */
    private var selectedGroups: ArraySet<GroupBean>? = null
    /**
     * When true, an item click returns the tapped group as the result and finishes, instead of
     * opening the chat.
     */
    private var radioMode = false
    /**
     * Last submitted search text. Load-more reuses it so that later result pages match the same
     * query.
     */
    private var searchKeyword = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isShowBroadcast = false
    }

    override fun getLayout() = R.layout.activity_list_search

    override fun onInit() {
        val callback = TitleDecoration<GroupBean>(this)
        val isOptional =
            intent.getBooleanExtra("group_list_search_operation", false)
        radioMode = intent.getBooleanExtra("group_list_search_operation_radio", false)
        val showSearch =
            intent.getBooleanExtra("group_list_show_search", true)
        val selectedType =
            intent.getIntExtra("group_list_selected_type", 0)
        // Optional mode turns on multi-selection: it creates the selection set and shows the share
        // button.
        if (isOptional) {
            selectedGroups = ArraySet()
            binding.btnShare.visibility = View.VISIBLE
        }
        // Only reachable through the empty view built below, which is used only when neither
        // optional nor radio mode is on.
        val recommendAdapter = GroupListAdapter(this@MyGroupActivity, false)
        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            val item = recommendAdapter.getItem(position)
            GroupInfoDetailsActivity.start(
                this@MyGroupActivity,
                item.id
            )
        }
        val mineGroupAdapter = MyGroupListAdapter(this, isOptional)
        mineGroupAdapter.setOnItemChildClickListener(this)
        mineGroupAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMyGroups(mineGroupAdapter.page, selectedType, selectedGroups)
        }
        callback.setAdapter(mineGroupAdapter)
        // In optional mode no row click listener is set, so only the child views react, by
        // toggling selection.
        if (!isOptional) {
            mineGroupAdapter.setOnItemClickListener(this)
        }

        val searchGroupAdapter = MyGroupListAdapter(this, isOptional)
        searchGroupAdapter.setOnItemChildClickListener(this)
        searchGroupAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.searchGroups(searchKeyword, searchGroupAdapter.page, selectedGroups)
        }
        if (!isOptional) {
            searchGroupAdapter.setOnItemClickListener(this)
        }
        // Picker modes get a plain empty view. Browsing mode gets one that lists up to three
        // recommended groups and has a button that opens GroupRecommendActivity.
        val emptyView: View = if (isOptional || radioMode) {
            View.inflate(this, R.layout.empty_view, null)
        } else {
            val bind = GroupEmptyViewBinding.inflate(LayoutInflater.from(this), null, false)
            bind.recycler.adapter = recommendAdapter
            bind.recycler.layoutManager = LinearLayoutManager(this@MyGroupActivity)
            bind.recycler.addItemDecoration(
                DividerItemDecoration(
                    this,
                    R.color.main_bg_new,
                    DensityUtils.dp2px(1f),
                    0
                )
            )
            bind.btnFind.setOnClickListener {
                startActivity(
                    Intent(
                        this@MyGroupActivity,
                        GroupRecommendActivity::class.java
                    )
                )
            }
            bind.root
        }
        binding.setActivity(this)
        binding.recycler.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(callback)
            adapter = mineGroupAdapter
        }
        binding.recyclerSearch.run {
            layoutManager = LinearLayoutManager(context)
            adapter = searchGroupAdapter
        }
        binding.search.run {
            visibility = if (showSearch) View.VISIBLE else View.GONE
            setOnCompleteListener {
                // A null result from the search box becomes an empty keyword, and every new search
                // restarts at page 1.
                searchKeyword = it ?: ""
                viewModel.searchGroups(searchKeyword, 1, selectedGroups)
            }
        }
        viewModel.groupPage.observe(this) {
            // The empty view is set only when the first page comes back with no data; later empty
            // pages just add nothing.
            if (it.page == 1) {
                if (it.data.isNullOrEmpty()) {
                    mineGroupAdapter.setEmptyView(emptyView)
                }
            }
            // Ends the pull-to-refresh animation started by autoRefresh or by the user.
            binding.refresh.finishRefresh()
            mineGroupAdapter.addDataWithPage(it.page, it?.data)
        }
        viewModel.searchResult.observe(this) {
            if (it.page == 1) {
                if (it.data.isNullOrEmpty()) {
                    searchGroupAdapter.setEmptyView(R.layout.sc_view_empty)
                }
            }
            searchGroupAdapter.addDataWithPage(it.page, it?.data)
        }
        // 0 shows the group list, 1 shows the search results
        viewModel.loadState.observe(this) {
            when (it) {
                0 -> {
                    binding.refresh.visibility = View.VISIBLE
                    binding.recyclerSearch.visibility = View.GONE
                }
                1 -> {
                    binding.refresh.visibility = View.GONE
                    binding.recyclerSearch.visibility = View.VISIBLE
                }
            }
        }
        // Only the first three recommended groups are shown
        viewModel.recommendGroups.observe(this) {
            // For example, five groups give subList(0, 3), the first three; two groups are passed
            // through as they are.
            val groups = if (it.size > 3) {
                it.subList(0, 3)
            } else it
            recommendAdapter.setList(groups)
        }
        binding.refresh.run {
            setOnRefreshListener {
                // No page is given here, so the view model's default for the page argument applies
                // on each refresh.
                viewModel.loadMyGroups(type = selectedType, selected = selectedGroups)
            }
            // Triggers the refresh listener above, so the first page of groups loads as soon as
            // the screen opens.
            autoRefresh()
        }
        // Recommendations are fetched only in the mode whose empty view displays them.
        if (!isOptional && !radioMode) {
            viewModel.loadRecommendGroups()
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.contact_group_chat)
            .build(this)
    }

    /**
     * Keeps the bean's isSelected flag and its membership in selectedGroups in step. When
     * selectedGroups is null, only the flag flips.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is MyGroupListAdapter) {
            val groupBean = adapter.getItem(position)
            if (groupBean.isSelected) {
                groupBean.isSelected = false
                selectedGroups?.remove(groupBean)
            } else {
                groupBean.isSelected = true
                selectedGroups?.add(groupBean)
            }
            // Passing payload 1 lets the adapter rebind just the changed part of the row instead
            // of the whole item.
            adapter.notifyItemChanged(position, 1)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is MyGroupListAdapter) {
            val groupBean = adapter.getItem(position)
            // The single pick is stored under the same "group_list_selected" key that
            // confirmSelection uses for its list, so the caller must know which mode it started.
            if (radioMode) {
                val intent = Intent()
                intent.putExtra(
                    "group_list_selected",
                    groupBean
                )
                setResult(RESULT_OK, intent)
                finish()
            } else IMManager.getInstance()
                .startGroupChat(view.context, groupBean.groupId, groupBean.name)
        }
    }

    /**
     * Copies the current selection into an ArrayList as the result and closes the screen. The list
     * order follows the ArraySet's iteration order, not the order of the taps.
     */
    fun confirmSelection() {
        val intent = Intent()
        intent.putParcelableArrayListExtra(
            "group_list_selected",
            ArrayList<GroupBean>(selectedGroups)
        )
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {

        @JvmStatic
        fun startForResult(activity: AppCompatActivity, requestCode: Int, isOptional: Boolean) {
            val intent = Intent(activity, MyGroupActivity::class.java)
            intent.putExtra("group_list_search_operation", isOptional)
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun startForResultWithOptions(
            activity: AppCompatActivity,
            requestCode: Int,
            isOptional: Boolean,
            showSearch: Boolean,
            radio: Boolean,
            selectedType: Int
        ) {
            val intent = Intent(activity, MyGroupActivity::class.java)
            intent.putExtra("group_list_search_operation", isOptional)
            intent.putExtra("group_list_search_operation_radio", radio)
            intent.putExtra("group_list_show_search", showSearch)
            intent.putExtra("group_list_selected_type", selectedType)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
