/*
 * Lets the user edit a live room's announcement. The text field is prefilled from the "announce"
 * intent extra, and the keyboard is opened after a short delay. On confirm, the text, type "2" and
 * the "roomId" extra are sent through LiveApi.liveRoomSet inside a lifecycle coroutine, with a
 * loading HUD shown around the call. The screen closes only if the success callback has set a flag
 * by the time the IO block returns. onDestroy removes the delayed keyboard callback.
 */
package com.welnotec.live.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD
import com.lorvofen.liaoba.databinding.ActivityRoomLiveAnnounceBinding
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.api.LiveApi
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.turtalk.ziya.R
import app.network.utils.subscribeAndHandleNoLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient
import room.KeyboardUtils

class LiveAnnounceActivity : RxAppCompatActivity() {

    private lateinit var binding: ActivityRoomLiveAnnounceBinding

    /**
     * The HUD is created once in onCreate, and showLoad reads its isShowing state so repeated show
     * or hide calls do nothing.
     */
    private var mProgress: SVProgressHUD? = null
    /**
     * The main-looper handler only carries the delayed keyboard request, and onDestroy clears all
     * of its pending callbacks.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoomLiveAnnounceBinding.inflate(layoutInflater)
        if (mProgress == null) {
            mProgress = SVProgressHUD(this)
        }
        setContentView(binding.root)
        binding.mIvBack.setOnClickListener {
            finish()
        }
        // 提前赋值
        binding.mEt.setText(intent?.getStringExtra("announce") ?: "")
        // Puts the cursor after the prefilled text; with no extra the text is empty and the
        // selection is 0.
        binding.mEt.setSelection(binding.mEt.length())

        // Opening the keyboard waits 200 ms instead of running directly in onCreate; if the screen
        // closes first, onDestroy removes the request.
        mHandler.postDelayed({
            KeyboardUtils.showKeyboard(binding.mEt)
        }, 200)

        binding.mTvConfirm.setOnClickListener {
            val text = binding.mEt.text.toString()
            // Sends the whole field text as the operation value, and roomId is null when the extra
            // is absent.
            setRoomAnnounce(
                "2", text,
                intent?.getStringExtra("roomId")
            )
        }
    }


    private fun setRoomAnnounce(
        type: String,
        operation: String,
        roomId: String?,
    ) {
        // The coroutine is tied to lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            showLoad(true)
            var isSuccess = false
            withContext(Dispatchers.IO) {
                // bindToLifecycle ends the Rx subscription with the activity; on error the
                // throwable's message is shown as a short toast.
                ApiClient.getInstance().build().create(LiveApi::class.java)
                    .liveRoomSet(
                        RequestParamsBuilder()
                            .put("type", type)
                            .put("room_id", roomId)
                            .put("operation", operation)
                            .put("op", "live_room_set")
                            .buildParam("room_live")
                    )
                    .compose(bindToLifecycle())
                    .subscribeAndHandleNoLoading({
                        isSuccess = true
                    }, {
                        ToastUtil.toastShortMessage(it.message)
                    })
            }
            showLoad(false)
            // On failure the screen stays open with the edited text, so the user can confirm
            // again.
            if (isSuccess) {
                finish()
            }
        }
    }

    /**
     * Changes the HUD only when its current state differs from the one requested, and does nothing
     * while mProgress is null.
     */
    private fun showLoad(isShow: Boolean) {
        if (isShow) {
            if (mProgress != null && mProgress?.isShowing == false) {
                mProgress?.showWithStatus(getString(R.string.loading))
            }
        } else {
            if (mProgress != null && mProgress?.isShowing == true) {
                mProgress?.dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }
}
