/*
 * Runs the matchmaking lobby for a two-player H5 mini game: the creator is shown on the blue side
 * and the opponent on the red side, and the game page opens once the match starts. onInit copies
 * intent extras into the SheepMatchViewModel, sets up the views, registers observers, plays the
 * intro animation and then calls beginMatch. From then on, the view model's LiveData drives the
 * screen: statusLive switches between the ready dialog, loading the game URL into DorvaNoH5View,
 * resetting, and the end dialog, while errorLive offers a rematch or closes the screen. The
 * companion starters write the extras that onInit reads, and every close goes through finish,
 * which leaves the RTC channel.
 */
package com.lorvofen.liaoba.view.games.sheep

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import chatroom.ChatRoomManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.games.DorvaNoUserInfo
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.databinding.ActivityDorvaNoMatchBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.tencentIM.custom.message.GameInviteMessage
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.turtalk.ziya.R
import app.dorvano.DorvaNoH5View
import app.dorvano.DorvaNoResultDialog
import app.dorvano.SheepMatchViewModel
import com.bumptech.glide.Glide
import permission.PermissionRequest
import app.popup.PopupInfo
import app.format.Router
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import app.util.loadAvatar
class DorvaNoMatchActivity : ModelMVVMActivity<ActivityDorvaNoMatchBinding, SheepMatchViewModel>() {

    /**
     * Created on first use, which is the READY or END status. It shares this activity's view
     * model, so the dialog acts on the same match state.
     */
    private val presenter: DorvaNoResultDialog by lazy { DorvaNoResultDialog(this, viewModel) }

    /**
     * Created in onInit and released in onDestroy. Callers use safe calls, so the code runs even
     * if it was never created.
     */
    private var matchController: DorvaNoH5View? = null
    /**
     * Placeholder avatar used by both Glide loads and by the red-side reset. onInit replaces it
     * according to the game type.
     */
    private var defaultAvatar = R.drawable.default_avatar_circle
    /**
     * Label for btnFight. It is swapped for a loading text while the game loads and restored in
     * the load callback.
     */
    private var gameName = "PK"

    override fun getLayout(): Int {
        return R.layout.activity_game_sheep_match
    }

    override fun getViewModelKey(): String {
        return "DorvaNoViewModel"
    }

    override fun setToolbar(): CommonToolbar? {
        isShowBroadcast = false
        return null
    }

    /**
     * The order matters: the view model fields are filled before observers are attached and before
     * beginMatch, so the match request uses the mode, target and group taken from the intent.
     */
    override fun onInit() {
        // A missing extra yields 0, which matches neither game type, so the generic avatar and the
        // "PK" label stay.
        viewModel.gameType = (
            intent.getIntExtra(GAME_TYPE, 0)
        )
        // An empty id means a new match is being created. startFromInvite supplies an id, which
        // means an existing match is being joined.
        viewModel.matchId = (intent.getStringExtra(TARGET_MATCH_ID) ?: "")

        binding.apply {
            when (viewModel.gameType) {
                GAME_TYPE_SHEEP -> {
                    defaultAvatar = R.drawable.game_sheep_def_avatar
                    gameName = "Sheep Pk"
                }
                GAME_TYPE_SNAKE -> {
                    defaultAvatar = R.drawable.game_def_avatar_snake
                    gameName = "Snake and Ladder"
                }
            }
            avatarBlue.setImageDrawable(ResourceUtils.getDrawable(defaultAvatar))
            avatarRed.setImageDrawable(ResourceUtils.getDrawable(defaultAvatar))

            btnFight.text = gameName
            if (!TextUtils.isEmpty(viewModel.matchId)) {
                val info = DorvaNoUserInfo().apply {
                    userId = intent.getStringExtra(TARGET_MATCH_CREATOR_ID)
                    avatar = intent.getStringExtra(TARGET_MATCH_CREATOR_AVATAR)
                    nickname = intent.getStringExtra(TARGET_MATCH_CREATOR_NAME)
                }
                // The creator is published only when it has an id, so an invite without creator
                // data leaves the blue side on the placeholder.
                if (!info.userId.isNullOrEmpty())
                    viewModel.creatorLive.value = info
                }

            viewModel.targetUid = (intent.getStringExtra(CREATE_TARGET_ID) ?: "")
            viewModel.mode = (intent.getIntExtra(CREATE_TARGET_TYPE, 0))
            // Group id and role are read only in MODE_GROUP. startWithCreateTarget writes them
            // whenever a group is passed, whatever the mode.
            if (viewModel.mode == MODE_GROUP) {
                viewModel.group.groupId = intent.getStringExtra(TARGET_GROUP_ID) ?: ""
                // The role arrives as an Int extra (default 0) but is stored on the group as a
                // String.
                viewModel.group.type = intent.getIntExtra(TARGET_GROUP_ROLE_TYPE, 0).toString()
            }

            matchController = DorvaNoH5View(this@DorvaNoMatchActivity)

            (binding.back.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin = DensityUtils.dp2px(10F) + DensityUtils.getStatusBarHeight(this@DorvaNoMatchActivity)
                binding.back.layoutParams = it
            }
            (binding.share.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin = DensityUtils.dp2px(10F) + DensityUtils.getStatusBarHeight(this@DorvaNoMatchActivity)
                binding.share.layoutParams = it
            }

            back.setOnClickListener { onBackClick(it) }
            share.setOnClickListener { onShareClick(it) }

            observeViewModel()

            playIntroAnimations()

            // Starts matchmaking only after the observers exist, so the UI reacts to the states it
            // posts.
            viewModel.beginMatch()

            //todo 先隐藏音频按钮
            binding.btnMicState.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        viewModel.run {
            // While waiting, the countdown is shown in the red name slot with an "s" suffix (15
            // becomes "15s"). When an opponent arrives, acceptorLive overwrites the same TextView.
            countdownLive.observe(this@DorvaNoMatchActivity) {
                binding.nameRed.text = StringUtils.format("%ss", it.toString())
            }

            creatorLive.observe(this@DorvaNoMatchActivity) {
                it ?: return@observe
                Glide.with(this@DorvaNoMatchActivity).loadAvatar(
                    it.avatar,
                    defaultAvatar
                ).into(binding.avatarBlue)
                binding.nameBlue.text = it.nickname
            }

            acceptorLive.observe(this@DorvaNoMatchActivity) {
                // An opponent counts as present only with a non-empty userId. Otherwise the red
                // side goes back to the placeholder avatar, an empty name and no ready badge.
                if (it != null && !TextUtils.isEmpty(it.userId)) {
                    Glide.with(this@DorvaNoMatchActivity).loadAvatar(
                        it.avatar,
                        defaultAvatar
                    ).into(binding.avatarRed)
                    binding.nameRed.text = it.nickname
                    // The ready badge appears only for status USER_STATUS_READY (2).
                    binding.readyRed.visibility =
                        if (it.status == USER_STATUS_READY) View.VISIBLE else View.GONE
                } else {
                    binding.readyRed.visibility = View.GONE
                    binding.avatarRed.setImageDrawable(ResourceUtils.getDrawable(defaultAvatar))
                    binding.nameRed.text = ""
                }
            }

            statusLive.observe(this@DorvaNoMatchActivity) {
                when (it) {

                    GAME_MATCH_READY -> {
                        presenter.showReady()
                    }

                    // The button shows the loading text until load calls back. Only then is the
                    // game view shown, the label restored and sharing enabled. With no matchInfo,
                    // load receives a null URL.
                    GAME_MATCH_START -> {
                        binding.btnFight.setText(R.string.loading)
                        matchController?.run {
                            load(viewModel.matchInfo?.gameUrl) {
                                show()
                                binding.btnFight.text = gameName
                                binding.share.visibility = View.VISIBLE
                            }
                        }
                    }

                    // A reset replays the intro, closes the game view and hides share, returning
                    // to the lobby layout.
                    GAME_MATCH_INIT -> {
                        playIntroAnimations()
                        matchController?.dismiss()
                        binding.share.visibility = View.GONE
                    }

                    GAME_MATCH_END -> {
                        presenter.show()
                    }

                }
            }

            errorLive.observe(this@DorvaNoMatchActivity) {
                when (it.code) {
                    // Timeout and match failure offer a retry. Here a non-null dialog result
                    // restarts the intro and the match, and null closes the screen.
                    REQUEST_TIMEOUT, REQUEST_MATCH_FAILURE -> {
                        DialogUtils.showConfirmDialog(
                            this@DorvaNoMatchActivity,
                            this@DorvaNoMatchActivity.getString(R.string.match_again),
                            getString(R.string.game_match_failure_hint)
                        ) { selected ->
                            if (selected != null) {
                                playIntroAnimations()
                                viewModel.beginMatch()
                            } else {
                                finish()
                            }
                        }
                    }
                    REQUEST_NO_USER -> {
                        DialogUtils.showConfirmDialog(
                            this@DorvaNoMatchActivity,
                            this@DorvaNoMatchActivity.getString(R.string.match_again),
                            it.msg
                        ) { again ->
                            if (again != null) {
                                // Before retrying, the mode is switched to MODE_SOLO, so the next
                                // beginMatch runs with solo mode whatever mode was used before.
                                viewModel.mode = (MODE_SOLO)
                                playIntroAnimations()
                                viewModel.beginMatch()
                            } else
                                finish()
                        }
                    }
                    // A balance error closes the screen at once, with no dialog.
                    REQUEST_BALANCE -> {
                        finish()
                    }
                    else -> {
                        // Any other code shows its message with a single button, and the callback
                        // always finishes.
                        DialogUtils.showConfirmDialog(
                            this@DorvaNoMatchActivity,
                            this@DorvaNoMatchActivity.getString(R.string.sure),
                            it.msg
                        ) {
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Restarts every intro animation on each call. It is used at start, on reset and before each
     * rematch.
     */
    private fun playIntroAnimations() {
        binding.run {
            blueViews.run {
                // The two side animations are swapped in RTL locales so the blue and red panels
                // mirror each other. fillAfter keeps each view in its end position.
                val ani =
                    AnimationUtils.loadAnimation(
                        this@DorvaNoMatchActivity,
                        if (UserHelper.isRtlLocale()) R.anim.anim_game_sheep_match_end else R.anim.anim_game_sheep_match_start
                    )
                ani.duration = 500L
                ani.fillAfter = true
                startAnimation(ani)
            }
            redViews.run {
                val ani = AnimationUtils.loadAnimation(
                    this@DorvaNoMatchActivity,
                    if (UserHelper.isRtlLocale()) R.anim.anim_game_sheep_match_start else R.anim.anim_game_sheep_match_end
                )
                ani.duration = 500L
                ani.fillAfter = true
                startAnimation(ani)
            }

            iconVs.run {
                val vsAni =
                    AnimationUtils.loadAnimation(
                        this@DorvaNoMatchActivity,
                        R.anim.anim_game_sheep_match_vs
                    )
                vsAni.fillAfter = true
                // The VS icon uses a linear interpolator instead of the resource's own timing
                // curve.
                vsAni.interpolator = LinearInterpolator()
                startAnimation(vsAni)
            }

            btnFight.run {
                val fightAni =
                    AnimationUtils.loadAnimation(
                        this@DorvaNoMatchActivity,
                        R.anim.anim_game_sheep_match_fight
                    )
                // The fight button starts after 450ms and runs for 200ms, so it finishes at 650ms,
                // after the 500ms side animations.
                fightAni.duration = 200
                fightAni.startOffset = 450L
                fightAni.fillAfter = true
                startAnimation(fightAni)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed user pick from the share picker sends invites. A cancelled pick or an
        // empty uid list does nothing.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == REQUEST_CODE_SHARE) {
            val uids = data?.getStringArrayListExtra(EXTRA_UIDS)
            if (!uids.isNullOrEmpty()) viewModel.sendInviteToUsers(uids)
        }
    }

    /**
     * Returns true when the user is not in the match, so the caller closes the screen. Otherwise
     * it shows a confirm dialog whose confirm calls finish, and returns false so the caller does
     * nothing more.
     */
    private fun confirmExit(): Boolean {
        if (viewModel.isCurrentUserInMatch()) {
            DialogUtils.showConfirmDialog(this, getString(R.string.game_exit_hint)) { finish() }
            return false
        }
        return true
    }

    fun onGameActionEvents(events: PopupInfo) {
        // The popup event may arrive off the main thread, so handling is posted to the UI thread.
        // Types outside 2 to 5 are ignored.
        runOnUiThread {
            when (events.type) {
                POPUP_SHOW_USER -> {
                    Router.openAccountDetail(this)
                }
                POPUP_INVITE_USER -> {
                    showInviteUserPicker()
                }
                POPUP_AUDIO_OFF -> {
                    viewModel.setAudioMuted(true)
                }
                POPUP_AUDIO_ON -> {
                    requestRecordPermission()
                }
            }
        }
    }

    private fun onBackClick(view: View) {
        if (confirmExit()) finish()
    }

    private fun onShareClick(view: View) {
        showInviteUserPicker()
    }

    private fun requestRecordPermission() {
        // When local audio is off, unmuting waits for the RECORD_AUDIO grant and then enables
        // local audio too. If permission is denied, the user stays muted.
        if (!ChatRoomManager.getInstance().localAudioEnabled) {
            PermissionRequest(this, null).request({
                if (it) {
                    viewModel.setAudioMuted(false)
                    ChatRoomManager.getInstance().localAudioEnabled = true
                }
            }, Manifest.permission.RECORD_AUDIO)
        } else {
            viewModel.setAudioMuted(false)
        }
    }

    private fun showInviteUserPicker() {
        // Inviting is only offered while the game view is showing
        if (matchController?.isShowing == false) {
            return
        }

        ChoseUserActivity.startForResult(
            this@DorvaNoMatchActivity,
            REQUEST_CODE_SHARE,
            false
        )
    }

    override fun onBackPressed() {
        // Back is handled only when confirmExit allows it. Otherwise the dialog decides whether to
        // finish.
        if (!confirmExit()) return
        super.onBackPressed()
    }

    override fun finish() {
        // Every close path, including the dialog callbacks and back navigation, leaves the RTC
        // channel before the activity ends.
        viewModel.leaveRtcChannel()
        super.finish()
    }

    override fun onDestroy() {
        // Releases the H5 view before the activity's own teardown.
        matchController?.release()
        super.onDestroy()
    }

    companion object {
        private var defaultText = ""

        /**
         * Intent extra keys shared by the starters below and onInit.
         */
        private const val GAME_TYPE = "game_type"
        private const val TARGET_MATCH_ID = "target_match_id"
        private const val TARGET_MATCH_GAME_URL = "target_match_game_url"
        private const val TARGET_MATCH_CREATOR_ID = "target_match_creator_id"
        private const val TARGET_MATCH_CREATOR_AVATAR = "target_match_creator_avatar"
        private const val TARGET_MATCH_CREATOR_NAME = "target_match_creator_name"
        private const val CREATE_TARGET_ID = "create_target_id"
        private const val CREATE_TARGET_TYPE = "create_target_type"
        private const val TARGET_GROUP_ID = "target_group_id"
        private const val TARGET_GROUP_ROLE_TYPE = "target_group_role_type"
        private const val EXTRA_UIDS = "uids"

        /**
         * Request code that ties the ChoseUserActivity result to onActivityResult.
         */
        private const val REQUEST_CODE_SHARE = 4097

        private const val GAME_TYPE_SHEEP = 1
        private const val GAME_TYPE_SNAKE = 2

        /**
         * Values stored in viewModel.mode. MODE_GROUP triggers reading the group extras, and
         * MODE_SOLO is forced on a no-user retry.
         */
        private const val MODE_SOLO = 1
        private const val MODE_GROUP = 3
        private const val MODE_FRIEND = 5

        private const val USER_STATUS_READY = 2

        /**
         * Values posted on statusLive and handled by its observer.
         */
        private const val GAME_MATCH_INIT = -1
        private const val GAME_MATCH_START = 1
        private const val GAME_MATCH_READY = 2
        private const val GAME_MATCH_END = 3

        /**
         * Error codes from errorLive. Each chooses which dialog or exit path follows.
         */
        private const val REQUEST_TIMEOUT = 10000
        private const val REQUEST_MATCH_FAILURE = 10001
        private const val REQUEST_BALANCE = 10002
        private const val REQUEST_NO_USER = 10003

        /**
         * PopupInfo.type values handled in onGameActionEvents.
         */
        private const val POPUP_SHOW_USER = 2
        private const val POPUP_INVITE_USER = 3
        private const val POPUP_AUDIO_OFF = 4
        private const val POPUP_AUDIO_ON = 5

        /**
         * Opens the screen to join an invited match in MODE_FRIEND, carrying the match id and the
         * creator's id, avatar and name for the blue side.
         */
        fun startFromInvite(context: Context, invite: GameInviteMessage) {
            val intent = Intent(context, DorvaNoMatchActivity::class.java)
            intent.putExtra(GAME_TYPE, invite.gameType)
            intent.putExtra(TARGET_MATCH_ID, invite.gameId)
            intent.putExtra(TARGET_MATCH_GAME_URL, invite.gameUrl)

            intent.putExtra(TARGET_MATCH_CREATOR_ID, invite.creatorId)
            intent.putExtra(TARGET_MATCH_CREATOR_AVATAR, invite.creatorAvatar)
            intent.putExtra(TARGET_MATCH_CREATOR_NAME, invite.creatorName)

            intent.putExtra(CREATE_TARGET_TYPE, MODE_FRIEND)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startForGameType(context: Context, gameType: Int) {
            val intent = Intent(context, DorvaNoMatchActivity::class.java)
            intent.putExtra(GAME_TYPE, gameType)
            intent.putExtra(CREATE_TARGET_TYPE, MODE_SOLO)
            context.startActivity(intent)
        }

        /**
         * Opens a new match aimed at the given target with a caller-chosen mode. Group extras are
         * added only when a group is supplied.
         */
        fun startWithCreateTarget(
            context: Context,
            gameType: Int,
            targetId: String?,
            targetType: Int,
            group: GroupBean? = null
        ) {
            val intent = Intent(context, DorvaNoMatchActivity::class.java)
            intent.putExtra(GAME_TYPE, gameType)
            intent.putExtra(CREATE_TARGET_ID, targetId)
            intent.putExtra(CREATE_TARGET_TYPE, targetType)
            group?.let {
                intent.putExtra(TARGET_GROUP_ROLE_TYPE, it.groupType)
                intent.putExtra(TARGET_GROUP_ID, it.groupId)
            }
            context.startActivity(intent)
        }
    }
}
