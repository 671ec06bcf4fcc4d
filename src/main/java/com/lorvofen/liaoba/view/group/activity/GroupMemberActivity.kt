/*
 * Lets the user pick one group member and returns that member's id, name and avatar to the caller
 * as the activity result. onInit reads the group id and sets up two list adapters: a paged member
 * list and a search-result list. The first page loads through the pull-to-refresh auto-refresh.
 * The view model's count state decides which adapter the shared RecyclerView shows. A drag on the
 * layout or a tap on the arrow closes the screen without a result.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.liaoba.bean.DataListBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.DragLayout
import com.lorvofen.liaoba.databinding.ActivityGroupMemberBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.GroupMemberInAtAdapter
import com.turtalk.ziya.R
import app.group.GroupMemberViewModel
import app.util.DensityUtils

class GroupMemberActivity : ModelMVVMActivity<ActivityGroupMemberBinding, GroupMemberViewModel>(),
	DragLayout.DragDistanceListener, OnItemClickListener {

	/**
	 * Set from the "server_group_id" extra in onInit, and sent with every load and search call.
	 */
	private var serverGroupId: String = ""
	private var searchKeyword: String = ""

	/**
	 * The adapter's own page value decides which page is requested next, and the result arrives
	 * later through getMembersState.
	 */
	private fun loadMoreMembers(adapter: GroupMemberInAtAdapter, isMemberOp: Boolean) {
		viewModel.loadMembers(adapter.page, serverGroupId, isMemberOp)
	}

	private fun closeActivity(view: View) {
		finish()
	}

	override fun onDragDismiss(dx: Int, dy: Int) {
		finish()
	}

	override fun onDragDistanceChanged(dx: Int, dy: Int) {
		binding.dragLayout.updateDragDistance(dx, dy)

	}

	override fun getLayout(): Int {
		return R.layout.activity_group_member
	}

	override fun onInit() {
		// Without this extra, onInit stops here, so no adapter, listener or observer is set and
		// the screen stays empty.
		serverGroupId = intent.getStringExtra("server_group_id") ?: return
		// Only the value 1 turns member operation on, and a missing extra reads as 0.
		val isMemberOp = intent.getIntExtra("member_operation", 0) == 1
		// 成员列表
		val adapter = GroupMemberInAtAdapter(this).apply {
			setOnItemClickListener(this@GroupMemberActivity)
		}
		adapter.loadMoreModule.setOnLoadMoreListener {
			loadMoreMembers(adapter, isMemberOp)
		}
		// 搜索结果列表
		val searchAdapter = GroupMemberInAtAdapter(this).apply {
			setOnItemClickListener(this@GroupMemberActivity)
		}
		binding.dragLayout.apply {
			setOnDragDistanceChangeListener(this@GroupMemberActivity)
			setAlphaVariable(false)
			setScaleVariable(false)
			setTranslationXVariable(false)
			setTranslationYTopVariable(false)
			// The dismiss slop is 200 dp, converted to pixels for the current screen density.
			mDismissSlop = DensityUtils.dp2px(
				BaseApplication.context,
				200.0f
			)
		}
		binding.recycler.apply {
			layoutManager = LinearLayoutManager(this@GroupMemberActivity)
			this.adapter = adapter
		}
		binding.search.setOnCompleteListener { text ->
			searchKeyword = text ?: ""
			viewModel.searchMembers(serverGroupId, searchKeyword)
		}
		binding.arrow.setOnClickListener { closeActivity(it) }
		viewModel.getMembersState().observe(this) { dataList: DataListBean<GroupMemberBean> ->
			if (dataList.page == 1) {
				binding.refresh.finishRefresh()
				binding.refresh.setEnableRefresh(false)
			}
			adapter.addDataWithPage(dataList.page, dataList.data)
		}
		viewModel.getListState().observe(this) { searchResults: List<GroupMemberBean>? ->
			searchAdapter.setList(searchResults)
			if (searchResults.isNullOrEmpty()) {
				// A null or empty result shows the empty placeholder inside the search adapter.
				searchAdapter.setEmptyView(binding.recycler, R.drawable.default_empty, getString(R.string.empty_hint))
			}
		}
		viewModel.getCountState().observe(this) {
			// A count of 1 swaps in the search adapter, and any other value restores the paged
			// member list.
			binding.recycler.adapter = if (it == 1) searchAdapter else adapter
		}
		binding.refresh.apply {
			setOnRefreshListener {
				viewModel.loadMembers(1, serverGroupId, isMemberOp)
			}
			// autoRefresh fires the refresh listener above, which requests page 1 as the initial
			// load.
			autoRefresh()
		}
	}

	override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		// Both adapters share this listener, so a tap in either list returns the tapped member.
		if (adapter !is GroupMemberInAtAdapter) {
			return
		}
		val data: GroupMemberBean = adapter.getItem(position)
		val intent = Intent().apply {
			putExtra("select_user_id", data.conversationId)
			putExtra("select_user_name", data.conversationName)
			putExtra("select_user_avatar", data.avatar)
		}
		// The caller receives the member through RESULT_OK with the three "select_user_" extras.
		setResult(RESULT_OK, intent)
		finish()
	}

	companion object

}
