package com.lorvofen.liaoba.view.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.utils.flowRequest
import app.network.utils.startIn
import com.lorvofen.liaoba.api.impl.ApiHomeImpl
import com.lorvofen.liaoba.view.main.adapter.RankingListAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import kotlinx.coroutines.flow.onEach

/**
 * The app's ranking of one kind ([type], as the server numbers its lists) over one period
 * (0 the current one), paged; a tap opens the user.
 */
class TotalRankingActivity : AppCompatActivity() {

    private lateinit var adapter: RankingListAdapter
    private var type = 0
    private var period = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra(EXTRA_TYPE, 0)
        period = intent.getIntExtra(EXTRA_PERIOD, 0)
        adapter = RankingListAdapter(this, type, 0)
        setContentView(RecyclerView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(this@TotalRankingActivity)
            adapter = this@TotalRankingActivity.adapter
        })
        adapter.setOnItemClickListener { _, _, position ->
            UserDetailActivity.start(this, adapter.getItem(position).user_id)
        }
        adapter.loadMoreModule.setOnLoadMoreListener { load(adapter.page) }
        load(1)
    }

    private fun load(page: Int) {
        ApiHomeImpl.getRankingList(page, type, period).flowRequest().onEach {
            adapter.addDataWithPage(page, it)
        }.startIn(lifecycleScope)
    }

    companion object {
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_PERIOD = "period"

        @JvmStatic
        fun start(context: Context, type: Int, period: Int) {
            context.startActivity(
                Intent(context, TotalRankingActivity::class.java).putExtra(EXTRA_TYPE, type).putExtra(EXTRA_PERIOD, period)
            )
        }
    }
}
