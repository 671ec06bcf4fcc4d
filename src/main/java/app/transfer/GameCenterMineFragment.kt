/*
 * Game center screen that shows the signed-in user's avatar, game level and gold balance above a
 * list fed by GameCenterViewModel, and routes taps on banner items by link type. Pull-to-refresh
 * reloads both the list and the user info. The first visible time triggers autoRefresh, and later
 * visible times reload only the user info. The list arrives through gameCenterList, observed for
 * the view's lifetime, and user info arrives through a callback into bindUser, which also wires
 * the header's click handlers.
 */
package app.transfer

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.databinding.EmptyViewBinding
import com.lorvofen.liaoba.databinding.FragmentGameCenterMineBinding
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.main.activity.ActivityTopicActivity
import com.lorvofen.liaoba.view.mine.activity.AccountDetailActivity
import com.lorvofen.liaoba.view.mine.activity.GameLevelDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.GameCenterAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R
import app.format.LiveRoomNavigator
import app.util.LevelBadges
import app.util.StringUtils
import app.util.UserHelper
import app.util.loadAvatar
import com.bumptech.glide.Glide
import viewmodel.GameCenterViewModel

class GameCenterMineFragment : BaseMvvmFragment<FragmentGameCenterMineBinding, GameCenterViewModel>() {
    /**
     * Cleared in onDestroyView so the fragment does not keep the adapter after its view is gone.
     */
    private var adapter: GameCenterAdapter ?=null
    override fun onInit() {

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        adapter = GameCenterAdapter(requireContext()).apply {
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)

                // Only items of type 2 react to taps. Within them, a null link type or any value
                // outside 1 to 9 matches no branch and does nothing.
                if (item.itemType == 2) {

                    // Open the linked target according to its link type
                    when(item.bannerInfo?.type) {
                        1 -> {
                            WebViewActivity.startShare(view.context,item.bannerInfo.url,true)
                        }
                        // Types 2 and 7 both enter a room. Type 2 uses roomId with false, type 7
                        // uses bindId with true.
                        2 -> {
                            LiveRoomNavigator.enterRoomSimple(view.context, item.bannerInfo.roomId, false)
                        }
                        3 -> {
                            ActivityTopicActivity.start(view.context, item.bannerInfo.id, item.bannerInfo.title)
                        }
                        4 -> {
                            PostDetailActivity.launchByIdString(view.context, item.bannerInfo.bindId,true)
                        }
                        5 -> {
                            TopicDetailActivity.startTopicFromString(view.context,item.bannerInfo.bindId)
                        }
                        6 -> {
                            GroupInfoDetailsActivity.start(view.context, item.bannerInfo.bindId)
                        }
                        7 -> {
                            LiveRoomNavigator.enterRoomSimple(view.context, item.bannerInfo.bindId,true)
                        }
                        8 -> {
                            // Types 8 and 9 both open a chat with bindId and an empty second
                            // argument.
                            IMManager.getInstance().startChat(view.context,item.bannerInfo.bindId,"")
                        }
                        9 -> {
                            IMManager.getInstance().startChat(view.context,item.bannerInfo.bindId,"")
                        }
                    }
                }
            }
        }

        binding.recyclerView.adapter = adapter

        binding.refreshLayout.setOnRefreshListener {
            // Schedules the indicator to close after 3000 ms as unsuccessful, a fallback in case
            // no list arrives. The observer below closes it sooner when data comes.
            it.finishRefresh(3000, false, false)
            viewModel.loadGameCenter()

            viewModel.loadUserInfo(UserHelper.getUserId()) {
                bindUser(it)
            }
        }

        binding.backIcon.setOnClickListener {
            activity?.finish()
        }

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and resume with a
        // new view.
        viewModel.gameCenterList.observe(viewLifecycleOwner) { data ->
            binding.refreshLayout.finishRefresh(false)

            // Replaces the whole list. An empty result also installs a freshly inflated empty
            // view.
            adapter?.setList(data)

            if (data.isEmpty()) {
                adapter?.setEmptyView(EmptyViewBinding.inflate(LayoutInflater.from(context)).root)
            }
        }
    }

    override fun onFirstVisible() {
        binding.refreshLayout.autoRefresh()
    }

    override fun onWithoutFirstVisible() {
        super.onWithoutFirstVisible()
        // Later visits refresh only the header and leave the list as it was.
        viewModel.loadUserInfo(UserHelper.getUserId()) {
            bindUser(it)
        }
    }

    private fun bindUser(user: User) {
        val v = binding
        val loader = Glide.with(this)

        loader.loadAvatar(user.avatar).into(v.mIvAvatar)

        // The badge and level text are set only for a positive level. Otherwise they stay as the
        // layout defines them.
        if (user.game_level > 0) {
            LevelBadges.setGameLevelBigIcon(v.mIvGameLevelIcon, user.game_level)
            v.mTvGameLevel.text = getGameLevelText(user.game_level)
            v.mTvGameLevel.visibility = View.VISIBLE
        }

        v.mRlGold.visibility = View.VISIBLE
        // Formats credit1 with the numFormat2 pattern.
        v.mTvGold.text = StringUtils.format(getString(R.string.numFormat2), user.credit1)

        // Reassigned on every bind, replacing the previous listeners.
        v.mRlGold.setOnClickListener { onGoldClick(it) }
        v.mIvGameLevelIcon.setOnClickListener { onGameLevelIconClick(it)  }
        v.mTvGameLevel.setOnClickListener { onGameLevelTextClick(it) }
    }

    private fun onGoldClick(v: View) {
        startActivity(Intent(this.context, AccountDetailActivity::class.java))
    }

    private fun onGameLevelIconClick(v: View) {
        // The icon and the level text open the same level detail screen.
        GameLevelDetailActivity.start(requireContext())
    }

    private fun onGameLevelTextClick(v: View) {
        GameLevelDetailActivity.start(requireContext())
    }

    private fun getGameLevelText(level: Int): String {
        // Levels 1 to 7 have their own strings. Any other value uses game_level_8, so level 12
        // shows the level 8 text.
        val resId = when (level) {
            1 -> R.string.game_level_1
            2 -> R.string.game_level_2
            3 -> R.string.game_level_3
            4 -> R.string.game_level_4
            5 -> R.string.game_level_5
            6 -> R.string.game_level_6
            7 -> R.string.game_level_7
            else -> R.string.game_level_8
        }

        return UserHelper.getString(resId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone, so dropping the adapter lets its views be released.
        adapter = null
    }
}
