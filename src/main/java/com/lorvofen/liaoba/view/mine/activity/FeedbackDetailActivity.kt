/*
 * Shows one feedback thread and lets the user reply with text plus either up to five images or a
 * single video. The mode flag and thread id come from the intent in setToolbar, and onInitView
 * then asks the presenter for the thread, which comes back through getFeedbackDetailById. Sending
 * runs a chain of uploads: the send handler uploads the first attachment, and each upload*Success
 * callback either uploads the next one or calls submitReply. The fields uploadIndex and
 * uploadedUrls hold the chain's state between these calls. replyFeedback then clears the form and
 * reloads the thread. When type is 1, the screen also shows quick-reply buttons, a close checkbox
 * and a user header; for any other type it enforces a minimum length, a 300-character cap and a
 * limit of four type-2 entries before replying is hidden.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.FeedbackDetailBean
import com.lorvofen.liaoba.bean.mine.VideoBean
import com.lorvofen.liaoba.common.widget.topictext.TopicEditText
import com.lorvofen.liaoba.databinding.ActivityFeedbackDetailBinding
import com.lorvofen.liaoba.databinding.HeaderFeedbackUserInfoBinding
import com.lorvofen.liaoba.model.mine.FeedbackDetailLogic
import com.lorvofen.liaoba.presenter.mine.impl.FeedbackDetailPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.FeedbackDetailContract
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity
import com.lorvofen.liaoba.view.mine.adapter.FeedbackDetailAdapter
import com.lorvofen.liaoba.view.mine.adapter.ReplyImageAdapter
import com.turtalk.ziya.R
import counter.UnreadCounter
import counter.CustomerUnreadCounter
import media.LocalMediaPathResolver
import picker.MediaPicker
import room.KeyboardUtils
import toast.ToastUtils
import app.util.DensityUtils
import app.util.GsonUtils
import app.util.ImageLoader2
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class FeedbackDetailActivity : ModelVBPictureSelectorActivity<ActivityFeedbackDetailBinding, FeedbackDetailLogic, FeedbackDetailPresenterImp>(), FeedbackDetailContract.View {

    /**
     * Only the value 1 enables the quick-reply mode; every other value, including the default 0,
     * takes the limited path in onInitView, the send handler and getFeedbackDetailById.
     */
    private var type = 0
    private var faqId: String? = null
    private var userId: String? = null
    private var replyText: String? = null
    /**
     * Comma-joined identifiers of the topic objects in the reply text; it is filled only when type
     * is 1 and reset to empty before each send and after success.
     */
    private var replyObjectIds = ""
    /**
     * Position in replyAdapter.data of the attachment being uploaded now; uploadedUrls gets one
     * entry per finished upload, in the same order as the attachments.
     */
    private var uploadIndex = 0
    private val uploadedUrls = mutableListOf<String>()
    private lateinit var adapter: FeedbackDetailAdapter
    private lateinit var replyAdapter: ReplyImageAdapter

    // ── Abstract implementations ──

    override fun getView(): BaseView<*> = this

    /**
     * Reads type and faqId from the intent; onInitView and every later request use these two
     * fields.
     */
    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        intent?.let {
            type = it.getIntExtra("type", 0)
            faqId = it.getStringExtra("faqId")
        }
        return CommonToolbar.Builder().setTitle(R.string.user_feedback).build(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        adapter = FeedbackDetailAdapter()
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter

        replyAdapter = ReplyImageAdapter(this)
        viewBinding.recyclerAnswerImage1.layoutManager = GridLayoutManager(this, 3)
        viewBinding.recyclerAnswerImage1.adapter = replyAdapter

        val gd = GradientDrawable().apply {
            setColor(Color.WHITE)
            setStroke(DensityUtils.dp2px(1f), ResourceUtils.getColor(R.color.gray))
            cornerRadius = DensityUtils.dp2px(10f).toFloat()
        }
        viewBinding.rlReplyInformation.background = gd

        // The first argument is true unless type is 1, the same rule replyFeedback's boolean
        // follows in submitReply.
        mPresenter?.getFeedbackDetailById(type != 1, faqId, "question_detail")

        if (type == 1) {
            viewBinding.llQuickReply.visibility = View.VISIBLE
        } else {
            // The 300-character cap is set only outside mode 1, so quick-reply text has no length
            // limit here.
            viewBinding.editReply.filters = arrayOf(InputFilter.LengthFilter(300))
            viewBinding.llQuickReply.visibility = View.GONE
        }
    }

    override fun onEvent() {
        viewBinding.imageReplyAdd.setOnClickListener { openReplyGallery() }

        // Any child click on an attachment cell removes that attachment, which changes the counts
        // that openReplyGallery checks.
        replyAdapter.setOnItemChildClickListener { _, _, position ->
            replyAdapter.remove(position)
        }

        viewBinding.textReplySend.setOnClickListener {
            // originalText is used rather than the displayed text, so topic markup inserted by
            // onActivityResult is sent in its source form.
            replyText = viewBinding.editReply.originalText
            if (type == 1) {
                if (TextUtils.isEmpty(replyText)) {
                    ToastUtils.show(this, R.string.hint_empty)
                    return@setOnClickListener
                }
            } else {
                // Outside mode 1 a reply needs at least five characters; a null replyText becomes
                // "null" through toString and is four characters, so it is rejected too.
                if (replyText.toString().length < 5) {
                    ToastUtils.show(this, StringUtils.format(R.string.content_limit_format, 5))
                    return@setOnClickListener
                }
            }
            replyObjectIds = ""
            // For example, topic objects with identifiers a and b produce "a,b"; with no objects
            // the string stays empty.
            if (type == 1) {
                val list = viewBinding.editReply.objectList
                for (i in list.indices) {
                    val key = list[i]
                    replyObjectIds += if (i == 0) key.identifier else "," + key.identifier
                }
            }
            // Resets the chain. Only the first upload starts here; uploadPhotoSuccess and
            // uploadVideoSuccess start the later ones.
            uploadIndex = 0
            uploadedUrls.clear()
            if (replyAdapter.data.size > 0) {
                val media = replyAdapter.getItem(uploadIndex)
                if (media.isVideo) mPresenter.uploadVideo(media.path)
                else mPresenter.uploadPhoto(media.path)
            } else {
                submitReply(0)
            }
            // The HUD is shown after the request is dispatched and is closed by dismiss() in
            // replyFeedback or showErrorWithStatus.
            showHUD(getString(R.string.loading))
        }

        // All three buttons use request code 274, which onActivityResult handles; question_type
        // tells QuickReplyActivity which of the three lists to show.
        viewBinding.textQuestionLib.setOnClickListener {
            val ite = Intent(this, QuickReplyActivity::class.java)
            ite.putExtra("question_type", 0)
            startActivityForResult(ite, 274)
        }
        viewBinding.textQuestionRecent.setOnClickListener {
            val ite = Intent(this, QuickReplyActivity::class.java)
            ite.putExtra("question_type", 1)
            startActivityForResult(ite, 274)
        }
        viewBinding.textQuestionHistory.setOnClickListener {
            val ite = Intent(this, QuickReplyActivity::class.java)
            // userId stays null until getFeedbackDetailById has stored it, so a tap before the
            // thread loads sends a null user.
            ite.putExtra("user", userId)
            ite.putExtra("question_type", 2)
            startActivityForResult(ite, 274)
        }
        viewBinding.editReply.setMTopicClickListener(object : TopicEditText.TopicClickListener {
            override fun onClick(id: String) {
                val ite = Intent(this@FeedbackDetailActivity, QuestionDetailActivity::class.java)
                ite.putExtra("lib_id", id)
                startActivity(ite)
            }
        })
    }

    // ── Contract callbacks ──

    override fun getFeedbackDetailById(data: FeedbackDetailBean) {
        // Stored for the history button; the list replaces any earlier entries on each reload.
        userId = data.user_id
        adapter.setNewInstance(data.list)
        if (type == 1) {
            // Removes this thread's id from a JSON array of unread ids and stores the array again.
            // For example, ["a","b"] with id "a" becomes ["b"], and the counter is set to 1.
            val uniCustomerStr = UserHelper.getString("web_socket_uni_cast_unread_feedback_customer", "[]")
            val uniCustomerList: MutableList<String> = GsonUtils.getGson().fromJson(uniCustomerStr, object : TypeToken<MutableList<String>>() {}.type)
            uniCustomerList.remove(data.id)
            UserHelper.putString("web_socket_uni_cast_unread_feedback_customer", GsonUtils.getGson().toJson(uniCustomerList))
            CustomerUnreadCounter.getInstance().setCount(uniCustomerList.size)
            viewBinding.rlReply.visibility = View.VISIBLE
            viewBinding.checkClose.visibility = View.VISIBLE
            showUserInfoHeader(data)
        } else {
            val unicastUnreadStr = UserHelper.getString("web_socket_uni_cast_unread", "[]")
            val unicastUnreadList: MutableList<String> = GsonUtils.getGson().fromJson(unicastUnreadStr, object : TypeToken<MutableList<String>>() {}.type)
            unicastUnreadList.remove(data.id)
            UserHelper.putString("web_socket_uni_cast_unread", GsonUtils.getGson().toJson(unicastUnreadList))
            UnreadCounter.getInstance().setCount(unicastUnreadList.size)
            viewBinding.checkClose.visibility = View.GONE
            // A closed thread hides the reply box and shows the closed tip instead of the input.
            if (data.isClose) {
                viewBinding.rlReply.visibility = View.GONE
                viewBinding.textFeedbackCloseTips.visibility = View.VISIBLE
            } else {
                // Counts entries of type 2; the reply box stays visible only while there are fewer
                // than 4, so 3 shows it and 4 hides it.
                var replyCount = 0
                for (i in data.list.indices) {
                    if (data.list[i].type == 2) replyCount++
                }
                viewBinding.editReply.setHint(R.string.feedback_user_edit_hint)
                viewBinding.rlReply.visibility = if (replyCount < 4) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * In mode 1, an empty or "0" id closes the screen. Any other id becomes the current thread,
     * and the form is cleared and reloaded. Outside mode 1 the form is always cleared and the same
     * thread is reloaded.
     */
    override fun replyFeedback(faqId: String?) {
        ToastUtils.show(applicationContext, R.string.submit_success)
        dismiss()
        if (type == 1) {
            if (TextUtils.isEmpty(faqId) || "0" == faqId) {
                finish()
            } else {
                this.faqId = faqId
                replyAdapter.setNewInstance(null)
                uploadedUrls.clear()
                viewBinding.editReply.setText("")
                replyObjectIds = ""
                KeyboardUtils.hideKeyboard(this, viewBinding.editReply)
                mPresenter?.getFeedbackDetailById(type != 1, this.faqId, "question_detail")
            }
        } else {
            replyAdapter.setNewInstance(null)
            uploadedUrls.clear()
            viewBinding.editReply.setText("")
            replyObjectIds = ""
            KeyboardUtils.hideKeyboard(this, viewBinding.editReply)
            mPresenter?.getFeedbackDetailById(type != 1, this.faqId, "question_detail")
        }
    }

    /**
     * Advances the chain. Once the index reaches the attachment count, the reply is sent with
     * video time 0; otherwise the next attachment is uploaded as a photo.
     */
    override fun uploadPhotoSuccess(url: String) {
        uploadIndex++
        uploadedUrls.add(url)
        if (uploadIndex >= replyAdapter.data.size) submitReply(0)
        else mPresenter?.uploadPhoto(replyAdapter.getItem(uploadIndex).path)
    }

    override fun uploadImageSuccess(url: String) {
        // not used by this activity
    }

    /**
     * Progress calls arrive with percent below 100 and only update the HUD text; a call at 100
     * with an empty url is ignored, and the chain does not advance.
     */
    override fun uploadVideoSuccess(bean: VideoBean) {
        if (bean.percent < 100) {
            updateHUD(bean.percent.toString() + "%")
        } else {
            if (TextUtils.isEmpty(bean.url)) return
            uploadIndex++
            uploadedUrls.add(bean.url)
            // A video can only be the sole attachment because openReplyGallery refuses more items
            // after one, so item 0 supplies the duration.
            if (uploadIndex >= replyAdapter.data.size) submitReply(replyAdapter.getItem(0).videoDuration.toLong())
            else mPresenter?.uploadVideo(replyAdapter.getItem(uploadIndex).path)
        }
    }

    override fun userEvaluation() {
        ToastUtils.show(this, R.string.submit_success)
        finish()
    }

    override fun showErrorWithStatus(msg: String) {
        ToastUtils.show(applicationContext, msg)
        dismiss()
    }

    /**
     * Shows the server-error message and closes the screen.
     */
    override fun customProcessing() {
        ToastUtils.show(this, R.string.server_error_code530)
        finish()
    }

    // ── Private helpers ──

    private fun showUserInfoHeader(bean: FeedbackDetailBean) {
        // Inflated against the recycler without attaching, so the header gets the list's layout
        // parameters before the adapter adds it as a header.
        val headerBinding = HeaderFeedbackUserInfoBinding.inflate(
            LayoutInflater.from(this), viewBinding.recycler, false
        )
        headerBinding.userId.text = StringUtils.format(R.string.user_id_format, bean.userNo)
        headerBinding.userName.text = String.format("%s:%s", getString(R.string.user_nickname), bean.nickname)
        headerBinding.userCountry.text = String.format("%s:%s", getString(R.string.user_country), bean.country)
        // For example, wealth level 3, charm level 5 and active level 2 appear as "label:3/5/2".
        headerBinding.userLevel.text = String.format(
            "%s:%s/%s/%s",
            getString(R.string.level),
            LevelBadges.wealthLevelIndex(bean.conValue).toString(),
            LevelBadges.charmLevelIndex(bean.charmValue).toString(),
            LevelBadges.activeLevelIndex(bean.activeValue).toString()
        )
        headerBinding.userAristocracy.text = String.format(
            "%s:%s", getString(R.string.noble), LevelBadges.nobleName(bean.vip)
        )
        headerBinding.userSVip.text = "SVIP:" + bean.sVip.toString()
        ImageLoader2.load(baseContext, bean.avatar, headerBinding.userAvatar)
        headerBinding.userAvatar.setOnClickListener {
            UserDetailActivity.start(it.context, bean.user_id)
        }
        adapter.setHeaderView(headerBinding.root)
    }

    /**
     * An empty list accepts images or video. A first item that is a video blocks more picks. Five
     * items already present block more images. Otherwise only images can be picked, one per pick.
     */
    private fun openReplyGallery() {
        val mediaType: Int
        if (replyAdapter.data.size == 0) {
            mediaType = SelectMimeType.ofAll()
        } else {
            if (replyAdapter.data[0].isVideo) {
                ToastUtils.show(this, R.string.video_only_one)
                return
            }
            // A size above 4 means five are already attached, so five is the image maximum.
            if (replyAdapter.data.size > 4) {
                ToastUtils.show(this, StringUtils.format(R.string.photo_max_limit, "5"))
                return
            }
            mediaType = SelectMimeType.ofImage()
        }
        openGallery(
            MediaPicker.Builder()
                .setMimeType(mediaType)
                .setShowCamera(false)
                .setMultiple(false)
                .build()
        )
    }

    private fun submitReply(videoTimes: Long) {
        // A duration of 25 gives "00:25"; zero, as sent for image-only or text-only replies, gives
        // "0".
        val videoTime = if (videoTimes == 0L) "0" else StringUtils.formatLocale("00:%02d", Locale.ENGLISH, videoTimes)
        if (type == 1) {
            // Only mode 1 can close the thread through the checkbox; the other mode always sends
            // false.
            val isClose = viewBinding.checkClose?.isChecked ?: false
            mPresenter.replyFeedback(false, faqId, replyText, videoTime, uploadedUrls, replyObjectIds, isClose)
        } else {
            mPresenter.replyFeedback(true, faqId, replyText, videoTime, uploadedUrls, replyObjectIds, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Only the first picked item is used. Path resolution runs on the IO dispatcher, and the
     * adapter is updated back on the main thread.
     */
    override fun onPictureSelectorImagesResult(result: List<LocalMedia>) {
        if (result.isEmpty()) return
        lifecycleScope.launch(Dispatchers.IO) {
            val bean = LocalMediaPathResolver.resolve(result[0])
            withContext(Dispatchers.Main) {
                if (bean.isVideo) {
                    // A video longer than 30 is rejected with a toast and never reaches the
                    // adapter.
                    if (bean.videoDuration > 30) {
                        ToastUtils.show(this@FeedbackDetailActivity, R.string.video_limit)
                        return@withContext
                    }
                }
                replyAdapter.addData(bean)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 291 with a granted first result opens the picker again; a denial or any
        // other code shows the permission hint.
        if (requestCode == 291 && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            openReplyGallery()
        } else {
            ToastUtils.show(this, R.string.permission_apply_hint)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 274) {
                val answerId = data.getStringExtra("answer_id")
                if (!TextUtils.isEmpty(answerId)) {
                    // Keeps the existing text trimmed, adds a newline, adds a quote hint line if
                    // no topic is present yet, then appends the answer id as a #id# topic. For
                    // example, "hi " becomes "hi\n", then the hint line, then "#42# \n", and the
                    // cursor moves to the end.
                    val strSource = viewBinding.editReply.originalText
                    var text: String
                    val builder = StringBuilder()
                    if (strSource.isEmpty()) text = "" else {
                        val trimmed = strSource.trim()
                        text = trimmed.toString() + "\n"
                    }
                    if (viewBinding.editReply.objectList.isEmpty()) {
                        builder.append(text).append(getString(R.string.feedback_lib_quote_hint1)).append("\n")
                        text = builder.toString()
                    }
                    val append = "#%s# \n"
                    builder.setLength(0)
                    builder.append(text).append(StringUtils.format(append, answerId))
                    text = builder.toString()
                    viewBinding.editReply.setText(text)
                    viewBinding.editReply.setSelection(viewBinding.editReply.editableText.length)
                } else {
                    // Without an answer id, a plain answer replaces the whole input text.
                    val answer = data.getStringExtra("answer")
                    if (!TextUtils.isEmpty(answer)) viewBinding.editReply.setText(answer)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, faqId: String?, type: Int) {
            val intent = Intent(context, FeedbackDetailActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("faqId", faqId)
            context.startActivity(intent)
        }
    }
}
