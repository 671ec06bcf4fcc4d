/*
 * Builds the home tab: a skinned status bar, an image button that opens the live broadcast screen,
 * and a pager with one recommend tab. The tab mediator is created in onInitView, attached only on
 * first visibility and detached in onDestroy. The button first handles any room the user is
 * already in. It then checks camera and microphone permission through checkPermission before the
 * launch.
 */
package app.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.databinding.FragmentMainHomeBinding
import com.lorvofen.liaoba.databinding.ItemTabLayoutMainBinding
import com.lorvofen.liaoba.view.common.adapter.TabPagerAdapter
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.welnotec.live.ChatLiveActivity
import com.turtalk.ziya.R
import skin.SkinManager
import app.format.LiveRoomNavigator

class MainHomeFragment :
    BaseVBFragment<FragmentMainHomeBinding, BaseModel, BasePresenter<*, *>>() {
    /**
     * Created in onInitView, attached in onFirstVisible and detached in onDestroy. Its tab
     * callback reads tabAdapter, so both must exist before attach runs.
     */
    private var tabMediator: TabLayoutMediator? = null

    private var tabAdapter: TabPagerAdapter? = null

    companion object {}

    /**
     * Returns null, as this fragment has no presenter contract to implement; this matches the
     * plain BaseModel and BasePresenter types above.
     */
    override fun getViewImp(): BaseView<*>? {
        return null
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        val skin = SkinManager.instance
        skin.applyBackground(viewBinding?.statusBarView, "ic_skin_top_bar")
        viewBinding?.fragmentMainImg?.setImageResource(R.drawable.icon_main_live)
        viewBinding?.fragmentMainImg?.setOnClickListener {
            // In this branch the room is exited before permissions are checked. If permission is
            // missing, the room is still left and the permission request shows instead of the live
            // screen.
            if (LiveRoomNavigator.isInRoom()) {
                // Already in a room: leave it after confirmation, then open the live screen
                LiveRoomNavigator.confirmBeforeEnter(requireContext(), LiveRoomNavigator.isInRoom()) {
                    LiveRoomNavigator.exitCurrentRoom()
                    if (checkPermission()) {
                        startActivity(
                            Intent(
                                activity,
                                ChatLiveActivity::class.java
                            )
                        )
                    }
                }
            } else {
                // When permission is missing, checkPermission has just asked for it. This tap ends
                // here, and the user must tap again after granting.
                if(!checkPermission()){
                    return@setOnClickListener
                }
                startActivity(
                    Intent(
                        requireActivity(),
                        ChatLiveActivity::class.java
                    )
                )
            }
        }

        // tabList and titles are filled in the same order, one entry each. The bundle list stays
        // empty.
        val tabList: ArrayList<Class<*>> = ArrayList()
        tabList.add(HomeLiveListFragment::class.java)
        val titles: ArrayList<String> = ArrayList()
        titles.add(getString(R.string.recommend))
        val fragmentBundleList = ArrayList<Bundle?>()

        tabAdapter = TabPagerAdapter(tabList, childFragmentManager, lifecycle, fragmentBundleList, titles)
        viewBinding?.fragmentMainPager?.adapter = tabAdapter
        tabMediator = TabLayoutMediator(
            viewBinding!!.fragmentMainTab,
            viewBinding!!.fragmentMainPager
        ) { tab: TabLayout.Tab, position: Int ->
            val bindingTab = ItemTabLayoutMainBinding.inflate(layoutInflater)
            bindingTab.homeCustomTabText.text = tabAdapter!!.getPageTitle(position)
            tab.setCustomView(bindingTab.root)
        }
    }

    override fun onFirstVisible() {
        tabMediator?.attach()
    }

    override fun onEvent() {

    }


    override fun onDestroy() {
        super.onDestroy()
        tabMediator?.detach()

    }
    fun onTabPageSelected(position: Int) {
    }

    /**
     * Returns true below API 23, or when both CAMERA and RECORD_AUDIO are granted. If either is
     * missing, it asks for both together with request code 1. It then returns false at once,
     * without waiting for the user's answer.
     */
    private fun checkPermission(): Boolean {
        var isPermission = true
        if (Build.VERSION.SDK_INT >= 23) {
            val cameraPermission = ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            )
            val audioPermission = ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.RECORD_AUDIO
            )
            if (cameraPermission != PackageManager.PERMISSION_GRANTED || audioPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    requireActivity(), arrayOf(
                        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
                    ), 1
                )
                isPermission = false
            }
        }
        return isPermission
    }

}
