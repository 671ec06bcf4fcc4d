/*
 * Shows the link-mic application list for a room live session as a bottom sheet, using
 * RoomLiveMemberViewModel. Pages arrive through the LiveData from getApplyList() and are appended
 * with addPageData. Pull-to-refresh requests page 1, and load-more requests adapter.page. A
 * broadcaster tapping an item's action approves the applicant through agreeLink, whose callback
 * removes that row and lowers the link count. Other users get an apply/quit button whose label and
 * selected state follow isApplyLink. show() calls autoRefresh on the refresh layout each time the
 * dialog opens.
 */
package com.welnotec.live.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.Gravity
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.databinding.DialogRoomLiveApplyListBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.welnotec.live.adapter.RoomLiveApplyAdapter
import com.welnotec.live.bean.LiveUserBean
import com.welnotec.live.viewmodel.RoomLiveMemberViewModel
import com.turtalk.ziya.R
import toast.ToastUtils
import app.util.LevelBadges
import app.util.UserHelper

class RoomLiveApplyListDialog(
    activity: FragmentActivity,
    private val mApplyListListener: (() -> Boolean)?
) : BaseDialog<DialogRoomLiveApplyListBinding, RoomLiveMemberViewModel>(activity) {

    private var adapter: RoomLiveApplyAdapter? = null

    override fun initOptions() {
        mPickerOptions.apply {
            backgroundColor = 0
            gravity = Gravity.BOTTOM
            cancelOnTouchOutside = false
        }
        animGravity = Gravity.BOTTOM
    }

    override fun getLayout(): Int = R.layout.dialog_room_live_apply_list

    init {
        binding.setDialog(this)

        // Computed once at construction, so it fixes both whether action taps approve anyone and
        // whether the apply button is shown.
        val isOwner = viewModel.isBroadcaster(UserHelper.getUserId())
        adapter = RoomLiveApplyAdapter(context, isOwner)
        // The adapter's own page counter decides which page the next load-more requests.
        adapter!!.loadMoreModule.setOnLoadMoreListener {
            viewModel.getApplyList(adapter!!.page)
        }

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        binding.refresh.setOnRefreshListener {
            viewModel.getApplyList(1)
        }
        // Observed with the activity's lifecycle, so pages keep arriving while the activity lives,
        // not only while the dialog is showing.
        viewModel.getApplyList().observe(activity) {
            // The first page marks the end of a pull-to-refresh
            if (it.page == 1) {
                binding.refresh.finishRefresh()
            }
            // Set before the page is added so the new rows bind against the current server time.
            adapter?.serverTime = LevelBadges.getServerTime()
            adapter?.addPageData(it)
        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as LiveUserBean?
            if (item != null) {
                when (view.id) {
                    R.id.avatar -> {
                        viewModel.getClickUser().value = item
                        dismiss()
                    }

                    R.id.text_action -> {
                        // For non-broadcasters, taps on text_action do nothing.
                        if (!isOwner) return@setOnItemChildClickListener
                        if (mApplyListListener?.invoke() == true) {
                            val uid = item.userId
                            // The callback's Boolean becomes the close flag of
                            // updateApplyListStatus.
                            viewModel.agreeLink(uid) { this.updateApplyListStatus(uid, it) }
                        }
                    }
                }
            }
        }
        // The button is made visible only here, so for the broadcaster it keeps its layout
        // default.
        if (!isOwner) {
            binding.btnAction.visibility = View.VISIBLE
            viewModel.isApplyLink().observe(activity) {
                binding.btnAction.isSelected = it
                if (it) {
                    binding.btnAction.setText(R.string.quit)
                } else {
                    binding.btnAction.setText(R.string.apply)
                }
            }
        }

        binding.btnAction.setOnClickListener {
            // The permission is checked only when the button is unselected; quitting skips the
            // check. If RECORD_AUDIO is missing, it is requested, the click is dropped, and the
            // user must tap again.
            if (!it.isSelected && !checkAudioPermission()) return@setOnClickListener
            // A null value also fails the != false test, so an unknown connecting state is treated
            // as busy.
            if (viewModel.isConnecting().value != false) {
                ToastUtils.show(context, R.string.wait_loading)
                return@setOnClickListener
            }
            if (viewModel.getBroadcasterId().value.isNullOrEmpty()) {
                ToastUtils.show(context, R.string.chat_room_live_host_offline)
                return@setOnClickListener
            }
            // Passes the button's selected state, which the isApplyLink observer keeps in step.
            viewModel.applyLinkOption(it.isSelected) {
                viewModel.onErrorAction.value =
                    UserHelper.getString(R.string.action_success_tips)
                dismiss()
            }
        }
    }

    override fun initView() {}

    private fun checkAudioPermission(): Boolean {
        // Below API 23, RECORD_AUDIO is granted at install, so the method returns true without a
        // runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.RECORD_AUDIO), 1
                )
                return false
            }
        }
        return true
    }

    /**
     * 更新申请状态
     *
     * @param uid   用户id
     * @param close 是否提示成功并关闭弹窗
     */
    private fun updateApplyListStatus(uid: String?, close: Boolean) {
        // A missing count counts as 0. The count drops only when a row with this uid is found. For
        // example, 3 with a match becomes 2; 3 without a match is written back as 3.
        var linkCount = viewModel.getLinkNum().value ?: 0
        if (adapter != null) {
            for ((index, item) in adapter!!.data.withIndex()) {
                if (uid == item.userId) {
                    // The loop stops right after the removal, so it never keeps iterating a list
                    // that has just shifted.
                    adapter!!.remove(index)
                    linkCount--
                    break
                }
            }
            // Once the last row is removed, the empty placeholder is shown again.
            if (adapter!!.data.isEmpty()) {
                adapter!!.setEmptyView(adapter!!.emptyViewLayoutResId)
            }
        }
        viewModel.getLinkNum().value = linkCount
        if (close) {
            ToastUtils.show(context, R.string.action_success_tips)
            dismiss()
        }
    }

    override fun show() {
        super.show()
        binding.refresh.autoRefresh()
    }

    /**
     * Returns the same key string as RoomLiveMemberDialog.
     */
    override fun getViewModelKey(): String {
        return "RoomLiveMemberViewModel"
    }
}
