package com.lorvofen.feature.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.bean.StartLiveInfo
import com.lorvofen.feature.live.manager.BaseLiveManager
import com.lorvofen.feature.live.utils.format
import com.turtalk.ziya.R

/**
 * The screen before going live: the camera preview, the live room to go live in, video, voice or a
 * stream picked from ChatLiveStreamListFragment, the gather-fans option and the policy. Start begins
 * the live, or with isSwitchStream switches the running live's picture to the camera or the picked
 * stream; once the server agrees the room is entered.
 */
class ChatLivePreviewSelectFragment(
    private val mChatLiveManager: BaseLiveManager?,
    private val isSwitchStream: Boolean = false
) : Fragment() {

    private lateinit var mLiveViewModel: LiveViewModel
    private lateinit var mPreviewContainer: FrameLayout
    private lateinit var mRoomGroup: RadioGroup
    private lateinit var mGatherBox: CheckBox
    private var mIsVideo = true
    private var mIsStream = false
    private var mStartRoomId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mLiveViewModel = ViewModelProvider(requireActivity()).get("LiveViewModel", LiveViewModel::class.java)
        val context = requireContext()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        mPreviewContainer = FrameLayout(context).apply { id = View.generateViewId() }
        root.addView(mPreviewContainer, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        mRoomGroup = RadioGroup(context)
        root.addView(mRoomGroup)
        val modeGroup = RadioGroup(context).apply { orientation = RadioGroup.HORIZONTAL }
        val video = RadioButton(context).apply {
            id = View.generateViewId()
            text = getString(R.string.live_preview_video)
        }
        val voice = RadioButton(context).apply {
            id = View.generateViewId()
            text = getString(R.string.live_preview_voice)
        }
        val stream = RadioButton(context).apply {
            id = View.generateViewId()
            text = getString(R.string.chat_room_live_stream)
        }
        modeGroup.addView(video)
        modeGroup.addView(voice)
        modeGroup.addView(stream)
        modeGroup.check(video.id)
        modeGroup.setOnCheckedChangeListener { _, checkedId -> setVideoMode(checkedId == video.id, checkedId == stream.id) }
        root.addView(modeGroup)
        // Gathering fans is offered while the day's gather count is not used up.
        mGatherBox = CheckBox(context).apply {
            text = context.format(R.string.live_preview_gather, mLiveViewModel.gatherCount)
            isEnabled = mLiveViewModel.gatherCount > 0
        }
        root.addView(mGatherBox)
        root.addView(TextView(context).apply {
            text = getString(R.string.live_preview_policy)
            setOnClickListener { mChatLiveManager?.eventController?.clickAgreeLive() }
        })
        root.addView(Button(context).apply {
            text = getString(R.string.live_preview_start)
            setOnClickListener { startLive() }
        })
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLiveViewModel.roomLiveListLiveData.observe(viewLifecycleOwner) { rooms ->
            mRoomGroup.removeAllViews()
            rooms?.forEach { item ->
                mRoomGroup.addView(RadioButton(requireContext()).apply {
                    id = View.generateViewId()
                    text = item.room_name ?: item.room_id
                    tag = item.room_id
                })
            }
            // The first room is chosen until another is picked.
            if (mRoomGroup.childCount > 0) mRoomGroup.check(mRoomGroup.getChildAt(0).id)
        }
        // A switch answers null on success; a start answers the server's info, with a code only
        // when it failed.
        mLiveViewModel.roomPreviewStartLiveData.observe(viewLifecycleOwner, Observer<StartLiveInfo?> { info ->
            val roomId = mStartRoomId ?: return@Observer
            if (info == null || info.code.isNullOrEmpty()) {
                mChatLiveManager?.eventController?.clickStartLive(roomId)
            } else {
                Toast.makeText(requireContext().applicationContext, info.msg ?: info.code, Toast.LENGTH_SHORT).show()
            }
        })
        setVideoMode(true)
        if (isSwitchStream) {
            mStartRoomId = mLiveViewModel.mLiveInfo?.room_id
        }
        mLiveViewModel.getRoomLiveList()
    }

    override fun onDestroyView() {
        mChatLiveManager?.removeRtcView(mPreviewContainer, "0", true)
        super.onDestroyView()
    }

    /** Video shows the local camera in the preview; voice keeps the preview empty; stream lists the streams to pick. */
    private fun setVideoMode(isVideo: Boolean, isStream: Boolean = false) {
        mIsVideo = isVideo || isStream
        mIsStream = isStream
        mLiveViewModel.mCameraOn = isVideo
        mChatLiveManager?.removeRtcView(mPreviewContainer, "0", true)
        childFragmentManager.findFragmentById(mPreviewContainer.id)?.let { childFragmentManager.beginTransaction().remove(it).commitNow() }
        if (isVideo) mChatLiveManager?.renderRtcView(mPreviewContainer, "0", true)
        if (isStream) childFragmentManager.beginTransaction().replace(mPreviewContainer.id, ChatLiveStreamListFragment()).commitNow()
    }

    private fun startLive() {
        val checked = mRoomGroup.findViewById<View>(mRoomGroup.checkedRadioButtonId)
        val roomId = if (isSwitchStream) mStartRoomId else (checked?.tag as? String) ?: mStartRoomId
        if (roomId.isNullOrEmpty()) {
            Toast.makeText(requireContext().applicationContext, getString(R.string.live_preview_no_room), Toast.LENGTH_SHORT).show()
            return
        }
        mStartRoomId = roomId
        val isGather = mGatherBox.isEnabled && mGatherBox.isChecked
        // The camera goes out with no stream url; stream mode needs a stream picked from the list.
        val streamUrl = if (mIsStream) mLiveViewModel.mStreamUrl else ""
        if (mIsStream && streamUrl.isNullOrEmpty()) {
            Toast.makeText(requireContext().applicationContext, getString(R.string.chat_room_live_stream_empty_hint), Toast.LENGTH_SHORT).show()
            return
        }
        if (isSwitchStream) {
            mLiveViewModel.switchLiveMode(streamUrl, roomId, isGather)
        } else {
            mLiveViewModel.startRoomLive(if (mIsVideo) "1" else "2", streamUrl, isGather, roomId)
        }
    }
}
