/*
 * Hosts the community square screen: a three-page ViewPager2 (follow, recommend, topic list) tied
 * to a tab strip, plus an image button whose visibility follows the selected page. onInitView
 * builds the pager adapter and tab mediator and works out the start page. onFirstVisible then
 * attaches the tabs, jumps to that page and resolves the posting permission, so it depends on
 * onInitView having run first. The posting flags are shared state: checkPermission and
 * getPermission fill them in, and onCreatePostClick reads them. onDestroy undoes the mediator
 * attach and the callback registration.
 */
package app.community2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.databinding.FragmentMainHomeBinding
import com.lorvofen.liaoba.databinding.ItemTabLayoutMainBinding
import com.lorvofen.liaoba.model.community.HomeMainSquareLogic
import com.lorvofen.liaoba.presenter.community.impl.HomeMainSquarePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.HomeMainSquareContract
import com.lorvofen.liaoba.view.common.adapter.TabPagerAdapter
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity
import com.lorvofen.liaoba.view.community.fragment.HomeFollowSquareFragment
import com.lorvofen.liaoba.view.community.fragment.HomeSquareFragment
import com.lorvofen.liaoba.view.group.activity.GroupRecommendActivity
import com.lorvofen.liaoba.view.main.activity.MainActivity
import com.lorvofen.liaoba.view.mine.activity.PerfectUserDetailsActivity
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.turtalk.ziya.R
import app.util.DialogUtils
import app.util.StringUtils
import app.util.UserHelper
import chatroom.ChatRoomManager
import skin.SkinManager

class HomeMainSquareFragment : BaseVBFragment<FragmentMainHomeBinding, HomeMainSquareLogic, HomeMainSquarePresenterImp>(), HomeMainSquareContract.View {

    /**
     * Created in onInitView but only attached in onFirstVisible, because attaching needs the pager
     * adapter to be set already.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    //是否已全局权限查询（避免重复查询）
    private var permissionRequested = false
    //是否允许发布
    private var hasPermission = false

    //初始页 默认推荐（1）
    private var initialPage = 1

    /**
     * Stores the selected index under "square_preview". On the topic page (index 2) it hides the
     * button and calls hideBroadcast(false). On the follow and recommend pages it shows the button
     * and calls hideBroadcast(true). The MainActivity call is skipped when the fragment is hosted
     * by another activity.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            UserHelper.putInt("square_preview", position)
            if (position == 2) {
                (activity as? MainActivity)?.hideBroadcast(false)
                viewBinding?.fragmentMainImg?.visibility = View.GONE
            } else {
                (activity as? MainActivity)?.hideBroadcast(true)
                viewBinding?.fragmentMainImg?.visibility = View.VISIBLE
            }
        }
    }

    override fun onEvent() {
        viewBinding?.fragmentMainImg?.setOnClickListener {
            onCreatePostClick(it)
        }
    }

    /**
     * 发帖入口
     */
    private fun onCreatePostClick(view: View) {
        // Without permission, a tip dialog shows auth_level formatted with "3", and nothing is
        // launched.
        if (!hasPermission) {
            DialogUtils.showTipDialog(context, StringUtils.format(R.string.auth_level, "3"), false)
            return
        }
        // When isAutoPlay is set, the post editor is started from the child fragment that matches
        // the current page, so its result with request code 4098 returns to that fragment. On the
        // topic page (index 2) no branch matches and nothing opens. Otherwise the user is sent to
        // PerfectUserDetailsActivity.
        if (ChatRoomManager.getInstance().isAutoPlay) {
            childFragmentManager.fragments.forEach {
                when(viewBinding?.fragmentMainPager?.currentItem) {
                    0 -> {
                        if (it is HomeFollowSquareFragment) {
                            PostCreateActivity.startFromFragment(it, null, 4098)
                        }
                    }
                    1 -> {
                        if (it is HomeSquareFragment) {
                            PostCreateActivity.startFromFragment(it, null, 4098)
                        }
                    }
                }
            }
        } else {
            startActivity(Intent(context, PerfectUserDetailsActivity::class.java))
        }
    }

    /**
     * Attaching before setCurrentItem means the tabs exist when the pager jumps, with no
     * animation, to initialPage. The permission check runs only here, so a tap on the button
     * before first visibility still sees hasPermission as false.
     */
    override fun onFirstVisible() {
        tabLayoutMediator?.attach()
        viewBinding?.fragmentMainPager?.setCurrentItem(initialPage, false)
        checkPermission()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        viewBinding?.let {
            SkinManager.instance.applyBackground(it.statusBarView, "ic_skin_top_bar")

            val classes = arrayListOf<Class<*>>(
                HomeFollowSquareFragment::class.java,
                HomeSquareFragment::class.java,
                TopicListFragment::class.java
            )
            val titles = arrayListOf(getString(R.string.follow), getString(R.string.recommend), getString(R.string.topic_create_title))
            val tabAdapter = TabPagerAdapter(classes, childFragmentManager, lifecycle, arrayListOf(), titles)
            tabLayoutMediator = TabLayoutMediator(it.fragmentMainTab, it.fragmentMainPager) { tab, position ->
                configureTab(tabAdapter, tab, position)
            }
            it.fragmentMainPager.adapter = tabAdapter
            // With three pages this is 2, which keeps every page alive off screen.
            it.fragmentMainPager.offscreenPageLimit = classes.size - 1
            it.fragmentMainPager.registerOnPageChangeCallback(pageChangeCallback)
            // The button starts visible with the post icon and opens group recommendations.
            // Whichever setOnClickListener call runs last, this one or the one in onEvent, decides
            // what a tap does.
            it.fragmentMainImg.run {
                visibility = View.VISIBLE
                setImageResource(R.drawable.icon_main_post_19dp)
                setOnClickListener(::onGroupRecommendClick)
            }
        }
        // Hosts other than MainActivity fall back to 0. Values above 9 are mapped by remainder,
        // and everything else goes to the default page 1. For example, targetTab 12 gives 12 % 5 =
        // 2 (the topic page), while 0 or 9 give 1.
        val targetTab = if (activity is MainActivity) {
            (activity as MainActivity).targetTab
        } else {
            0
        }
        //大于9时取余映射，否则使用默认页
        initialPage = if (targetTab > 9) targetTab.rem(5) else 1
    }

    /**
     * 配置自定义标签布局
     */
    private fun configureTab(tabAdapter: TabPagerAdapter, tab: TabLayout.Tab, position: Int) {
        // Each tab gets a freshly inflated custom view whose text is the adapter's page title for
        // that position.
        ItemTabLayoutMainBinding.inflate(layoutInflater).run {
            homeCustomTabText.text = tabAdapter.getPageTitle(position)
            tab.setCustomView(root)
        }
    }

    /**
     * 群组推荐
     */
    private fun onGroupRecommendClick(view: View) {
        startActivity(Intent(view.context, GroupRecommendActivity::class.java))
    }

    /**
     * 查询发布帖子的全局权限
     */
    fun checkPermission() {
        // Super admins are granted directly without setting permissionRequested, so they are
        // checked again on every call. Other users are resolved once through getPermission, and
        // later calls keep that stored result.
        if (UserHelper.isSuperAdmin()) {
            hasPermission = true
        } else if (!permissionRequested) {
            getPermission(UserHelper.hasCommunityPermission())
        }
    }

    /**
     * Marks the query as done so that checkPermission won't repeat it, then stores the result.
     */
    override fun getPermission(hasPermission: Boolean) {
        permissionRequested = true
        this.hasPermission = hasPermission
    }

    override fun getUnReadInfo() {
    }

    override fun updateUnReadInfo() {
    }

    override fun getViewImp(): BaseView<*> = this

    /**
     * 导航至第几页
     */
    fun switchToPage(position: Int) {
        // Jumps without animation. When the index actually changes, the page callback still fires
        // and updates the button and the stored index.
        viewBinding?.fragmentMainPager?.setCurrentItem(position, false)
    }

    override fun showErrorWithStatus(desc: String?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the attach done in onFirstVisible and the callback registration done in
        // onInitView.
        tabLayoutMediator?.detach()
        viewBinding?.fragmentMainPager?.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    companion object
}
