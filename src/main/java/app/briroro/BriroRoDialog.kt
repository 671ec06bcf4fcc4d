/*
 * Shows a dialog with two tabs that share one three-column staggered list, and each tab has its
 * own adapter. That adapter is created, given a spacer header and loaded only the first time its
 * tab is switched to. Loaded pages arrive through the view model's partyMomentsLiveData as a
 * (type, list) pair and go to the left adapter for type 1 and to the right one otherwise. The
 * shared ChatRoomManager.hintShown flag set to 1 forces the right tab to open or reload, and
 * switching to that tab clears it. Showing the dialog starts an SVGA animation decoded from
 * assets, and dismiss stops it.
 */
package app.briroro

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.databinding.DialogChatRoomBriroRoBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.lorvofen.liaoba.view.chatRoom.view.briroro.BriroRoListAdapter
import com.turtalk.ziya.R
import app.chatroom3.BriroRoViewModel
import com.opensource.svgaplayer.SVGADrawable
import app.util.DensityUtils
import app.util.ResourceUtils
import chatroom.ChatRoomManager

class BriroRoDialog(activity: FragmentActivity):BaseDialog<DialogChatRoomBriroRoBinding, BriroRoViewModel>(activity),
    TabLayout.OnTabSelectedListener {

    /**
     * Adapters for tab 0 (type 1) and tab 1 (type 2) stay null until their tab is first switched
     * to. After that they are reused, so each tab keeps its list while the recycler swaps between
     * them.
     */
    private var leftAdapter:BriroRoListAdapter ?= null
    private var rightAdapter:BriroRoListAdapter ?= null

    /**
     * Holds the last position passed to switchTab; show() reads it to know whether selecting tab 1
     * would fire a selection callback at all.
     */
    private var currentTab = 0

    override fun getLayout(): Int {
        return R.layout.dialog_chat_room_party_moment
    }

    override fun initOptions() {
        mPickerOptions.backgroundColor = ResourceUtils.getColor(context, R.color.transparent)
    }

    override fun initView() {
        //列表滚动方向
        binding.recycler.scrollOrientation = RecyclerView.VERTICAL
        //设置其他事件
        binding.recycler.setTouchEvent(true)
        //2.初始化瀑布流布局管理器（三列）
        val layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
        //3.给RecyclerView设置布局管理器
        binding.recycler.setLayoutManager(layoutManager)


        // Type 1 results replace the left list even when empty, so its loading view is removed
        // with no placeholder. For any other type, an empty list swaps the right adapter's loading
        // view for the hint layout.
        viewModel.partyMomentsLiveData.observe(activity){
            if (it.first == 1){
                leftAdapter?.removeEmptyView()
                leftAdapter?.setDataList(it.second, isShowing)
            }else if (it.second.isEmpty()) {
                rightAdapter?.setEmptyView(R.layout.view_party_moment_empty_hint)
            }else{
                rightAdapter?.removeEmptyView()
                rightAdapter?.setDataList(it.second, isShowing)
            }
        }

        binding.close.setOnClickListener {
            dismiss()
        }

        // The listener is registered before the initial selection below so that selecting tab 1
        // reaches onTabSelected.
        binding.tabLayout.addOnTabSelectedListener(this)

        // Tab 0 is selected by default, so selecting it would not call onTabSelected and
        // switchTab(0) is called directly. Tab 1 goes through select() so the listener performs
        // the switch.
        if (ChatRoomManager.getInstance().hintShown == 1){
            val tab = binding.tabLayout.getTabAt(1)
            tab?.select()
        }else{
            switchTab(0)
        }
    }

    override fun show() {
        super.show()
        SVGAParser.shareParser().decodeFromAssets("svga_source/chat_room_party_moment_light.svga", object :
            SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.svgaImage.setImageDrawable(SVGADrawable(videoItem))
                binding.svgaImage.startAnimation()
            }
            override fun onError() {
            }
        })

        // If tab 1 is already current, select() would only reach onTabReselected, which does
        // nothing, so switchTab(1) is called directly to force the reload.
        if (ChatRoomManager.getInstance().hintShown == 1) {
            if (currentTab == 1) {
                switchTab(1)
            } else {
                val tab = binding.tabLayout.getTabAt(1)
                tab?.select()
            }
        }
    }

    override fun onTabUnselected(p0: TabLayout.Tab?) {
    }

    override fun onTabReselected(p0: TabLayout.Tab?) {
    }

    /**
     * A null tab is ignored; otherwise the tab's position (0 or 1) picks the adapter.
     */
    override fun onTabSelected(p0: TabLayout.Tab?) {
        if (p0!=null){
            switchTab(p0.position)
        }
    }

    /**
     * Points the shared recycler at one tab's adapter. On the first visit to a tab it creates the
     * adapter with its type (1 or 2), shows the loading view, adds a header view as wide as the
     * screen and 60dp high, and requests page 1 of that type. Later visits only reattach the
     * existing adapter.
     */
    private fun switchTab(position:Int){
        currentTab = position
        if (position == 0){
            if (leftAdapter == null){
                leftAdapter = BriroRoListAdapter(context, 1, activity)
                binding.recycler.setAdapter(leftAdapter)
                leftAdapter?.setEmptyView(R.layout.sc_empty_view_loading_white)
                val header = View(context)
                val lp: ViewGroup.LayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp.width = DensityUtils.getScreenWidth()
                lp.height = DensityUtils.dp2px(60f)
                header.layoutParams = lp
                leftAdapter?.addHeaderView(header)
                viewModel.loadPartyMoments(ChatRoomManager.getInstance().getRoomId(), 1, 1)
            }else{
                binding.recycler.setAdapter(leftAdapter)
            }
        }else{
            if (rightAdapter == null){
                rightAdapter = BriroRoListAdapter(context, 2, activity)
                binding.recycler.setAdapter(rightAdapter)
                rightAdapter?.setEmptyView(R.layout.sc_empty_view_loading_white)
                val header = View(context)
                val lp: ViewGroup.LayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp.width = DensityUtils.getScreenWidth()
                lp.height = DensityUtils.dp2px(60f)
                header.layoutParams = lp
                rightAdapter?.addHeaderView(header)
                viewModel.loadPartyMoments(ChatRoomManager.getInstance().getRoomId(), 2, 1)
            }else{
                binding.recycler.setAdapter(rightAdapter)
                // With the hint flag set, a reused right list is stopped, emptied and put back
                // into loading before page 1 of type 2 is requested again, so the fresh result
                // replaces the old rows.
                if (ChatRoomManager.getInstance().hintShown == 1) {
                    rightAdapter?.stopScroll()
                    rightAdapter?.setDataList(arrayListOf(), false)
                    rightAdapter?.setEmptyView(R.layout.sc_empty_view_loading_white)
                    viewModel.loadPartyMoments(ChatRoomManager.getInstance().getRoomId(), 2, 1)
                }
            }

            // Every switch to tab 1 clears the flag and reports local mode 0 to the room listener,
            // if one is registered. Later show() calls therefore do not force this tab again.
            ChatRoomManager.getInstance().hintShown = 0
            val listener = ChatRoomManager.getInstance().getRoomListenerRef()
            listener?.onLocalModeChanged(0)
        }
    }

    override fun dismiss() {
        // The animation is stopped after super.dismiss() has run.
        super.dismiss()
        binding.svgaImage.stopAnimation()
    }
}
