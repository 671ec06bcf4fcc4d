/*
 * Plays one video URL passed through the "source" extra, with an optional toolbar action that
 * copies the URL. onInitView sets up the GSY player and an OrientationUtils bound to it. Pause and
 * resume are forwarded to the player, and back first leaves landscape before closing the screen.
 * onDestroy releases all videos and the orientation listener.
 */
package com.lorvofen.liaoba.view.common.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityVideoPlayerBinding
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBActivity
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.turtalk.ziya.R
import toast.ToastUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager

class VideoPlayerActivity : BaseVBActivity<ActivityVideoPlayerBinding, BaseModel, BasePresenter<*, *>>() {

    private var orientationUtils: OrientationUtils? = null

    /**
     * Stays empty until onInitView reads the extra; it is also the text that gets copied.
     */
    private var source: String = ""

    override fun onBackPressed() {
        //先返回正常状态
        if (orientationUtils?.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            viewBinding.videoPlayer.fullscreenButton.performClick()
            return
        }
        //释放所有
        viewBinding.videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    override fun getView(): BaseView<*>? = null

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        if (orientationUtils != null) orientationUtils!!.releaseListener()
    }

    override fun onEvent() {
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        source = intent.getStringExtra("source") ?: ""
        // An empty source leaves the player unset and orientationUtils null, which the null checks
        // in onBackPressed and onDestroy cover.
        if(TextUtils.isEmpty(source)) return
        val showCopy = intent.getBooleanExtra("show_copy", false)
        if(showCopy) {
            // The copy action appears only when show_copy is true and puts the source URL on the
            // clipboard as plain text.
            commonToolbar?.showTextRight(com.turtalk.ziya.R.string.copy_url){
                val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, source))
                ToastUtils.show(this@VideoPlayerActivity, R.string.action_success_tips)
            }
        }
        // This must exist before the fullscreen click listener below can rotate the screen.
        orientationUtils = OrientationUtils(this, viewBinding.videoPlayer)
        viewBinding.videoPlayer.apply {
            setUp(source, true, "")
            loadCoverImage(source, R.color.black)
            backButton.visibility = View.GONE
            fullscreenButton.setOnClickListener {
                orientationUtils?.resolveByClick()//直接横屏
            }
            // Touch gestures are enabled on the player, per the inline note, for swipe adjustment.
            setIsTouchWiget(true)//是否可以滑动调整
            startPlayLogic()
        }
    }

    override fun onPause() {
        super.onPause()
        viewBinding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.videoPlayer.onVideoResume()
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setBackButton(R.drawable.icon_arrow_left)
            .setBackgroundColor(R.color.black)
            .build(this)
    }

    companion object {

        @JvmStatic
        fun start(mContext: Context, source: String, showCopy: Boolean) {
            val intent = Intent(mContext, VideoPlayerActivity::class.java)
            intent.putExtra("source", source)
            intent.putExtra("show_copy", showCopy)
            mContext.startActivity(intent)
        }
    }

}
