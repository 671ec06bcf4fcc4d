/*
 * Collects login-problem feedback (text, a number field and picked media), uploads the media one
 * item at a time, then submits everything through the presenter. A confirm tap resets
 * uploadedCount and uploadedUrls and uploads only the first grid item. Each upload success
 * callback records the returned URL and either uploads the item at index uploadedCount or, once
 * every item is done, calls loginFeedback with the collected URLs. Picked media is resolved on the
 * IO dispatcher and added to the grid on the main thread.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.bean.mine.FeedBackType
import com.lorvofen.liaoba.bean.mine.VideoBean
import com.lorvofen.liaoba.databinding.ActivityLoginFeedBackBinding
import com.lorvofen.liaoba.model.common.FeedBackLogic
import com.lorvofen.liaoba.presenter.common.impl.FeedBackPresenterImp
import com.lorvofen.liaoba.presenter.common.interfaces.FeedBackContract
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.adapter.GridImageAdapter
import com.turtalk.ziya.R
import app.util.DensityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.LocalMediaPathResolver
import picker.MediaPicker
import app.format.Router
import toast.ToastUtils

//登录反馈页面
class LoginFeedbackActivity : ModelVBPictureSelectorActivity<ActivityLoginFeedBackBinding, FeedBackLogic, FeedBackPresenterImp>(), FeedBackContract.View {


    /**
     * Holds the picked MediaBean items; its data order is the upload order, and data[0].isVideo
     * decides whether the first upload goes as a video or a photo.
     */
    private var adapter: GridImageAdapter? = null
    /**
     * Kept as a field so the same add tile can be attached again after the adapter has dropped it.
     */
    private lateinit var footView: View
    /**
     * Counts finished uploads and doubles as the index of the next item. With three items, after
     * two successes it is 2, so data[2] is uploaded next.
     */
    private var uploadedCount = 0
    /**
     * URLs in upload order, passed to loginFeedback; cleared together with uploadedCount on every
     * confirm tap.
     */
    private val uploadedUrls = mutableListOf<String>()
    private val contentTextWatcher = ContentTextWatcher()

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
                .setTitle(R.string.feedback)
                .build(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        adapter = GridImageAdapter(this)
        adapter!!.footerViewAsFlow = true
        viewBinding.recyclerImage.layoutManager = GridLayoutManager(this, 3)
        viewBinding.recyclerImage.adapter = adapter
        // Inflated with a null parent, so the layout file's root params are not applied; the next
        // line sets an explicit 87dp square size instead.
        footView = LayoutInflater.from(this).inflate(R.layout.item_grid_image, null)
        footView.layoutParams = ViewGroup.LayoutParams(DensityUtils.dp2px(87f), DensityUtils.dp2px(87f))
        adapter!!.setFooterView(footView)
    }

    override fun onEvent() {
        // The child click removes the item at position i. The add tile is attached again only when
        // none is present and fewer than five items remain, so removing one of five items brings
        // it back.
        adapter?.setOnItemChildClickListener { baseAdapter, _, i ->
            this@LoginFeedbackActivity.adapter?.remove(i)
            // 删除后数量低于上限时重新显示添加按钮
            if (baseAdapter.data.size < 5 && baseAdapter.footerLayoutCount == 0) {
                baseAdapter.setFooterView(footView)
            }
        }
        // Opens the tapped item's path through Router, passing whether it is a video.
        adapter?.setOnItemClickListener { baseAdapter, view, position ->
            if (baseAdapter !is GridImageAdapter) {
                return@setOnItemClickListener
            } else {
                val item = baseAdapter.getItem(position)
                if (item != null) {
                    Router.openMedia(view.context, view, item.path, item.isVideo)
                }
            }
        }
        footView.findViewById<View>(R.id.feed_back_img).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                selectMedia()
            }
        })
        viewBinding.loginDisabled.setOnClickListener {
            WebViewActivity.startWithTitle(this@LoginFeedbackActivity
                    , H5constant.URL_RULE_LOGIN_DISABLED, getString(R.string.login_disabled))
        }

        //输入长度改变触发
        viewBinding.feedBackContent.addTextChangedListener(contentTextWatcher)
        //有视频走视频提交
        //有图片走图片提交
        //如果没有上传图片直接走反馈提交
        viewBinding.confirm.setOnClickListener {
            // Resetting here lets a retry after a failed upload start again from item 0 with an
            // empty URL list.
            uploadedCount = 0
            uploadedUrls.clear()
            val data = adapter?.data
            // Only the first item is uploaded here; the remaining ones are chained from
            // uploadPhotoSuccess and uploadVideoSuccess.
            if (data != null && data.isNotEmpty()) {
                if (data[0].isVideo) {
                    mPresenter.uploadVideo(data[0].path)
                } else {
                    mPresenter.uploadPhoto(data[0].path)
                }
            } else {
                // With no attachments, feedback is submitted at once with the empty URL list and
                // the video flag false.
                mPresenter?.loginFeedback(viewBinding.feedBackContent.text.toString(),
                        viewBinding.number.text.toString(),
                        Build.VERSION.RELEASE,
                        Build.MODEL, uploadedUrls, false)
            }
            // The HUD is shown for every branch and closed in feedBackSuccess or
            // showErrorWithStatus.
            showHUD(getString(R.string.loading))
        }
    }

    // 首个条目可选图片或视频，之后只能选图片
    private fun selectMedia() {
        // Does nothing if the adapter has not been created yet.
        val data = adapter?.data ?: return
        // An empty grid allows any media type; once something is picked, only images can be added.
        val mimeType = if (data.size == 0) SelectMimeType.ofAll() else SelectMimeType.ofImage()
        openGallery(MediaPicker.Builder()
                .setMimeType(mimeType)
                .setMultiple(false)
                .setShowCamera(false)
                .build())
    }

    private inner class ContentTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null) {
                // Confirm is enabled only at 20 or more characters: 19 keeps it disabled, 20
                // enables it.
                viewBinding.confirm.setEnabled(s.length >= 20)
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    override fun onDestroy() {
        viewBinding.feedBackContent.removeTextChangedListener(contentTextWatcher)
        super.onDestroy()
    }

    override fun onPictureSelectorImagesResult(result: List<LocalMedia>) {
        if (result.isEmpty()) return
        // The path is resolved on the IO dispatcher; the duration check and the grid update then
        // run on Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val bean = LocalMediaPathResolver.resolve(result[0])
            withContext(Dispatchers.Main) {
                // A video whose videoDuration exceeds 30 is rejected with a toast and never
                // reaches the grid.
                if (bean.isVideo && bean.videoDuration > 30) {
                    ToastUtils.show(this@LoginFeedbackActivity, R.string.video_limit)
                    return@withContext
                }
                adapter?.addData(bean)
            }
        }
    }

    override fun handleMedia(bean: MediaBean) {
    }

    // 用来实现权限申请成功后，继续操作的业务逻辑
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A denied first permission shows the hint. An empty grantResults skips that check and,
        // for request code 4353, reopens the picker.
        if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // 权限被拒绝，显示提示信息
            val msg = getString(R.string.permission_apply_hint)
            ToastUtils.show(this, msg)
        } else if (requestCode == 4353) {
            selectMedia()
        }
    }

    override fun getFeedBackList(list: MutableList<FeedBackType>) {
    }

    /**
     * Closes the HUD, then finishes the screen.
     */
    override fun feedBackSuccess() {
        dismiss()
        finish()
    }

    override fun showErrorWithStatus(msg: String) {
        dismiss()
        ToastUtils.show(this, msg)
    }

    /**
     * With two items, the first success makes the count 1, which is less than 2, so data[1] is
     * uploaded; the second success makes it 2 and submits. The video flag is read from the first
     * item.
     */
    override fun uploadPhotoSuccess(url: String) {
        uploadedCount++
        uploadedUrls.add(url)
        if (uploadedCount >= adapter!!.data.size) {
            mPresenter.loginFeedback(viewBinding.feedBackContent.text.toString(),
                    viewBinding.number.text.toString(),
                    Build.VERSION.RELEASE,
                    Build.MODEL, uploadedUrls, adapter!!.data[0].isVideo)
        } else {
            mPresenter.uploadPhoto(
                    adapter!!.data[uploadedCount].path
            )
        }
    }

    override fun uploadVideoSuccess(bean: VideoBean) {
        // A percent below 100 only updates the HUD text, so 45 shows "45%". At 100 with an empty
        // URL, nothing is done.
        if (bean.percent < 100) {
            updateHUD(((bean.percent).toString() + "%"))
        } else if (!TextUtils.isEmpty(bean.url)) {
            uploadedCount++
            uploadedUrls.add(bean.url)
            if (uploadedCount >= adapter!!.data.size) {
                mPresenter.loginFeedback(
                        viewBinding.feedBackContent.text.toString(),
                        viewBinding.number.text.toString(),
                        Build.VERSION.RELEASE,
                        Build.MODEL, uploadedUrls, true
                )
            } else {
                // Items after the first are always uploaded as photos, and their results arrive in
                // uploadPhotoSuccess.
                val item = adapter!!.getItem(uploadedCount)
                mPresenter.uploadPhoto(
                        item!!.path
                )
            }
        }
    }

    /**
     * Returns this activity as the view for the base class and presenter wiring.
     */
    override fun getView(): BaseView<*> {
        return this
    }
}
