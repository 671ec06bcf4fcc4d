/*
 * Shows broadcast banners in an overlay added to the activity's decor view. It has two slots: slot
 * 0, the gift group, is fed by the primary queue, and slot 1, the reward group, by the secondary
 * queue. attach adds the overlay, registers the queue and swipe listeners on first attach, and
 * pulls the next message for any free slot. Each message builds a holder by type, slides in, and
 * after 4000 ms a handler message slides it out. The end of the slide-out frees the slot and pulls
 * the next message, or releases everything when the broadcast manager is idle. release clears the
 * queues, resets flags and removes the overlay.
 */
package gift.banner

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.broadcast.CommonBroadcastBanner
import app.broadcast.CoupleBlessBanner
import app.broadcast.CoupleBlessByOtherBanner
import app.broadcast.CoupleLevelUpBanner
import app.broadcast.CoupleProposalBanner
import app.broadcast.CrystalBanner
import app.broadcast.GameBroadcastBanner
import app.broadcast.GiftPackBanner
import app.broadcast.LuckyGameBanner
import app.broadcast.SvipOnlineBanner
import chatroom.GiftBroadcastManager
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.databinding.ViewBroadcastBannerContainerBinding
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import app.chatroom.games.GamesControllerCompat
import app.util.DensityUtils
import app.util.UserHelper

class BroadcastBannerManager(private val activity: Activity) {

    // what 0..9 slides that group out; 10..19 frees group (what % 10) for the next message
    private val handler = object : Handler(Looper.getMainLooper()) {
        // For example, what 11 frees slot 1 and what 0 slides out the gift group. Any other value
        // is ignored.
        override fun handleMessage(msg: Message) = when (msg.what) {
            in 0..9 -> onSlideOutMessage(msg.what)
            in 10 until 20 -> onSlideAnimationEnd(msg.what % 10)
            else -> {}
        }
    }

    /**
     * Banners travel one full screen width when sliding in or out.
     */
    private val slideDistance = DensityUtils.getScreenWidth().toFloat()
    private val binding: ViewBroadcastBannerContainerBinding =
        ViewBroadcastBannerContainerBinding.inflate(LayoutInflater.from(activity))

    private val bannerRoot: ViewGroup = binding.root
    private val decorView: ViewGroup = activity.window.decorView as ViewGroup
    /**
     * Set to true when the gift slot shows a banner and false once it is freed. attach pulls a new
     * primary message only while this is false.
     */
    private var giftShowing: Boolean = false
    private var rewardShowing: Boolean = false

    /**
     * Shared by both slots, so it holds whichever holder either queue created most recently.
     */
    private var currentHolder: BroadcastBannerHolder<*>? = null

    init {
        bannerRoot.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ).apply {
            gravity = Gravity.TOP
            // Pushes the overlay down 20 dp in the chat room activity and 60 dp elsewhere.
            topMargin = if (activity is ChatRoomActivity) DensityUtils.dp2px(activity, 20.0f)
            else DensityUtils.dp2px(activity, 60.0f)
        }
    }

    private fun onSlideOutMessage(index: Int) = slideOutGroup(index)

    private fun onSlideAnimationEnd(index: Int) = showNextBanner(index)

    private fun onGroupSwiped(index: Int, state: Int) = handleSwipe(index, state)

    /**
     * Mutates the message in place. A message with a cp_id becomes type 47, with the receiver
     * copied into the accept fields and the sender avatar into acceptCpAvatar. Returning true
     * makes the caller pick CoupleBlessBanner.
     */
    private fun convertToCpMessage(message: GiftBroadcastMessage): Boolean {
        if (!TextUtils.isEmpty(message.cp_id)) {
            message.type = 47
            message.acceptAvatar = message.receiverAvatar
            message.accept_name = message.receiver_name
            message.acceptCpAvatar = message.senderAvatar
            return true
        }
        return false
    }

    /**
     * Returns null for unlisted types and for game types whose game is unavailable. The queue
     * listeners then show nothing for that message and leave the slot flags unchanged.
     */
    private fun createHolder(message: GiftBroadcastMessage): BroadcastBannerHolder<*>? {
        return when (message.type) {
            -2,
            10,
            29,
            13,
            14,
            16,
            17,
            22,
            23 -> GameBroadcastBanner(activity)

            -1 -> CrystalBanner(activity)

            1 -> {
                if (convertToCpMessage(message)) {
                    CoupleBlessBanner(activity)
                } else {
                    CommonBroadcastBanner(activity)
                }
            }

            32,
            55 -> CommonBroadcastBanner(activity)

            53 -> CoupleLevelUpBanner(activity)

            59 -> GiftPackBanner(activity)

            60 -> SvipOnlineBanner(activity)

            // CoupleBlessBanner is used when the sender is either the accepting user or that
            // user's cp. Otherwise the by-other variant is used.
            47 -> {
                if (TextUtils.equals(message.senderId, message.acceptId)
                    || TextUtils.equals(message.senderId, message.acceptCpId)
                ) {
                    CoupleBlessBanner(activity)
                } else CoupleBlessByOtherBanner(activity)
            }

            48 -> CoupleProposalBanner(activity)

            39,
            40,
            41,
            42,
            44,
            46,
            49,
            57 -> {
                // Lucky game banners appear only when GamesControllerCompat reports the game as
                // available.
                if (GamesControllerCompat.isGameAvailable(message.gameType, message.gameId)) {
                    LuckyGameBanner(activity)
                } else null
            }

            else -> null
        }
    }

    /**
     * Index 1 animates the reward group. Any other index animates the gift group and is forced to
     * 0.
     */
    private fun slideOutGroup(index: Int) {
        if (index == 1) {
            animateGroup(binding.rewardGroup, index)
        } else {
            animateGroup(binding.giftGroup, 0)

        }
    }

    private fun animateSlideIn(view: View?) {
        view ?: return
        // In LTR the view starts one screen width to the right and slides to 0. In RTL it starts
        // from the left.
        val endValue = if (UserHelper.isRtlLayout) -slideDistance else slideDistance
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, endValue, 0f).apply {
            setAutoCancel(true)
            duration = 200
            start()
        }
    }

    private fun animateGroup(view: View?, index: Int) {
        view ?: return
        // In LTR the view leaves toward the left, and in RTL toward the right.
        val endValue = if (UserHelper.isRtlLayout) slideDistance else -slideDistance
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, endValue).apply {
            setAutoCancel(true)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
                // Android calls onAnimationEnd after a cancel as well, so an auto-cancelled
                // slide-out still frees the slot.
                override fun onAnimationEnd(animation: Animator) {
                    onSlideAnimationEnd(index)
                }
            })
            duration = 200
            start()
        }
    }

    /**
     * When the manager is idle, the whole overlay is released. Otherwise only the given slot's
     * flag is cleared and its own queue is asked for the next message.
     */
    private fun showNextBanner(slot: Int) {
        if (GiftBroadcastManager.instance.isIdle()) {
            release()
        } else {
            if (slot == 1) {
                rewardShowing = false
                GiftBroadcastManager.instance.getSecondaryQueue()?.next()
            } else {
                giftShowing = false
                GiftBroadcastManager.instance.getPrimaryQueue()?.next()
            }
        }
    }

    private fun subscribe() {
        binding.giftImage.loops = 1
        binding.giftImage.clearsAfterStop = true

        binding.rewardImage.loops = 1
        binding.rewardImage.clearsAfterStop = true

        binding.giftGroup.setOnSwipedListener { state -> onGroupSwiped(0, state) }
        binding.rewardGroup.setOnSwipedListener { state -> onGroupSwiped(1, state) }

        // handler.post moves the work onto the main looper, whichever thread the queue calls from.
        // The activity check drops messages that arrive after the activity is gone.
        GiftBroadcastManager.instance.getPrimaryQueue()?.setOnMessageListener {
            handler.post {
                if (!UserHelper.isActivityAlive(activity)) return@post
                // The previous holder is reset before currentHolder is replaced.
                currentHolder?.reset()
                val holder = createHolder(it)
                currentHolder = holder
                if (holder != null) {
                    giftShowing = true

                    if (binding.giftContainer.childCount != 0) {
                        binding.giftContainer.removeAllViews()
                    }
                    binding.giftContainer.addView(holder.getRootView(),
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ))
                    binding.giftImage.stopAnimation(true)
                    binding.giftImage.parserSource(holder.getSvgaSource(it))
                    holder.bindData(it)
                    binding.giftGroup.setSwiped(false)
                    animateSlideIn(binding.giftGroup)
                    // Cancelling the pending slide-out restarts the 4000 ms timer for every new
                    // gift banner.
                    handler.removeMessages(0)
                    handler.sendEmptyMessageDelayed(0, 4000)
                }
            }
        }
        GiftBroadcastManager.instance.getSecondaryQueue()?.setOnMessageListener {
            handler.post {
                if (!UserHelper.isActivityAlive(activity)) return@post
                val holder = createHolder(it)
                currentHolder = holder
                holder?.reset()
                if (holder != null) {
                    rewardShowing = true

                    if (binding.rewardContainer.childCount != 0) {
                        binding.rewardContainer.removeAllViews()
                    }
                    binding.rewardContainer.addView(
                        holder.getRootView(),
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                    binding.rewardImage.stopAnimation(true)
                    binding.rewardImage.parserSource(holder.getSvgaSource(it))
                    holder.bindData(it)
                    binding.rewardGroup.setSwiped(false)
                    animateSlideIn(binding.rewardGroup)
                    handler.removeMessages(1)
                    handler.sendEmptyMessageDelayed(1, 4000)
                }
            }
        }
    }


    /**
     * State 0 cancels the slot's pending slide-out and stops its view animation, so the banner
     * stays put. Any other state resets currentHolder and frees the slot after 2000 ms via what
     * index + 10. For example, swiping the reward group sends 11, which the handler routes to
     * onSlideAnimationEnd(1).
     */
    private fun handleSwipe(index: Int, state: Int) {
        if (state == 0) {
            handler.removeMessages(index)
            if (index == 1) {
                binding.rewardGroup.clearAnimation()
            } else {
                binding.giftGroup.clearAnimation()
            }
        } else {
            currentHolder?.reset()
            handler.sendEmptyMessageDelayed(index + 10, 2000)
        }
    }

    fun release() {
        // Dropping every pending message stops any queued slide-out or slot-free step from running
        // after release.
        handler.removeCallbacksAndMessages(null)
        GiftBroadcastManager.instance.clearAll()
        // attach sets this pause flag to true, and release sets it back to false.
        GiftBroadcastManager.instance.setPaused(false)

        giftShowing = false
        rewardShowing = false

        // The queue state and flags are reset even when detached, but view teardown runs only
        // while the overlay is in the decor view.
        if (!isAttached()) return

        // View teardown is posted to the decor view, so it runs on a later main-thread pass.
        decorView.post {
            binding.giftContainer.removeAllViews()
            binding.giftImage.callback = null
            binding.giftImage.stopAnimation(true)
            binding.giftGroup.clearAnimation()

            binding.rewardContainer.removeAllViews()
            binding.rewardImage.callback = null
            binding.rewardImage.stopAnimation(true)
            binding.rewardGroup.clearAnimation()

            currentHolder?.reset()

            // Removing the overlay makes isAttached false, so the next attach adds it again and
            // re-registers the listeners.
            decorView.removeView(bannerRoot)
        }
    }

    fun isAttached(): Boolean {
        return bannerRoot.parent != null
    }

    /**
     * Repeated calls while attached skip subscribe but still set the pause flag and pull the next
     * message for each free slot.
     */
    fun attach() {
        if (!isAttached()) {
            decorView.addView(bannerRoot)
            bannerRoot.requestFocus()
            subscribe()
        }

        GiftBroadcastManager.instance.setPaused(true)
        if (!giftShowing) {
            GiftBroadcastManager.instance.getPrimaryQueue()?.next()
        }
        if (!rewardShowing) {
            GiftBroadcastManager.instance.getSecondaryQueue()?.next()
        }
    }

}
