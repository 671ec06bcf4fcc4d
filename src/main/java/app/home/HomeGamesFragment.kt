/*
 * Builds the games home page. It has a grid of H5 games and a grid of party games, each seeded
 * with local placeholder items until view-model lists replace them. It also has shortcut buttons
 * and three switchable child list tabs. A pull-to-refresh runs handleRefresh, which reloads the
 * view-model data and the visible tab's first page. The app-wide partyVisible flag hides or shows
 * the party sections and triggers an automatic refresh. Child tab fragments are added lazily on
 * first selection and removed again in onDestroyView, so onInit must rebuild the list each time
 * the view is created.
 */
package app.home

import app.util.ViewUtils

import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.home.chatroom.PartyGamesViewModel
import app.util.ResourceUtils
import appstate.AppStateHolder
import com.lorvofen.liaoba.bean.games.HotGame
import com.lorvofen.liaoba.databinding.FragmentHomeGamesBinding
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.main.activity.MatchActivity
import com.lorvofen.liaoba.view.main.adapter.HomeH5GameAdapter
import com.lorvofen.liaoba.view.main.adapter.HomePartyGameAdapter
import com.lorvofen.liaoba.view.mine.activity.TasksActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.turtalk.ziya.R
/**
 * 首页：游戏
 * 包含派对游戏 和热门游戏列表
 */
class HomeGamesFragment : BaseMvvmFragment<FragmentHomeGamesBinding, PartyGamesViewModel>() {

    /**
     * The adapters are kept so the view-model observers can replace their lists; they are cleared
     * in onDestroyView.
     */
    private var h5GameAdapter: HomeH5GameAdapter? = null
    private var partyGameAdapter: HomePartyGameAdapter? = null
    /**
     * currentTab is an index into tabFragments. showTab uses it to hide the previous tab, and
     * handleRefresh uses it to pick which tab reloads.
     */
    private var currentTab = 0
    private val tabFragments = arrayListOf<HomeGamesFragment2>()


    override fun getLayout(): Int = R.layout.fragment_home_games

    override fun onInit() {
        // Clearing first keeps indexes 0 to 2 pointing at this view's new instances when onInit
        // runs again after a view recreation.
        tabFragments.clear()
        binding.gameRanking.setOnClickListener(this::onGameRankingClick)
        binding.gameMatch.setOnClickListener(this::onMatchClick)
        binding.task.setOnClickListener(this::onTaskClick)
        binding.recyclerH5Game.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerH5Game.adapter = HomeH5GameAdapter(requireContext(), 1).apply {
            h5GameAdapter = this
            // A single placeholder game with gameType 1 fills the grid until gameList emits.
            setList(
                listOf(
                    HotGame().apply {
                        gameType = 1
                    }
                )
            )
        }

        binding.recyclerPartyGame.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerPartyGame.adapter =
            HomePartyGameAdapter(requireContext(), 2).apply {
                partyGameAdapter = this
                setList(
                    listOf(
                        HotGame(1),
                        HotGame(2), HotGame(4),
                        HotGame(7),
                        HotGame(12),
                        HotGame(13),
                    )
                )
            }
        binding.imgMagicLudoClassic.setOnClickListener(this::onLudoClassicClick)
        binding.imgMagicLudoQuick.setOnClickListener(this::onLudoQuickClick)

        // The list order is what tab indexes refer to: index 0 is newInstance(1), index 1 is
        // newInstance(3), and index 2 is newInstance(2).
        tabFragments.apply {
            add(HomeGamesFragment2.newInstance(1))
            add(HomeGamesFragment2.newInstance(3))
            add(HomeGamesFragment2.newInstance(2))
        }
        // The first tab is shown before the change listener is attached. Because currentTab is
        // already 0, nothing is hidden on this call.
        showTab(0)
        binding.rgGameType.setOnCheckedChangeListener(this::onTabChanged)

        binding.refreshLayout.setOnRefreshListener(this::handleRefresh)
        observeViewModel()
    }

    /**
     * 监听游戏房间数据
     */
    private fun observeViewModel() {
        // 防止重复observe
        if(!viewModel.gameList.hasObservers()) {
        // These observers are bound to the fragment, not its view, so they outlive view
        // recreation; the guard above keeps a second pair from being added.
        viewModel.gameList.observe(this) {
            // Only the H5 game list ends the refresh indicator; the party list update does not.
            binding.refreshLayout.finishRefresh()
            h5GameAdapter?.setList(it)
        }
        viewModel.partyGameList.observe(this) {
            partyGameAdapter?.setList(it)
        }
        }
        // This observer uses the view lifecycle, so it is re-registered with each new view. Every
        // value toggles refresh and seven party-related views, then asks for a refresh.
        AppStateHolder.getInstance().partyVisible.observe(this.viewLifecycleOwner
        ) {
            binding.refreshLayout.setEnableRefresh(it)
            binding.gameGroup1.visibility = if (it) View.VISIBLE else View.GONE
            binding.titleParty.visibility = if (it) View.VISIBLE else View.GONE
            binding.gameGroup2.visibility = if (it) View.VISIBLE else View.GONE
            binding.recyclerPartyGame.visibility = if (it) View.VISIBLE else View.GONE
            binding.titleHotGame.visibility = if (it) View.VISIBLE else View.GONE
            binding.rgGameType.visibility = if (it) View.VISIBLE else View.GONE
            binding.frame.visibility = if (it) View.VISIBLE else View.GONE
            refreshIfPrepared()
        }
    }

    override fun onVisible() {
        refreshIfPrepared()
    }

    private fun refreshIfPrepared() {
        // autoRefresh fires the refresh listener, which runs handleRefresh, so this does nothing
        // until the view is prepared.
        if (!isViewPrepared) return
        binding.refreshLayout.autoRefresh()
    }

    private fun handleRefresh(refreshLayout: RefreshLayout) {
        // This schedules the indicator to close after 10 seconds as a fallback. An earlier
        // gameList emission closes it sooner.
        refreshLayout.finishRefresh(10_000)
        viewModel.loadPartyGamesInfo()

        // Only the visible tab reloads its first page; getOrNull skips the call when the list is
        // empty.
        tabFragments.getOrNull(currentTab)?.loadFirstPage()
    }

    /**
     * 游戏战绩Click
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onGameRankingClick(view: View) {
        GameRankingActivity.start(requireContext(), 1)
    }


    /**
     * 游戏匹配Click
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onMatchClick(view: View) {
        MatchActivity.start(requireContext(), 1)
    }

    /**
     * Task Click
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onTaskClick(view: View) {
        val taskJumpUrl = viewModel.partyGames?.taskJumpUrl
        // With no task URL from the loaded party data, the native tasks screen opens instead of
        // the web page.
        if (taskJumpUrl.isNullOrEmpty()) {
            startActivity(Intent(requireContext(), TasksActivity::class.java))
        } else {
            WebViewActivity.start(requireContext(), viewModel.partyGames?.taskJumpUrl)
        }
    }

    /**
     * 经典ludo
     */
    private fun onLudoClassicClick(view: View) {
        MatchActivity.start(view.context, 8)
    }

    /**
     * 快速ludo
     */
    private fun onLudoQuickClick(view: View) {
        MatchActivity.start(view.context, 9)
    }

    private fun onTabChanged(group: RadioGroup, checkedId: Int) {
        // The handler reads the group's current checked id rather than the checkedId argument; ids
        // other than these three are ignored.
        when (group.checkedRadioButtonId) {
            R.id.rb_gaming -> showTab(1)
            R.id.rb_hot -> showTab(0)
            R.id.rb_waiting -> showTab(2)
        }
    }

    private fun showTab(index: Int) {
        // An index past the list size is ignored and currentTab stays unchanged.
        if (index >= tabFragments.size) return

        val fragment = tabFragments[index]
        val tx = childFragmentManager.beginTransaction()
        if (fragment != tabFragments[currentTab]) {
            tx.hide(tabFragments[currentTab])
        }
        // A tab is added into the frame the first time it is chosen and only shown afterwards, so
        // each child keeps its state across switches.
        if (fragment.isAdded) {
            tx.show(fragment)
        } else {
            tx.add(R.id.frame, fragment)
        }
        tx.commit()
        // currentTab is updated right away, even though the transaction itself runs
        // asynchronously.
        currentTab = index

        // The hot tab shows its drawable only while it is the selected tab.
        if (index == 0) {
            ViewUtils.setTextDrawable(binding.rbHot, ResourceUtils.getDrawable(R.drawable.home_games_list_hot))
        } else {
            ViewUtils.setTextDrawable(binding.rbHot, null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the children lets the next onInit add fresh instances into the new frame. State
        // loss is allowed because this can run after the state has been saved.
        val tx = childFragmentManager.beginTransaction()
        for (fragment in tabFragments) {
            if (fragment.isAdded) tx.remove(fragment)
        }
        tx.commitAllowingStateLoss()

        // The fragment-bound observers stay registered after this, but with the adapters null
        // their setList calls do nothing.
        h5GameAdapter = null
        partyGameAdapter = null
    }
}
