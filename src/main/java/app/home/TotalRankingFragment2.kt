/*
 * Shows a paged ranking list topped by a top-three header, filtered by a type and a time range
 * read from the fragment arguments. onInit passes the filter to the view model, builds the adapter
 * and subscribes to its LiveData. onFirstVisible requests page 1, and the adapter's load-more
 * listener requests later pages. The pages stream feeds the adapter, where negative page numbers
 * act as layout signals instead of data. The rank streams fill the header cards, and every tap
 * goes through openUserDetail.
 */
package app.home

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.databinding.FragmentTotalRankingListBinding
import com.lorvofen.liaoba.view.main.adapter.TotalRankingListAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R
import app.home.chatroom.RankingViewModel
import room.RoomNavigator
import permission.SVipPrivilegeManager
import app.util.ResourceUtils

class TotalRankingFragment2 : BaseMvvmFragment<FragmentTotalRankingListBinding,RankingViewModel>() {

    /**
     * Only page 1 is requested here; later pages come from the adapter's load-more listener.
     */
    override fun onFirstVisible() {
        viewModel.loadRankings(1)
    }

    @SuppressLint("SetTextI18n")
    override fun onInit() {
        // Filter values sit in a nested Bundle under the key "bundle"; a missing bundle or key
        // gives 0 for both type and type_time.
        val bundle = arguments?.getBundle("bundle")
        val type = bundle?.getInt("type")?:0
        val typeTime = bundle?.getInt("type_time")?:0
        // The same type and typeTime also go to the adapter and to each header card, so the list
        // and the header use one filter.
        viewModel.setFilter(type,typeTime)
        val adapter = TotalRankingListAdapter(context!!,type,typeTime).apply {
            loadMoreModule.setOnLoadMoreListener {
                // this.page is the adapter's own page counter, so the view model is asked for
                // whichever page the adapter expects next.
                viewModel.loadRankings(this.page)
            }
            setOnItemClickListener { _, _, position ->
                val ranking = getItemOrNull(position) ?: return@setOnItemClickListener
                openUserDetail(ranking)
            }
        }
        with(binding.recycler){
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        // Page values below 1 are signals: -3 hides the top-three header and gives the adapter an
        // empty page 1, and -2 hides the whole list area.
        viewModel.pages.observe(this){
            when(it.page){
                -3 -> {
                    binding.head.root.visibility = View.GONE
                    adapter.addPageData(PageData(1, mutableListOf()))
                }
                -2 -> {
                    binding.flRecyclerContent.visibility = View.GONE
                }
                1 -> {
                    // The themed background is applied only when page 1 has entries, so an empty
                    // first page keeps the default look.
                    if(it.data.isNotEmpty()) updateBackground()
                    adapter.addPageData(it)
                }
                else -> adapter.addPageData(it)
            }
        }
        // The first-place entry makes the header visible again, undoing a -3 signal; second and
        // third place only show their own cards.
        viewModel.firstRank.observe(this){
            binding.head.root.visibility = View.VISIBLE
            binding.head.viewTop1.visibility = View.VISIBLE
            binding.head.viewTop1.bind(type,typeTime,it){ _ -> openUserDetail(it) }
        }
        viewModel.secondRank.observe(this){
            binding.head.viewTop2.visibility = View.VISIBLE
            binding.head.viewTop2.bind(type,typeTime,it){ _ -> openUserDetail(it) }
        }
        viewModel.thirdRank.observe(this){
            binding.head.viewTop3.visibility = View.VISIBLE
            binding.head.viewTop3.bind(type,typeTime,it){ _ -> openUserDetail(it) }
        }
    }

    private fun updateBackground(){
        // Each listType from 0 to 3 has its own pair of drawables; any other value leaves the
        // background unchanged.
        when(viewModel.listType){
            0 -> {
                binding.flRecyclerContent.background = ResourceUtils.getDrawable(R.drawable.total_ranking_charm_bg4)
                binding.recyclerBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_ranking_charm_bg3))
            }
            1 -> {
                binding.flRecyclerContent.background = ResourceUtils.getDrawable(R.drawable.total_ranking_famous_bg4)
                binding.recyclerBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_ranking_famous_bg3))
            }
            2 -> {
                binding.flRecyclerContent.background = ResourceUtils.getDrawable(R.drawable.total_ranking_cp_bg4)
                binding.recyclerBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_ranking_cp_bg3))
            }
            3 -> {
                binding.flRecyclerContent.background = ResourceUtils.getDrawable(R.drawable.total_ranking_room_bg4)
                binding.recyclerBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_ranking_room_bg3))
            }
        }
    }

    private fun openUserDetail(ranking: Rankings){
        context?.let {
            // When this check returns true, the tap stops here and nothing opens; let is inline,
            // so the return leaves openUserDetail itself.
            if (SVipPrivilegeManager.checkAndShowUsedHintWithText(
                    it, 16, ranking.svip,
                    ranking.rank_hint, ranking.user_id
                ))
                return
            // list type 3 entries are rooms
            if(viewModel.listType == 3) RoomNavigator.enterRoom(it,ranking.user_id)
            else UserDetailActivity.start(requireContext(),ranking.user_id)
        }
    }
}
