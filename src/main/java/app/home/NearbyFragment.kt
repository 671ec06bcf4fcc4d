/*
 * Shows a list of nearby users that can be filtered by all, male or female, with each filter
 * backed by its own adapter that is created on first use. When the page first appears it checks
 * that GPS is on and location permission is held. If either is missing, a denied view appears
 * whose button opens system settings and flags the view model to reload when the fragment is shown
 * again. Each refresh passes the last known location to the view model with the current filter, or
 * else waits for a single network fix first. Results come back through nearbyResult tagged with
 * their filter and are appended to the matching adapter, while location updates run alongside a
 * bound location service.
 */
package app.home

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.liaoba.bean.friend.FriendSquareBean
import com.lorvofen.liaoba.databinding.FragmentNearbyListBinding
import com.lorvofen.liaoba.server.LocationsServer
import com.lorvofen.liaoba.view.friend.activity.FriendGreetUserActivity
import com.lorvofen.liaoba.view.friend.adapter.FriendSquareAdapter
import com.lorvofen.liaoba.view.mine.activity.SetActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.turtalk.ziya.R
import app.util.DialogUtils
import app.util.LocationHelper
import app.util.UserHelper
import app.home.chatroom.NearbyViewModel
import livedata.AppLiveData
import room.RoomNavigator
import analytics.Analytics

class NearbyFragment : BaseMvvmFragment<FragmentNearbyListBinding, NearbyViewModel>() {
    /**
     * Adapters for filters 0, 1 and 2; switchAdapter creates each one on first selection and
     * reuses it afterwards, so switching back keeps pages already loaded.
     */
    private var allAdapter: FriendSquareAdapter? = null
    private var maleAdapter: FriendSquareAdapter? = null
    private var femaleAdapter: FriendSquareAdapter? = null
    /**
     * Sent to the view model with every load and compared against the filter tag on each result.
     */
    private var genderFilter = 0  // 0:全部 1:男 2:女
    /**
     * True only between a successful requestLocationUpdates and the matching stopLocationUpdates;
     * it stops a second registration while one is active.
     */
    private var isLocating = false
    /**
     * Non-null exactly while the location service is bound; bindLocationService and
     * unbindLocationService use it as the bound flag.
     */
    private var locationConnection: LocationConnection? = null

    override fun onInit() {
    }


    /**
     * The user is removed from all three lists, so they are gone whichever filter is shown later.
     */
    override fun createObserver() {
        // 从各列表中移除对应用户
        AppLiveData.userRemoved().observe(this) { userId ->
            allAdapter?.let { adapter ->
                val index = adapter.data.indexOfFirst { it.userId == userId }
                if (index != -1) {
                    adapter.data.removeAt(index)
                    // Adapter positions include header rows, so the data index is shifted; with
                    // one header, data index 3 is adapter position 4.
                    adapter.notifyItemRemoved(adapter.headerLayoutCount + index)
                }
            }
            femaleAdapter?.let { adapter ->
                val index = adapter.data.indexOfFirst { it.userId == userId }
                if (index != -1) {
                    adapter.data.removeAt(index)
                    adapter.notifyItemRemoved(adapter.headerLayoutCount + index)
                }
            }
            maleAdapter?.let { adapter ->
                val index = adapter.data.indexOfFirst { it.userId == userId }
                if (index != -1) {
                    adapter.data.removeAt(index)
                    adapter.notifyItemRemoved(adapter.headerLayoutCount + index)
                }
            }
        }
    }

    /**
     * Every fix goes to onLocationChanged, which loads and then unregisters, so one
     * startLocationUpdates yields one load.
     */
    private var locationListener: LocationListener =
        LocationListener { location -> onLocationChanged(location) }

    private fun hasCoarseLocationPermission(): Boolean {
        // Without a context the let gives null, which never equals PERMISSION_GRANTED, so the
        // result is false.
        return context?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        } == PackageManager.PERMISSION_GRANTED
    }

    private fun hasFineLocationPermission(): Boolean {
        return context?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Either fine or coarse permission is enough; false when the fragment has no context.
     */
    private fun hasLocationPermission(): Boolean {
        return context?.let {
            hasFineLocationPermission() || hasCoarseLocationPermission()
        } ?: false
    }


    private fun onLocationChanged(location: Location) {
        // 获取经纬度
        viewModel.updateLocation(location, genderFilter)
        // Unregistering after the first fix keeps each refresh to a single location-based load.
        stopLocationUpdates()
    }

    override fun getLayout() = R.layout.fragment_nearby_list

    override fun onFirstVisible() {
        super.onFirstVisible()
        // true allows the runtime permission dialog on first display.
        checkPermissionAndLoad(true)
    }

    override fun onWithoutFirstVisible() {
        // Later displays reload only when a settings screen was opened from here, since GPS or
        // permission may have changed there.
        if (viewModel.needRefresh()) {
            viewModel.setNeedRefresh(false)
            checkPermissionAndLoad(true)
        }
    }

    // 获取定位权限
    private fun checkPermissionAndLoad(checkSayHi: Boolean) {
        //如果gps未开启，应该提示
        if (!LocationHelper.isGpsEnabled(context)) {
            // When GPS is off, the button opens location settings instead of requesting permission.
            binding.viewPermissionDenied.visibility = View.VISIBLE
            binding.setting.setOnClickListener {
                openLocationSettings()
            }
            binding.viewNearby.visibility = View.GONE
            // Returning here skips the permission request while GPS is off; onWithoutFirstVisible
            // retries after the user comes back from settings.
            return
        }
        requestLocationPermission(checkSayHi)
    }

    private fun openAppSettings() {
        UserHelper.openAppSettings(context)
        // The flag makes the next onWithoutFirstVisible run the whole check again.
        viewModel.setNeedRefresh(true)
    }

    private fun requestLocationPermission(checkSayHi: Boolean) {
        // A detached fragment does nothing.
        context ?: return
        if (hasLocationPermission()) {
            showNearbyList()
        } else {
            binding.viewPermissionDenied.visibility = View.VISIBLE
            binding.setting.setOnClickListener {
                openAppSettings()
            }
            binding.viewNearby.visibility = View.GONE

            if (!checkSayHi) {
                return
            }
            // Both permissions are requested together; the answer arrives in
            // onRequestPermissionsResult under the same request code.
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                LocationRequestCode
            )
        }
    }

    private fun openLocationSettings() {
        UserHelper.openLocationSettings(context)
        viewModel.setNeedRefresh(true)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The first granted entry, fine or coarse, shows the list; if none is granted the denied
        // view set earlier stays.
        if (requestCode == LocationRequestCode && grantResults.isNotEmpty()) {
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    showNearbyList()
                    return
                }
            }
        }
    }

    /**
     * Can run several times (first display, return from settings, permission grant); listeners and
     * adapter are rebound each time, but the result observer is added only once.
     */
    private fun showNearbyList() {
        context ?: return
        // For own sex 1 or 2 this resets the filter to 0, so the list reopens on All.
        setupRadioButtons()
        binding.viewPermissionDenied.visibility = View.GONE
        binding.viewNearby.visibility = View.VISIBLE

        // 设置下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }

        // 设置性别筛选
        binding.radioGroup.setOnCheckedChangeListener { group, _ ->
            onGenderChecked(group)
        }

        // 初始化适配器
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Puts the current filter's adapter on the list, creating it on first use.
        switchAdapter()

        // 如果还没有观察器，添加观察者
        if (!viewModel.nearbyResult.hasObservers()) {
            viewModel.nearbyResult.observe(this) {
                // A result is a pair of filter and page data. The spinner stops only for a first
                // page of the filter now shown, so a late first page of another filter leaves it
                // running and later pages never touch it.
                if (it.second.page <= 1) {
                    if (genderFilter == it.first) {
                        binding.refreshLayout.finishRefresh()
                    }
                }
                when (it.first) {
                    0 -> {
                        // Pages are appended only when the adapter for that filter exists and is
                        // attached to a RecyclerView; other results are dropped.
                        if (this.allAdapter?.recyclerViewOrNull != null) {
                            allAdapter?.addPageData(it.second)
                        }
                    }

                    1 -> {
                        if (maleAdapter?.recyclerViewOrNull != null) {
                            maleAdapter?.addPageData(it.second)
                        }
                    }

                    2 -> {
                        if (femaleAdapter?.recyclerViewOrNull != null) {
                            femaleAdapter?.addPageData(it.second)
                        }
                    }
                }
            }
        }

        // 开始刷新
        binding.refreshLayout.autoRefresh()
    }

    private fun setupRadioButtons() {
        // 根据用户性别调整筛选按钮顺序
        val gender = UserHelper.getSex()
        // Button order follows the user's own sex: for 1 Female comes before Male, for 2 Male
        // before Female; other values keep the layout order and leave genderFilter as it is.
        when (gender) {
            1 -> {
                binding.radioGroup.removeAllViews()
                binding.radioGroup.addView(binding.radioAll)
                binding.radioGroup.addView(binding.radioFemale)
                binding.radioGroup.addView(binding.radioMale)
                genderFilter = 0
                binding.radioAll.isChecked = true
            }

            2 -> {
                binding.radioGroup.removeAllViews()
                binding.radioGroup.addView(binding.radioAll)
                binding.radioGroup.addView(binding.radioMale)
                binding.radioGroup.addView(binding.radioFemale)
                genderFilter = 0
                binding.radioAll.isChecked = true
            }
        }
    }

    // 1:女 2:男 其他:全部
    fun selectGenderTab(type: Int) {
        // Checking a button reaches onGenderChecked through the group listener once showNearbyList
        // has attached it. Here 1 selects female, whereas genderFilter uses 1 for male.
        when (type) {
            1 -> binding.radioFemale.isChecked = true
            2 -> binding.radioMale.isChecked = true
            else -> binding.radioAll.isChecked = true
        }
    }

    /**
     * 打开打招呼用户对话界面
     *
     * @param model 信息
     */
    private fun openGreetUser(model: FriendSquareBean?) {
        val intent = Intent(activity, FriendGreetUserActivity::class.java)
        val bundle = Bundle()
        // The item travels as a Parcelable inside a nested bundle stored under "bundle", so the
        // receiving screen must read both keys.
        bundle.putParcelable("friend_square_item", model)
        intent.putExtra("bundle", bundle)
        startActivity(intent)
        // The new screen slides in from the bottom with no exit animation for this one.
        activity?.overridePendingTransition(R.anim.pickerview_slide_in_bottom, 0)
    }

    private fun onRefresh(it: RefreshLayout) {
        // Closes the spinner after 15000 ms at the latest; the result observer closes it earlier
        // when a first page arrives.
        it.finishRefresh(15000)

        // A cached location loads at once; only when none exists are updates registered, and the
        // load then waits for the first fix.
        LocationHelper.getLastKnownLocation(context!!)?.let { location ->
            viewModel.updateLocation(location, genderFilter)
        } ?: let {
            startLocationUpdates()
        }
    }

    /**
     * An unmatched id leaves genderFilter unchanged.
     */
    private fun onGenderChecked(group: RadioGroup) {
        // 获取选中的 RadioButton 的 ID
        val checkedId = group.checkedRadioButtonId
        // 根据选中的 ID 判断选择了哪个 RadioButton
        if (checkedId == binding.radioAll.id) {
            //页面索引0
            genderFilter = 0
        } else if (checkedId == binding.radioMale.id) {
            //页面索引1
            genderFilter = 1
        } else if (checkedId == binding.radioFemale.id) {
            //页面索引2
            genderFilter = 2
        }
        // 切换适配器
        if (switchAdapter())
            // A refresh starts only when an adapter was just created; a reused adapter keeps its
            // earlier pages without reloading.
            binding.refreshLayout.autoRefresh()
    }

    /**
     * 切换适配器
     */
    private fun switchAdapter(): Boolean {
        // Returns true only when this call created the adapter; values outside 0..2 leave the
        // current adapter and return false.
        when (genderFilter) {
            0 -> {
                var isAdapterSet = false
                if (allAdapter == null) {
                    allAdapter = createAdapter()
                    isAdapterSet = true
                }
                binding.recyclerView.adapter = allAdapter
                return isAdapterSet
            }

            1 -> {
                var isAdapterSet = false
                if (maleAdapter == null) {
                    maleAdapter = createAdapter()
                    isAdapterSet = true
                }
                binding.recyclerView.adapter = maleAdapter
                return isAdapterSet
            }

            2 -> {
                var isAdapterSet = false
                if (femaleAdapter == null) {
                    femaleAdapter = createAdapter()
                    isAdapterSet = true
                }
                binding.recyclerView.adapter = femaleAdapter
                return isAdapterSet
            }
        }
        return false
    }

    /**
     * Load-more and click listeners capture this adapter, so each callback acts on the list it
     * came from.
     */
    private fun createAdapter(): FriendSquareAdapter {
        val adapter = FriendSquareAdapter(
            context!!
        )
        // Lets an empty result show the adapter's empty view.
        adapter.setShowEmptyView(true)
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore(adapter)
        }
        // 添加 item 子控件点击事件监听
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            onItemChildClick(adapter, baseQuickAdapter, view, i)
        }

        // 添加 item 点击事件监听
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            onItemClick(adapter, baseQuickAdapter, view, i)
        }

        return adapter
    }

    private fun loadMore(adapter: FriendSquareAdapter) {
        // The page number comes from this adapter, while the filter is the one currently selected.
        viewModel.loadNearby(adapter.page, genderFilter)
    }

    private fun onItemChildClick(
        adapter: FriendSquareAdapter,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // A position with no item returns without action.
        val model = adapter.getItemOrNull(position) ?: return
        val id = view.id
        if (id == R.id.image_avatar) {
            UserDetailActivity.start(context, model.userId)
        } else if (id == R.id.image_room_state) {
            // A room is entered only when the user has a non-empty roomId.
            if (TextUtils.isEmpty(model.roomId)) {
                return
            }
            RoomNavigator.enterRoom(context, model.roomId)
        }
    }

    private fun onItemClick(
        adapter: FriendSquareAdapter,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val model = adapter.getItemOrNull(position) ?: return
        // The say-hi setting is treated as on when it was never stored; when it is off, a dialog
        // points to settings instead.
        val whetherGreetUser: Boolean = UserHelper.getBoolean("user_say_hi_status", true)
        if (!whetherGreetUser) {
            //提示去设置中打开打招呼
            showSayHiDialog()
            return
        }
        openGreetUser(model)
        // Recorded only after the greet screen is started; trackByGender picks which of the two
        // event names applies.
        Analytics.getInstance()
            .trackByGender(
                "SC_Popular_Social_SayHi_Male",
                "SC_Popular_Social_SayHi_Female"
            )

    }

    private fun showSayHiDialog() {
        // The string passed to the confirm callback is ignored; confirming opens SetActivity.
        DialogUtils.showConfirmDialog(
            context, getString(R.string.sure),
            getString(R.string.open_say_hi_status_tips), true
        ) { _: String -> openSettingsFromDialog() }
    }

    //前往设置页面打开
    private fun openSettingsFromDialog() {
        val intent: Intent = Intent(activity, SetActivity::class.java)
        startActivity(intent)
    }

    private fun startLocationUpdates() {
        // Needs permission and no active request; otherwise nothing is registered and the spinner
        // ends on its 15-second timeout.
        if (hasLocationPermission() && !isLocating) {
            val locationManager =
                context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            locationManager?.let {
                try {
                    // Only the network provider is used; when it is off nothing is registered,
                    // isLocating stays false and no load starts.
                    if (it.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                        // Asks for updates at least 5000 ms and 10 m apart, delivered on the main
                        // thread.
                        it.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            5000L,
                            10f,
                            locationListener,
                            Looper.getMainLooper()
                        )
                        // Bound and set only after registration succeeds. If the provider is off
                        // or the request throws, no service is bound and this stays false.
                        bindLocationService()
                        // Set after both registration and binding, so an exception from
                        // requestLocationUpdates leaves it false.
                        isLocating = true
                    }
                } catch (ignored: Exception) {
                }
            }
        }
    }

    private fun stopLocationUpdates() {
        // Called after a fix and on pause; does nothing unless a request is active.
        if (hasLocationPermission() && isLocating) {
            // The service is unbound before the listener is removed; isLocating clears only when
            // the LocationManager is obtained.
            unbindLocationService()
            val locationManager =
                context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            locationManager?.let {
                it.removeUpdates(locationListener)
                isLocating = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing ends any pending request so updates and the bound service do not outlive the
        // visible screen; the next refresh asks again.
        stopLocationUpdates()
    }

    private fun bindLocationService() {
        // A call while already bound does nothing, so at most one binding exists.
        if (locationConnection == null) {
            val activity = this@NearbyFragment.activity ?: return
            locationConnection = LocationConnection().apply {
                Intent(activity, LocationsServer::class.java).also {
                    // BIND_AUTO_CREATE starts the service if needed and keeps it alive while
                    // bound.
                    activity.bindService(it, this, Context.BIND_AUTO_CREATE)
                }
            }
        }
    }

    private fun unbindLocationService() {
        try {
            if (locationConnection != null && activity != null) {
                // If unbindService throws, the exception is printed and locationConnection keeps
                // its value.
                requireActivity().unbindService(locationConnection!!)
                locationConnection = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps the service reference taken from its binder; as a nested class it holds no reference
     * to the fragment.
     */
    class LocationConnection : ServiceConnection {
        private var service: LocationsServer? = null

        override fun onServiceConnected(className: ComponentName, binder: IBinder) {
            if (binder is LocationsServer.LocationBinder) {
                // Binders of another type are ignored and service stays null.
                service = binder.getService()
            }
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            // When the connection drops, the service is asked to leave the foreground and remove
            // its notification.
            service?.stopForeground(true)
        }
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to recognise this fragment's location request.
         */
        private const val LocationRequestCode = 4369
    }

}
