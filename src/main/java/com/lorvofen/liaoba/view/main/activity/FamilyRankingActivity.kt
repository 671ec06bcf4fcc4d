/*
 * Shows the family ranking in a full-screen list built in code, loading page 1 first and further
 * pages as the list's load-more fires. Each page comes from a flow that is collected in the
 * activity's lifecycle scope and handed to the adapter with its page number. A tapped row opens
 * that family's details.
 */
package com.lorvofen.liaoba.view.main.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.utils.flowRequest
import app.network.utils.startIn
import com.lorvofen.liaoba.api.impl.ApiHomeImpl
import com.lorvofen.liaoba.view.main.adapter.FamilySquareListAdapter
import kotlinx.coroutines.flow.onEach

/** The family ranking: families by contribution, paged; a tap opens the family. */
class FamilyRankingActivity : AppCompatActivity() {

    private lateinit var adapter: FamilySquareListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the RecyclerView is built, because the view uses it straight away.
        adapter = FamilySquareListAdapter(this)
        setContentView(RecyclerView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(this@FamilyRankingActivity)
            adapter = this@FamilyRankingActivity.adapter
        })
        adapter.setOnItemClickListener { _, _, position ->
            FamilyDetailsActivity.start(this, adapter.getItem(position).family_id)
        }
        // Asks the adapter which page comes next.
        adapter.loadMoreModule.setOnLoadMoreListener { load(adapter.page) }
        load(1)
    }

    private fun load(page: Int) {
        ApiHomeImpl.getFamilyRanking(page).flowRequest().onEach {
            // The page number goes with the data so that page 1 can be told apart from pages that
            // append.
            adapter.addDataWithPage(page, it.list)
        }.startIn(lifecycleScope)
    }
}
