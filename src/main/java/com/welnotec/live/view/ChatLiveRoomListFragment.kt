/*
 * Shows admins a two-column grid of live rooms that can be refreshed and paged, and lets them act
 * on a tapped room through dialogs. Tapping an item stores that room in mRecommendRoomInfo. The
 * recommend, profile, enter, cover and end-live callbacks all read it when they run, so they act
 * on the room tapped last. Pull-to-refresh and load-more both call viewModel.getLiveStream, and
 * the results come back through liveStream as a page number and a list. A cover change runs from
 * the picker result through prepareMedia, upload and liveRoomSet, then refreshes the grid.
 */
package com.welnotec.live.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.network.utils.flowRequest
import app.network.utils.startIn
import app.network.utils.toFlow
import io.reactivex.schedulers.Schedulers
import com.luck.picture.lib.config.SelectMimeType
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.feature.live.bean.RecommendRoomInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.FragmentRoomLiveListBinding
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorFragment
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.welnotec.live.adapter.ChatLiveRoomListAdapter
import com.lorvofen.liaoba.api.LiveApi
import com.welnotec.live.viewmodel.RoomLiveStreamViewModel
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.turtalk.ziya.R
import io.reactivex.Observable
import kotlinx.coroutines.flow.onEach
import app.util.DialogUtils
import app.util.FileUtils2
import app.util.StringUtils
import app.util.UserHelper
import org.json.JSONArray
import network.ApiClient
import upload.ImageUploader
import app.format.LiveRoomNavigator
import picker.MediaPicker
class ChatLiveRoomListFragment : ModelMVVMPictureSelectorFragment<FragmentRoomLiveListBinding, RoomLiveStreamViewModel>() {

    /**
     * Set after the first automatic refresh, so that later resumes keep the loaded list instead of
     * reloading it.
     */
    private var isLoad = false
    private var adapter: ChatLiveRoomListAdapter? = null

    /**
     * Holds the room tapped last. The cover upload reads its room_id only after the picker
     * returns, so this must still hold that room by then. When it is null, a null room_id is put
     * into the request.
     */
    internal var mRecommendRoomInfo: RecommendRoomInfo? = null

    override fun onInit() {}

    /**
     * onConfirm sends type 2 with no area list and shows the unrecommend text. onConfirm2 sends
     * type 1 with the selected areas. Either call refreshes the grid only when the callback
     * reports true, and a false result shows nothing.
     */
    private fun showRecommendDialog(roomId: String?) {
        LiveRoomRecommendAreaDialog(object : LiveRoomRecommendAreaDialog.LiveRoomConfirmListener{
            override fun onConfirm() {
                viewModel.recommendLiveRoom(2, roomId, null) {
                    if (it) {
                        ToastUtil.toastShortMessage(getString(R.string.chat_room_live_admin_dialog_unrecommend) + getString(R.string.chat_room_live_admin_dialog_recommend_successfully))
                        binding.refresh.autoRefresh()
                    }
                }
            }

            override fun onConfirm2(selectList: JSONArray) {
                viewModel.recommendLiveRoom(1, roomId, selectList) {
                    if (it) {
                        ToastUtil.toastShortMessage(getString(R.string.chat_room_live_admin_dialog_recommend) + getString(R.string.chat_room_live_admin_dialog_recommend_successfully))
                        binding.refresh.autoRefresh()
                    }
                }
            }

        }).show(childFragmentManager, "LiveRoomRecommendAreaDialog")
    }

    @SuppressLint("CheckResult")
    override fun onPictureSelectorImageResult(result: List<String>) {
        super.onPictureSelectorImageResult(result)
        // An empty result returns before the loading indicator appears, so nothing is left to
        // dismiss. Only the first path is used.
        if (result.isEmpty()) return
        onLoading(getString(R.string.loading))
        FileUtils2.prepareMedia(result[0],false)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { bean ->
                Observable.create<String> { emitter ->
                    // GIF covers are limited to 5 MB
                    if (bean.isGif && bean.size >= 1024 * 1024 * 5) {
                        // The limit is 1024 * 1024 * 5 = 5,242,880 bytes. A 6 MB GIF (6,291,456
                        // bytes) fails here with the file_size_limit text, while a non-GIF of any
                        // size goes on to upload.
                        if (!emitter.isDisposed) {
                            emitter.onError(
                                ResponseThrowable(
                                    "",
                                    StringUtils.format(R.string.file_size_limit, "5M")
                                )
                            )
                        }
                        // Leaves the create block so that no upload starts after the error has
                        // been emitted.
                        return@create
                    }
                    // Turns the uploader's callback into the Observable. The prepared local file
                    // is deleted on both success and failure, and the isDisposed checks stop
                    // emission once the chain has been cancelled.
                    BaseApplication.instance.imageUploader.upload(
                        bean.file, "liveroomavatar/", bean.isGif, object : ImageUploader.UploadCallback {
                            override fun onSuccess(path: String, url: String?) {
                                FileUtils2.deleteFile(bean.file)
                                if (!emitter.isDisposed) emitter.onNext(path)
                            }

                            override fun onFailure(desc: String?) {
                                FileUtils2.deleteFile(bean.file)
                                if (!emitter.isDisposed) emitter.onError(
                                    ResponseThrowable(
                                        "",
                                        desc.orEmpty()
                                    )
                                )
                            }
                        }
                    )
                }
            }
            .flatMap { image ->
                ApiClient.getInstance().create(
                    LiveApi::class.java
                ).liveRoomSet(
                    RequestParamsBuilder()
                        .put("type", "6")
                        .put("room_id", mRecommendRoomInfo?.room_id)
                        .put("operation", image)
                        .put("op", "live_room_set")
                        .buildParam("room_live")
                )
            }.toFlow()
            .flowRequest {
                onLoadingDismiss()
            }.onEach {
                // Each liveRoomSet response refreshes the grid to show the new cover. That request
                // carries the uploaded path as operation, with type 6 and the tapped room's
                // room_id.
                binding.refresh.autoRefresh()
                onLoadingDismiss()

            }.startIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume triggers autoRefresh, which in turn fires the refresh listener
        // that loads page 1.
        if (isLoad) return
        binding.refresh.autoRefresh()
        isLoad = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built as a local so the click and load-more lambdas can use it without null checks. It
        // is then stored in the field for the observer.
        val adapter = ChatLiveRoomListAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            mRecommendRoomInfo = adapter.getItem(position)
            // The dialog is given only user_no. Every callback below reads mRecommendRoomInfo when
            // it fires, not when the dialog opens.
            LiveRoomInfoAdminDialog(mRecommendRoomInfo?.user_no,object : LiveRoomInfoAdminDialog.LiveRoomConfirmListener{

                override fun onConfirm() {
                    showRecommendDialog(mRecommendRoomInfo?.room_id)
                }

                override fun onConfirm2() {
                    UserDetailActivity.start(activity, mRecommendRoomInfo?.user_id)
                }

                override fun onConfirm3() {
                    LiveRoomNavigator.enterRoomSimple(view.context, mRecommendRoomInfo?.room_id, true)
                }

                override fun onChangeCover() {
                    // Requests one cropped, compressed image. The chosen path comes back through
                    // onPictureSelectorImageResult.
                    getPicture(
                        MediaPicker.Builder().setMimeType(SelectMimeType.ofImage())
                            .setCrop(true).setMultiple(false).setCompress(true).build())
                }

                override fun onEndLive() {
                    val msg = UserHelper.getString(R.string.chat_room_live_close_hint)
                    // endLive runs only after the admin confirms, using the stored room_id and
                    // user_id. No refresh is triggered here.
                    DialogUtils.showConfirmDialog(view.context, msg) {
                        viewModel.endLive(mRecommendRoomInfo?.room_id,mRecommendRoomInfo?.user_id)
                    }
                }
            }).show(childFragmentManager, "LiveRoomInfoAdminDialog")
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The page number comes from the adapter, which keeps the paging position between
            // loads.
            viewModel.getLiveStream(adapter.page)
        }
        this.adapter = adapter

        binding.refresh.setOnRefreshListener {
            viewModel.getLiveStream(page = 1)
        }
        binding.recycler.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recycler.adapter = this.adapter

        // it.first is the page and it.second is the rooms. Page 1 also ends the pull-to-refresh
        // animation, and the list is copied into a mutable list before being handed to
        // addDataWithPage together with the page.
        viewModel.liveStream.observe(viewLifecycleOwner, {
            if (it.first == 1) {
                binding.refresh.finishRefresh()
            }
            this.adapter?.addDataWithPage(it.first, it.second.toMutableList())
        })

        binding.mIvBack.setOnClickListener {
            // Closes the whole host activity, not only this fragment.
            activity?.finish()
        }
    }
}
