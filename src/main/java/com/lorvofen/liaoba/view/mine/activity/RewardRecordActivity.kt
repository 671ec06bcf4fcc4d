/*
 * Shows a paged list of reward records for one of several record types, taken from the launching
 * intent's "type" extra. The view model loads pages and posts them to recordsLiveData, and the
 * activity appends each one to the adapter. The first page is requested at start, and later pages
 * come through the adapter's load-more hook. The two start helpers launch the screen for guild
 * records (type 5) or room records (type 9), each with a target id.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.ActivityRewardRecordBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.adapter.RewardRecordListAdapter
import viewmodel.IncomeRecordViewModel
import com.turtalk.ziya.R

/**
 * 收益记录
 */
class RewardRecordActivity : ModelMVVMActivity<ActivityRewardRecordBinding, IncomeRecordViewModel>() {

    override fun getLayout(): Int = R.layout.activity_reward_record

    override fun setToolbar(): CommonToolbar {
        // Hides the broadcast and floating overlays on this screen.
        isShowBroadcast = false
        isShowFloatView = false
        return CommonToolbar.Builder()
                .setTitle(R.string.diamonds_record)
                .build(this)
    }

    override fun onInit() {
        // Set before any load so the view model queries the requested type; it is 0 when the extra
        // is absent.
        viewModel.type = intent.getIntExtra("type", 0)

        // Types 5 and 9 get their own titles; any other type keeps the diamonds record title from
        // setToolbar.
        when(viewModel.type) {
            5 -> commonToolbar?.setToolbarTitle(R.string.guild_reward_details)
            9 -> commonToolbar?.setToolbarTitle(R.string.room_reward_details)
        }

        //adapter
        var adapter = RewardRecordListAdapter()
        adapter.loadMoreModule.setOnLoadMoreListener {
            // adapter.page supplies the next page number.
            viewModel.loadRecords(adapter.page)
        }
        //recycler
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@RewardRecordActivity)
            addItemDecoration(DividerItemDecoration(this@RewardRecordActivity, R.color.view_line_normal, 2, 0))
            this.adapter = adapter
        }

        viewModel.recordsLiveData.observe(this) {
            // addPageData appends each page that is posted. A null value would throw at the !!, so
            // the view model must post only non-null lists.
            adapter.addPageData(it!!)
        }

        // Loads page 1 once the observer is registered.
        viewModel.loadRecords(1)
    }

    companion object {

        @JvmStatic
        fun startGuildRewardRecords(context: Context, targetId: String?) {
            val intent = Intent(context, RewardRecordActivity::class.java)
            intent.putExtra("type", 5)
            // The target id goes into the intent alongside the type and may be null.
            intent.putExtra("target_id", targetId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startRoomRewardRecords(context: Context, targetId: String?) {
            val intent = Intent(context, RewardRecordActivity::class.java)
            intent.putExtra("type", 9)
            intent.putExtra("target_id", targetId)
            context.startActivity(intent)
        }
    }
}
