/*
 * Shows the home "recommended" tab: a room list with a banner header, a daily check-in dialog and
 * an operation popup. onInitView builds the adapter and header and paints any cached
 * HomeRecommend; the first visit triggers a refresh, which asks the presenter for page 1. The
 * presenter answers through the contract callbacks (getChatRoomList, getBanners, getOperationInfo,
 * getSignInfo), and load-more requests later pages. animatorActive and scrollOffset decide whether
 * the presenter's timer runs. operationShown makes sure the operation popup is shown at most once
 * for each fragment instance, and only after the check-in flow allows it.
 */
package app.home

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.Banner
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.MatchUserBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.OperationBean
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.FragmentHomeNewRecommendListBinding
import com.lorvofen.liaoba.databinding.LayoutHomeHeaderBinding
import com.lorvofen.liaoba.model.home.HomeRecommendLoginc
import com.lorvofen.liaoba.model.home.bean.HomeRecommend
import com.lorvofen.liaoba.presenter.home.impl.HomeRecommendPresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.HomeRecommendContract
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.login.activity.ChoseLoginActivity
import com.lorvofen.liaoba.view.main.activity.MatchActivity
import com.lorvofen.liaoba.view.main.adapter.ChatRoomListNewAdapter
import com.lorvofen.liaoba.view.main.adapter.ChatRoomNewAdapter
import com.lorvofen.liaoba.view.main.adapter.HomeRecommendListAdapter
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.turtalk.ziya.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.LevelBadges
import app.util.UserDataCache
import app.util.UserHelper
import app.util.DialogUtils
import com.bumptech.glide.Glide
import skin.SkinManager
import overlay.BillingPopupWindow
import app.picker.PictureSelectorBase
import app.couple.dialog.DailyCheckInDialog
import app.ui.dialog.MenuPickerDialog
import app.format.LiveRoomNavigator
import analytics.Analytics
import toast.ToastUtils

/**
 * 主页Tab 推荐
 */
class HomeRecommendFragment : PictureSelectorBase<
        FragmentHomeNewRecommendListBinding, HomeRecommendLoginc, HomeRecommendPresenterImp
        >(), HomeRecommendContract.View {
    // Created in onInitView and set to null in onDestroyView, so every use goes through a safe
    // call.
    private var adapter: HomeRecommendListAdapter? = null
    // Inflated in addHeaderView and added as the adapter's header; the banner inside it is started
    // and stopped by scrolling, visibility and pause.
    private var headerBinding: LayoutHomeHeaderBinding? = null
    // Built anew in each compareData call and released in onPause, so a popup dismissed on pause
    // comes back only if compareData runs again.
    private var operationPopup: BillingPopupWindow? = null
    private var signDialog: DailyCheckInDialog? = null
    // Set in getBanners and reset in onDestroyView; no code in this class reads it.
    private var bannersLoaded = false
    // Latches true the first time the popup is shown, which stops compareData, getSignInfo and
    // onOperationDismiss from showing it twice.
    private var operationShown = false
    // True only after page 1 arrives with a first room flagged isStartAnimator; cleared on each
    // refresh. The timer is never started or cancelled while it is false.
    private var animatorActive = false
    // Running sum of vertical scroll deltas in pixels. It is never reset, so it stays near the top
    // only while the list is scrolled back up.
    private var scrollOffset = 0
    // Passed to the presenter along with the picked cover image; nothing in this class assigns it.
    private var coverKey = ""
    // Reused on every getBanners call: it is cleared and then refilled with thumbnail URLs.
    private val bannerImages = ArrayList<String>()

    // Couples list scrolling to the banner carousel and the item timer, so work pauses while the
    // user drags or flings.
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Once the list settles, the timer restarts only if it is within 50 px of the top (for
            // example 30 starts it, 120 cancels it). Cancelling farther down avoids ticking items
            // that are off screen.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (animatorActive) {
                    if (scrollOffset < 50) {
                        mPresenter?.startTimer()
                    } else {
                        mPresenter?.cancelTimer()
                    }
                }
                // 手指离开时再轮播
                headerBinding?.homeRecommendBanner?.start()
            } else {
                // 手指滑动时停止轮播
                headerBinding?.homeRecommendBanner?.stop()
            }
        }

        // dy is positive when scrolling down and negative when scrolling up, so the sum tracks
        // distance from the starting position.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrollOffset += dy
        }
    }

    // The order matters here: the adapter must exist before addHeaderView, which returns early
    // without it. Cached data is drawn before the first network refresh, so the list is not empty
    // on launch.
    override fun onInitView(savedInstanceState: Bundle?) {
        if (viewBinding == null) {
            return
        }
        adapter = HomeRecommendListAdapter(requireContext()).apply {
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            isAnimationFirstOnly = true
            // Load-more stays off until the first page arrives; getChatRoomList turns it on after
            // page 1 is applied.
            loadMoreModule.setOnLoadMoreListener { onLoadMore(this) }
            loadMoreModule.isEnableLoadMore = false
        }
        viewBinding?.apply {
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(scrollListener)
            refreshLayout.setEnableLoadMore(false)
            // onRefresh reloads page 1 and resets the load-more and animation state.
            refreshLayout.setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }
        }
        addHeaderView()

        // 取出缓存数据
        val cache = UserDataCache.getInstance()
            .getObject("home_recommend_cache", HomeRecommend::class.java)
        // Cached banners are passed with success=true so they render straight away; the cached
        // rooms are placed as page 1.
        cache?.let {
            getBanners(it.ad_list, true)
            adapter?.addDataWithPage(1, it.room_list)
        }
        Analytics.getInstance().logEvent("SC_Home_Recommend_List_Show", null)
        Analytics.getInstance().logEvent("Recommend_List", null)
    }

    // autoRefresh shows the refresh header and calls the listener set in onInitView, so the first
    // load starts here and not in onInitView.
    override fun onFirstVisible() {
        viewBinding?.refreshLayout?.autoRefresh()
    }

    override fun onVisible() {
        super.onVisible()
        headerBinding?.homeRecommendBanner?.start()
        toggleTimer(true)
    }

    override fun onInvisible() {
        super.onInvisible()
        toggleTimer(false)
    }

    // Does nothing unless the animation is active. Starting also needs the list near the top
    // (scrollOffset below 50), while stopping is unconditional.
    fun toggleTimer(start: Boolean) {
        if (!animatorActive) {
            return
        }
        if (start) {
            if (scrollOffset < 50) {
                mPresenter.startTimer()
            }
        } else {
            mPresenter.cancelTimer()
        }
    }

    override fun getViewImp() = this

    // Called back on each presenter timer tick. Ticks that arrive while paused are dropped, so
    // items do not update behind another screen.
    override fun startTimer() {
        if (isPaused) {
            return
        }
        adapter?.onTimerTick()
        adapter?.refreshTimerItems()
    }

    // Closes the check-in dialog and the popup so neither outlives the visible screen, then halts
    // the timer and the carousel until onVisible or the scroll listener starts them again.
    override fun onPause() {
        super.onPause()
        signDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
        operationPopup?.dismiss()
        operationPopup = null
        if (animatorActive) {
            mPresenter?.cancelTimer()
        }
        headerBinding?.homeRecommendBanner?.stop()
    }

    // The banner is destroyed before the header reference is dropped, and the scroll listener is
    // removed so the recycled RecyclerView keeps no link to this view's state.
    override fun onDestroyView() {
        super.onDestroyView()
        headerBinding?.run {
            homeRecommendBanner.destroy()
        }
        headerBinding = null
        adapter = null
        bannersLoaded = false
        mPresenter?.bannerList?.clear()
        headerBinding?.homeRecommendBanner?.destroy()
        viewBinding?.run {
            recyclerView.removeOnScrollListener(scrollListener)
        }
    }

    // The header is inflated against the RecyclerView with attachToRoot false, so it gets correct
    // layout params and the adapter can own it.
    private fun addHeaderView() {
        if (viewBinding == null || adapter == null) {
            return
        }
        headerBinding = LayoutHomeHeaderBinding.inflate(
            LayoutInflater.from(requireContext()), viewBinding?.recyclerView, false
        )
        headerBinding?.root?.let { adapter?.addHeaderView(it) }
        headerBinding?.run {
            SkinManager.instance.applyImage(mIvSkinBg, "ic_skin_top_bar_bottom")
            // Width is only known after layout, so the height is set in a one-shot global layout
            // listener that removes itself on the first call.
            homeRecommendBanner.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        homeRecommendBanner.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val layoutParams = homeRecommendBanner.layoutParams as ViewGroup.LayoutParams
                        // Height is about a third of the width, rounded: width 1080 gives
                        // 0.334*1080+0.5 = 361.22, which truncates to 361 px.
                        layoutParams.height =
                            (0.334.times(homeRecommendBanner.width) + 0.5).toInt()
                        homeRecommendBanner.layoutParams = layoutParams
                    }
                })
            homeRecommendBanner.setLoopTime(5000L)
            homeRecommendBanner.stopNestedScroll()
        }
    }

    // All three adapter listeners forward to private handlers that work out which adapter type
    // raised the event.
    override fun onEvent() {
        adapter?.run {
            setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
            setOnItemLongClickListener { adapter, view, position ->
                onItemLongClick(adapter, view, position)
            }
            setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(adapter, view, position)
            }
        }
        viewBinding?.checkIn?.setOnClickListener { onCheckInClick(it) }
    }

    // When the sign dialog should no longer show, the button hides itself. Otherwise it opens the
    // check-in dialog as an unsigned user, with the stored count and the premium flag.
    private fun onCheckInClick(view: View) {
        if (!UserHelper.shouldShowSignDialog()) {
            view.visibility = View.GONE
            return
        }
        getSignInfo(false, UserHelper.getInt("daily_check_in_times", 0), LevelBadges.isSubPremium())
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Each game tag view id maps to a fixed integer type passed to MatchActivity; any other
        // child view returns early without navigating.
        val type = when (view.id) {
            R.id.tag_domino -> {
                2
            }
            R.id.tag_ludo -> {
                1
            }
            R.id.tag_okey -> {
                3
            }
            R.id.tag_drum -> {
                4
            }
            R.id.tag_table -> {
                5
            }
            R.id.tag_uno -> {
                7
            }
            R.id.tag_magic_ludo -> {
                9
            }
            else -> return
        }
        MatchActivity.start(view.context, type)
    }

    // Returns true only when it opens a menu, so a long press on non-room rows is not consumed.
    private fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val room = when (adapter) {
            is HomeRecommendListAdapter -> {
                // only room items (type 0) respond
                adapter.getItem(position).takeIf { it.itemType == 0 }
            }
            is ChatRoomListNewAdapter -> adapter.getItem(position)
            is ChatRoomNewAdapter -> adapter.getItem(position)
            else -> null
        } ?: return false

        showRoomMenu(room)
        return true
    }

    // Rows whose itemType is not 0 resolve to null and are ignored. Room rows open the room and
    // log the position.
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val room = when (adapter) {
            is HomeRecommendListAdapter -> {
                // only room items (type 0) respond
                adapter.getItem(position).takeIf { it.itemType == 0 }
            }
            is ChatRoomListNewAdapter -> adapter.getItem(position)
            is ChatRoomNewAdapter -> adapter.getItem(position)
            else -> null
        } ?: return
        LiveRoomNavigator.enterRoomSimple(requireContext(), room.room_id, false)
        Analytics.getInstance().logEvent("SC_Home_Recommend_List_Enter_Room", room, position)
        Analytics.getInstance().logEvent("Enter_Room", null)
    }

    // Called by the presenter after a cover change, and reloads the list so the new cover shows.
    override fun changeLiveCover() {
        // 刷新
        viewBinding?.refreshLayout?.autoRefresh()
    }

    /**
     * 长按房间弹出菜单
     */
    private fun showRoomMenu(room: ChatRoom) {
        // Users other than the creator get block and report; super admins also get "not
        // recommended", plus "cancel top" when the room is pinned. The owner entry with the user
        // number is always appended last.
        val items = ArrayList<MenuItem>().apply {
            if (room.creater != UserHelper.getUserId()) {
                if (UserHelper.isSuperAdmin()) {
                    if (room.isPinned == 1) {
                        add(MenuItem(5, R.string.cancel_top))
                    }
                    add(MenuItem(4, R.string.no_recommended))
                }
                add(MenuItem(2, R.string.block_room))
                add(MenuItem(3, R.string.report))
            }
            add(MenuItem(1, StringBuilder(getString(R.string.room_owner)).append(": ").append(room.user_no).toString()))
        }

        val menu = MenuPickerDialog.newInstance(items)
        menu.setItemListener { menuItem ->
            when (menuItem.id) {
                1 -> {
                    // check room owner
                    val context = menu.context
                    // The profile opens only for a non-empty creator id and a dialog that is still
                    // attached to a context.
                    if (room.creater != null && room.creater.isNotEmpty()) {
                        context?.run {
                            UserDetailActivity.start(this, room.creater)
                        }
                    }

                }
                2 -> {
                    // The five hint strings are joined by blank lines into one confirmation
                    // message; the block happens only in the confirm callback.
                    val desc = menu.getString(R.string.block_room_hint1) + "\n\n" +
                            menu.getString(R.string.block_room_hint2) + "\n\n" +
                            menu.getString(R.string.block_room_hint3) + "\n\n" +
                            menu.getString(R.string.block_room_hint4) + "\n\n" +
                            menu.getString(R.string.block_room_hint5) + "\n\n"
                    DialogUtils.showConfirmDialog(false, true, desc, childFragmentManager) { _ ->
                        mPresenter?.blockRoom(room)
                    }
                }
                3 -> {
                    FeedBackActivity.start(menu.context, "2", room)
                }
                4 -> {
                    mPresenter?.recommendRoom(room.room_id, false)
                }
                5 -> {
                    mPresenter?.cancelTopRoom(room.room_id)
                }
            }
        }
        menu.show(childFragmentManager, "menu");
    }

    /**
     * 移除重复房间
     */
    private fun removeDuplicateRooms(oldList: List<ChatRoom>?, newList: MutableList<ChatRoom>?) {
        // Removes from newList, in place, every room whose room_id already appears among type-0
        // items of oldList. For example, old ids A and B with new ids B and C leave the new list
        // holding only C.
        if (oldList.isNullOrEmpty() || newList.isNullOrEmpty()) {
            return
        }
        val map = ArrayMap<String, String>()
        oldList.forEach {
            if (it.itemType == 0) {
                map[it.room_id] = it.room_name
            }
        }

        // An explicit iterator is used because removing while iterating a MutableList any other
        // way would throw ConcurrentModificationException.
        val it = newList.iterator()
        while (it.hasNext()) {
            if (map.containsKey(it.next().room_id)) {
                it.remove()
            }
        }
        map.clear()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Schedules a failed finish after 10 seconds so the spinner cannot hang. A successful
        // answer calls finishRefresh earlier, from getBanners or getChatRoomList.
        refreshLayout.finishRefresh(1000 * 10, false, false)
        // The timer is stopped and the flag cleared until page 1 decides again whether to animate.
        if (animatorActive) {
            mPresenter?.cancelTimer()
        }
        animatorActive = false
        mPresenter?.getHomeRecommend(1)
        adapter?.loadMoreModule?.isEnableLoadMore = false
    }

    // Requests the adapter's stored next page; getChatRoomList moves it forward after each
    // successful load.
    private fun onLoadMore(adapter: HomeRecommendListAdapter) {
        mPresenter?.getHomeRecommend(adapter.page)
    }

    override fun getGreetCount(count: Int) {
    }

    override fun loadingError(code: Int, error: String) {
    }

    // A new user gets only the check-in button. Otherwise, if the sign dialog is due, sign info is
    // fetched and the popup waits. It waits while the dialog is due or showing, and is shown once
    // otherwise.
    override fun compareData(data: OperationBean) {
        if (!requireActivity().isDestroyed) {
            operationPopup = BillingPopupWindow(activity, data)
            if (ChoseLoginActivity.newUserRegistered) {
                viewBinding?.checkIn?.visibility = View.VISIBLE
            } else if (UserHelper.shouldShowSignDialog()) {
                mPresenter?.getSignInfo()
            }

            // 如果满足签到条件，先不显示广告
            if (UserHelper.shouldShowSignDialog() || operationShown) {
                return
            }
            // 如果签到dialog判定满足显示条件，先不显示广告
            if (signDialog?.isShowing == true) {
                return
            }
            // 显示运营广告
            if (viewBinding != null && !operationShown) {
                operationPopup?.showPopup(viewBinding?.recyclerView)
                operationShown = true
            }
        }
        // Clearing the application flag makes later getOperationInfo calls return early, so
        // compare runs only once per flag set.
        BaseApplication.instance.isShowOperationWindow = false
    }

    // Signed users go straight to the pending popup. Unsigned users see the check-in button and
    // dialog, and dismissing that dialog shows the popup.
    override fun getSignInfo(isSigned: Boolean, totalDaysSigned: Int, isPremium: Boolean) {
        if (isSigned) {
            if (viewBinding != null && !operationShown && !requireActivity().isDestroyed) {
                operationPopup?.showPopup(viewBinding?.recyclerView)
                operationShown = true
            }
            return
        }
        viewBinding?.checkIn?.visibility = View.VISIBLE
        signDialog = DailyCheckInDialog(requireContext()).apply {
            this.showCheckIn(false, totalDaysSigned, isPremium)
            setOnDismissListener { onOperationDismiss(it) }
        }
    }

    // Hides the check-in button once signing is no longer due, then shows the operation popup that
    // compareData put off.
    private fun onOperationDismiss(it: DialogInterface) {
        if (!UserHelper.shouldShowSignDialog()) {
            viewBinding?.checkIn?.visibility = View.GONE
        }
        if (viewBinding != null && !operationShown && !requireActivity().isDestroyed) {
            operationPopup?.showPopup(viewBinding?.recyclerView)
            operationShown = true
        }
    }

    // Stores the current time under the key that UserHelper is expected to read when it decides
    // whether the sign dialog is due.
    override fun signSuccess(response: String?) {
        UserHelper.putLong("last_sign_dialog_show_time", System.currentTimeMillis())
    }

    // Marks the refresh as failed and ends load-more so neither indicator keeps spinning after an
    // error.
    override fun showErrorWithStatus(error: String?) {
        viewBinding?.refreshLayout?.finishRefresh(false)
        adapter?.loadMoreModule?.loadMoreEnd(true)
    }

    override fun getLivingGroupCountInfo(data: LivingGroupCountInfo) {
    }

    override fun toast(error: Int) {
        dismiss()
        ToastUtils.show(context, error)
    }

    // Skipped unless the application flag allows the operation window; compareData then clears
    // that flag.
    override fun getOperationInfo(it: List<OperationBean>) {
        if (!BaseApplication.instance.isShowOperationWindow) {
            return
        }
        mPresenter?.compareData(it)
    }

    // Finishes the refresh even on failure. On success it rebuilds the carousel from 720-size
    // thumbnails, and a null list gives an empty carousel.
    override fun getBanners(banners: List<Banner>?, success: Boolean) {
        viewBinding?.refreshLayout?.finishRefresh()
        bannersLoaded = true
        if (!success) {
            return
        }
        bannerImages.clear()
        banners?.forEach {
            bannerImages.add(ImageUrlUtils.thumbUrl(it.image, 720))
        }
        headerBinding?.homeRecommendBanner?.run {

            bannerImages?.run {
                setAdapter(object : BannerImageAdapter<String?>(bannerImages) {
                    // Binds are skipped once the host activity is finishing or destroyed, because
                    // Glide cannot start a load for a destroyed activity.
                    override fun onBindView(holder: BannerImageHolder, data: String?, position: Int, size: Int) {
                        val activity = activity
                        if (activity == null || activity.isFinishing || activity.isDestroyed) {
                            return
                        }
                        holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                        Glide.with(holder.itemView)
                            .load(data)
                            .apply(ImageLoader2.placeholderOptions(R.drawable.preload_banner))
                            .into(holder.imageView)
                    }
                })
            }
        }
        // The click target is picked in order: a live room id first, then a room id with
        // text_room, then a URL (with share info when present). Any exception from the lookup or
        // navigation is caught and ignored.
        headerBinding?.homeRecommendBanner?.setOnBannerListener { any, position ->
            try {
                banners?.get(position)?.run {
                    if (!TextUtils.isEmpty(live_room_id)) {
                        LiveRoomNavigator.enterRoomSimple(requireActivity(), live_room_id, true)
                    } else if (room_id.isNotEmpty() && text_room.isNotEmpty()) {
                        LiveRoomNavigator.enterRoomSimple(requireActivity(), room_id, false)
                    } else if (url.isNotEmpty()) {
                        if (shareInfo != null) {
                            WebViewActivity.startWithShareInfo(activity, url, "", shareInfo)
                        } else {
                            WebViewActivity.startWithTitle(activity, url, title)
                        }
                    }
                    // log
                    Analytics.getInstance().logEvent(
                        "SC_Home_Banner_Click", Analytics.getInstance()
                            .newParams()
                            .put("banner_id", banners[position].id)
                            .build()
                    )
                }
            } catch (e: Exception) {
            }
        }
        headerBinding?.homeRecommendBanner?.start()
    }

    override fun getMatchUserList(list: List<MatchUserBean>) {}

    override fun getRoomActivity(data: MutableList<ActivityBean>) {}

    // page -1 only closes the load-more spinner. An empty result ends paging. Page 1 replaces the
    // list and turns on load-more, and later pages are de-duplicated and then appended.
    override fun getChatRoomList(page: Int, data: MutableList<ChatRoom>?) {
        if (page == -1) {
            adapter?.loadMoreModule?.loadMoreComplete()
            return
        }
        if (data.isNullOrEmpty()) {
            adapter?.loadMoreModule?.loadMoreEnd(true)
            return
        }
        if (page == 1) {
            viewBinding?.refreshLayout?.finishRefresh()
            adapter?.setNewInstance(data)
            adapter?.loadMoreModule?.isEnableLoadMore = true
        } else {
            removeDuplicateRooms(adapter?.data, data)
            adapter?.addData(data)
            adapter?.loadMoreModule?.loadMoreComplete()
        }
        // Stores the next page to request: loading page 1 sets it to 2, which onLoadMore then asks
        // for.
        adapter?.page = page + 1

        // 开始动画
        if (page == 1 && data[0].isStartAnimator) {
            animatorActive = true
            mPresenter?.startTimer()
        }
    }

    // Only the first picked image is uploaded, and a loading HUD is shown while the presenter
    // changes the cover.
    override fun onPictureSelectorImageResult(result: List<String>) {
        super.onPictureSelectorImageResult(result)
        if (result.isEmpty()) {
            return
        }
        showHUD(getString(R.string.loading))
        mPresenter?.changeLiveCover(result[0], coverKey)
    }

}
