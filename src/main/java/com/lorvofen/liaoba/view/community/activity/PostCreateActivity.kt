/*
 * Runs the screen for composing a community post with text, up to nine images, one recorded voice
 * clip, an optional vote, a single topic and a visibility limit. Taps, touches and activity
 * results all funnel into fields such as content, hasVoice, limit, voteOptions and selectedTopics,
 * and the send button's colour is recomputed from them. On submit, images are uploaded first and
 * counted down through pendingUploads, then compared into a URL string. The voice clip is uploaded
 * next, and createPost runs last, each stage started by the previous presenter callback. The
 * created post goes back to the caller as an OK result under "post_data".
 */
package com.lorvofen.liaoba.view.community.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.GridSpaceItemDecoration
import com.lorvofen.liaoba.databinding.ActivityPostCreateBinding
import com.lorvofen.liaoba.databinding.HeaderPostCreateBinding
import com.lorvofen.liaoba.databinding.HeaderPostVoteBinding
import com.lorvofen.liaoba.databinding.ItemPostImageBinding
import com.lorvofen.liaoba.model.community.PostCreateLogic
import com.lorvofen.liaoba.presenter.community.impl.PostCreatePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.PostCreateContract
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity
import com.lorvofen.liaoba.view.community.adapter.HotTopicListAdapter2
import com.lorvofen.liaoba.view.community.adapter.PostCreateImageAdapter
import com.lorvofen.liaoba.view.community.adapter.VotePostAdapter
import com.turtalk.ziya.R
import java.io.File
import java.io.IOException
import room.KeyboardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.format.Router
import app.format.ScreenshotSaver
import picker.MediaPicker
import io.reactivex.disposables.CompositeDisposable
import app.util.FileUtils2
import toast.ToastUtils
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.GsonUtils
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper

/**
 * Acts as the presenter's view: the presenter drives uploads, post creation, hot topics and a
 * shared timer, and reports back through the overridden contract callbacks below.
 */
class PostCreateActivity : ModelVBPictureSelectorActivity<ActivityPostCreateBinding, PostCreateLogic, PostCreatePresenterImp>(),
    PostCreateContract.View,
    View.OnClickListener {

    /**
     * Enforces the line limit on the post body and keeps both the character counter and the
     * send-button colour in step with what has been entered.
     */
    private val contentWatcher = object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Splitting on newlines gives one element per line, so "a\nb" is 2 lines; a text with
            // 100 newlines yields 101 elements and is rejected.
            val array = s.split("\n")
            if (array.size > 100) {
                ToastUtils.show(
                    BaseApplication.instance, StringUtils.format(
                        R.string.text_line_limit,
                        100
                    )
                )
                // Restores the last accepted text. This setText calls the watcher again with at
                // most 100 lines, which takes the else branch and leaves content unchanged.
                headerBinding?.postContent?.setText(content)
                headerBinding?.postContent?.setSelection(content.length)
            } else {
                content = s.toString()
            }
            // The counter reads from content, not s, so after a rejected paste it still shows the
            // length of the accepted text.
            headerBinding?.postContentLimit?.text = String.format("%s/%s", content.length.toString(), "1000")
            if (s.isNotEmpty()) { //图片或文字不为空时允许发布
                commonToolbar?.setRightTextColor(R.color.white)
            } else {
                // With the text cleared, the button stays active if images are present, or,
                // through the hasVoice check below, if a voice clip is attached.
                imageAdapter?.data?.let { data ->
                    if (data.isNotEmpty()) {
                        return@onTextChanged
                    }
                }
                if (!hasVoice) {
                    commonToolbar?.setRightTextColor(R.color.white_alpha_50)
                }
            }
        }

        override fun afterTextChanged(editable: Editable?) {

        }
    }
    /**
     * The header holding the text box, topic chips and voice chip. It is attached as the image
     * adapter's header, so it scrolls above the image grid.
     */
    private var headerBinding: HeaderPostCreateBinding? = null
    /**
     * Inflated once in setupVoteHeader but added to the image list only after a vote with options
     * is returned.
     */
    private var voteHeaderBinding: HeaderPostVoteBinding? = null
    /**
     * The "add image" tile shown after the images; it is put back as the footer whenever the count
     * drops below nine.
     */
    private var imageFooterBinding: ItemPostImageBinding? = null

    private var mediaPlayer: MediaPlayer? = null
    private var mediaRecorder: MediaRecorder? = null
    private var imageAdapter: PostCreateImageAdapter? = null
    private var topicAdapter: HotTopicListAdapter2? = null
    private var voteAdapter: VotePostAdapter? = null
    /**
     * Number of image uploads still outstanding in the current submit; uploadImageSuccess counts
     * it down and compares images once it reaches 0.
     */
    private var pendingUploads = 0
    /**
     * Maps local image path to uploaded URL. It keeps entries across a failed submit so a retry
     * uploads only the missing images. Deleting an image removes its entry.
     */
    private val uploadedUrls = HashMap<String, String?>()
    /**
     * Non-zero only while recording; stopRecording returns early when it is 0.
     */
    private var recordStartTime = 0L
    private var hotTopics: MutableList<TopicBean>? = null
    /**
     * Holds the chosen topic. Every path that adds to it either clears it first or starts from an
     * empty list, so it holds at most one topic, and submit uses element 0.
     */
    private val selectedTopics = ArrayList<TopicBean>()

    private var topicId = 0
    private var content = ""
    private var imageUrls = ""
    /**
     * Fixed cache path of the latest recording. It is overwritten by each new recording and
     * deleted in resetRecordUi.
     */
    private var voicePath = ""
    /**
     * Length in seconds of the last recording, set by timerListener while recording; it is used
     * for the chip label and as the post's voice duration.
     */
    private var recordSeconds = 0

    private var hasVoice = false
    /**
     * Visibility choice 1 to 4 as returned by the limit screen under request 4098; it defaults to
     * 1, the public label.
     */
    private var limit = 1
    /**
     * JSON array of vote option strings, or empty when no vote is attached.
     */
    private var voteOptions = ""
    /**
     * Vote length in hours, shown as "<n>h" in the vote header.
     */
    private var voteDuration = 0
    private var isShare = false

    /**
     * Shows or hides the recording panel and keeps the voice checkbox in sync. The keyboard is
     * hidden before showing the panel, and the visibility change is posted 200 ms later so the
     * panel does not flash on top of the keyboard while it closes.
     */
    private fun toggleVoice(show: Boolean) {
        viewBinding?.toolVoice?.isChecked = show
        if (show) {
            headerBinding?.postContent?.clearFocus()
            KeyboardUtils.hideKeyboard(this, headerBinding?.postContent)
        }

        viewBinding?.run {
            rlVoice.postDelayed({
                rlVoice.visibility = if (show) View.VISIBLE else View.GONE
            }, 200)
        }
    }

    /**
     * Returns the recording panel to its idle state. It deletes the recorded file and clears
     * voicePath, so an attached clip cannot be played or uploaded afterwards.
     */
    private fun resetRecordUi() {
        viewBinding?.run {
            postRecordTime.text = StringUtils.format("00'%s\"", "00")
            postRecordStatus.setText(R.string.post_record_status_0)
            postRecordCompleted.visibility = View.GONE
            voiceCompleted.visibility = View.GONE
            delRecord.visibility = View.GONE
            selectRecord.visibility = View.GONE

            if (voicePath.isNotEmpty()) {
                FileUtils2.deleteFile(File(voicePath))
                voicePath = ""
            }
        }
    }

    /**
     * Adds 10dp grid spacing and builds the add-image tile as a square sized to one of three
     * columns. For example, a 1080px screen at density 3 gives (1080 - 150) / 3 = 310px per side.
     * It needs imageAdapter to exist already.
     */
    private fun setupImageFooter() {
        val screenWidth = DensityUtils.getScreenWidth(this)
        val density = resources.displayMetrics.density

        viewBinding?.recyclerView?.addItemDecoration(
            GridSpaceItemDecoration((10f * density).toInt(), (10f * density).toInt(), 1)
        )
        val cellHeight = (screenWidth - (50f * density).toInt()) / 3
        val binding = ItemPostImageBinding.inflate(LayoutInflater.from(this))
        binding.root.layoutParams = ViewGroup.LayoutParams(cellHeight, cellHeight)
        // Taps on the tile go to onClick under post_image, which opens the picker.
        binding.postImage.setOnClickListener(this)
        imageAdapter?.setFooterView(binding.root)
        imageFooterBinding = binding
    }

    /**
     * Builds the text and topic header and attaches it to the image adapter. The topic list uses a
     * wrapping flexbox that refuses vertical scroll, so its chips grow in height and the outer
     * grid does all the scrolling.
     */
    private fun setupHeader() {
        val layoutManager = object : FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        val binding = HeaderPostCreateBinding.inflate(LayoutInflater.from(this))
        imageAdapter?.setHeaderView(binding.root)
        binding.postTopic.layoutManager = layoutManager
        binding.postTopic.adapter = topicAdapter
        binding.postContent.requestFocus()
        headerBinding = binding
    }

    /**
     * Prepares the vote preview header. Both the delete icon and the body route to onClick, where
     * the body reopens the vote editor with the current options.
     */
    private fun setupVoteHeader() {
        val binding = HeaderPostVoteBinding.inflate(LayoutInflater.from(this))
        binding.recycler.layoutManager = LinearLayoutManager(this)
        voteAdapter = VotePostAdapter().also { adapter ->
            binding.recycler.adapter = adapter
        }
        binding.imageDel.setOnClickListener(this)
        binding.clContent.setOnClickListener(this)
        voteHeaderBinding = binding
    }

    /**
     * Plays the recorded clip. It does nothing while a player already exists, so a second tap
     * during playback does not start another one. Playback starts only after async preparation,
     * which also starts the presenter's timer in playback mode so timerListener counts down the
     * chip label.
     */
    private fun startPlayback() {
        if (mediaPlayer == null) {
            val player = MediaPlayer()
            try {
                player.setOnPreparedListener {
                    it.start()
                    headerBinding?.postVoice?.setStartAnimation(true)
                    viewBinding?.voiceCompleted?.setStartAnimation(true)
                    mPresenter?.startTimer(false)
                    headerBinding?.postVoiceIcon?.setImageDrawable(
                        ResourceUtils.getDrawable(
                            this,
                            R.drawable.icon_voice_tag_stop
                        )
                    )
                }
                // At the end of the clip, the player is released and the UI is reset through the
                // same path as a manual stop.
                player.setOnCompletionListener {
                    stopPlayback()
                }
                player.setDataSource(voicePath)
                player.setAudioStreamType(AudioManager.STREAM_MUSIC)
                player.prepareAsync()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
            // The player is stored even if setup threw, so startPlayback stays a no-op until
            // stopPlayback clears it.
            mediaPlayer = player
        }
    }

    /**
     * Starts the send chain. Images go first, and the rest continues in uploadImageSuccess,
     * compare, compareSuccess, an optional voice upload, and finally createPost. Nothing happens
     * when there are no images, the text is blank after trimming, and no voice is attached.
     */
    private fun submit() {
        if (imageAdapter?.data?.isEmpty() != false && (content.trim().isEmpty() && !hasVoice)) {
            return
        }
        showHUD(getString(R.string.loading))
        // Only the first selected topic is sent; 0 means no topic.
        topicId = if (selectedTopics.size > 0) selectedTopics[0].getId() else 0

        val adapter = imageAdapter
        if (adapter != null && adapter.data.size > 0) {
            // On a retry, images whose path already has a URL are skipped. For example, with 4
            // images and 3 already uploaded, only 1 is sent and pendingUploads becomes 1.
            if (uploadedUrls.isNotEmpty()) {
                val pending = ArrayList(adapter.data)
                val iterator = pending.iterator()
                while (iterator.hasNext()) {
                    if (uploadedUrls.containsKey(iterator.next().path)) {
                        iterator.remove()
                    }
                }
                // If every image is already uploaded, pendingUploads is 0 and an empty list is
                // passed; the null-media branch of uploadImageSuccess compares only when nothing
                // is pending.
                pendingUploads = pending.size
                mPresenter?.uploadImage(pending)
            } else {
                pendingUploads = adapter.data.size
                mPresenter?.uploadImage(adapter.data)
            }
            // Image uploads continue asynchronously, so the voice and post steps are left to their
            // callbacks.
            return
        }
        if (hasVoice) {
            mPresenter?.uploadVoice(voicePath)
        } else {
            // A text-only or vote-only post has no voice URL, zero duration and no image URLs.
            mPresenter?.createPost(
                topicId,
                content,
                "",
                0,
                limit,
                "",
                "",
                voteOptions,
                voteDuration,
                isShare
            )
        }
    }

    /**
     * Opens the gallery for as many images as fit under the nine-image cap. For example, with 6
     * already chosen, at most 3 can be picked, and at 9 the picker does not open.
     */
    private fun pickImages() {
        val size = imageAdapter?.data?.size ?: 0
        val remaining = 9 - size
        if (remaining <= 0) {
            return
        }

        openGallery(
            MediaPicker.Builder()
                .setMaxSelectNum(remaining)
                .setShowCamera(false)
                .setCrop(true)
                .setCompress(true)
                .build()
        )
    }

    /**
     * Starts a press-to-talk recording as ADTS AAC into the cache "voice" folder. The start time
     * is stamped first, so a release that arrives before the recorder is stored is still handled
     * by stopRecording.
     */
    private fun startRecording() {
        viewBinding?.let { binding ->
            recordStartTime = System.currentTimeMillis()
            binding.postRecordStatus.setText(R.string.post_record_status_1)
            binding.voiceLeft.setStartAnimation(true)
            binding.voiceRight.setStartAnimation(true)
            binding.voiceLeft.visibility = View.VISIBLE
            binding.voiceRight.visibility = View.VISIBLE
            val recorder = MediaRecorder()
            try {
                val dir = File(cacheDir, "voice")
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                voicePath = dir.path + "/voice.aac"
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                recorder.setOutputFile(voicePath)
                recorder.prepare()
                recorder.start()
                // Runs the shared presenter timer in record mode; its ticks set recordSeconds and
                // stop recording at 60 seconds.
                mPresenter?.startTimer(true)
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
            mediaRecorder = recorder
        }
    }

    /**
     * Stops and releases any player, stops the timer and resets the play icon and animations. With
     * no player it still resets the timer and UI, which onPause and the delete actions rely on.
     */
    private fun stopPlayback() {
        mediaPlayer?.let {
            try {
                mediaPlayer?.stop()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            mediaPlayer?.release()
            mediaPlayer = null
        }
        mPresenter?.stopTimer()
        headerBinding?.postVoiceIcon?.setImageDrawable(
            ResourceUtils.getDrawable(
                this,
                R.drawable.icon_voice_tag_start
            )
        )
        headerBinding?.postVoice?.setStartAnimation(false)
        viewBinding?.voiceCompleted?.setStartAnimation(false)
    }

    /**
     * Ends a recording. Stopping a recorder that captured almost nothing can throw, so the
     * recorder is reset in that case and always released.
     */
    private fun stopRecording() {
        if (recordStartTime == 0L) return
        try {
            mediaRecorder?.stop()
        } catch (e: Exception) {
            mediaRecorder?.reset()
        } finally {
            mediaRecorder?.release()
            mediaRecorder = null
        }

        mPresenter?.stopTimer()

        // Holds under 1100 ms count as too short: only a toast is shown, and the review and attach
        // controls stay hidden.
        if (System.currentTimeMillis() - recordStartTime < 1100L) {
            ToastUtils.show(this, R.string.post_record_status_3)
        } else {
            viewBinding?.run {
                postRecordStatus.setText(R.string.post_record_status_2)
                delRecord.visibility = View.VISIBLE
                selectRecord.visibility = View.VISIBLE
                postRecordCompleted.visibility = View.VISIBLE
                voiceCompleted.visibility = View.VISIBLE
            }
        }
        recordStartTime = 0L

        viewBinding?.run {
            voiceLeft.setStartAnimation(false)
            voiceRight.setStartAnimation(false)
            voiceLeft.visibility = View.GONE
            voiceRight.visibility = View.GONE
        }
    }

    /**
     * Receives the uploaded image URLs as one string and stores them in imageUrls, because a voice
     * upload may still run before createPost needs them.
     */
    override fun compareSuccess(urls: String) {
        imageUrls = urls
        if (hasVoice) {
            mPresenter?.uploadVoice(voicePath)
        } else {
            mPresenter?.createPost(
                topicId,
                content,
                "",
                0,
                limit,
                "",
                urls,
                voteOptions,
                voteDuration,
                isShare
            )
        }
    }

    /**
     * Marks the new post for the caller before returning it. Status becomes 1 when its look range
     * is 4 or the user is a super admin, and 0 otherwise. The post is wrapped in a bundle under
     * "post_data", placed in an extra of the same name.
     */
    override fun createPost(data: PostListBean) {
        ToastUtils.show(this, R.string.post_success)
        dismiss()

        val result = Intent()
        val bundle = Bundle()
        data.setStatus(if (data.getLookRang() == 4 || UserHelper.isSuperAdmin()) 1 else 0)
        data.setLikePower(1)
        data.setNew(false)
        bundle.putParcelable("post_data", data)
        result.putExtra("post_data", bundle)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    /**
     * When a topic is already chosen, the hot list is kept for later but the chip row shows only
     * the chosen topic.
     */
    override fun getHotTopic(data: MutableList<TopicBean>) {
        this.hotTopics = data
        if (selectedTopics.isEmpty()) {
            topicAdapter?.setNewInstance(hotTopics)
        } else {
            topicAdapter?.setNewInstance(selectedTopics)
        }
    }

    /**
     * Called after the presenter has processed picked media. New images make the send button
     * active. gifSizeOk false shows a size warning, while whatever list was returned is still
     * added.
     */
    override fun handlePhotoSuccess(data: List<MediaBean>, gifSizeOk: Boolean) {
        if (data.isNotEmpty()) {
            commonToolbar?.setRightTextColor(R.color.white)
        }
        imageAdapter?.addData(data)
        if (!gifSizeOk) {
            ToastUtils.show(this, R.string.wrong_size_photo)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        // Request codes: 4097 returns a topic, 4098 a visibility limit, and 4100 a vote.
        when (requestCode) {
            // Clears the select flag on the previous topic before replacing it, so chip states
            // stay single-select.
            4097 -> data?.getParcelableExtra<TopicBean>("topicData")
                ?.let { selectedTopic ->
                    for (topic in selectedTopics) {
                        topic.setSelect(false)
                    }
                    selectedTopics.clear()
                    selectedTopic.setSelect(true)
                    selectedTopics.add(selectedTopic)
                    topicAdapter?.setNewInstance(selectedTopics)
                    topicAdapter?.notifyDataSetChanged()
                }

            4098 -> if (data != null) {
                limit = data.getIntExtra("limit", 1)
                viewBinding?.run {
                    // Values outside 1 to 4 update limit but leave the label as it was; 3 shows
                    // the fans text with the follow icon.
                    when (limit) {
                        1 -> {
                            postLimit.setText(R.string.post_limit_public)
                            postLimit.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.icon_share_public_s,
                                0,
                                0,
                                0
                            )
                        }

                        2 -> {
                            postLimit.setText(R.string.post_limit_follow)
                            postLimit.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.icon_share_follow_s,
                                0,
                                0,
                                0
                            )
                        }

                        3 -> {
                            postLimit.setText(R.string.fans)
                            postLimit.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.icon_share_follow_s,
                                0,
                                0,
                                0
                            )
                        }

                        4 -> {
                            postLimit.setText(R.string.post_limit_private)
                            postLimit.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.icon_share_private_s,
                                0,
                                0,
                                0
                            )
                        }
                    }
                }
            }

            4100 -> if (data != null) {
                // A missing duration defaults to 12 hours, and missing options to an empty JSON
                // array.
                voteDuration = data.getIntExtra("date_duration", 12)
                voteOptions = data.getStringExtra("date_options") ?: "[]"
                val voteData = GsonUtils.getGson().fromJson<MutableList<String>>(
                    voteOptions,
                    object : TypeToken<MutableList<String>?>() {

                    }.type
                )
                // An empty vote leaves any vote header already shown in place.
                if (voteData.isNotEmpty()) {
                    voteAdapter?.setNewInstance(voteData)
                    voteHeaderBinding?.let { header ->
                        header.textVoteTime.text =
                            String.format("%s-%s", getString(R.string.vote), "${voteDuration}h")
                        // A non-null parent means the vote header is already in the list, so it is
                        // not added twice.
                        if (header.root.parent == null) {
                            imageAdapter?.addHeaderView(header.root)
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Both the toolbar photo button and the add tile need community permission; without
            // it, a tip dialog is shown instead of the picker.
            R.id.tool_photo, R.id.post_image -> {
                if (!UserHelper.hasCommunityPermission()) {
                    DialogUtils.showTipDialog(
                        this,
                        UserHelper.getString(R.string.server_error_code6004),
                        false
                    )
                } else {
                    pickImages()
                    toggleVoice(false)
                }
            }

            R.id.tool_vote, R.id.cl_content -> {
                val intent = Intent(this, VotePostActivity::class.java)
                intent.putParcelableArrayListExtra(
                    "date_options",
                    (voteAdapter?.data as? ArrayList<out Parcelable>) ?: ArrayList()
                )
                startActivityForResult(intent, 4100)
            }

            // After confirmation, clears the vote and detaches its header; the options JSON
            // becomes empty rather than "[]".
            R.id.image_del -> DialogUtils.showConfirmDialog(
                this,
                getString(R.string.sure),
                getString(R.string.confirm_to_delete),
                true
            ) { _ ->
                voteDuration = 0
                voteOptions = ""
                voteAdapter?.setNewInstance(null)
                voteHeaderBinding?.let { header -> imageAdapter?.removeHeaderView(header.root) }
            }

            // Attaches the reviewed recording. The chip's bar count is half the seconds rounded
            // up, so 7 s gives 4 bars.
            R.id.select_record -> {
                hasVoice = true
                toggleVoice(false)
                commonToolbar?.setRightTextColor(R.color.white)

                headerBinding?.run {
                    postVoice.setCount((recordSeconds + 1) / 2)
                    postVoiceTime.text = String.format("%sS", "$recordSeconds")
                    cardPostVoice.visibility = View.VISIBLE
                    postVoiceDel.visibility = View.VISIBLE
                }
                viewBinding?.rlVoice?.visibility = View.GONE
            }

            // Plays or stops the recording under review, depending on whether its animation is
            // running.
            R.id.post_record_completed -> viewBinding?.run {
                if (voiceCompleted.isAnimating) {
                    stopPlayback()
                } else {
                    startPlayback()
                }
            }

            // Both the panel's discard button and the chip's delete icon drop the clip and its
            // file. The send button dims only when no images and no text remain.
            R.id.del_record, R.id.post_voice_del -> {
                this.stopPlayback()
                hasVoice = false
                this.resetRecordUi()

                headerBinding?.run {
                    cardPostVoice.visibility = View.GONE
                    postVoiceDel.visibility = View.GONE
                }

                val images = imageAdapter?.data
                if (images.isNullOrEmpty() && content.isEmpty()) {
                    commonToolbar?.setRightTextColor(R.color.white_alpha_50)
                }
            }

            R.id.post_limit -> {
                val intent = Intent(this, PostLimitActivity::class.java)
                intent.putExtra("limit", limit)
                startActivityForResult(intent, 4098)
            }

            // Without permission, the checkbox has already toggled on tap, so it is forced back to
            // unchecked.
            R.id.tool_voice -> if (!UserHelper.hasCommunityPermission()) {
                (v as? CheckBox)?.isChecked = false
                DialogUtils.showTipDialog(
                    this,
                    UserHelper.getString(R.string.server_error_code6004),
                    false
                )
            } else {
                toggleVoice(true)
            }

            // The attached chip uses the same play/stop toggle as the review panel, keyed on its
            // own animation.
            R.id.card_post_voice -> headerBinding?.let { header ->
                if (header.postVoice.isAnimating) {
                    stopPlayback()
                } else {
                    startPlayback()
                }
            }

            R.id.topic_more -> {
                TopicListActivity.start(this, 1)
            }
        }
    }

    /**
     * Removes the text watcher before teardown and drops the binding references.
     */
    override fun onDestroy() {
        headerBinding?.postContent?.removeTextChangedListener(contentWatcher)
        super.onDestroy()
        headerBinding = null
        viewBinding = null
        voteHeaderBinding = null
        imageFooterBinding = null
    }

    /**
     * 业务 实现页面功能相关
     */
    override fun onEvent() {
        // The vote tool is forced visible, and all toolbar and recording buttons route to onClick.
        viewBinding?.run {
            toolVote.visibility = View.VISIBLE
            toolPhoto.setOnClickListener(this@PostCreateActivity)
            toolVoice.setOnClickListener(this@PostCreateActivity)
            toolVote.setOnClickListener(this@PostCreateActivity)
            delRecord.setOnClickListener(this@PostCreateActivity)
            postLimit.setOnClickListener(this@PostCreateActivity)
            selectRecord.setOnClickListener(this@PostCreateActivity)
            postRecordCompleted.setOnClickListener(this@PostCreateActivity)
            // Press-to-talk on the record button: down starts recording and up stops it. Returning
            // true from down claims the gesture so the up event is delivered.
            postRecord.setOnTouchListener { _: View?, motionEvent: MotionEvent ->
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // If audio permission is missing, it is requested under 4097 and the
                            // touch is declined, so the user must press again after granting.
                            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(
                                    arrayOf(Manifest.permission.RECORD_AUDIO),
                                    4097
                                )
                                return@setOnTouchListener false
                            }
                            startRecording()
                        } else {
                            startRecording()
                        }
                    }

                    MotionEvent.ACTION_UP -> stopRecording()
                    else -> return@setOnTouchListener false
                }
                true
            }
        }
        headerBinding?.let {
            it.topicMore.setOnClickListener(this)
            it.cardPostVoice.setOnClickListener(this)
            it.postVoiceDel.setOnClickListener(this)
            // Focusing the text box closes the recording panel.
            it.postContent.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    toggleVoice(false)
                }
            }
            it.postContent.addTextChangedListener(contentWatcher)
        }

        // Child clicks in the image grid are delete taps. The image's uploaded URL is forgotten so
        // a later submit cannot reuse it.
        imageAdapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, _: View?, position: Int ->
            if (adapter is PostCreateImageAdapter) {
                val deleted = adapter.getItem(position) as MediaBean
                if (uploadedUrls.containsKey(deleted.getPath())) {
                    uploadedUrls.remove(deleted.getPath())
                }

                adapter.remove(deleted)
                val count = adapter.data.size
                // Below nine images, the add tile is set as the footer again.
                if (count < 9) {
                    imageFooterBinding?.let { binding -> adapter.setFooterView(binding.root) }

                    // With no images and no text, the send button dims. This check reads the text
                    // box directly rather than content.
                    if (adapter.data.isEmpty()) {
                        val contentValue = headerBinding?.postContent?.text?.toString()
                        if (TextUtils.isEmpty(contentValue)) {
                            commonToolbar?.setRightTextColor(R.color.white_alpha_50)
                        }
                    }
                }
            }
        }
        // Opens the photo viewer at the tapped index with every image path.
        imageAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (adapter is PostCreateImageAdapter) {
                val pathList: MutableList<String?> = ArrayList()
                for (item in adapter.data) {
                    pathList.add(item.path)
                }
                Router.openPhotoViewer(this, position, view, pathList)
            }
        }

        // Picking a chip replaces the selection and collapses the row to that single topic.
        topicAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _, position: Int ->
            if (adapter is HotTopicListAdapter2) {
                //无权限时不可选择官方话题
                if ((adapter.getItem(position) as TopicBean).isOfficial() && !UserHelper.isSuperAdmin()) {
                    ToastUtils.show(this, R.string.topic_permission_official_tip)
                    return@setOnItemClickListener
                }

                //如果已经被选上
                if ((adapter.getItem(position) as TopicBean).isSelect()) {
                    return@setOnItemClickListener
                }

                //先清空集合
                selectedTopics.clear()

                //添加当前选择的
                (adapter.getItem(position) as TopicBean).let {
                    it.setSelect(true)
                    selectedTopics.add(it)
                }
                adapter.setNewInstance(selectedTopics)
            }
        }
        // Tapping a chip's child view clears the selection and brings back the full hot list.
        topicAdapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, _: View?, position: Int ->
            if (adapter is HotTopicListAdapter2) {
                (adapter.getItem(position) as TopicBean).setSelect(false)
                adapter.setNewInstance(hotTopics)
                selectedTopics.clear()
            }
        }

        mPresenter?.getHotTopic()
        // Prefill from startWithContent: the text is set through the watcher, so the same line
        // limit applies.
        val bundle = intent.getBundleExtra("post")
        if (bundle != null) {
            val content = bundle.getString("post_content", "")
            val imagePath = bundle.getString("post_image", "")
            isShare = bundle.getBoolean("is_share", false)

            if (!content.isNullOrEmpty()) {
                headerBinding?.postContent?.setText(content)
            }
            if (!imagePath.isNullOrEmpty()) {
                // Reads only the image bounds off the main thread, since inJustDecodeBounds
                // decodes no pixels. A failed read is ignored and the image is still added with
                // whatever sizes the options hold.
                lifecycleScope.launch(Dispatchers.IO) {
                    val uri = Uri.fromFile(File(imagePath))
                    val options = BitmapFactory.Options().apply {
                        inJustDecodeBounds = true
                    }
                    try {
                        contentResolver.openFileDescriptor(uri, "r")?.use { descriptor ->
                            BitmapFactory.decodeFileDescriptor(
                                descriptor.fileDescriptor,
                                Rect(),
                                options
                            )
                        }
                    } catch (e: Exception) {
                    }

                    val bean = MediaBean().apply {
                        path = imagePath
                        imageWidth = options.outWidth
                        imageHeight = options.outHeight
                    }
                    // Adapter changes must happen on the main thread.
                    withContext(Dispatchers.Main) {
                        imageAdapter?.addData(bean)
                    }
                }
            }
        }

    }

    /**
     * Creates the adapters before the header and footer helpers, which attach views to
     * imageAdapter and bind topicAdapter.
     */
    override fun onInitView(bundle: Bundle?) {
        val layoutManager = GridLayoutManager(this, 3)
        viewBinding?.recyclerView?.layoutManager = layoutManager
        imageAdapter = PostCreateImageAdapter(this)
        topicAdapter = HotTopicListAdapter2()
        viewBinding?.recyclerView?.adapter = imageAdapter

        setupHeader()
        setupVoteHeader()
        // Footer as flow places the add tile in the grid as one more cell instead of a full-width
        // row.
        imageAdapter?.footerViewAsFlow = true
        setupImageFooter()
    }

    /**
     * Leaving the screen ends any recording or playback, which frees the microphone and player.
     */
    override fun onPause() {
        this.stopRecording()
        this.stopPlayback()
        super.onPause()
    }

    /**
     * Picked media is handed to the presenter, which answers through handlePhotoSuccess.
     */
    override fun onPictureSelectorImagesResult(result: List<LocalMedia>) {
        mPresenter?.handlePhoto(result)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Picking under 4098 continues only when both requested permissions are granted.
            4098 -> if (grantResults.size >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                pickImages()
                toggleVoice(false)
            } else {
                ToastUtils.show(this, R.string.permission_apply_hint)
            }

            // A granted audio request does nothing here; the user presses the record button again.
            4097 -> if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show(this, R.string.permission_apply_audio_hint)
            }
        }
    }

    /**
     * Puts the chip's label back to the full clip length.
     */
    override fun resetVoice() {
        headerBinding?.postVoiceTime?.text = String.format("%sS", recordSeconds.toString())
    }

    /**
     * Besides building the toolbar, this reads a preselected topic from the "topic" bundle into
     * selectedTopics. The send text starts dimmed and always calls submit, which does its own
     * empty check.
     */
    override fun setToolbar(): CommonToolbar? {
        setIsShowBroadcast(false)
        val bundle = intent.getBundleExtra("topic")
        if (bundle != null) {
            val topic = bundle.getParcelable<TopicBean>("topic")
            if (topic != null) {
                topic.setSelect(true)
                selectedTopics.add(topic)
            }
        }
        return CommonToolbar.Builder()
            .setIsRelative(true)
            .setTitle(R.string.post_create)
            .showTextRight(R.string.post) { submit() }.build(this)
            .apply {
                setRightTextColor(R.color.white_alpha_50)
            }
    }

    override fun showErrorWithStatus(error: String?) {
        dismiss()
        ToastUtils.show(this, error)
    }

    /**
     * Handles ticks of the shared timer. In record mode, 7 shows 00'07" and 42 shows 00'42"; from
     * 60 on the recording is stopped, which caps clips at one minute. In playback mode, the chip
     * shows the seconds left, for example 15 - 4 = 11S.
     */
    override fun timerListener(time: Int, isRecord: Boolean) {
        if (isRecord) {
            recordSeconds = time
            if (time < 10) {
                viewBinding?.postRecordTime?.text = StringUtils.format("00'0%s\"", time.toString())
            } else if (time < 60) {
                viewBinding?.postRecordTime?.text = StringUtils.format("00'%s\"", time.toString())
            } else {
                viewBinding?.postRecordTime?.text = StringUtils.format("00'%s\"", time.toString())
                this.stopRecording()
            }
        } else {
            headerBinding?.postVoiceTime?.text = String.format(
                "%sS",
                (recordSeconds - time).toString()
            )
        }
    }

    /**
     * Any image upload failure ends the whole submit; URLs stored so far stay for a retry.
     */
    override fun uploadImageFail(error: String) {
        dismiss()
        ToastUtils.show(this, error)
    }

    /**
     * Records each finished upload under its local path. When the count reaches 0, all current
     * images and the URL map are sent to compare, which calls compareSuccess.
     */
    override fun uploadImageSuccess(media: MediaBean?) {
        // A null result only triggers the compare when no uploads are outstanding.
        if (media == null) {
            if (pendingUploads == 0) {
                val images = imageAdapter?.data
                if (images != null) {
                    mPresenter?.compare(
                        ArrayList(images),
                        uploadedUrls
                    )
                }
            }
            return
        }

        pendingUploads--
        uploadedUrls[media.path] = media.url

        // If this is the last success, we can compare immediately
        if (pendingUploads == 0) {
            val images = imageAdapter?.data
            if (images != null) {
                mPresenter?.compare(
                    ArrayList(images),
                    uploadedUrls
                )
            }
        }
    }

    /**
     * Last step when a clip is attached: the post is created with the voice URL, its length and
     * any image URLs stored by compareSuccess.
     */
    override fun uploadVoice(voiceUrl: String) {
        mPresenter?.createPost(
            topicId,
            content,
            voiceUrl,
            recordSeconds,
            limit,
            "",
            imageUrls,
            voteOptions,
            voteDuration,
            isShare
        )
    }

    override fun createComment(bean: CommentBean) {
    }

    override fun getView(): BaseView<*> {
        return this
    }

    companion object {
        /**
         * Opens the composer prefilled with text and an image file path. A result is requested
         * only when a non-zero code is given and the context is an Activity; otherwise the screen
         * is simply started.
         */
        fun startWithContent(
            context: Context,
            content: String,
            imagePath: String,
            requestCode: Int,
            isShare: Boolean,
        ) {
            val intent = Intent(context, PostCreateActivity::class.java)
            val bundle = Bundle()
            bundle.putString("post_content", content)
            bundle.putString("post_image", imagePath)
            bundle.putBoolean("is_share", isShare)
            intent.putExtra("post", bundle)
            if (requestCode != 0 && context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }

        /**
         * Starts the composer from a fragment so the result returns to that fragment, with an
         * optional topic preselected through setToolbar.
         */
        fun startFromFragment(fragment: Fragment?, bean: TopicBean?, requestCode: Int) {
            if (fragment == null || fragment.context == null) {
                return
            }
            val intent = Intent(fragment.context, PostCreateActivity::class.java)
            if (bean != null) {
                val bundle = Bundle()
                bundle.putParcelable("topic", bean)
                intent.putExtra("topic", bundle)
            }
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Same as the fragment variant, but the result returns to the activity.
         */
        fun startWithTopic(activity: Activity?, bean: TopicBean?, requestCode: Int) {
            if (activity == null) {
                return
            }
            val intent = Intent(activity, PostCreateActivity::class.java)
            if (bean != null) {
                val bundle = Bundle()
                bundle.putParcelable("topic", bean)
                intent.putExtra("topic", bundle)
            }
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * 分享到动态图片上
         *
         */
        fun share(
            context: Context,
            content: String,
            view: View?,
            disposable: CompositeDisposable?,
        ) {
            shareWithScreenshot(context, content, view, disposable)
        }

        /**
         * Checks community permission, captures the given view to a file, then opens the composer
         * with the text and that file as its image. With a null view nothing is opened.
         */
        fun shareWithScreenshot(
            context: Context,
            content: String,
            view: View?,
            disposable: CompositeDisposable?,
            requestCode: Int = 0,
            isShare: Boolean = true,
        ) {
            if (!UserHelper.hasCommunityPermission()) {
                DialogUtils.showTipDialog(
                    context, UserHelper.getString(R.string.server_error_code6004), false
                )
                return
            }
            view?.let {
                ScreenshotSaver.captureScreenshot(view, disposable) { file ->
                    startWithContent(
                        context,
                        content,
                        file!!,
                        requestCode,
                        isShare
                    )
                }
            }
        }
    }
}
