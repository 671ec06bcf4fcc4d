/*
 * Shows a paged diamond ranking list for one family. onInit copies the bundle arguments written by
 * newInstance into the view model and builds the adapter. onFirstVisible requests page 1, and the
 * adapter's load-more callback requests each later page. Every page the view model emits is
 * appended to the adapter, and tapping an item child opens that user's detail screen.
 */
package app.home

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.chatroom.FamilyRankViewModel
import com.lorvofen.liaoba.databinding.FragmentFamilyDiamondRankBinding
import com.lorvofen.liaoba.view.main.adapter.FamilyDiamondRankAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R

class FamilyDiamondRankFragment : BaseMvvmFragment<FragmentFamilyDiamondRankBinding, FamilyRankViewModel>() {
    override fun getLayout(): Int {
        return R.layout.fragment_family_diamond_rank
    }

    override fun onFirstVisible() {
        viewModel.loadRankPage(1)
    }

    override fun onInit() {
        arguments?.let {
            viewModel.familyId = it.getString("family_id", "")
            viewModel.type = it.getInt("type", 0)
            // The "identity" argument is stored as total; it only decides at setup whether diamond
            // stats are shown, for example identity 0 hides them and 3 shows them.
            viewModel.total = it.getInt("identity", 0)
        }
        binding.recyclerView.apply recycler@{
            layoutManager = LinearLayoutManager(context)
            val rankAdapter = FamilyDiamondRankAdapter(context).apply {
                setShowDiamondStats(viewModel.total > 0)
                setShowEmptyView(true)
                setShowLoadingView(true)
                // Load-more asks the view model for the next page, and the result arrives through
                // rankData below.
                loadMoreModule.setOnLoadMoreListener {
                    viewModel.loadRankPage(page)
                }
                setOnItemChildClickListener { _, _, position ->
                    UserDetailActivity.start(this@recycler.context, getItem(position).user_id)
                }
            }
            // The observer is bound to the fragment itself, and each emission is appended as a
            // page rather than replacing the list.
            viewModel.rankData.observe(this@FamilyDiamondRankFragment) {
                rankAdapter.addPageData(it)
            }
            adapter = rankAdapter
        }
    }

    companion object {
        /**
         * Arguments go into a Bundle under the same keys onInit reads back, so they survive
         * fragment recreation.
         */
        fun newInstance(familyId: String, type: Int,identity:Int): FamilyDiamondRankFragment {
            return FamilyDiamondRankFragment().apply {
                arguments = Bundle().apply {
                    putString("family_id", familyId)
                    putInt("type", type)
                    putInt("identity", identity)
                }
            }
        }
    }
}
