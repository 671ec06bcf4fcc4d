/*
 * Shows a centered daily check-in dialog that moves through three phases inside one inflated
 * layout. The first phase is the check-in screen filled by showCheckIn. The second is a reward
 * screen with an SVGA animation, shown by signSuccess. The third is a daily task list, shown by
 * timerSuccess and filled by getTaskList. Each phase only toggles the visibility of Groups and
 * views found once in initView, and user actions go to the presenter (toSign, toGetReward, timer,
 * getTaskList), whose results come back through the DailyCheckInContract.View overrides. dismiss
 * detaches the presenter and stops the animation before closing.
 */
package app.couple.dialog

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.TaskBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration
import com.lorvofen.liaoba.model.home.DailyCheckInLogic
import com.lorvofen.liaoba.presenter.home.impl.DailyCheckInPresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.DailyCheckInContract
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.lorvofen.liaoba.view.main.activity.ActivitySquareActivity
import com.lorvofen.liaoba.view.main.activity.MainActivity
import com.lorvofen.liaoba.view.mine.activity.AccountBindActivity
import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.PerfectUserDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.PropMallActivity
import com.lorvofen.liaoba.view.mine.activity.SubsPremiumDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.TasksActivity
import com.lorvofen.liaoba.view.mine.adapter.DailyTaskAdapter
import com.lorvofen.liaoba.view.mine.adapter.TaskSignAdapter
import com.turtalk.ziya.R
import app.util.DensityUtils
import app.util.StringUtils
import app.util.UserHelper
import app.format.Router
import chatroom.ChatRoomManager
import room.RoomNavigator
import toast.ToastUtils

class DailyCheckInDialog(context: Context) :
    BasePickerDialog<DailyCheckInLogic, DailyCheckInPresenterImp>(context), DailyCheckInContract.View {

    /**
     * The view fields stay null until initView runs, and every later use goes through a safe call,
     * so an earlier call simply does nothing.
     */
    private var titleTextView: TextView? = null
    private var descTextView: TextView? = null
    private var premiumLayout: View? = null
    private var premiumTips1: View? = null
    private var premiumTips2: View? = null
    private var premiumGoldTextView: TextView? = null
    private var rewardRecyclerView: RecyclerView? = null
    private var checkTextView: TextView? = null
    private var checkInGroup: Group? = null
    private var rewardGroup: Group? = null
    private var rewardGoldTextView: TextView? = null
    private var rewardPropTextView: TextView? = null
    private var rewardSvgaView: SVGAImageView? = null
    private var taskRecyclerView: RecyclerView? = null
    private var moreTaskTextView: TextView? = null
    private var taskGroup: Group? = null

    override fun initView() {
        // The layout is inflated straight into contentContainer, and all the lookups below search
        // that view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_daily_check_in, contentContainer)
        titleTextView = view.findViewById(com.turtalk.ziya.R.id.title)
        descTextView = view.findViewById(R.id.desc)
        premiumTips1 = view.findViewById(R.id.layout_premium_tips_1)
        premiumTips2 = view.findViewById(R.id.layout_premium_tips_2)
        premiumLayout = view.findViewById(R.id.layout_premium)
        premiumGoldTextView = view.findViewById(R.id.text_premium_gold)
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_reward)
        // Four columns, with RewardSpanSizeLookup widening every seventh cell, so a week of
        // rewards fills exactly two rows.
        val gridLayoutManager = GridLayoutManager(recyclerView.context, 4)
        gridLayoutManager.spanSizeLookup = RewardSpanSizeLookup()
        // The same 5dp pixel value is passed for both spacing arguments of the decoration.
        val dp5 = DensityUtils.dp2px(5f)
        recyclerView.addItemDecoration(SpaceItemDecoration(dp5, dp5))
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = TaskSignAdapter()
        rewardRecyclerView = recyclerView
        checkTextView = view.findViewById(R.id.btn_check)
        checkInGroup = view.findViewById(R.id.check_in_group)
        rewardGoldTextView = view.findViewById(R.id.text_reward_gold)
        rewardPropTextView = view.findViewById(R.id.text_reward_prop)
        rewardSvgaView = view.findViewById(R.id.reward_svga)
        rewardGroup = view.findViewById(R.id.reward_group)
        val taskRecyclerView: RecyclerView = view.findViewById(R.id.recycler_task)
        taskRecyclerView.layoutManager = LinearLayoutManager(taskRecyclerView.context)
        val taskAdapter = DailyTaskAdapter(taskRecyclerView.context)
        // Only statuses 1 and 2 react. Status 1 opens the screen mapped to the item's task_type
        // and then closes the dialog. Status 2 asks the presenter to claim the reward, and the
        // result arrives in getReward. Any other status is ignored.
        taskAdapter.setOnItemChildClickListener { _, _, position ->
            when (taskAdapter.getItem(position).status) {
                //状态(1待完成  2待领取  3已领取)
                1 -> {
                    // task_type picks the destination. Types not listed fall to the else branch,
                    // which brings MainActivity forward with taskType 1.
                    when (taskAdapter.getItem(position).task_type){
                        -1, 30 -> {
                            // The presenter's disposable is passed along and may be null if no
                            // presenter is attached.
                            Router.openInvitation(context, presenter?.disposable)
                        }
                        35->{
                            context.startActivity(Intent(context,AccountBindActivity::class.java))
                        }
                        12 -> {
                            ActivitySquareActivity.start(context)
                        }
                        8 -> {
                            Router.openAccountDetail(context)
                        }
                        14, 26 -> {
                            // These types only close the dialog; the dismiss after the when block
                            // then runs as well.
                            dismiss()
                        }
                        31 -> {
                            // SINGLE_TOP together with CLEAR_TOP reuses an existing MainActivity
                            // in the task instead of stacking a new one. This branch passes
                            // taskType 3.
                            val intent = Intent(context, MainActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.putExtra("taskType", 3)
                            context.startActivity(intent)
                        }
                        24 -> {
                            context.startActivity(Intent(context,NobleDetailsActivity::class.java))
                        }
                        22 -> {
                            val intent = Intent(context, PropMallActivity::class.java)
                            context.startActivity(intent)
                        }
                        23 -> {
                            val intent = Intent(context, PropMallActivity::class.java)
                            // Opens the same mall screen as type 22, but with current_page set to
                            // 2.
                            intent.putExtra("current_page", 2)
                            context.startActivity(intent)
                        }
                        36 -> {
                            WebViewActivity.startWithTitle(context, H5constant.URL_RULE_LOTTERY, "")
                        }
                        37, 38, 39 -> {
                            // The room id comes from the cached user, not from the task item.
                            RoomNavigator.enterRoom(context, UserHelper.getCachedUser().room_id)
                        }
                        else -> {
                            val intentr = Intent(context, MainActivity::class.java)
                            intentr.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            intentr.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intentr.putExtra("taskType", 1)
                            context.startActivity(intentr)
                        }
                    }
                    // Runs after every status-1 branch, so each navigation also closes the dialog.
                    dismiss()
                }
                2 -> {
                    presenter?.toGetReward(taskAdapter.getItem(position))
                }
            }
        }
        taskRecyclerView.adapter = taskAdapter
        this.taskRecyclerView = taskRecyclerView
        moreTaskTextView = view.findViewById(R.id.text_more_task)
        taskGroup = view.findViewById(R.id.task_group)
    }

    override fun bindListeners() {
        checkTextView?.setOnClickListener {
            // When the chat room manager's isAutoPlay flag is false, no sign request is sent; the
            // user is sent to PerfectUserDetailsActivity instead.
            if (ChatRoomManager.getInstance().isAutoPlay) {
                presenter?.toSign()
            } else {
                context.startActivity(Intent(context, PerfectUserDetailsActivity::class.java))
            }
        }
        premiumTips1?.setOnClickListener {
            SubsPremiumDetailsActivity.start(it.context)
        }
        moreTaskTextView?.setOnClickListener {
            context.startActivity(Intent(context, TasksActivity::class.java))
            // Closes the dialog after opening the full task screen.
            dismiss()
        }
    }

    fun showCheckIn(signed: Boolean, checkInDays: Int, isVip: Boolean) {
        // The dialog is shown first, and its views are filled afterwards.
        super.show()
        titleTextView?.setText(R.string.title_daily_check_in_reward)
        descTextView?.let { desc ->
            val builder = SpannableStringBuilder().apply {
                append(StringUtils.format(R.string.daily_checked_in_times, checkInDays.toString()))
                // The span covers one character, starting at the first occurrence of the day count
                // in the formatted text. For example, with checkInDays 5, that "5" is drawn at
                // 14sp in #FFEE5C.
                val start = indexOf(checkInDays.toString())
                val textAppearanceSpan = TextAppearanceSpan(
                    null, Typeface.NORMAL, DensityUtils.sp2px(14f),
                    ColorStateList.valueOf(Color.parseColor("#FFEE5C")), null
                )
                setSpan(textAppearanceSpan, start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            desc.text = builder
        }

        checkInGroup?.visibility = View.VISIBLE
        // A shared goldLimit of zero or below falls back to 3000. For example, 0 shows "3000" and
        // 500 shows "500".
        premiumGoldTextView?.text = (if (goldLimit <= 0) 3000 else goldLimit).toString()
        premiumLayout?.visibility = View.VISIBLE
        // Exactly one tip is visible: tips 1 for non-VIP users and tips 2 for VIP users.
        premiumTips1?.visibility = if (isVip) View.GONE else View.VISIBLE
        premiumTips2?.visibility = if (isVip) View.VISIBLE else View.GONE
        val signAdapter = rewardRecyclerView?.adapter
        if (signAdapter != null) {
            // The reward grid is refreshed only when its adapter is the TaskSignAdapter set in
            // initView.
            if (signAdapter is TaskSignAdapter) {
                signAdapter.updateSignState(signed, checkInDays)
            }
        }
        // An already-signed day leaves the check-in button disabled, so toSign can't be sent again
        // from it.
        checkTextView?.isEnabled = !signed
    }

    override fun dismiss() {
        // The presenter is detached before the animation is stopped and the window closes.
        detachPresenter()
        rewardSvgaView?.stopAnimation(true)
        super.dismiss()
    }

    override fun initOptions() {
        mPickerOptions.apply {
            // The dialog is not cancelable, and both its placement and its open animation are
            // centered.
            cancelable = false
            gravity = Gravity.CENTER
            themeRes = R.style.chat_room_dialog_normal
        }
        animGravity = Gravity.CENTER
    }

    override fun isSigned() {
        // Disables the check-in button when the presenter reports that today is already signed.
        checkTextView?.isEnabled = false
    }

    override fun showErrorWithStatus(msg: String) {
        // Shown with the application instance rather than the dialog's context.
        ToastUtils.show(BaseApplication.instance, msg)
    }

    override fun signSuccess(gold: Int, prop: Int) {
        titleTextView?.setText(R.string.congratulations)
        // Swaps the check-in group for the reward group while the premium layout stays visible.
        checkInGroup?.visibility = View.GONE
        rewardGroup?.visibility = View.VISIBLE

        rewardGoldTextView?.text = StringUtils.format(R.string.daily_check_in_reward_gold, gold.toString())
        rewardPropTextView?.text = StringUtils.format(R.string.daily_check_in_reward_prop, prop.toString())
        // The decode runs asynchronously. If it fails, onError ignores the failure, and the reward
        // text still shows without animation.
        SVGAParser.shareParser().decodeFromAssets("task_get_reward.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                rewardSvgaView?.setVideoItem(videoItem)
                rewardSvgaView?.startAnimation()
            }

            override fun onError() {}
        })

        // Both requests are sent at once: the timer drives the switch to the task phase, and the
        // list fills the task adapter.
        presenter?.timer(2L)
        presenter?.getTaskList()
    }

    override fun timerSuccess() {
        // Hides the reward and premium sections and reveals the task group.
        titleTextView?.setText(R.string.task_daily)
        descTextView?.setText(R.string.desc_daily_check_in_task)
        rewardGroup?.visibility = View.GONE
        premiumLayout?.visibility = View.GONE

        // Assigning flags replaces every paint flag, anti-aliasing included, so the next line
        // turns anti-aliasing back on.
        moreTaskTextView?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        moreTaskTextView?.paint?.isAntiAlias = true
        taskGroup?.visibility = View.VISIBLE
    }

    /**
     * Marks the first item whose task_type matches as claimed (status 3) and redraws only that
     * row. The loop stops at the first match, so later items with the same type keep their status,
     * and nothing changes when there is no match.
     */
    override fun getReward(task_type: Int) {
        ToastUtils.show(context, R.string.claim_success)
        val adapter = taskRecyclerView?.adapter

        if (adapter != null) {
            if (adapter is DailyTaskAdapter) {
                val size = adapter.data.size
                for (i in 0 until size) {
                    // 1待完成  2待领取  3已领取
                    if (adapter.getItem(i).task_type == task_type) {
                        adapter.getItem(i).status=3
                        adapter.notifyItemChanged(i)
                        break
                    }
                }
            }
        }
    }

    override fun getTaskList(data: MutableList<TaskBean>) {
        val adapter = taskRecyclerView?.adapter
        if (adapter != null) {
            if (adapter is DailyTaskAdapter) {
                // Replaces the adapter's whole list with the presenter's data.
                adapter.setNewInstance(data)
            }
        }
    }

    override fun getBaseView(): BaseView<*> = this

    // Every seventh reward cell spans two columns
    class RewardSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        /**
         * For example, positions 0 to 3 fill the first row, and positions 4 and 5 plus position 6
         * (two columns wide) fill the second row; position 13 is wide as well.
         */
        override fun getSpanSize(position: Int): Int {
            return if (position % 7 == 6) 2 else 1
        }
    }

    companion object {
        /**
         * A single value is shared by every dialog instance through the companion object. It stays
         * 0, which shows the 3000 fallback, until updateGoldLimit is called.
         */
        private var goldLimit = 0

        fun updateGoldLimit(goldLimit: Int) {
            Companion.goldLimit = goldLimit
        }
    }
}
