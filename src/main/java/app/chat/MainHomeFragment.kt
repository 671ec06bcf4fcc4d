/*
 * Hosts two tabs in a ViewPager2: the conversation list and a buddy user list. It also holds a
 * skinned status bar and an add button that opens group recommendations. onInitView builds the
 * adapter and the TabLayoutMediator but does not attach it. onFirstVisible attaches the mediator
 * and onDestroy detaches it. Selecting a tab tells the hosting MainActivity whether to hide its
 * broadcast.
 */
package app.chat

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.transfer.UserListFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.databinding.FragmentMainHomeBinding
import com.lorvofen.liaoba.databinding.ItemTabLayoutMainBinding
import com.lorvofen.liaoba.view.common.adapter.TabPagerAdapter
import com.lorvofen.liaoba.view.group.activity.GroupRecommendActivity
import com.lorvofen.liaoba.view.main.activity.MainActivity
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.turtalk.ziya.R
import skin.SkinManager

class MainHomeFragment : BaseVBFragment<FragmentMainHomeBinding, BaseModel, BasePresenter<BaseView<Any>, BaseModel>>() {
    private var tabMediator: TabLayoutMediator? = null

    override fun getViewImp(): BaseView<*>? = null
    override fun onEvent() {}

    override fun onInitView(savedInstanceState: Bundle?) {
        viewBinding?.let { binding ->
            SkinManager.instance.applyBackground(binding.statusBarView, "ic_skin_top_bar")
            // These three lists run in parallel: index 0 is the conversation tab with empty
            // arguments, and index 1 is the user list with its arguments and the contact title.
            val fragments = arrayListOf(ConversationFragment::class.java, UserListFragment::class.java)
            val fragmentParams = arrayListOf(
                Bundle(),
                Bundle().apply {
                    putString("user_list_type", "buddy_list")
                    putInt("user_list_other_type", 1)
                }
            )
            val tabNames = arrayListOf(getString(R.string.main_tab_item_msg), getString(R.string.contact))
            val pagerAdapter = TabPagerAdapter(fragments, childFragmentManager, lifecycle, fragmentParams, tabNames)
            // Each tab gets an inflated custom view whose text is the adapter's title for that
            // position.
            tabMediator = TabLayoutMediator(binding.fragmentMainTab, binding.fragmentMainPager) { tab, position ->
                val tabBinding = ItemTabLayoutMainBinding.inflate(layoutInflater)
                tabBinding.homeCustomTabText.setText(pagerAdapter.getPageTitle(position))
                tab.customView = tabBinding.root
            }
            // The adapter is set here, before onFirstVisible attaches the mediator, because
            // TabLayoutMediator.attach throws if the ViewPager2 has no adapter.
            binding.fragmentMainPager.adapter = pagerAdapter
            binding.fragmentMainTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Passes false only for position 1, the contact tab, and true for the conversation
                // tab or a null tab. It does nothing when the host is not a MainActivity.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    (activity as? MainActivity)?.hideBroadcast(tab?.position != 1)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            binding.fragmentMainImg.apply {
                visibility = View.VISIBLE
                setImageResource(R.drawable.icon_main_add_19dp)
                setOnClickListener { startActivity(Intent(it.context, GroupRecommendActivity::class.java)) }
            }
        }
    }

    override fun onFirstVisible() {
        // Attaching here links the tabs to the pager and builds their custom views through the
        // callback created in onInitView.
        tabMediator?.attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching removes the mediator's listeners from the tab layout and pager after the
        // fragment is destroyed.
        tabMediator?.detach()
    }

    companion object {
        fun newInstance() = MainHomeFragment()
    }
}
