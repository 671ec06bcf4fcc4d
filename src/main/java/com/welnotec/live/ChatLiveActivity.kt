/*
 * Runs a live-room screen: it swaps fragments in R.id.mContainer between a preview/select screen,
 * the live room and an end-of-live recommendation screen, and answers the room's UI callbacks by
 * opening dialogs and other activities. Three activity-scoped view models carry the shared state.
 * ChatLiveViewModel holds the room info and PK data, and the observers set up in initListener
 * relay values between it, RoomLivePkViewModel and RoomLiveMemberViewModel. onCreate has to
 * install the fragment factory before super.onCreate, then create the view models before
 * initListener runs and before any fragment is added, because mLiveManager's callback hands out
 * mLiveViewModel. Incoming gifts go to one of three players that are built on first use, and
 * finish and onDestroy release the fragment, the room manager, the dispatchers and the launchers.
 */
package com.welnotec.live

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import analytics.Analytics
import app.chatroom.dialog.ChatRoomConversationDialog
import app.chatroom.games.H5GamesDialog2
import app.chatroom.gift.GiftDialog
import app.format.LiveRoomNavigator
import app.music.ui.LifecycleMusicPresenter
import guild.GuildNoticeEvent
import event.NoticeRefreshEvent
import notice.NoticeSummary
import queue.GiftDispatcher
import queue.SeatGiftDispatcher
import app.util.DateUtils
import app.util.ImageUrlUtils
import app.util.LevelBadges
import number.NumberParser
import app.util.StarChatCache
import app.util.StringUtils
import toast.ToastUtils
import app.util.UserHelper
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD
import com.lorvofen.feature.live.ChatLiveFragment
import com.lorvofen.feature.live.ChatLivePreviewSelectFragment
import com.lorvofen.feature.live.LiveEndRecommendFragment
import com.lorvofen.feature.live.bean.IGiftAnimBean
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.bean.PkInfo
import com.lorvofen.feature.live.bean.TextMessageBean
import com.lorvofen.feature.live.callback.EventController
import com.lorvofen.feature.live.callback.LiveHouseView
import com.lorvofen.feature.live.manager.BaseLiveManager
import com.lorvofen.feature.live.manager.IChatLiveCallBack
import com.lorvofen.feature.live.manager.LiveConfig
import com.lorvofen.feature.live.manager.LiveHouseManager
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.controller.CommonUiEventController
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager
import com.lorvofen.liaoba.view.group.activity.MyGroupActivity
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.main.activity.CommonActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.welnotec.live.activity.LiveAnnounceActivity
import com.welnotec.live.bean.GiftAnimBean
import com.welnotec.live.bean.LiveMsgUpdateBean
import com.welnotec.live.bean.LiveUserBean
import com.welnotec.live.message.TextMessage
import com.welnotec.live.view.LiveGameToolsDialog
import com.welnotec.live.view.LivePkResultDialog
import com.welnotec.live.view.LiveSupporterRankingDialog
import com.welnotec.live.view.RoomLiveApplyListDialog
import com.welnotec.live.view.RoomLiveMemberDialog
import com.welnotec.live.view.RoomLivePkAcceptDialog
import com.welnotec.live.view.RoomLivePkListDialog
import com.welnotec.live.view.RoomLiveUserDialog
import com.welnotec.live.viewmodel.ChatLiveViewModel
import com.welnotec.live.viewmodel.RoomLiveMemberViewModel
import com.welnotec.live.viewmodel.RoomLivePkViewModel
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.turtalk.ziya.R
import io.agora.rtc.RtcEngine
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the EventController handed to the live manager and also as
 * LiveHouseManager.mInstance.liveHouseView, so click and gift callbacks from the room arrive here.
 */
class ChatLiveActivity : RxAppCompatActivity(), EventController, LiveHouseView {
    private var commonController: CommonUiEventController? = null
    /**
     * Built when the activity object is constructed, using the engine name LiveConfig reports. Its
     * callback reads mLiveViewModel only when asked, so the manager must not request the view
     * model before onCreate assigns it, or the lateinit read throws. This same instance is passed
     * into every preview fragment and live fragment.
     */
    private val mLiveManager: BaseLiveManager =
        LiveConfig.getActuallyLiveManager(LiveConfig.getCurrentEnginName(),object :IChatLiveCallBack{
            override fun getEventController(): EventController {
                return this@ChatLiveActivity
            }

            override fun getLiveViewModel(): LiveViewModel {
                return mLiveViewModel
            }

            override fun getRtcEngin(): RtcEngine? {
                return BaseApplication.instance.appComponent.rtcEngine
            }

        })
    /**
     * Fetched in onCreate under fixed keys from this activity's ViewModelProvider, so any lookup
     * on that provider with the same key and class returns the same instance.
     */
    lateinit var mLiveViewModel: ChatLiveViewModel
    lateinit var roomLivePkViewModel: RoomLivePkViewModel
    lateinit var memberViewModel: RoomLiveMemberViewModel
    /**
     * Built on first use and then reused; its second constructor argument is fixed from the room
     * type at that moment.
     */
    private var userDialog: RoomLiveUserDialog? = null
    /**
     * Built once per room; toEndLiveView clears it so the next room builds a fresh dialog.
     */
    private var giftDialog: GiftDialog? = null
    /**
     * Registered in initListener during onCreate, since result launchers have to be registered
     * before the activity starts. clickShare launches them and onDestroy unregisters them.
     */
    private var chooseUser: ActivityResultLauncher<Intent>? = null
    private var chooseGroup: ActivityResultLauncher<Intent>? = null
    /**
     * Created by the first gift callback and bound to that call's container; released and set to
     * null in onDestroy.
     */
    private var giftDispatcher: GiftDispatcher? = null
    private var giftOfSeatDispatcher: SeatGiftDispatcher? = null

    private var mAnimManager: AnimManager? = null

    private fun clickUserDetail(userId: String?) {
        UserDetailActivity.start(this, userId)
    }

    private var mProgress: SVProgressHUD? = null
    /**
     * Reads the stored total count and used count and writes them into the view model: gatherNum
     * gets the total and gatherCount gets what is left, floored at zero. For example, total 5 and
     * used 2 give gatherNum 5 and gatherCount 3, while total 2 and used 5 give gatherCount 0.
     */
    private fun getGatherNum() {
        val allGatherNum =
            UserHelper.getInt("room_live_to_gather_fan_num", 0)
        val gatherCount = UserHelper.getInt("room_live_to_gather_fan_count", 0)
        var gatherNum = (allGatherNum - gatherCount).coerceAtLeast(0)
        mLiveViewModel.gatherNum = allGatherNum
        mLiveViewModel.gatherCount = gatherNum
    }

    private fun initListener() {
        // Starts the view model's socket before any observer is attached.
        mLiveViewModel.initSocket()

        // Handles the friend picker result. The selected ids are shared only while the day's total
        // stays at or below 30, and the stored count changes only after the share succeeds.
        chooseUser =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode != Activity.RESULT_OK) {
                    return@registerForActivityResult
                }
                val uids = result!!.data?.getStringArrayListExtra("uids")
                if (!uids.isNullOrEmpty()) {
                    var shareFriends = StarChatCache.getInstance()
                        .getIntIfValid("chat_live_room_share_friends", 0)
                    // A count already at the cap rejects any new selection without calling the
                    // share.
                    if (shareFriends >= 30) {
                        ToastUtils.show(this,
                            StringUtils.format(R.string.chat_room_live_share_limit, 30)
                        )
                        return@registerForActivityResult
                    }

                    // Computes the seconds left until the next midnight at UTC+8; despite its
                    // name, DAY_MILLISECONDS holds the seconds in a day, 86400. For example, if
                    // (currentTime + 28800) % 86400 is 82800, saveTime is 3600, so the stored
                    // count expires an hour later and the limit resets each day.
                    val currentTime = System.currentTimeMillis() / 1000
                    val timezone = 8 * 60 * 60
                    val DAY_MILLISECONDS = 24 * 60 * 60
                    val saveTime = (DAY_MILLISECONDS - (currentTime + timezone) % DAY_MILLISECONDS).toInt()
                    shareFriends += uids!!.size
                    // The whole selection is refused when it would push the count past 30. A
                    // cached 25 with 6 picked gives 31 and is rejected, while 5 picked gives
                    // exactly 30 and goes through.
                    if (shareFriends > 30) {
                        ToastUtils.show(this,
                            StringUtils.format(R.string.chat_room_live_share_limit, 30)
                        )
                        return@registerForActivityResult
                    }
                    // On success it shows a toast, calls sendToIM with 1 (groups use 3) and saves
                    // the new count with the expiry computed above. A failed share leaves the
                    // cached count unchanged.
                    mLiveViewModel.shareC2C(
                        uids,
                        result = {
                            ToastUtils.show(this, R.string.share_success)
                            mLiveViewModel.sendToIM(1)

                            StarChatCache.getInstance().putIntExpire("chat_live_room_share_friends",shareFriends,saveTime.toLong())
                        })
                }
            }

        // Follows the same flow as the friend picker but uses its own counter key, so friends and
        // groups each have a separate limit of 30 per day.
        chooseGroup =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode != Activity.RESULT_OK) {
                    return@registerForActivityResult
                }
                val groups = result!!.data?.getParcelableArrayListExtra<GroupBean>("group_list_selected")
                if (!groups.isNullOrEmpty()) {
                    var shareGroup = StarChatCache.getInstance()
                        .getIntIfValid("chat_live_room_share_group", 0)
                    if (shareGroup >= 30) {
                        ToastUtils.show(this,
                            StringUtils.format(R.string.chat_room_live_share_limit, 30)
                        )
                        return@registerForActivityResult
                    }

                    val currentTime = System.currentTimeMillis() / 1000
                    val timezone = 8 * 60 * 60
                    val DAY_MILLISECONDS = 24 * 60 * 60
                    val saveTime = (DAY_MILLISECONDS - (currentTime + timezone) % DAY_MILLISECONDS).toInt()
                    shareGroup += groups!!.size
                    if (shareGroup > 30) {
                        ToastUtils.show(this,
                            StringUtils.format(R.string.chat_room_live_share_limit, 30)
                        )
                        return@registerForActivityResult
                    }
                    mLiveViewModel.shareGroup(
                        groups,result = {
                            ToastUtils.show(this, R.string.share_success)
                            mLiveViewModel.sendToIM(3)

                            StarChatCache.getInstance().putIntExpire("chat_live_room_share_group",shareGroup,saveTime.toLong())
                        })
                }
            }

        // Shows the progress HUD while loading is true and hides it otherwise. The isShowing
        // checks stop repeated values from showing or dismissing it twice, and mProgress is
        // created in onCreate before this observer is attached.
        mLiveViewModel.isLoading().observe(this, {
            if (it) {
                if (mProgress != null && !mProgress!!.isShowing) {
                    mProgress!!.showWithStatus(getString(R.string.loading))
                }
            } else {
                if (mProgress != null && mProgress!!.isShowing) {
                    mProgress!!.dismiss()
                }
            }
        })
        // On a kick-out, the live is ended with false for the current user and the activity
        // finishes, which also releases the room through finish.
        mLiveViewModel.isKickOut().observe(this, {
            val mLiveInfo = mLiveViewModel.mLiveInfo
            mLiveViewModel.endLive(false, mLiveInfo?.room_id, UserHelper.getUserId())
            finish()
        })
        // Copies the connecting state into the member view model so both hold the same value.
        mLiveViewModel.mIsConnecting.observe(this, {
            memberViewModel.isConnecting().value = it
        })
        // Code 452 shows the ban message with data formatted as a date and time; any other code
        // shows the server message. The activity is finished either way.
        mLiveViewModel.joinRoomError.observe(this, {
            finish()
            if (it.code == 452) {
                ToastUtils.show(
                    this, StringUtils.format(
                        R.string.account_ban_time,
                        DateUtils.format(it.data, "yyyy-MM-dd HH:mm")
                    )
                )
            } else {
                ToastUtils.show(this, it.msg)
            }
        })
        // Passes the broadcaster id from the live view model on to the member view model.
        mLiveViewModel.mIsLivingUser.observe(this, {
            memberViewModel.getBroadcasterId().value = it
        })
        memberViewModel.getClickUser().observe(this, {
            showUserDetail(it)
        })
        memberViewModel.getClickGift().observe(this, {
            clickGift()
        })
        memberViewModel.onErrorAction.observe(this, {
            ToastUtils.show(this, it)
        })
        roomLivePkViewModel.onErrorAction.observe(this, {
            ToastUtils.show(this, it)
        })
        // The link count is stored on the view model and also pushed through
        // roomLivePushConnectData to its observers.
        memberViewModel.getLinkNum().observe(this, {
            mLiveViewModel.mConnectNum = it
            mLiveViewModel.roomLivePushConnectData.value = it
        })
        // The pair's first value goes to sendFollowMessage together with whether its second value
        // equals 1, and the pair itself is reposted to roomLiveFocusData.
        memberViewModel.getUserFollow().observe(this, {
            mLiveViewModel.sendFollowMessage(it!!.first, it!!.second == 1)
            mLiveViewModel.roomLiveFocusData.postValue(it)
        })
        mLiveViewModel.roomClickUserDetailData.observe(this, {
            clickUserDetail(it)
        })
        mLiveViewModel.startNewLiveData.observe(this, {
            startChatLiveFragment(it)
        })
        // Moving to another room first leaves the current one through the navigator, then starts
        // the new live screen. clickPk and clickPkAccept feed this observer through postValue.
        mLiveViewModel.jumpNewLiveData.observe(this, {
            LiveRoomNavigator.exitCurrentRoom()
            LiveRoomNavigator.startLiveActivity(this, it)
        })
    }

    /**
     * Shows the loading HUD and stores the room id on the member view model before replacing the
     * container. ChatLiveFragment is named by class here, so the factory set in onCreate builds it
     * with mLiveManager, and the room id arrives in its arguments.
     */
    private fun startChatLiveFragment(roomId: String?) {
        mLiveViewModel.isLoading().value = true
        memberViewModel.getRoomId().value = roomId
        supportFragmentManager.beginTransaction().replace(R.id.mContainer, ChatLiveFragment::class.java, Bundle().apply {
            putString("room_id", roomId)
        }).commit()
    }

    /**
     * Refreshes the gather counts, then swaps in the preview/select fragment with true as its
     * second argument, unlike the plain preview shown from onCreate.
     */
    private fun switchStreamLive() {
        getGatherNum()
        supportFragmentManager.beginTransaction()
                .replace(R.id.mContainer, ChatLivePreviewSelectFragment(mLiveManager,true)).commit()
    }

    override fun clickAgreeLive() {
        WebViewActivity.startWithTitle(this,H5constant.URL_POLICY_LIVING,"")
    }

    override fun clickAnnounce() {
        val intent = Intent(this, LiveAnnounceActivity::class.java)
        intent.putExtra("roomId", mLiveViewModel.mLiveInfo?.room_id)
        intent.putExtra("announce", mLiveViewModel.mLiveInfo?.live_info?.room_report)
        startActivity(intent)
    }

    override fun clickBlockList() {
        RoomLiveMemberDialog(this, true).show()
    }

    /**
     * The lambda is the dialog's check. It returns false with a toast while a PK is running or
     * when the current user is the left side of the PK match, and returns true otherwise.
     */
    override fun clickConnect() {
        RoomLiveApplyListDialog(
            this
        ) {
            var flag = true
            if (mLiveViewModel.isPking()) {
                flag = false
                ToastUtil.toastShortMessage(getString(R.string.room_live_pking_tips))
            } else {
                val userId = mLiveViewModel.mPkMatchInfo?.left_info?.userId
                if (userId == UserHelper.getUserId()) {
                    flag = false
                    ToastUtil.toastShortMessage(getString(R.string.room_live_pking_tips))
                }
            }
            flag
        }.show()
    }

    /**
     * Only a non-empty list whose first item is an H5GamesBean opens the tools dialog, and the
     * whole list is then treated as H5GamesBean items. Picking a game opens it in H5GamesDialog2.
     */
    override fun clickGame() {
        val list = mLiveViewModel.gameList.value
        if (list.isNullOrEmpty()) {
            return
        }
        if (list[0] is H5GamesBean) {
            val instance = LiveGameToolsDialog.newInstance(list as List<H5GamesBean>)
            instance.click = {
                H5GamesDialog2.newInstance(it).show(supportFragmentManager, H5GamesDialog2::class.java.simpleName)
            }
            instance.show(supportFragmentManager, LiveGameToolsDialog::class.java.simpleName)
        }
    }

    /**
     * Does nothing until live_info is loaded. The dialog is built once with the room id in both id
     * slots; if room_id is null at that point, the return leaves clickGift entirely. Each call
     * opens the dialog with the broadcaster, built from creater, nickname and avatar, as the
     * chosen member.
     */
    override fun clickGift() {
        mLiveViewModel.mLiveInfo?.live_info?.let {
            if (giftDialog == null) {
                val roomId = mLiveViewModel.mLiveInfo?.room_id ?: return
                giftDialog = GiftDialog(
                    this,
                    7,
                    roomId,
                    roomId
                )
            }
            giftDialog?.chooseMemberAndShow(ChatRoomUser(it.creater, it.nickname, it.avatar))
        }
    }

    override fun clickLiveCenter(url: String?) {
        if (url == null) return
        WebViewActivity.start(this, url)
    }

    /**
     * Opens CommonActivity with 5 and closes this room.
     */
    override fun clickLiveRoomList() {
        CommonActivity.start(this, 5)
        finish()
    }

    override fun clickMemberList() {
        RoomLiveMemberDialog(this, false).show()
    }

    /**
     * Does not show the conversation dialog once the activity is finishing.
     */
    override fun clickMessage() {
        if (isFinishing) {
            return
        }
        ChatRoomConversationDialog().show(
            supportFragmentManager,
            ChatRoomConversationDialog::class.java.simpleName
        )
    }

    /**
     * Marks the PK view model as matching only when the current user is the match's left side. The
     * first lambda jumps to another room through jumpNewLiveData, and the second is the check,
     * returning false with a toast while the room is connecting or in live-stream mode.
     */
    override fun clickPk(pkId: String?) {
        roomLivePkViewModel.isPkMatching.value =
            mLiveViewModel.mPkMatchInfo?.left_info?.userId == UserHelper.getUserId()
        RoomLivePkListDialog(this, pkId, {
            mLiveViewModel.jumpNewLiveData.postValue(it)
        }) {
            var flag = true
            if (mLiveViewModel.mIsRoomConnecting.value == true) {
                flag = false
                ToastUtil.toastShortMessage(getString(R.string.room_live_connect_tips))
            } else {
                if (mLiveViewModel.isLiveStreamMode()) {
                    flag = false
                    ToastUtil.toastShortMessage(getString(R.string.room_live_livestream_mode_tips))
                }
            }
            flag
        }.show()
    }

    /**
     * If the current user is the match's left side, they see the PK list with matching set to
     * true; anyone else gets the accept dialog built from the left side's info. Both dialogs use
     * the same connecting and live-stream check as clickPk.
     */
    override fun clickPkAccept(pkId: String?) {
        if (mLiveViewModel.mPkMatchInfo?.left_info?.userId == UserHelper.getUserId()) {
            roomLivePkViewModel.isPkMatching.value = true
            RoomLivePkListDialog(this, pkId, {
                mLiveViewModel.jumpNewLiveData.postValue(it)
            }) {
                var flag = true
                if (mLiveViewModel.mIsRoomConnecting.value == true) {
                    flag = false
                    ToastUtil.toastShortMessage(getString(R.string.room_live_connect_tips))
                } else {
                    if (mLiveViewModel.isLiveStreamMode()) {
                        flag = false
                        ToastUtil.toastShortMessage(getString(R.string.room_live_livestream_mode_tips))
                    }
                }
                flag
            }.show()
        } else {
            RoomLivePkAcceptDialog(this, pkId, mLiveViewModel.mPkMatchInfo?.left_info) {
                var flag = true
                if (mLiveViewModel.mIsRoomConnecting.value == true) {
                    flag = false
                    ToastUtil.toastShortMessage(getString(R.string.room_live_connect_tips))
                } else {
                    if (mLiveViewModel.isLiveStreamMode()) {
                        flag = false
                        ToastUtil.toastShortMessage(getString(R.string.room_live_livestream_mode_tips))
                    }
                }
                flag
            }.show()
        }
    }

    /**
     * Null PK info shows nothing.
     */
    override fun clickPkResult(pkInfo: PkInfo?, live_id: String?, broadcaster_id: String?, pk_id: String?) {
        if (pkInfo != null) {
            LivePkResultDialog(this, pkInfo, live_id, broadcaster_id, pk_id).show()
        }
    }

    /**
     * Builds the outgoing text from the user's cached profile and level badges. The role falls
     * back to 1 when the live info or its user_type is missing.
     */
    override fun clickSendMsg(msg: TextMessageBean) {
        val message = TextMessage()
        message.text = msg.content
        message.mention = msg.mention
        message.role = mLiveViewModel.mLiveInfo?.user_type ?: 1
        message.vip = LevelBadges.getActiveNobleLevel()
        message.vipTime = LevelBadges.getNobleLevelTime()
        message.superVip = LevelBadges.getSvipLevel()
        message.userId = UserHelper.getUserId()
        message.nick = UserHelper.getUserName()
        message.sex = UserHelper.getSex()
        message.userNo = UserHelper.getUserNo()
        mLiveViewModel.sendMessage(message)
    }

    /**
     * Friends are picked through ChoseUserActivity, and groups through MyGroupActivity with the
     * search operation flag set. Results come back to the launchers registered in initListener,
     * and a launcher that is still null makes this a no-op.
     */
    override fun clickShare(isGroup: Boolean) {
        if (!isGroup) {
            if (chooseUser != null) {
                chooseUser!!.launch(Intent(this, ChoseUserActivity::class.java))
            }
        } else {
            if (chooseGroup != null) {
                val i = Intent(this, MyGroupActivity::class.java)
                i.putExtra("group_list_search_operation", true)
                chooseGroup!!.launch(i)
            }
        }
    }

    override fun clickShareRoom() {
        val i = Intent(this, HomeRoomRecentActivity::class.java)
        i.putExtra("shareType", 1)
        i.putExtra("liveId", mLiveViewModel.mLiveInfo?.room_id)
        startActivity(i)
    }

    override fun clickStartLive(roomId: String?) {
        startChatLiveFragment(roomId)
    }

    /**
     * Opens the ranking only when current PK info exists.
     */
    override fun clickSupportRank(self: Boolean) {
        mLiveViewModel.mCurRoomPkInfo?.let {
            LiveSupporterRankingDialog(this, self, it).show()
        }
    }

    /**
     * Asks every ChatLiveFragment in the manager to exit and leaves other fragments alone.
     */
    fun exit() {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is ChatLiveFragment) fragment.exit()
        }
    }

    /**
     * Live fragments are released before super.finish, and the shared LiveHouseManager is released
     * after it. Floating windows from the common controller are dismissed last.
     */
    override fun finish() {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is ChatLiveFragment) fragment.release()
        }
        super.finish()
        LiveHouseManager.mInstance.release()
        commonController?.dismissFloats()
    }

    /**
     * Back is handed to a ChatLiveFragment when one is present, and only the end-of-live fragment
     * lets the default back handling run and close the screen. With neither present, back only
     * refreshes the float state.
     */
    override fun onBackPressed() {
        commonController?.refreshFloatState()
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is ChatLiveFragment) fragment.onBackPressed()
            else if (fragment is LiveEndRecommendFragment) {
                super.onBackPressed()
            }
        }
    }

    /**
     * The fragment factory is set before super.onCreate because fragments restored there are built
     * through it, and a restored ChatLiveFragment needs mLiveManager passed in. Every other class
     * goes through the default path.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                val fragmentClass = loadFragmentClass(classLoader, className)
                return if (fragmentClass == ChatLiveFragment::class.java) {
                    ChatLiveFragment(mLiveManager)
                } else {
                    super.instantiate(classLoader, className)
                }
            }
        }
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        setContentView(R.layout.activity_room_live_preview)
        // Registers this activity as the house view so the manager's events reach it.
        LiveHouseManager.mInstance.liveHouseView = this
        commonController =
            CommonUiEventController(this).apply {
                setAnchorView(null)
                setDialogsEnabled(true)
                enterRoom()
            }
        if (mProgress == null) {
            mProgress = SVProgressHUD(this)
        }
        //保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The view models must exist before getGatherNum, initListener and any fragment, because
        // all of them read these view models.
        mLiveViewModel =
            ViewModelProvider(this).get("LiveViewModel", ChatLiveViewModel::class.java)
        roomLivePkViewModel =
            ViewModelProvider(this).get("RoomLivePkViewModel", RoomLivePkViewModel::class.java)
        memberViewModel = ViewModelProvider(this).get(
            "RoomLiveMemberViewModel",
            RoomLiveMemberViewModel::class.java
        )
        getGatherNum()
        initListener()

        // Without a room id the plain preview/select fragment is shown; with one, the room is
        // entered directly.
        val roomID: String? = intent.getStringExtra("room_id")
        if (roomID.isNullOrEmpty()) {
            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.replace(R.id.mContainer, ChatLivePreviewSelectFragment(mLiveManager))
                .commit()
        } else {
            startChatLiveFragment(roomID)
        }
    }

    /**
     * Releases what onCreate and the gift callbacks built, and sets the dispatcher fields to null
     * after releasing them.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Only the presenter from the latest onMusicOpen call is released here.
        mLiveHouseMusicController?.release()
        chooseUser?.unregister()
        chooseGroup?.unregister()
        giftDialog?.unbindListeners()
        giftDispatcher?.release()
        giftDispatcher = null
        giftOfSeatDispatcher?.release()
        giftOfSeatDispatcher = null
    }

    /**
     * Each of these four subscribers triggers the same unread count refresh. EventBus picks a
     * handler by its parameter type, so the two updateSystemNotice overloads receive different
     * events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateGuildNotice(event: GuildNoticeEvent?) {
        mLiveViewModel.getUnReadMessageCountChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updatePostNotice(event: NoticeRefreshEvent?) {
        mLiveViewModel.getUnReadMessageCountChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSystemNotice(event: NoticeSummary?) {
        mLiveViewModel.getUnReadMessageCountChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSystemNotice(bean: LiveMsgUpdateBean?) {
        mLiveViewModel.getUnReadMessageCountChanged()
    }

    /**
     * Empty ids are ignored, and nothing is shown until live_info is loaded. The dialog's second
     * argument is fixed when the dialog is first built, from whether the room type parses to 2,
     * and later calls reuse it with the current PK info.
     */
    private fun showUserDetail(user: LiveUserBean) {
        if (user.userId.isEmpty()) return
        val mLiveInfo = mLiveViewModel.mLiveInfo
        mLiveInfo?.live_info?.let {
            if (userDialog == null) {
                userDialog =
                    RoomLiveUserDialog(this, NumberParser.parseInt(it.type) == 2)
            }
            userDialog?.show(user, mLiveViewModel.mCurRoomPkInfo)
        }
    }

    /**
     * A null id becomes an empty string, which the private overload then ignores.
     */
    override fun showUserDetail(userId: String?) {
        showUserDetail(LiveUserBean().apply {
            this.userId = userId ?: ""
        })
    }

    //live function
    override fun onMusicOpen() {
        // Each call builds a new presenter and asks it for permissions; the field keeps only the
        // newest one.
        mLiveHouseMusicController = LifecycleMusicPresenter(this)
        mLiveHouseMusicController?.requestPermission()
    }
    private var mLiveHouseMusicController: LifecycleMusicPresenter? = null
    override fun switchStream() {
        switchStreamLive()
    }

    /**
     * Opens the page for sharing and logs the entrance click to analytics.
     */
    override fun toWebView(url: String?) {
        WebViewActivity.startShare(this,url,true)
        Analytics.getInstance().logEvent("SC_Room_Activity_Entrance_Click", null)
    }

    /**
     * Unbinds and drops the gift dialog so a later room builds a new one with its own room id. It
     * then shows the recommendation fragment with both ids in its arguments, and the factory
     * builds that fragment through the default path.
     */
    override fun toEndLiveView(UID: String?, ROOMID: String?) {
        giftDialog?.unbindListeners()
        giftDialog = null
        supportFragmentManager.beginTransaction().replace(
            R.id.mContainer,
            LiveEndRecommendFragment::class.java,
            Bundle().apply {
                putString("UID", UID)
                putString("ROOMID", ROOMID)
            }).commit()
    }

    /**
     * The dispatcher is created on the first call and bound to that call's container; containers
     * passed in later calls are not used. Only a GiftAnimBean that carries a gift result is shown.
     */
    override fun onReceiveGiftDispatch(container: ViewGroup, bean: IGiftAnimBean?) {
        if (giftDispatcher == null) {
            giftDispatcher = GiftDispatcher(this, 5)
            giftDispatcher?.attach(this, container)
        }
        if (bean !is GiftAnimBean) return
        giftDispatcher?.show(bean.giftResult ?: return)
    }

    /**
     * Gifts with an effect URL are queued as big effects, and the manager's callback plays them
     * into the container captured by the first call. The sender and receiver images are converted
     * to full URLs first.
     */
    override fun onReceiveGiftMessage(container: ViewGroup, bean: IGiftAnimBean?) {
        if (mAnimManager == null) {
            mAnimManager = AnimManager(this) {
                mAnimManager?.playIn(container)
            }
        }
        if (bean !is GiftAnimBean) return
        val giftResult = bean.giftResult ?: return
        if (giftResult.effect_url.isNullOrEmpty()) return
        mAnimManager?.enqueue(BigEffect().apply {
            effectUrl = giftResult.effect_url
            dynamicImageSender = ImageUrlUtils.getFullUrl(giftResult.dynamicAvatar1)
            dynamicImageReceiver = ImageUrlUtils.getFullUrl(giftResult.dynamicAvatar2)
            dynamicText = giftResult.dynamic_text
        }, true)
    }

    /**
     * Covers the opposite case to onReceiveGiftMessage: only results without an effect URL are
     * sent to a seat. The target point is written onto the result before dispatch, so the result
     * carries toX and toY.
     */
    override fun onReceiveGiftOfSeatDispatch(
        container: ViewGroup,
        toX: Int,
        toY: Int,
        bean: IGiftAnimBean?
    ) {
        if (giftOfSeatDispatcher == null) {
            giftOfSeatDispatcher = SeatGiftDispatcher(this, 10)
            giftOfSeatDispatcher?.attach(this, container)
        }
        if (bean !is GiftAnimBean) return
        val result = bean.giftResult ?: return
        if (!result.effect_url.isNullOrEmpty()) {
            return
        }
        result.targetX = toX
        result.targetY = toY
        giftOfSeatDispatcher?.dispatchToSeat(result)
    }

}
