/*
 * Shows a room's live records as a paged list. start passes the room id as an extra, and onInit
 * hands it to the view model, shows the loading state and requests page 1. Each page the view
 * model posts is appended through the adapter, and tapping a row opens that user's detail screen.
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityLiveRecordBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.turtalk.ziya.R
import chat.live.LiveRecordViewModel

/**
 *
 * 说明：直播记录
 */
class LiveRecordActivity : ModelMVVMActivity<ActivityLiveRecordBinding, LiveRecordViewModel>() {
	companion object {
		@JvmStatic
		fun start(context: Context, roomId: String?) {
			context.startActivity(Intent(context, LiveRecordActivity::class.java).putExtra("room_id", roomId))
		}
	}

	override fun getLayout(): Int = R.layout.activity_live_record

	override fun setToolbar(): CommonToolbar {
		isShowBroadcast = false
		return getRoomThemeToolbar().apply {
			setToolbarTitle(R.string.chat_room_live_record)
		}
	}

	override fun onInit() {
		// A missing extra becomes an empty string, so setRoomId always receives a non-null value.
		viewModel.setRoomId(intent.getStringExtra("room_id") ?: "")

		val listAdapter = LiveRecordListAdapter(this).apply {
			setShowEmptyView(true)
			setShowLoadingView(false)
			setEmptyViewLayoutResId(R.layout.empty_view_dark)

			setOnItemClickListener { adapter, view, position ->
				UserDetailActivity.start(this@LiveRecordActivity, getItem(position).userId)
			}
			loadMoreModule.setOnLoadMoreListener {
				viewModel.loadRecords(page)
			}
		}

		binding.recycler.apply {
			layoutManager = LinearLayoutManager(this@LiveRecordActivity)
			adapter = listAdapter
		}
		viewModel.records.observe(this) {
			// Only the first page switches the progress layout from the loading state set below to
			// the content.
			if (it.page == 1) {
				binding.progressLayout.showContent()
			}
			listAdapter.addDataWithPage(it.page, it.data)
		}

		binding.progressLayout.showLoading()
		viewModel.loadRecords(1)
	}

}
