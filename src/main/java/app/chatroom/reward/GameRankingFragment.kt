/*
 * Shows one game ranking list whose settings come from two fragment arguments. onFirstVisible
 * decodes them and asks the view model to load. The LiveData observer set up in onInit fills the
 * adapter and adds a footer that opens the user's own score.
 */
package app.chatroom.reward

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.dialog.GameRankingMyScoreDialog
import app.chatroom3.GameRankingViewModel
import com.lorvofen.liaoba.databinding.FragmentGameRanking3Binding
import com.lorvofen.liaoba.databinding.ItemChatRoomGameRankingFooterViewBinding
import com.lorvofen.liaoba.view.chatRoom.adapter.GameRankingListAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R

class GameRankingFragment : BaseMvvmFragment<FragmentGameRanking3Binding, GameRankingViewModel>() {

    private var adapter: GameRankingListAdapter? = null

    override fun getLayout(): Int = R.layout.fragment_game_ranking3

    override fun onFirstVisible() {

        // The type packs two values: 203 gives showType 2 and duration 3. The ranking type comes
        // from the grandparent fragment's arguments.
        val type: Int = arguments?.getInt("type") ?: 0

                //榜单类型
        val rankingType: Int = parentFragment?.parentFragment?.arguments?.getInt("type", 0) ?: 0

        val showType = type / 100
        val duration: Int = type % 100

        // The top section is shown only when duration is 1.
        adapter?.setShowRankTop(duration == 1)
        adapter?.setLoadingState(true)
        adapter?.setEmptyView(R.layout.sc_empty_view_loading_white)

        viewModel.loadGameRanking(rankingType, duration, showType)
    }

    override fun onInit() {
        val context = context
        // Without a context no adapter is created, and the observer below then returns without
        // doing anything.
        if (context != null) {
            binding.recycler.layoutManager = LinearLayoutManager(context)
            binding.recycler.adapter = GameRankingListAdapter(context).also {
                adapter = it
                it.setOnItemChildClickListener { _, _, position ->
                    val item = it.getItem(position)
                    UserDetailActivity.start(context, item.userId)
                }
            }
        }

        viewModel.getGameRankingLiveData().observe(this) { bean ->
            val adapter: GameRankingListAdapter? = adapter
            adapter ?: return@observe
            adapter.removeEmptyView()
            adapter.setList(bean.rankList)
            // The footer is added only once, so later emissions do not stack extra footers.
            if (adapter.footerLayoutCount == 0) {
                val view: View = ItemChatRoomGameRankingFooterViewBinding.inflate(LayoutInflater.from(context))
                    .root
                view.setOnClickListener {
                    // When myScore is null, tapping the footer does nothing.
                    bean.myScore?.let {
                        GameRankingMyScoreDialog(view.context).showScore(it)
                    }
                }
                adapter.addFooterView(view)
            }
        }

    }
}
