/*
 * Shows the home discover feed as one RecyclerView list and sends taps on its rows to the matching
 * screen. onInitView builds the adapter and its click, child-click and admin long-press handlers.
 * It then fills the list from UserDataCache, so rows show before the network answers. The first
 * time the fragment is shown, autoRefresh fires the refresh listener, which asks the presenter for
 * data. The presenter answers through getDiscoverData or showErrorWithStatus, and both end the
 * refresh. Banner removal goes out through the presenter and comes back through deleteBanner,
 * which removes the row only if it still holds the same id.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.bean.discovery.DisTag
import com.lorvofen.liaoba.bean.home.ActivityTopicBean
import com.lorvofen.liaoba.bean.home.HomeDiscoverBean
import com.lorvofen.liaoba.bean.home.HomeDiscoverTopBean
import com.lorvofen.liaoba.bean.home.NewHomeDiscoverBean
import com.lorvofen.liaoba.bean.mine.HomeCoupleTopBean
import com.lorvofen.liaoba.databinding.EmptyViewBinding
import com.lorvofen.liaoba.databinding.FragmentHomeNewChatRoomBinding
import com.lorvofen.liaoba.model.home.HomeDiscoveryLogic
import com.lorvofen.liaoba.presenter.home.impl.HomeDiscoveryPresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.HomeDiscoveryContract
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.main.activity.ActivityTopicActivity
import com.lorvofen.liaoba.view.main.activity.ChatRoomListActivity
import com.lorvofen.liaoba.view.main.activity.CommonActivity
import com.lorvofen.liaoba.view.main.activity.CountryChatRoomListNewActivity
import com.lorvofen.liaoba.view.main.adapter.NewHomeDiscoverAdapter
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.liaoba.view.mine.activity.CoupleProposeActivity
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.turtalk.ziya.R
import app.util.UserDataCache
import app.util.UserHelper
import app.util.DialogUtils
import app.format.LiveRoomNavigator
import toast.ToastUtils
import dialog.ActionDialog
import analytics.Analytics

class HomeDiscoverFragment :
    BaseVBFragment<FragmentHomeNewChatRoomBinding, HomeDiscoveryLogic, HomeDiscoveryPresenterImp>(),
    HomeDiscoveryContract.View {

    /**
     * Set in onInitView and cleared in onDestroyView. Every later use checks it for null, so
     * presenter callbacks that arrive after the view is gone change nothing.
     */
    private var discoverAdapter: NewHomeDiscoverAdapter? = null

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        viewBinding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        val adapter = NewHomeDiscoverAdapter(requireContext())
        // Rows are sorted by itemType first. 1 opens the chat room list with argument 2. 2 is a
        // banner whose type (1 to 9) picks the target. Any other itemType or banner type does
        // nothing beyond the analytics event.
        adapter.setOnItemClickListener { _, view, position ->
            val item: NewHomeDiscoverBean =
                adapter.getItem(position)
            // Logged for every row click, before itemType is checked, so rows that are not banners
            // are counted under this event name too.
            Analytics.getInstance().logEvent("SC_Discover_Discover_Banner_Click", null)
            if (item.itemType == 1) {
                ChatRoomListActivity.start(view.context, 2)
            } else if (item.itemType == 2) {
                // Banner types 1 to 3 use the item's url, roomId, or id and title. Types 4 to 9
                // all use bindId as the target id.
                if (item.type == 1) {
                    WebViewActivity.startShare(view.context, item.url, true)
                } else if (item.type == 2) {
                    LiveRoomNavigator.enterRoomSimple(view.context, item.roomId, false)
                } else if (item.type == 3) {
                    ActivityTopicActivity.start(view.context, item.id, item.title)
                } else if (item.type == 4) {
                    PostDetailActivity.launchByIdString(
                        view.context,
                        item.bindId, true
                    )
                } else if (item.type == 5) {
                    TopicDetailActivity.startTopicFromString(view.context, item.bindId)
                } else if (item.type == 6) {
                    GroupInfoDetailsActivity.start(view.context, item.bindId)
                } else if (item.type == 7) {
                    // Same call as type 2, but with bindId and a true last flag instead of roomId
                    // and false.
                    LiveRoomNavigator.enterRoomSimple(view.context, item.bindId, true)
                } else if (item.type == 8) {
                    IMManager.getInstance().startChat(view.context, item.bindId, "")
                } else if (item.type == 9) {
                    IMManager.getInstance().startGroupChat(view.context, item.bindId, "")
                }
            }
        }
        // Child clicks are told apart by the tapped view's id. Each branch reads its own field of
        // the row and does nothing when that field is null.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.country_view -> {
                    val countryRankInfo = adapter.getItem(position).roomRankInfo
                    if (countryRankInfo != null) {
                        CountryChatRoomListNewActivity.startWithCache(
                            adapter.mContext, countryRankInfo, true
                        )
                    }
                }

                R.id.couple_view -> {
                    if (adapter.getItem(position).giftWallInfo != null) {
                        CommonActivity.start(view.context, 1)
                    }
                }

                R.id.layout_couple_mine -> {
                    // A null coupleInfo or an empty leftAvatar both open the propose screen. Only
                    // a non-empty leftAvatar opens the couple house, and it always uses the
                    // signed-in user's id, not one taken from the row.
                    if (adapter.getItem(position).coupleInfo?.leftAvatar.isNullOrEmpty()) {
                        ContextCompat.startActivity(
                            requireContext(),
                            Intent(
                                requireContext(),
                                CoupleProposeActivity::class.java
                            ), null
                        )
                    } else {
                        CoupleHouseActivity.start(
                            adapter.mContext, UserHelper.getUserId()
                        )
                    }
                }

                R.id.layout_couple_banner -> {
                    val layoutTopCp: HomeCoupleTopBean? = adapter.getItem(position).topCpInfo
                    if (layoutTopCp != null) {
                        WebViewActivity.startWithTitle(
                            adapter.mContext, layoutTopCp.jumpUrl, ""
                        )
                    }
                }
            }
        }
        // Admins can remove banner items with a long press
        if (UserHelper.isSuperAdmin()) {
            // The admin check runs once, at view setup, so the long-press listener is either
            // present for the whole life of this view or never set.
            adapter.setOnItemLongClickListener { _, view, position ->
                val item: NewHomeDiscoverBean =
                    adapter.getItem(position)
                // Only banner rows (itemType 2) offer removal and return true to consume the
                // press. All other rows return false.
                if (item.itemType == 2) {
                    val actionDialog =
                        ActionDialog(view.context)
                    // Picking the remove action opens a second, confirm dialog. Only that dialog's
                    // callback calls deleteBanner, with the position and id captured at the long
                    // press.
                    actionDialog.show({ _, _ ->
                        DialogUtils.showConfirmDialog(
                            view.context,
                            getString(R.string.sure),
                            getString(R.string.confirm_to_remove),
                            true
                        )
                        { action -> mPresenter?.deleteBanner(position, item.id) }
                        // The action callback must return Unit, so the lambda ends with it after
                        // the dialog call.
                        Unit
                    }, R.string.remove)
                    return@setOnItemLongClickListener true
                }
                false
            }
        }
        discoverAdapter = adapter
        viewBinding?.recyclerView?.adapter = adapter

        // finishRefresh(10000, false, false) caps the refresh indicator at 10 seconds as a failed
        // refresh. getDiscoverData or showErrorWithStatus normally end it sooner with their own
        // result.
        viewBinding?.refreshLayout?.setOnRefreshListener { layout ->
            layout.finishRefresh(10000, false, false)
            mPresenter?.getDiscoverData()
        }
        // Shows the list last stored under this cache key right away. A null result leaves the
        // adapter empty until the refresh answer replaces the list.
        val list = UserDataCache.getInstance()
            .getList("NEW_DISCOVER_COUNTRY_LIVE_ACTIVITY", NewHomeDiscoverBean::class.java)
        if (list != null) {
            discoverAdapter?.setList(list)
        }
    }

    override fun deleteBanner(
        position: Int,
        id: String
    ) {
        // By the time the presenter answers, position may point at a different row. So the row is
        // removed only when its id still equals the one sent. For example, if the list was
        // reloaded and position 3 now holds another banner, nothing is removed.
        if (discoverAdapter != null) {
            val item: NewHomeDiscoverBean? = discoverAdapter!!.getItem(position)
            if (item != null) {
                if (TextUtils.equals(id, item.id)) {
                    discoverAdapter?.remove(position)
                }
            }
        }
    }

    override fun getActivityTopic(list: List<ActivityTopicBean>) {

    }

    override fun getCountryList(countryBeanList: List<CountryBean>) {
    }

    override fun getMyCountry(myCountry: CountryBean) {

    }

    override fun getTagList(disTagList: List<DisTag>) {

    }

    override fun getRecommendInfo(topBean: HomeDiscoverTopBean) {

    }

    /**
     * Ends the refresh as successful and replaces the whole list. An empty result also inflates a
     * new empty view each time it arrives.
     */
    override fun getDiscoverData(data: MutableList<NewHomeDiscoverBean>) {
        viewBinding?.refreshLayout?.finishRefresh(true)
        discoverAdapter?.setList(data)
        if (data.isEmpty() && discoverAdapter != null) {
            val emptyViewBinding =
                EmptyViewBinding.inflate(LayoutInflater.from(context))
            discoverAdapter?.setEmptyView(emptyViewBinding.root)
        }
    }

    override fun getDiscoveryActivity(
        total: Int,
        list: List<HomeDiscoverBean>
    ) {

    }

    override fun getDiscoveryRoom(total: Int, list: List<HomeDiscoverBean>) {

    }

    /**
     * Ends the refresh as failed, so the 10-second cap from the refresh listener does not have to
     * run out, and shows the message as a toast.
     */
    override fun showErrorWithStatus(msg: String) {
        viewBinding?.refreshLayout?.finishRefresh(false)
        ToastUtils.show(context, msg)
    }

    override fun onEvent() {

    }

    override fun loadingError(position: Int, error: String) {

    }

    /**
     * autoRefresh triggers the refresh listener set in onInitView. The first network load
     * therefore starts when the fragment is first shown, not when its view is created.
     */
    override fun onFirstVisible() {
        viewBinding?.refreshLayout?.autoRefresh()
    }

    /**
     * Stops the broadcast adapter's timer while hidden. Nothing happens when the adapter or its
     * broadcastAdapter is null.
     */
    override fun onInvisible() {
        super.onInvisible()
        if (discoverAdapter != null) {
            val adapter = discoverAdapter!!.broadcastAdapter
            if (adapter != null) {
                adapter.updateTimer(false)
            }
        }
    }

    /**
     * Restarts the timer that onInvisible stops, so these two hooks must stay paired.
     */
    override fun onWithoutFirstVisible() {
        super.onWithoutFirstVisible()
        if (discoverAdapter != null) {
            val adapter = discoverAdapter!!.broadcastAdapter
            if (adapter != null) {
                adapter.updateTimer(true)
            }
        }
    }

    /**
     * Clearing the adapter here makes deleteBanner, getDiscoverData and the visibility hooks do
     * nothing until onInitView builds a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        discoverAdapter = null
    }

}
