/*
 * Hosts a two-page ranking screen in a ViewPager2 and keeps two tab views highlighted in step with
 * the visible page. onInit fills the pager with two GameRankingFragment3 pages built from the
 * values 1 and 2 and registers the page callback. The callback then moves the pressed background
 * to the matching tab. setCurrentPage lets outside callers turn the page, which in turn fires the
 * same highlight update. The fragment exposes itself to the layout binding.
 */
package app.chatroom.reward

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.util.ResourceUtils
import com.lorvofen.liaoba.databinding.FragmentGameRankingBinding
import com.lorvofen.liaoba.view.common.adapter.TabFragmentAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R

/**
 * 游戏排行Fragment
 */
class GameRankingFragment2 : BaseMvvmFragment<FragmentGameRankingBinding, BaseViewModel>() {
    override fun getLayout(): Int = R.layout.fragment_game_ranking

    private var selectedTab: View? = null
    /**
     * Positions other than 0 and 1 leave the highlight unchanged.
     */
    private var pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            when (position) {
                0 -> setSelectedTab(binding.tabCoin, position)
                1 -> setSelectedTab(binding.tabWin, position)
            }
        }
    }

    override fun onDestroyView() {
        // Detaches the callback registered in onInit so it stays attached no longer than this
        // fragment's view.
        binding.viewpager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    override fun onInit() {
        binding.fragment = this
        // TabFragmentAdapter gets GameRankingFragment3 as the page class and one value per page
        // from the array, so there are two pages.
        binding.viewpager.adapter = TabFragmentAdapter(GameRankingFragment3::class.java, childFragmentManager, lifecycle, intArrayOf(1, 2))
        binding.viewpager.registerOnPageChangeCallback(pageChangeCallback)
        // Registering a callback does not fire onPageSelected here, so the first tab is
        // highlighted directly.
        setSelectedTab(binding.tabCoin, 0)
    }

    private fun setSelectedTab(tab: View?, index: Int) {
        // The previous tab is reset to the normal drawable before the new one gets the pressed
        // drawable; on the first call selectedTab is null, so only the new tab changes.
        selectedTab?.background = ResourceUtils.getDrawable(R.drawable.game_ranking_tab_nor1)
        tab?.background = ResourceUtils.getDrawable(R.drawable.game_ranking_tab_pre1)
        selectedTab = tab
    }

    fun setCurrentPage(index: Int) {
        binding.viewpager.currentItem = index
    }

    companion object {
        fun newInstance(type: Int) = GameRankingFragment2().apply {
            // Stores type in the arguments under the key "type".
            arguments = Bundle().apply { putInt("type", type) }
        }
    }
}
