/*
 * Shows one chat-room ranking board: a header with up to three top entries above a paged list,
 * both filled from RankingViewModel. onInit reads the type, time filter and group id from the
 * nested argument bundle and passes them to the view model. It then styles the header, wires the
 * adapter and subscribes to the view model's page and top-three LiveData. onFirstVisible asks for
 * page 1, and each load-more request asks for the adapter's current page. Tapping a list row or a
 * top-three view opens that user's detail screen.
 */
package app.chatroom2

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.databinding.FragmentAvChatRoomRankingBinding
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomRankingListAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R
import app.group.RankingViewModel
import app.util.ResourceUtils
import android.view.View

class AVChatRoomRankingFragment : BaseMvvmFragment<FragmentAvChatRoomRankingBinding, RankingViewModel>() {

    override fun getLayout(): Int {
        return R.layout.fragment_av_chat_room_ranking
    }

    override fun onFirstVisible() {
        viewModel.loadRankings(1)
    }

    override fun onInit() {
        // Everything below depends on the nested "bundle" argument. Without it the fragment
        // returns with no adapter and no observers, so loaded data is never shown.
        val bundle = arguments?.getBundle("bundle") ?: return
        val type = bundle.getInt("type")
        val type_time = bundle.getInt("type_time")
        val groupId = bundle.getString("group_id") ?: ""
        viewModel.setFilter(type, type_time)
        viewModel.groupId = groupId

        binding.head.run {
            // Only types 0, 1 and 2 change the header background; any other type keeps the
            // layout's default image.
            when (type) {
                0 -> {
                    bg2.setImageDrawable(
                        ResourceUtils.getDrawable(R.drawable.av_chat_room_rank_bg_top_famous)
                    )
                }
                1 -> {
                    bg2.setImageDrawable(
                        ResourceUtils.getDrawable(R.drawable.av_chat_room_rank_bg_top_charm)
                    )
                }
                2 -> {
                    bg2.setImageDrawable(
                        ResourceUtils.getDrawable(R.drawable.av_chat_room_rank_bg_top_active)
                    )
                }
            }
        }

        // context!! throws if onInit runs while the fragment has no context. The adapter gets the
        // same type value that picks the header background.
        val rankingListAdapter = AVChatRoomRankingListAdapter(context!!, type)
        rankingListAdapter.run {
            loadMoreModule.setOnLoadMoreListener { loadMoreRankings(this) }
            setOnItemClickListener { adapter, view, position ->
                onRankingItemClick(this, adapter, view, position)
            }
            binding.recycler.run {
                layoutManager = LinearLayoutManager(context)
                adapter = rankingListAdapter
            }
        }

        viewModel.pageData.observe(this, RankingFunctionObserver{
            // negative page numbers are status signals rather than pages
            when (it.page) {
                -3 -> {
                    // Status -3 hides the header and gives the adapter an empty page 1 instead of
                    // rows. The header becomes visible again only when firstRank emits.
                    binding.head.root.visibility = View.GONE
                    rankingListAdapter.addPageData(PageData(1, arrayListOf()))
                }
                -2 -> {
                    // Status -2 hides the whole list and adds no data to the adapter.
                    binding.recycler.visibility = View.GONE
                }
                1 -> {
                    // Only a non-empty first page gets the white rounded background, so an empty
                    // page 1 keeps the default background.
                    if (it.data.isNotEmpty()) {
                        binding.recycler.background = ResourceUtils.getDrawable(
                            R.drawable.bg_white_radius14
                        )
                    }
                    rankingListAdapter.addPageData(it)
                }
                else -> rankingListAdapter.addPageData(it)
            }
        })
        viewModel.firstRank.observe(this, RankingFunctionObserver{ rankings ->
            binding.head.run {
                // Making the root visible here undoes the GONE set by status -3. The second and
                // third observers only reveal their own views.
                root.visibility = View.VISIBLE
                viewTop1.visibility = View.VISIBLE
                viewTop1.bindRanking(type, type_time, rankings) {
                    openUserDetail(rankings)
                }
            }
        })
        viewModel.secondRank.observe(this, RankingFunctionObserver{ rankings ->
            binding.head.run {
                viewTop2.visibility = View.VISIBLE
                viewTop2.bindRanking(type, type_time, rankings) {
                    openUserDetail(rankings)
                }
            }
        })
        viewModel.thirdRank.observe(this, RankingFunctionObserver{ rankings ->
            binding.head.run {
                viewTop3.visibility = View.VISIBLE
                viewTop3.bindRanking(type, type_time, rankings) {
                    openUserDetail(rankings)
                }
            }
        })
    }

    private fun loadMoreRankings(adapter: AVChatRoomRankingListAdapter) {
        viewModel.loadRankings(adapter.page)
    }

    private fun onRankingItemClick(adapter: AVChatRoomRankingListAdapter, baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getItemOrNull makes a tap on a position that holds no item do nothing.
        adapter.getItemOrNull(position)?.let {
            openUserDetail(it)
        }
    }

    fun openUserDetail(data: Rankings) {
        UserDetailActivity.start(context, data.user_id)
    }
}
