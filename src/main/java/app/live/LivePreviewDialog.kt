/*
 * Dialog for starting a live broadcast with either a local camera preview or a stream chosen from
 * a paged list. The liveMode field picks the content: 1 turns on the RTC engine's local preview,
 * and 2 tears the preview down and shows the stream list. Tab selection, show and showLive set the
 * mode and call refreshLiveMode. The start button sends a request to the view model, and its
 * startStatus result either closes the dialog on code 200 or shows the returned message. On
 * dismiss, the preview is released and local video is turned off unless a successful start should
 * keep it on.
 */
package app.live

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.tabs.TabLayout
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.databinding.DialogChatRoomLivePreviewBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveStreamListAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.turtalk.ziya.R
import toast.ToastUtils
import app.util.StringUtils
import app.util.UserHelper
import app.util.ViewUtils
import app.widget.ViewRatioUtils
import chat.live.LiveRoomViewModel
import chatroom.ChatRoomManager
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas

class LivePreviewDialog(activity: FragmentActivity) :
    BaseDialog<DialogChatRoomLivePreviewBinding, LiveRoomViewModel>(activity) {


    private var streamAdapter: LiveStreamListAdapter? = null

    override fun initView() {
        val chatroomManager = ChatRoomManager.getInstance()
        // A room live mode of 1 gives the content area a ratio of 1.333, and any other value gives
        // 1.778.
        val isPortrait = chatroomManager?.getChatRoomRef()?.liveMode == 1
        ViewRatioUtils.applyRatio(
            binding.contentView, if (isPortrait) 1.333f else 1.778f
        )

        binding.close.setOnClickListener {
            dismiss()
        }
        binding.btnStart.setOnClickListener {
            // Stream mode needs a selected item with a non-blank source; a blank or missing one
            // only shows a toast and sends nothing.
            if (liveMode == 2) {
                val info = streamAdapter?.getSelectedItem()
                val source = info?.source?.trim()
                if (TextUtils.isEmpty(source)) {
                    ToastUtils.show(context, R.string.chat_room_live_stream_empty_hint)
                    return@setOnClickListener
                }
                (activity as? ChatRoomActivity)?.showHUD(R.string.loading)
                viewModel.startLive2(binding.checkbox.isChecked,info)
            } else {
                (activity as? ChatRoomActivity)?.showHUD(R.string.loading)
                viewModel.startLive2(binding.checkbox.isChecked)
            }
        }
        viewModel.startStatus.observe(activity) { t ->
            (activity as? ChatRoomActivity)?.dismiss()
            // Code 200 means success and closes the dialog; any other code shows the message held
            // in the pair's second value.
            if (t.first == 200) {
                dismiss()
            } else {
                ToastUtils.show(activity, t.second)
            }
        }
        val needFansCount = UserHelper.getInt("live_to_gather_fan_num", 2)
        val auth = ChatRoomManager.getInstance().getChatRoomRef()?.auth
        val gatheredCount = auth?.live_gather_count ?: 0
        // The remaining count is clamped at zero: with the default of 2 needed and 3 already
        // gathered, it shows 0 left.
        val left = (needFansCount - gatheredCount).coerceAtLeast(0)
        binding.checkbox.text = StringUtils.format(
            R.string.live_gather_fan_num_hint,
            left.toString(),
            needFansCount.toString(),
        )
        binding.tvLivePolicy.setOnClickListener {
            WebViewActivity.startWithTitle(context, H5constant.URL_POLICY_LIVING, "")
        }
        val policy = UserHelper.getString(R.string.chat_room_live_policy2)
        binding.tvLivePolicy.text = ViewUtils.highlight(
            StringUtils.format(R.string.chat_room_live_policy, policy), policy, R.color.colorAccent
        )
        ViewUtils.setupTextView(binding.tvLivePolicy)
        binding.tabLayoutLiveMode.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(p0: TabLayout.Tab?) {}

            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.let {
                    // Tab position 0 selects stream mode (2), and every other tab selects camera
                    // preview (1).
                    liveMode = if (it.position == 0) 2 else 1
                    refreshLiveMode()
                }
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {}

        })

    }

    /**
     * Clears the container, drops the canvas and surface references, and stops the engine preview.
     * It runs on dismiss and when switching to stream mode.
     */
    private fun releasePreview() {
        binding.videoContainer.removeAllViews()
        videoCanvas = null
        previewView?.let {
            it.visibility = View.GONE
            previewView = null
        }

        ChatRoomManager.getInstance().getRtcEngine()?.let {
            it.stopPreview()
        }

    }

    private fun setupStreamList() {
        // The adapter is already set after the first call, so the list observer and the first page
        // load happen only once per dialog.
        if (binding.recyclerStreams.adapter != null) {
            return
        }
        streamAdapter = LiveStreamListAdapter()
        val recyclerView = binding.recyclerStreams
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = streamAdapter
        viewModel.streamListData.observe(activity) { t ->
            streamAdapter?.addPageData(t!!)
        }
        // Loads page 1 for the current room; the results arrive through streamListData and are
        // appended to the adapter.
        viewModel.loadStreamList(ChatRoomManager.getInstance().getRoomId(), 1)
    }


    /**
     * Shows the dialog fixed to stream mode, with the mode tabs hidden and the view model marked
     * as living.
     */
    fun showLive(){
        super.show()
        liveMode = 2
        binding.tabLayoutLiveMode.visibility = View.GONE
        binding.tvPreview.setText(R.string.chat_room_live_stream)
        viewModel.setLiving(true)
        refreshLiveMode()
    }

    /**
     * 2 means the stream list and 1 means the local camera preview; stream mode is the default.
     */
    private var liveMode = 2
    /**
     * Semi-transparent black drawn behind the header, tabs and bottom bar while the camera preview
     * is shown.
     */
    private val maskColor = Color.parseColor("#B3000000")

    /**
     * Unlike showLive, this keeps the current liveMode and shows the tabs so the user can switch
     * modes.
     */
    override fun show() {
        super.show()
        binding.tabLayoutLiveMode.visibility = View.VISIBLE
        binding.tvPreview.setText(R.string.preview)
        viewModel.setLiving(false)
        refreshLiveMode()
    }

    override fun dismiss() {
        super.dismiss()
        releasePreview()
        // While living, local video is switched off only after a successful start. Otherwise it
        // stays on only when the start succeeded in camera mode 1.
        if (viewModel.isLiving()) {
            val status = viewModel.startStatus.value
            if (status != null && status.first == 200){
                ChatRoomManager.getInstance().getRtcEngine()?.enableLocalVideo(false)
            }
        } else {
            val status = viewModel.startStatus.value
            if (status == null || status.first != 200 || liveMode!=1) {
                ChatRoomManager.getInstance().getRtcEngine()?.enableLocalVideo(false)
            }
        }
        // Removes every startStatus observer owned by the activity, not just the one added in
        // initView.
        viewModel.startStatus.removeObservers(activity)
    }

    private var videoCanvas: VideoCanvas? =null
    private var previewView: SurfaceView? = null


    private fun refreshLiveMode() {
        if (liveMode == 1) {
            // 预览
            startLocalPreview()
            binding.recyclerStreams.visibility = View.GONE
            binding.tvPreview.setBackgroundColor(maskColor)
            binding.tabLayoutLiveMode.setBackgroundColor(maskColor)
            binding.viewBottom.setBackgroundColor(maskColor)

        } else {
            binding.recyclerStreams.visibility = View.VISIBLE
            releasePreview()
            setupStreamList()

            binding.tvPreview.setBackgroundColor(Color.TRANSPARENT)
            binding.tabLayoutLiveMode.setBackgroundColor(Color.TRANSPARENT)
            binding.viewBottom.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun startLocalPreview() {
        val rtc = ChatRoomManager.getInstance().getRtcEngine() ?: return
        rtc.enableLocalVideo(true)
        binding.videoContainer.visibility = View.VISIBLE

        // Any earlier surface is hidden and dropped before a new renderer view is created.
        previewView?.let {
            it.visibility = View.GONE
            previewView = null
        }
        val surfaceView = RtcEngine.CreateRendererView(context).also {
            previewView = it
        }
        surfaceView?.let {
            // Media-overlay z-order places this surface above other surface views while it stays
            // behind the window itself.
            it.setZOrderMediaOverlay(true)
            binding.videoContainer.addView(it)
            // Hidden render mode fills the view and crops the video, and uid 0 targets the local
            // user.
            val canvas = VideoCanvas(it, VideoCanvas.RENDER_MODE_HIDDEN, 0)
            videoCanvas = canvas
            rtc.setupLocalVideo(canvas)
        }

        // The local stream is muted so the camera is previewed without being published, and
        // startPreview then renders it.
        rtc.muteLocalVideoStream(true)
        rtc.startPreview()
    }


    override fun getLayout(): Int = R.layout.dialog_chat_room_live_preview


    override fun initOptions() {
        mPickerOptions.gravity = Gravity.CENTER
        // Neither outside taps nor the back key close the dialog, so it closes only through
        // dismiss calls in this class.
        mPickerOptions.cancelOnTouchOutside = false
        mPickerOptions.cancelable = false
        animGravity = Gravity.CENTER
    }
}
