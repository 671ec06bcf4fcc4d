package com.lorvofen.liaoba.view.main.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lorvofen.liaoba.view.community.activity.SquareNoticeActivity
import androidx.fragment.app.Fragment
import app.couple.dialog.RegisterRewardDialog
import app.format.DeepLinkHandler
import app.home.chatroom.MainViewModel
import app.util.UserHelper
import chatroom.ChatRoomManager
import com.lorvofen.base.widget.CommonToolbar
import skin.CacheManager
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.databinding.ActivityMainBinding
import com.lorvofen.liaoba.model.main.MainLogic
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.presenter.main.impl.MainImp
import com.lorvofen.liaoba.presenter.main.interfaces.MainContract
import com.lorvofen.liaoba.tencentIM.IMManager
import com.turtalk.ziya.R
import guild.GuildNoticeEvent
import event.NoticeRefreshEvent
import notice.NoticeSummary
import toast.ToastUtils

/**
 * The main screen: six tabs (rooms, live, community, messages, family, me) over a bottom tab bar.
 * It opens the tab and page an intent asks for (taskType, deep links through DeepLinkHandler),
 * loads what the session needs (user, config, notices, IM sign-in) through MainViewModel, and shows
 * unread counts on the tabs.
 */
class MainActivity : ModelMVVMActivity<ActivityMainBinding, MainViewModel>(), MainContract.View {

    companion object {
        const val TAB_ROOMS = 0
        const val TAB_LIVE = 1
        const val TAB_COMMUNITY = 2
        const val TAB_MESSAGES = 3
        const val TAB_FAMILY = 4
        const val TAB_MINE = 5

        /** The page of each tab: rooms, live, community, messages, family, me. */
        private val TAB_PAGES = arrayOf(
            "app.home.HomeFragment",
            "app.home.MainHomeFragment",
            "app.community2.HomeMainSquareFragment",
            "app.chat.MainHomeFragment",
            "family.GuildMainFragment",
            "app.home.MineFragment"
        )

        private var dialogShowing = false

        /** Whether the main screen shows one of its own dialogs (the new-user recommendation). */
        @JvmStatic
        fun isDialogShowing(): Boolean = dialogShowing
    }

    /** The page the opened tab should start on (its meaning is the tab fragment's). */
    var targetTab = 0
        private set

    /** The main view model, for callers that act for the main screen (invite sharing). */
    val viewModelState: MainViewModel
        get() = viewModel

    private val fragments = arrayOfNulls<Fragment>(6)

    /** The main presenter: it checks the post notices and with them the user's permission to post. */
    private val presenter = MainImp()

    /** The messages tab's unread counts by source (system notices, greetings, service replies); the badge shows their sum. */
    private val messageCounts = IntArray(3)
    private var currentTab = -1
    private lateinit var deepLinkHandler: DeepLinkHandler

    override fun setToolbar(): CommonToolbar? = null

    override fun onInit() {
        viewModel.setView(this)
        presenter.attachModelView(MainLogic(), this)
        targetTab = intent.getIntExtra("taskType", 0)
        binding.activityMainGroup.setTabs(
            listOf(
                getString(R.string.main_tab_rooms), getString(R.string.main_tab_live),
                getString(R.string.main_tab_community), getString(R.string.main_tab_messages),
                getString(R.string.main_tab_family), getString(R.string.main_tab_mine)
            )
        ) { index -> showTab(index) }
        binding.activityMainGroup.select(TAB_ROOMS)

        deepLinkHandler = DeepLinkHandler(this)
        deepLinkHandler.handleIntent(intent)

        viewModel.loadConfigRule()
        viewModel.getUserDetail()
        viewModel.getIMCloudToken()
        viewModel.getAllNotice()
        viewModel.getSystemNotice()
        viewModel.getSayHiNotice()
        presenter.checkPostUnReadNotice()
        viewModel.loadSplashInfo()
        // Set at registration; the recommendation screen clears it when it opens.
        if (UserHelper.getBoolean("show_new_user_recommend", false)) {
            viewModel.getNewUserRecommendList()
        }
        // A user who has just registered gets the new-user reward (it clears the flag once shown).
        if (UserHelper.getBoolean("show_new_user_reward", false)) {
            RegisterRewardDialog(this).show()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (intent.hasExtra("taskType")) {
            selectTabWithPreview(TAB_ROOMS, intent.getIntExtra("taskType", 0))
        }
        deepLinkHandler.handleIntent(intent)
    }

    private fun showTab(index: Int) {
        if (index == currentTab) return
        val transaction = supportFragmentManager.beginTransaction()
        fragments.getOrNull(currentTab)?.let { transaction.hide(it) }
        val fragment = fragments[index] ?: createTab(index).also {
            fragments[index] = it
            transaction.add(R.id.activity_main_content, it, "main_tab_$index")
        }
        transaction.show(fragment).commitAllowingStateLoss()
        currentTab = index
        // Only the rooms and community tabs show the world broadcasts.
        hideBroadcast(index != TAB_ROOMS && index != TAB_COMMUNITY)
    }

    /**
     * The tab's page, made by the fragment factory from its class name; a page whose class is not
     * in the build shows as an empty tab.
     */
    private fun createTab(index: Int): Fragment = try {
        supportFragmentManager.fragmentFactory.instantiate(classLoader, TAB_PAGES[index])
    } catch (e: Fragment.InstantiationException) {
        Fragment()
    }

    /** Hides (true) or shows (false) the broadcast banners over the main screen. */
    fun hideBroadcast(hide: Boolean) {
        isShowBroadcast = !hide
    }

    /** Opens a tab by name (rooms, live, community, messages, family, mine) or by its index. */
    fun openDeepLinkPage(page: String?) {
        val index = when (page) {
            "rooms", "home" -> TAB_ROOMS
            "live" -> TAB_LIVE
            "community", "square" -> TAB_COMMUNITY
            "messages", "message", "chat" -> TAB_MESSAGES
            "family", "guild" -> TAB_FAMILY
            "mine", "me" -> TAB_MINE
            else -> page?.toIntOrNull() ?: return
        }
        binding.activityMainGroup.select(index)
    }

    /** Opens a tab on a given page: the tab is made again so it starts on that page. */
    fun selectTabWithPreview(tabIndex: Int, id: Int) {
        if (tabIndex !in fragments.indices) return
        targetTab = id
        fragments[tabIndex]?.let {
            supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
            fragments[tabIndex] = null
            if (currentTab == tabIndex) currentTab = -1
        }
        binding.activityMainGroup.select(tabIndex)
    }

    fun openMessageTab() {
        binding.activityMainGroup.select(TAB_MESSAGES)
    }

    // region MainContract.View

    override fun getSystemNotice(noticeSummary: NoticeSummary?) {
        setMessageCount(0, noticeSummary?.count ?: 0)
    }

    override fun getGuildNotice(noticeEvent: GuildNoticeEvent?) {
        binding.activityMainGroup.setBadge(TAB_FAMILY, noticeEvent?.count ?: 0)
    }

    override fun getUserInfo(user: User?) {
        user?.let { UserHelper.saveUserInfo(it) }
        user?.let {
            ChatRoomManager.getInstance().profilePerfected =
                !it.avatar.isNullOrEmpty() && !it.nickname.isNullOrEmpty() && !it.birthday.isNullOrEmpty()
        }
    }

    override fun checkUnReadNotification(type: Int, state: MutableList<String>?) {
        setMessageCount(2, state?.size ?: 0)
    }

    override fun getNewUserRecommendList(list: MutableList<User>?) {
        if (list.isNullOrEmpty()) return
        dialogShowing = true
        // The recommendation screen shows the list it finds under this key.
        CacheManager.getInstance().put("new_user_recommend_list", list)
        startActivity(Intent(this, NewUserRecommendActivity::class.java))
    }

    override fun getSayHiNotice(count: Int) {
        setMessageCount(1, count)
    }

    override fun getIMCloudToken(im_cloud_id: String?) {
        if (im_cloud_id.isNullOrEmpty()) return
        IMManager.getInstance().login(UserHelper.getUserId(), im_cloud_id)
    }

    override fun toRecommendRoomSuccess() {}

    override fun toCheckRecommendRoom() {
        viewModel.loadHomeRecommendRoomInfo()
    }

    override fun getPostNoticeUnRead(eventData: NoticeRefreshEvent?) {
        val unread = eventData?.let { it.likeCount + it.commentCount + it.followCount } ?: 0
        binding.postNotice.visibility = if (unread > 0) View.VISIBLE else View.GONE
        // The bar shows the new comments and likes and opens the square notices.
        binding.commentNum.text = getString(R.string.post_notice_comments, eventData?.commentCount ?: 0)
        binding.likeNum.text = getString(R.string.post_notice_likes, eventData?.likeCount ?: 0)
        binding.postNotice.setOnClickListener {
            it.visibility = View.GONE
            SquareNoticeActivity.start(this)
        }
    }

    override fun showErrorWithStatus(msg: String?) {
        ToastUtils.show(this, msg)
    }

    // endregion

    private fun setMessageCount(source: Int, count: Int) {
        messageCounts[source] = count
        binding.activityMainGroup.setBadge(TAB_MESSAGES, messageCounts.sum())
    }

    override fun onResume() {
        super.onResume()
        dialogShowing = false
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("main_tab", currentTab)
    }
}
