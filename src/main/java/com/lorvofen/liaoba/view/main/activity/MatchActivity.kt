/*
 * Runs the waiting screen for a game match. It shows a 15-second countdown and asks the presenter
 * to start matching, or for types 200 and 201 to load the user's own room. `scheduleTimeout`
 * starts the countdown and posts message 1 to `MatchHandler`, which sends the request. A
 * `MatchSuccessEvent` from EventBus stops the countdown, plays the success animation and posts
 * message 2, which enters the matched room 1.5 seconds later. If the countdown runs out first, a
 * dialog offers to match again or to create or leave. `matchType`, `matchInfo`, the countdown
 * subscription and the handler are the shared state.
 */
package com.lorvofen.liaoba.view.main.activity

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.TextView
import chatroom.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.MatchInfoBean
import com.lorvofen.liaoba.databinding.ActivityMatchBinding
import com.lorvofen.liaoba.model.home.MatchLogic
import com.lorvofen.liaoba.presenter.home.impl.MatchPresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.MatchContract
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBActivity
import com.turtalk.ziya.R
import app.util.StringUtils
import app.util.WeakDelegate
import app.ui.dialog.ConfirmDialog
import io.reactivex.disposables.Disposable
import event.MatchSuccessEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.ThreadMode
import room.RoomNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import toast.ToastUtils

class MatchActivity : BaseVBActivity<ActivityMatchBinding?, MatchLogic, MatchPresenterImp?>(), MatchContract.View {
    private var subscription: Disposable? = null
    /**
     * Set only by `onMatchSuccess`, and read by `enterRoom` when message 2 arrives.
     */
    private var matchInfo: MatchInfoBean? = null
    /**
     * Game type from the "type" extra, 0 when absent. It picks the logo, the analytics events, the
     * timeout dialog buttons and whether message 1 loads the own room.
     */
    private var matchType = 0
    /**
     * Built while the activity is constructed, so `Handler()` binds to the main looper. It holds
     * the activity only through `WeakDelegate`.
     */
    private val handler: MatchHandler = MatchHandler(this)
    /**
     * Runs from message 2. The `isFinishing` check stops a second navigation. `finish()` runs
     * before `roomId` is read, so a missing room still closes the screen, just without opening a
     * room.
     */
    private fun enterRoom() {
        if (isFinishing) return
        finish()
        val roomId = matchInfo?.roomId ?: return
        RoomNavigator.enterRoom(this, roomId)
        // Only Ludo (1) and Domino (2) pass their type on as `giftCount`, after the navigation
        // call.
        if (matchType == 1 || matchType == 2) ChatRoomManager.getInstance().giftCount = matchType
    }

    private fun showMatchSuccessAnimation() {
        viewBinding!!.tvMatch.visibility = View.INVISIBLE
        viewBinding!!.tvTime.visibility = View.INVISIBLE
        viewBinding!!.tvMatchHint.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(this@MatchActivity, R.anim.match_success_anim)
        viewBinding!!.tvMatchHint.startAnimation(animation)
    }

    /**
     * Used for the first attempt and for every "match again" button. It restarts the countdown,
     * then posts message 1 so the handler makes a fresh request.
     */
    private fun scheduleTimeout() {
        showCountdown()
        handler.sendEmptyMessage(1)
    }

    private fun showTimeoutDialog() {
        val view = View.inflate(this, R.layout.dialog_confirm_tips, null)
        val confirmDialog = ConfirmDialog.Builder()
            .setCancelable(true)
            .setContentView(view)
            .setCancelVisible(true)
            .build(this)
        val tvTips = view.findViewById<TextView>(R.id.tips)
        tvTips.setText(R.string.match_time_out_hint)
        // With a positive type, confirm loads the user's own room and shows a loading HUD, and
        // cancel matches again. For type 0 or less, confirm matches again and cancel closes the
        // screen.
        if (matchType > 0) {
            confirmDialog.setConfirmResButton(R.string.create) { v: View? ->
                mPresenter?.getMyRoom()
                showHUD(getString(R.string.loading))
            }
            confirmDialog.setCancelResButton(R.string.match_again) { v: View? -> scheduleTimeout() }
        } else {
            confirmDialog.setConfirmResButton(R.string.match_again) { v: View? -> scheduleTimeout() }
            confirmDialog.setCancelResButton(R.string.cancel) { v: View? -> finish() }
        }
        confirmDialog.show()
    }

    private fun requestMatch() {
        mPresenter!!.startGameMatch(matchType)
    }

    /**
     * `cancelSubscription` first, so a restart never leaves two timers running. It shows "15s" at
     * once; each tick after 1 s lowers the value: tick 15 shows "0s", and tick 16 gives -1, which
     * stops the timer, hides the text and opens the timeout dialog about 16 s after the start.
     */
    private fun showCountdown() {
        var second = 15
        cancelSubscription()
        viewBinding!!.tvTime.visibility = View.VISIBLE
        viewBinding!!.tvTime.text = StringUtils.format("%ds", second)
        subscription = Observable.interval(1, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                second--
                if (second < 0) {
                    cancelSubscription()
                    viewBinding!!.tvTime.visibility = View.GONE
                    showTimeoutDialog()
                } else viewBinding!!.tvTime.text = StringUtils.format("%ds", second)
            }
    }

    /**
     * Safe to call repeatedly. It disposes only a live subscription and always clears the field,
     * so later calls do nothing.
     */
    private fun cancelSubscription() {
        if (subscription != null && !subscription!!.isDisposed) subscription!!.dispose()
        subscription = null
    }

    override fun getView(): BaseView<*> = this

    /**
     * Presenter callback for the own-room request. An empty id shows a toast and stops the
     * countdown. Either way the screen closes, after navigating when an id exists.
     */
    override fun getMyRoom(roomId: String) {
        if (roomId.isEmpty()) {
            ToastUtils.show(this, R.string.no_room)
            cancelSubscription()
        } else RoomNavigator.enterRoom(this, roomId, "", "", false, 0, matchType)
        finish()
    }

    override fun getMatchInfo(data: MatchInfoBean) {}
    /**
     * Drops the countdown and every pending handler message, so a delayed 1 or 2 cannot act on a
     * destroyed screen. It also clears the animations and leaves EventBus before the base
     * teardown.
     */
    override fun onDestroy() {
        cancelSubscription()
        handler.removeMessages(0)
        handler.removeMessages(1)
        handler.removeMessages(2)
        handler.removeCallbacksAndMessages(null)
        viewBinding!!.svgaIv.clear()
        viewBinding!!.tvMatchHint.clearAnimation()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun showErrorWithStatus(errorMsg: String?) {
        dismiss()
    }

    override fun setToolbar(): CommonToolbar? {
        // Keeps the display on while waiting for a match. No toolbar is returned.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return null
    }

    /**
     * The countdown and first request start here before the type is checked. Types 1–6 also log a
     * match-start event.
     */
    override fun onEvent() {
        viewBinding!!.cancel.setOnClickListener { finish() }
        scheduleTimeout()
        val res = when (matchType) {
            1 -> {
                Analytics.getInstance().logEvent("SC_Room_Game_Ludo_Match")
                R.drawable.ludo_logo
            }
            2 -> {
                Analytics.getInstance().logEvent("SC_Room_Game_Domino_Match")
                R.drawable.domino_logo
            }
            3 -> {
                Analytics.getInstance().logEvent("SC_Room_Game_Okey_Match")
                R.drawable.okey_logo
            }
            4 -> {
                Analytics.getInstance().logEvent("SC_Room_Game_WarDrum_Match")
                R.drawable.drum_logo
            }
            5, 6 -> {
                Analytics.getInstance().logEvent("SC_Room_Game_Wheel_Match")
                R.drawable.wheel_logo
            }
            7 -> R.drawable.uno_logo
            8, 9 -> R.drawable.magic_ludo_logo
            // Any other type, including 200 and 201, returns here with the default image left in
            // place, but the timeout is already scheduled.
            12 -> R.drawable.crush_logo
            else -> return
        }
        viewBinding!!.imageMatch.setImageResource(res)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        val intent = intent
        // `onEvent`, the timeout dialog and the handler all read this value.
        matchType = intent?.getIntExtra("type", 0) ?: 0
        viewBinding!!.tvMatch.setText(R.string.match_quick_room)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatchSuccess(event: MatchSuccessEvent) {
        // Ignores success once the screen is closing, so no delayed message 2 is queued after
        // finishing.
        if (isFinishing) return
        matchInfo = event.matchInfo
        // The 1.5 s delay lets the success animation play before `enterRoom` closes the screen.
        handler.sendEmptyMessageDelayed(2, 1500)
        // Stopping the countdown here prevents the timeout dialog from appearing after a match.
        cancelSubscription()
        showMatchSuccessAnimation()
        // Only types 1–5 log a success event. Type 6 logs the Wheel start event in `onEvent` but
        // nothing here.
        when (matchType) {
            1 -> Analytics.getInstance().logEvent("SC_Room_Game_Ludo_Match_Success")
            2 -> Analytics.getInstance().logEvent("SC_Room_Game_Domino_Match_Success")
            3 -> Analytics.getInstance().logEvent("SC_Room_Game_Okey_Match_Success")
            4 -> Analytics.getInstance().logEvent("SC_Room_Game_WarDrum_Match_Success")
            5 -> Analytics.getInstance().logEvent("SC_Room_Game_Wheel_Match_Success")
        }
    }

    /**
     * Every action goes through `activityRef?.`, so a message that arrives after the reference is
     * gone does nothing. Any `what` other than 1 or 2 is ignored.
     */
    class MatchHandler(activity: MatchActivity) : Handler() {
        private val activityRef by WeakDelegate { activity }

        @Override
        override fun handleMessage(msg: Message) {
            // 1: start matching (types 200 and 201 load the own room instead), 2: enter the matched room
            when (msg.what) {
                2 -> activityRef?.enterRoom()
                1 -> if (activityRef?.matchType == 200 || activityRef?.matchType == 201) activityRef?.mPresenter?.getMyRoom() else activityRef?.requestMatch()
                else -> {}
            }
        }
    }

    /**
     * The only place the "type" extra is set. `onInitView` reads it back.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, type: Int) {
            val intent = Intent(context, MatchActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
