/*
 * Shows a two-column grid of live rooms with a banner header, paged by pull-to-refresh and
 * load-more, and gives super admins a dialog for managing a tapped room. Refresh and load-more
 * both call viewModel.loadLiveRooms with a page number. Results come back through two LiveData
 * streams: liveItems feeds updateList, and liveList feeds the banner and the host's live-button
 * visibility. The click listeners are attached in createObserver to the adapter built in onInit,
 * so they only take effect if onInit has already run. selectedItem links an item tap to the later
 * cover-upload result, which reads its room_id.
 */
package app.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.config.SelectMimeType
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.feature.live.dialog.LiveFinishDialog
import com.lorvofen.feature.live.event.EndLiveEvent
import com.lorvofen.feature.live.utils.DialogFragmentUtil
import com.lorvofen.liaoba.bean.HomeLiveBanner
import com.lorvofen.liaoba.bean.HomeLiveItem
import com.lorvofen.liaoba.bean.HomeLiveListBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.FragmentHomeLiveListBinding
import com.lorvofen.liaoba.databinding.LayoutHomeLiveHeaderBinding
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorFragment
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.main.activity.CommonActivity
import com.lorvofen.liaoba.view.main.adapter.HomeLiveListAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.api.LiveApi
import com.welnotec.live.view.LiveRoomInfoAdminDialog
import com.welnotec.live.view.LiveRoomRecommendAreaDialog
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.turtalk.ziya.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.bumptech.glide.Glide
import app.util.DialogUtils
import app.util.FileUtils2
import app.util.ImageLoader2
import app.util.ResourceUtils
import app.util.ImageUrlUtils
import app.util.StringUtils
import app.util.UserHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import app.home.chatroom.LiveRoomViewModel
import app.format.LiveRoomNavigator
import flow.collectResult
import app.network.utils.flowRequest
import app.network.utils.toFlow
import common.ActivityTracker
import network.ApiClient
import picker.MediaPicker
import io.reactivex.Observable
import upload.ImageUploader
import java.util.ArrayList

class HomeLiveListFragment : ModelMVVMPictureSelectorFragment<FragmentHomeLiveListBinding, LiveRoomViewModel>() {

    /**
     * Inflated in initHeader and added as the adapter's header. It is nulled in onDestroyView, so
     * later banner calls made through ?. do nothing.
     */
    private var headerBinding: LayoutHomeLiveHeaderBinding? = null
    private var adapter: HomeLiveListAdapter? = null
    /**
     * Set on every item tap and read again when a picked cover image finishes uploading. Tapping
     * another item before the upload completes changes which room gets the new cover.
     */
    private var selectedItem: HomeLiveItem? = null
    /**
     * A single list that backs the banner adapter; updateBanners clears and refills it on each
     * call.
     */
    private val bannerUrls: ArrayList<String> = ArrayList()
    override fun onInit() {
        EventBus.getDefault().register(this)
        adapter = HomeLiveListAdapter(requireContext()).apply {
            this.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            this.isAnimationFirstOnly = true
            // Requests the adapter's current page, which updateList moves to page + 1 after each
            // non-empty page.
            this.loadMoreModule.setOnLoadMoreListener { viewModel.loadLiveRooms(page) }
            // Load-more starts disabled and is only enabled once a non-empty first page arrives,
            // so it cannot fire before the first refresh.
            loadMoreModule.isEnableLoadMore = false
        }
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(scrollListener)
        // Paging is done by the adapter's load-more module, not by the refresh layout.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh(10000, false, false) // 10秒后结束刷新（超时视为失败）
            // Every refresh restarts from page 1, and load-more stays off until that page is
            // delivered.
            viewModel.loadLiveRooms(1)
            adapter?.loadMoreModule?.isEnableLoadMore = false
        }
        initHeader()
    }

    /**
     * autoRefresh runs the refresh listener above, so the first load follows the same page-1 path.
     */
    override fun onFirstVisible() {
        binding.refreshLayout.autoRefresh()
    }

    override fun createObserver() {
        adapter?.setOnItemClickListener { _, view, position: Int ->
            selectedItem = adapter?.getItem(position)
            // Only status 1 counts as live. Super admins get the admin dialog and everyone else
            // enters the room. Any other status, or a null item, opens the user's profile instead.
            if (selectedItem!=null && selectedItem!!.status == 1) {
                if (UserHelper.isSuperAdmin()) {
                    showAdminDialog(selectedItem)
                } else {
                    var liveItem = adapter?.getItem(position)
                    LiveRoomNavigator.enterRoomSimple(requireContext(), liveItem?.room_id, true)
                }
            }else{
                UserDetailActivity.startFromLive(view.context, selectedItem?.user_id)
            }

        }
        // Only the child view with id mIvSayHai reacts; it opens the item's user profile.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.mIvSayHai) {
                UserDetailActivity.startFromLive(view.context, (this.adapter?.getItem(position))?.user_id)
            }

        }
        viewModel.liveItems.observe(viewLifecycleOwner) { bean -> updateList(bean.page, bean.data) }
        // The live button is shown only when auth_live is 1, and only if the host activity is a
        // CommonActivity.
        viewModel.liveList.observe(viewLifecycleOwner) { homeLiveListBean: HomeLiveListBean ->
            (activity as? CommonActivity)?.setLiveButtonVisible(homeLiveListBean.auth_live == 1)
            updateBanners(homeLiveListBean.banner_list)
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Banner autoplay follows fragment visibility and is stopped again in onInvisible.
        headerBinding?.homeRecommendBanner?.start()
    }

    override fun onInvisible() {
        super.onInvisible()
        headerBinding?.homeRecommendBanner?.stop()
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Runs before super.onDestroyView so that binding is still usable here.
        binding.recyclerView.removeOnScrollListener(scrollListener)
        super.onDestroyView()
        headerBinding?.homeRecommendBanner?.destroy()
        headerBinding = null
        adapter = null
    }

    /**
     * Pauses the banner while the list scrolls and resumes it once scrolling is idle.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                headerBinding?.homeRecommendBanner?.start()
            } else {
                headerBinding?.homeRecommendBanner?.stop()
            }
        }
    }

    private fun initHeader() {
        // Inflated against the RecyclerView without attaching, so it gets the list's layout
        // params, and then registered as the adapter header.
        headerBinding = LayoutHomeLiveHeaderBinding.inflate(LayoutInflater.from(requireContext()), binding.recyclerView, false).apply {
            adapter?.addHeaderView(this.root)
            // The banner width is unknown until the first layout, so the height is set here. The
            // listener removes itself so this runs only once.
            homeRecommendBanner.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    homeRecommendBanner.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    this@apply.homeRecommendBanner.run {
                        val params = layoutParams
                        // Sets the height to 0.334 of the width, rounded to the nearest pixel. For
                        // example, a width of 1080 gives 360.72 + 0.5 = 361.22, which truncates to
                        // 361.
                        params.height = (homeRecommendBanner.width * 0.334 + 0.5).toInt()
                        layoutParams = params
                    }
                }
            })
            // Advances the banner every 5000 ms.
            homeRecommendBanner.setLoopTime(5000)
            homeRecommendBanner.stopNestedScroll()
        }
    }

    private fun updateList(page: Int, list: MutableList<HomeLiveItem>?) {
        // Page -1 only closes the pending load-more and leaves the data untouched.
        if (page == -1) {
            adapter?.loadMoreModule?.loadMoreComplete()
            return
        }
        // A non-empty page 1 replaces the list, ends the refresh and enables load-more, while
        // later pages are appended. An empty or null list, on any page including 1, marks
        // load-more as ended and does not touch the data or the refresh indicator.
        if (!list.isNullOrEmpty()) {
            if (page == 1) {
                binding.refreshLayout.finishRefresh()
                adapter?.setNewInstance(list)
                adapter?.loadMoreModule?.isEnableLoadMore = true
            } else {
                adapter?.addData(list)
                adapter?.loadMoreModule?.loadMoreComplete()
            }
            // For example, after page 1 loads, the adapter holds page 2, so the next load-more
            // requests page 2.
            adapter?.setPage(page + 1)
        } else {
            adapter?.loadMoreModule?.loadMoreEnd(true)
        }
    }

    private fun updateBanners(list: List<HomeLiveBanner>?) {
        // Ends the refresh whenever banner data arrives, even when the list section came back
        // empty.
        binding.refreshLayout.finishRefresh()
        bannerUrls.clear()
        headerBinding?.mLlBanner?.visibility = if (list.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        for (banner in list.orEmpty()) {
            // Each image is requested as a thumbnail at width 720.
            bannerUrls.add(ImageUrlUtils.thumbUrl(banner.image, 720))
        }
        headerBinding?.homeRecommendBanner?.apply {
            // A new adapter is created on each call over the shared bannerUrls list.
            setAdapter(object : BannerImageAdapter<String>(bannerUrls) {
                override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                    // Skips the image load once the host activity is finishing or destroyed.
                    val activity = activity ?: return
                    if (activity.isFinishing || activity.isDestroyed) {
                        return
                    }
                    holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    Glide.with(holder.itemView)
                        .load(data)
                        .placeholder(ResourceUtils.getDrawable(R.drawable.preload_banner))
                        .into(holder.imageView)
                }
            })
        }
        // Maps the clicked position back into the list passed to this call. A jump_type of 2
        // enters the room given by jump_value, 1 opens jump_value as a web page, and any other
        // value does nothing. Any exception, such as an index out of range, is swallowed.
        headerBinding?.homeRecommendBanner?.setOnBannerListener { data, position ->
            try {
                val banner = list!![position]
                if (banner.jump_type == 2) {
                    LiveRoomNavigator.enterRoomSimple(requireActivity(), banner.jump_value, true)
                } else if (banner.jump_type == 1) {
                    WebViewActivity.startWithTitle(activity, banner.jump_value, "")
                }
            } catch (e: Exception) {
            }
        }
        headerBinding?.homeRecommendBanner?.start()
    }

    private fun showAdminDialog(item: HomeLiveItem?) {
        val dialog = LiveRoomInfoAdminDialog(item?.user_no, object : LiveRoomInfoAdminDialog.LiveRoomConfirmListener {
            // Opens a single-image picker with cropping and no camera. The chosen file comes back
            // through onPictureSelectorImageResult.
            override fun onChangeCover() {
                val mediaPickerConfig = MediaPicker.Builder()
                    .setMimeType(SelectMimeType.ofImage())
                    .setCrop(true)
                    .setShowCamera(false)
                    .setMultiple(false)
                    .build()
                getPicture(mediaPickerConfig)
            }

            override fun onConfirm() {
                // Opens the recommend-area dialog for this room.
                showRecommendDialog(item?.room_id)
            }

            override fun onConfirm2() {
                UserDetailActivity.start(activity, item?.user_id)
            }

            override fun onConfirm3() {
                LiveRoomNavigator.enterRoomSimple(requireContext(), item?.room_id, true)
            }

            override fun onEndLive() {
                // Ends the room only after the user confirms the dialog.
                DialogUtils.showConfirmDialog(requireContext(), UserHelper.getString(R.string.chat_room_live_close_hint)) { _ -> viewModel.endLive(item?.room_id, item?.user_id) }
            }
        })
        dialog.show(childFragmentManager, "LiveRoomInfoAdminDialog")
    }

    private fun showRecommendDialog(roomId: String?) {
        val dialog = LiveRoomRecommendAreaDialog(object : LiveRoomRecommendAreaDialog.LiveRoomConfirmListener {
            override fun onConfirm() {
                // Type 2 is sent with no area list; the success toast joins the unrecommend and
                // success strings. After a success the list is refreshed.
                viewModel.recommendLiveRoom(2, roomId, null) { isSuccess ->
                    if (isSuccess) {
                        ToastUtil.toastShortMessage(getString(R.string.chat_room_live_admin_dialog_unrecommend) + getString(R.string.chat_room_live_admin_dialog_recommend_successfully))
                        binding.refreshLayout.autoRefresh()
                    }
                }
            }

            override fun onConfirm2(selectList: JSONArray) {
                // Type 1 carries the areas picked in the dialog; after a success the list is
                // refreshed.
                viewModel.recommendLiveRoom(1, roomId, selectList) { isSuccess ->
                    if (isSuccess) {
                        ToastUtil.toastShortMessage(getString(R.string.chat_room_live_admin_dialog_recommend) + getString(R.string.chat_room_live_admin_dialog_recommend_successfully))
                        binding.refreshLayout.autoRefresh()
                    }
                }
            }
        })
        dialog.show(childFragmentManager, "LiveRoomRecommendAreaDialog")
    }

    @SuppressLint("CheckResult")
    override fun onPictureSelectorImageResult(result: List<String>) {
        super.onPictureSelectorImageResult(result)
        if (result.isEmpty()) {
            return
        }
        onLoading(getString(R.string.loading))
        val request = FileUtils2.prepareMedia(result[0], false).flatMap { bean ->
            Observable.create<String> { emitter ->
                if (bean.isGif && bean.size >= 5 * 1024 * 1024) {
                    if (!emitter.isDisposed) {
                        emitter.onError(ResponseThrowable("", StringUtils.format(R.string.file_size_limit, "5M")))
                    }
                    return@create
                }
                BaseApplication.instance.imageUploader.upload(bean.file, "liveroomavatar/", bean.isGif, object : ImageUploader.UploadCallback {
                    override fun onSuccess(fileUrl: String, thumbUrl: String?) {
                        // The prepared local file is deleted on both success and failure.
                        FileUtils2.deleteFile(bean.file)
                        if (!emitter.isDisposed) {
                            emitter.onNext(fileUrl)
                        }
                    }

                    override fun onFailure(error: String?) {
                        FileUtils2.deleteFile(bean.file)
                        if (!emitter.isDisposed) {
                            emitter.onError(ResponseThrowable("", error ?: ""))
                        }
                    }
                }
                )
            }
        }.flatMap {
            ApiClient.getInstance()
                .create(LiveApi::class.java).liveRoomSet(
                    RequestParamsBuilder().put("type", "6")
                        .put("room_id", selectedItem?.room_id)
                        .put("operation", it)
                        .put("op", "live_room_set")
                        .buildParam("room_live")
                )
        }
        // The loading indicator is dismissed in both the flowRequest and collectResult callbacks.
        request.toFlow().flowRequest {
            onLoadingDismiss()
        }.collectResult {
            binding.refreshLayout.autoRefresh()
            onLoadingDismiss()
        }
    }


    /**
     * Delivered on the main thread, and only while registered, which lasts from onInit until
     * onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEndLiveEvent(event: EndLiveEvent) {
        val dialog = LiveFinishDialog(event.mLiveRoomCountInfo)

        // The dialog goes on whichever activity the tracker reports as current, not necessarily
        // this fragment's host, and only if that activity is still alive.
        val activity = ActivityTracker.getInstance().currentActivity
        if (UserHelper.isActivityAlive(activity))
            DialogFragmentUtil.showAllowingStateLoss(dialog, (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager, "LiveFinishDialog")
    }
}
