/*
 * Shows a task center: a list of tasks, cards for check-in, invite, couple and game tasks, and a
 * marquee of rewards other users received. Each resume asks the presenter for the task list and
 * sign number. The presenter answers through getTaskList, getSignInfo, actionSuccess or
 * showErrorWithStatus, and each of these closes the loading HUD. App bar scrolling sets
 * appBarAlpha, whose observable delegate fades the status bar and sets marqueeState, whose own
 * delegate pauses or resumes the marquee. appBarScrollRange is shared state: it is measured once
 * after the first layout and grows when the marquee first appears.
 */
package app.transfer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import app.couple.dialog.DailyCheckInDialog
import app.decor.TitleDecoration
import app.format.Router
import com.bumptech.glide.Glide
import toast.ToastUtils
import app.util.DateUtils
import app.util.DensityUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserDataCache
import app.util.UserHelper
import chatroom.ChatRoomManager
import com.google.android.material.appbar.AppBarLayout
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.TaskBean
import com.lorvofen.liaoba.bean.TaskDetailBean
import com.lorvofen.liaoba.bean.TaskReceivedBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeAdapter
import com.lorvofen.liaoba.databinding.FragmentTaskListBinding
import com.lorvofen.liaoba.databinding.ItemTaskReceivedRewadsBinding
import com.lorvofen.liaoba.model.mine.TaskLogic
import com.lorvofen.liaoba.presenter.mine.impl.TaskPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.TasksContract
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.main.activity.ActivitySquareActivity
import com.lorvofen.liaoba.view.main.activity.MainActivity
import com.lorvofen.liaoba.view.mine.activity.AccountBindActivity
import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.PerfectUserDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.PropMallActivity
import com.lorvofen.liaoba.view.mine.adapter.TaskItemAdapter
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.turtalk.ziya.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import room.RoomNavigator

class TaskListFragment : BaseVBFragment<FragmentTaskListBinding, TaskLogic, TaskPresenterImp>(), TasksContract.View {

    private var adapter: TaskItemAdapter? = null
    /**
     * These delegates back appBarAlpha and marqueeState below. Their afterChange hooks carry out
     * the UI changes, so assigning either property is what updates the screen.
     */
    private val appBarAlphaDelegate = AppBarAlphaObserver(0.0)
    private val marqueeStateDelegate = MarqueeStateObserver(false)
    /**
     * Property initializers run while the fragment is constructed, before it is attached, so the
     * context passed here may be null. createView therefore reads the fragment's context at the
     * moment it inflates.
     */
    private var rewardMarqueeFactory: RewardMarqueeFactory = RewardMarqueeFactory(context)
    /**
     * Kept in a nullable var so onDestroy can detach it from the app bar and then drop the
     * reference.
     */
    private var offsetListener: AppBarLayout.OnOffsetChangedListener? =
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset)
        }
    /**
     * The number of pixels the app bar can collapse: app bar height minus toolbar height, plus
     * 31dp once the marquee is shown. It stays 0 until the first global layout pass.
     */
    private var appBarScrollRange = 0

    /**
     * Maps a task_type code to the screen where that task can be done. It is reached only for
     * items with status 1. Types 14 and 26 close the hosting activity instead of opening a screen.
     * The method does nothing once the fragment is detached.
     */
    private fun navigateByTaskType(type: Int) {
        val context = context ?: return
        when (type) {
            -1, 30 -> Router.openInvitation(context, mPresenter!!.disposable)
            8 -> Router.openAccountDetail(context)
            12 -> ActivitySquareActivity.start(context)
            14, 26 -> activity?.finish()
            22 -> {
                val intent = Intent(context, PropMallActivity::class.java)
                startActivity(intent)
            }

            23 -> {
                val intent = Intent(context, PropMallActivity::class.java)
                intent.putExtra("current_page", 2)
                startActivity(intent)
            }

            24 -> {
                val intent = Intent(context, NobleDetailsActivity::class.java)
                startActivity(intent)
            }

            35 -> {
                val intent = Intent(context, AccountBindActivity::class.java)
                startActivity(intent)
            }

            36 -> {
                //抽奖
                WebViewActivity.startWithTitle(context, H5constant.URL_RULE_LOTTERY, "")
            }

            // Room tasks enter the room returned by LevelBadges.getFirstRoom.
            37, 38, 39 -> {
                val bean = LevelBadges.getFirstRoom()
                RoomNavigator.enterRoom(context, bean.room_id)
            }

            else -> {
                // Unlisted types go back to MainActivity. SINGLE_TOP together with CLEAR_TOP
                // reuses an existing instance and finishes the activities above it. The taskType
                // extra is 3 for type 31 and 1 for every other type.
                val mainIntent = Intent(context, MainActivity::class.java)
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                mainIntent.putExtra("taskType", if (type == 31) 3 else 1)
                startActivity(mainIntent)
            }
        }
    }

    /**
     * verticalOffset is 0 when the bar is expanded and negative while it collapses, so negating it
     * and dividing gives the collapsed fraction. For example, an offset of -150 with a range of
     * 300 gives 0.5. The early return prevents a division by zero before the range is measured.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (appBarScrollRange == 0) {
            return
        }
        val alpha = -verticalOffset / appBarScrollRange.toDouble()
        appBarAlpha = alpha
    }


    private fun onGameClick(view: View) {
        WebViewActivity.start(view.context, H5constant.URL_CHAT_ROOM_GAME_TASK)
    }

    private fun onCheckInClick(view: View) {
        // Sign info is fetched from the server only once the current time passes the stored
        // last_request_sign_info_time. Before then, the dialog is built from cached values, and
        // continuous is the negation of shouldShowSignDialog.
        if (DateUtils.currentTimeSeconds() > UserHelper.getLong("last_request_sign_info_time", 0L)) {
            if (mPresenter != null) {
                showHUD(getString(R.string.loading))
                mPresenter?.getSignInfo()
            }
        } else {
            getSignInfo(
                !UserHelper.shouldShowSignDialog(),
                UserHelper.getInt("daily_check_in_times", 0),
                LevelBadges.isSubPremium()
            )
        }
    }

    private fun onInviteClick(view: View) {
        Router.openInvitation(context, mPresenter!!.disposable)
    }

    private fun onCoupleClick(view: View) {
        // The URL is the tag set in getTaskList. When the couple card is hidden the tag is "", so
        // the click does nothing.
        val url = view.tag as? String
        if (url.isNullOrEmpty()) {
            return
        }
        WebViewActivity.start(view.context, url)
    }

    private fun onItemChildClick(position: Int) {
        // Only TaskBean rows react. Status 1 opens the task's screen and status 2 claims its
        // reward. Any other status, such as the 3 set after a claim, is ignored.
        adapter?.getItem(position)?.takeIf { it is TaskBean }?.let { item ->
            item as TaskBean
            when (item.status) {
                1 -> navigateByTaskType(item.task_type)
                2 -> claimReward(item)
            }
        }
    }

    /**
     * Writing appBarAlpha also writes marqueeState through its delegate, so one scroll event can
     * update both the status bar and the marquee.
     */
    private var marqueeState: Boolean by marqueeStateDelegate
    private var appBarAlpha: Double by appBarAlphaDelegate

    override fun onInitView(savedInstanceState: Bundle?) {
        val mContext = requireContext()
        val titleDecoration = TitleDecoration<TaskBean>(mContext)
        this.adapter = TaskItemAdapter().also {
            titleDecoration.setAdapter(it)
            it.setOnItemChildClickListener { _, _, position ->
                onItemChildClick(position)
            }
        }
        viewBinding?.apply {
            taskRecycler.apply {
                layoutManager = LinearLayoutManager(mContext)
                addItemDecoration(titleDecoration)
                val bottom = DensityUtils.dp2px(12F)
                addItemDecoration(
                    DividerItemDecoration(
                        mContext,
                        R.color.main_bg_new,
                        1,
                        0,
                        bottom
                    )
                )
                adapter = this@TaskListFragment.adapter
            }
            // The status bar starts fully transparent, which matches the initial appBarAlpha of 0
            // with the app bar expanded.
            toolbar.getStatusBar()?.background?.alpha = 0
            offsetListener?.let { appbar.addOnOffsetChangedListener(it) }

            marqueeView.apply {
                // The marquee switches rows every 3000 ms and does not animate the first row when
                // it appears.
                setAnimateFirstView(false)
                setFlipInterval(3000)
                setAnimations(
                    R.anim.recommend_week_activity_in,
                    R.anim.recommend_week_activity_out
                )
                setMarqueeFactory(rewardMarqueeFactory)
            }

            val drawable = ResourceUtils.getDrawable(R.drawable.bg_local_task)
            // Auto-mirroring flips the background image in right-to-left layouts.
            drawable.isAutoMirrored = true
            taskBackground.setImageDrawable(drawable)
        }
    }

    override fun onEvent() {
        viewBinding?.let {
            // Heights are known only after layout, so the range is computed in the first global
            // layout callback. The listener then removes itself so that later layouts do not
            // recompute the range.
            it.appbar
                .viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        appBarScrollRange = it.appbar.measuredHeight - it.toolbar.measuredHeight
                        it.appbar
                            .viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                    }
                })
            it.btnCheckIn.setOnClickListener {
                onCheckInClick(it)
            }
            it.btnInvite.setOnClickListener {
                onInviteClick(it)
            }
            it.btnCouple.setOnClickListener {
                onCoupleClick(it)
            }
            it.btnGame.setOnClickListener {
                onGameClick(it)
            }
        }
    }

    /**
     * The requests run on every resume, including when the user returns from the screens that
     * navigateByTaskType opened. Whichever callback answers closes the HUD shown here.
     */
    override fun onResume() {
        super.onResume()

        showHUD(R.string.loading)
        mPresenter?.getTaskList()
        mPresenter?.getSignNumber()
    }

    override fun onFirstVisible() {

    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun showErrorWithStatus(msg: String) {
        dismiss()
        ToastUtils.show(BaseApplication.instance, msg)
    }

    private fun claimReward(index: TaskBean) {
        // The reward is claimed through the presenter only when ChatRoomManager reports
        // isAutoPlay. Otherwise the user is sent to PerfectUserDetailsActivity.
        if (ChatRoomManager.getInstance().isAutoPlay) {
            mPresenter?.toGetReward(index)
        } else {
            startActivity(Intent(context, PerfectUserDetailsActivity::class.java))
        }
    }

    override fun actionSuccess(type: Int, content: String, taskType: Int) {
        // Only type 2 is handled. The first row whose task_type matches is set to status 3 and
        // redrawn, so onItemChildClick ignores it afterwards. If no row matches, only the toast
        // appears.
        when (type) {
            2 -> {
                ToastUtils.show(context, R.string.claim_success)
                val data = adapter?.data ?: return
                val index = data.indexOfFirst { it.task_type == taskType }
                if (index == -1) return
                // Claimed
                data[index].status = 3
                adapter?.notifyItemChanged(index)
            }
        }
    }

    /**
     * Both paths in onCheckInClick end here, the server answer and the cached values, and dismiss
     * closes the HUD shown on the server path.
     */
    override fun getSignInfo(continuous: Boolean, signNumbers: Int, isHaveCard: Boolean) {
        dismiss()
        val context = context ?: return
        DailyCheckInDialog(context).showCheckIn(continuous, signNumbers, isHaveCard)
    }

    override fun getSignNumber(signNumber: Int) {
    }

    override fun getTaskList(detail: TaskDetailBean) {
        dismiss()
        viewBinding?.apply {
            rlCheckIn.visibility = View.VISIBLE
            rlInvite.visibility = View.VISIBLE
            // The game card is shown only when the cached game_show_control flag is true.
            val showControl = UserDataCache.getInstance().getBoolean("game_show_control", false)
            if (showControl) {
                rlGameTask.visibility = View.VISIBLE
            } else {
                rlGameTask.visibility = View.GONE
            }
            // takeUnless turns an empty string into null, so a null or empty coupleTask hides the
            // card and clears the tag that onCoupleClick reads.
            detail.coupleTask?.takeUnless { it.isNullOrEmpty() }?.let { url ->
                rlCoupleTask.visibility = View.VISIBLE
                btnCouple.tag = url
            } ?: let {
                rlCoupleTask.visibility = View.GONE
                btnCouple.tag = ""
            }
            // The received list is applied only when it is non-empty. In that case taskContent is
            // set to 254dp tall, the marquee is shown, the factory gets the rows and flipping
            // starts.
            adapter?.setNewInstance(detail.taskList)
            detail.receivedList?.takeUnless { it.isNullOrEmpty() }?.let {
                // Visibility is read before it is set, so this tells whether the marquee is
                // appearing for the first time, and repeated resumes do not add the 31dp again.
                val marqueeShown = marqueeView.visibility == View.VISIBLE
                taskContent.layoutParams?.height = DensityUtils.dp2px(254F)
                marqueeView.visibility = View.VISIBLE
                rewardMarqueeFactory.setData(it)
                marqueeView.startFlipping()
                // The marquee adds to the collapsible range once, when it first appears
                if (!marqueeShown) appBarScrollRange += DensityUtils.dp2px(31F)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is removed only if the binding still exists. Nulling it afterwards releases
        // the lambda that refers back to this fragment.
        offsetListener?.let { viewBinding?.appbar?.removeOnOffsetChangedListener(it) }
        offsetListener = null
    }

    inner class RewardMarqueeFactory(context: Context?) :
        MarqueeAdapter<View, TaskReceivedBean?>(context) {
        /**
         * Builds one marquee row per received reward: the avatar is loaded with Glide and the text
         * is formatted from content. A null entry produces a blank row from the layout.
         */
        override fun createView(data: TaskReceivedBean?): View {
            val binding =
                ItemTaskReceivedRewadsBinding.inflate(
                    LayoutInflater.from(this@TaskListFragment.context),
                    null,
                    false
                )
            if (data != null) {
                Glide.with(binding.userAvatar)
                    .load(data.avatar)
                    .into(binding.userAvatar)
                binding.userReceivedReward.text = StringUtils.format(R.string.task_received_reward_content, data.content)
            }
            return binding.root
        }
    }

    /**
     * Turns the collapsed fraction into a status bar alpha from 0 to 255, so 0.5 gives 127. A
     * fraction above 0.7 sets marqueeState to true. Unchanged values cause no UI work.
     */
    inner class AppBarAlphaObserver(magnitude: Double) : ObservableProperty<Double>(magnitude) {
        override fun afterChange(property: KProperty<*>, oldValue: Double, newValue: Double) {
            if (oldValue != newValue) {
                viewBinding?.toolbar?.getStatusBar()?.background?.alpha = (0xFF * newValue).toInt()
                marqueeState = newValue > 0.7
            }
        }
    }

    /**
     * A true value stops the marquee and a false value restarts it, so the marquee pauses while
     * the app bar is more than 70% collapsed.
     */
    inner class MarqueeStateObserver(marqueeState: Boolean) : ObservableProperty<Boolean>(marqueeState) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            if (oldValue != newValue) {
                if (newValue) {
                    viewBinding?.marqueeView?.stopFlipping()
                } else {
                    viewBinding?.marqueeView?.startFlipping()
                }
            }
        }
    }

}
