/*
 * Shows a bottom dialog holding one of two grids, picked by an integer argument: chat room tools,
 * or game entrances grouped under header rows. initView reads the argument and builds only the
 * matching RecyclerView. initData then fills the tools straight from ChatRoomManager state, or
 * shows the cached game list and asks the view model to load games. observeErrorAction attaches
 * click handlers and observes the view model's game list, which replaces mH5GameList and is
 * regrouped by sortAndInsertSeparator. Most clicks hand off to the hosting ChatRoomActivity, an
 * EventBus post or a new screen, then dismiss the dialog.
 */
package app.chatroom.dialog

import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.chatroom.games.H5GamesDialog
import app.chatroom.model.RoomUserEntry
import app.chatroom3.ChatRoomBottomToolsViewModel
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.LevelBadges
import app.util.StringUtils
import app.util.UserHelper
import app.live.LivePreviewDialog
import com.lorvofen.liaoba.view.chatRoom.games.turntable.WheelToolsDialog
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.view.chatRoom.view.live.ChatRoomLiveToolsDialog
import chatroom.action.ChatRoomEventType
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomBottomToolsBean
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.databinding.ViewChatRoomBottomToolsDialogBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.chatRoom.activity.BroadcastSquareActivity
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomMusicActivity
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomSettingActivity
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomBottomToolsAdapter
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomGamesEntranceAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.games.sheep.DorvaNoMatchActivity
import com.turtalk.ziya.R
import share.ShareUrlProvider
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils

class ChatRoomBottomToolsDialog :
    BaseDialogFragment<ViewChatRoomBottomToolsDialogBinding, ChatRoomBottomToolsViewModel>() {

    companion object {
        /** dialog_type 为 1 时显示工具面板，否则显示 H5 游戏面板 */
        @JvmStatic
        fun newInstance(dialogType: Int): ChatRoomBottomToolsDialog {
            val fragment = ChatRoomBottomToolsDialog()
            val args = Bundle()
            // This key must match the one initView reads; there a missing value falls back to 1,
            // so a dialog built without arguments shows the tools grid.
            args.putInt("dialog_type", dialogType)
            fragment.arguments = args
            return fragment
        }
    }

    private var mAdapter: ChatRoomBottomToolsAdapter? = null
    /**
     * Set from the arguments in initView; initData and the game list observer both branch on it,
     * with 1 meaning tools and any other value meaning games.
     */
    private var mDialogType = 1
    private var mGameAdapter: ChatRoomGamesEntranceAdapter? = null
    /**
     * Backing list for the game grid. The span lookup indexes it by adapter position, and this
     * lines up because sortAndInsertSeparator sorts and inserts header rows into this same
     * instance and returns it to setList.
     */
    private var mH5GameList: MutableList<H5GamesBean> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            mDialogType = getInt("dialog_type", 1)
        }
        if (mDialogType == 1) {
            setupToolList()
        } else {
            setupGameList()
        }
    }

    private fun setupGameList() {
        // Game mode hides the party game view and its title and keeps the game section, which
        // refreshHotGamesUI shows or hides.
        binding.viewPartyGame.visibility = View.GONE
        binding.gameTitle.visibility = View.GONE
        binding.recyclerGame.apply {
            val layoutManager = GridLayoutManager(context, 4).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Header rows (itemType 1) fill all 4 columns and games take one cell
                        // each, so a header followed by 5 games gives a full header row, a row of
                        // 4 and a row of 1.
                        return if (mH5GameList[position].itemType == 1) 4 else 1
                    }
                }
            }
            setLayoutManager(layoutManager)
            mGameAdapter = ChatRoomGamesEntranceAdapter(context)
            adapter = mGameAdapter
        }
    }

    private fun setupToolList() {
        // Tools mode hides the game section entirely.
        binding.viewHotGame.visibility = View.GONE
        binding.recycler.apply {
            layoutManager = GridLayoutManager(context, 4)
            mAdapter = ChatRoomBottomToolsAdapter()
            this.adapter = mAdapter
        }
    }

    override fun initData() {
        super.initData()
        if (mDialogType == 1) {
            mAdapter?.let {
                // The tool list is built once from room state at the time the dialog opens; it is
                // not rebuilt while the dialog stays open.
                it.setList(setToolsData())
            }
        } else{
            // On a fresh dialog mUiH5GameList is still empty, so this first call hides the game
            // section until the loaded list reaches the observer below.
            refreshHotGamesUI()
            viewModel.loadH5Games()
        }
    }

    /**
     * Only the adapter created for the current mode is non-null, so the other adapter's listener
     * block is skipped.
     */
    override fun observeErrorAction() {
        super.observeErrorAction()
        // 工具选项点击
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val tool = adapter.getItem(position) as ChatRoomBottomToolsBean
            // Every tool needs roleView, so without it the click is ignored and the dialog stays
            // open, because this return skips the dismiss at the end.
            if (ChatRoomManager.getInstance().roleView == null) {
                return@setOnItemClickListener
            }

            // Branches are keyed by the type ids assigned in setToolsData; a type with no branch
            // goes straight to dismiss.
            when (tool.type) {
                1 -> {
                    // A failed level check shows a tip and returns, so the dialog stays open.
                    if (LevelBadges.isAnyLevelAtLeast(5).not()) {
                        DialogUtils.showTipDialog(view.context, StringUtils.format(R.string.auth_level, "5"), true)
                        return@setOnItemClickListener
                    }
                    WheelToolsDialog(activity).show()
                }
                2 -> {
                    EventBus.getDefault()
                        .post(RoomUserEntry(ChatRoomEventType.PK))
                }
                3 -> {
                    // A wealth level of 4 is blocked with a tip and keeps the dialog open; 5 or
                    // higher goes through.
                    if (UserHelper.getWealthLevel() < 5) {
                        DialogUtils.showTipDialog(view.context, StringUtils.format(R.string.auth_wealth_level, "5"), true)
                        return@setOnItemClickListener
                    }
                    ChatRoomManager.getInstance().roleView.startFingerGuessing()
                }
                5 -> {
                    ChatRoomManager.getInstance().roleView.openMemberList()
                }
                6 -> {
                    (activity as? ChatRoomActivity)?.openPkSetting()
                }
                7 -> {
                    startActivity(Intent(view.context, ChatRoomMusicActivity::class.java))
                }
                8 -> {
                    EventBus.getDefault()
                        .post(RoomUserEntry(ChatRoomEventType.VOTE))
                }
                9 -> {
                   ChatRoomSettingActivity.start(context)
                }
                10 -> {
                    BroadcastSquareActivity.start(view.context, 4)
                }
                11 -> {
                    activity?.let {
                        GatherDialog().show(it.supportFragmentManager, GatherDialog::class.java.simpleName)
                    }
                }
                12 -> {
                    // A treasure can be started only while none is current; otherwise a toast is
                    // shown, and the dialog is still dismissed because nothing returns early here.
                    if(ChatRoomManager.getInstance().currentTreasureRef == null){
                        EventBus.getDefault().post(RoomUserEntry(ChatRoomEventType.TREASURE))
                    }else{
                        viewModel.showToast(getString(R.string.treasure_existed))
                    }
                }
                17 -> {
                    val activity = this.activity as? ChatRoomActivity
                    activity?.toggleCalculation()
                }
                18 -> {
                    val activity = this.activity as? ChatRoomActivity
                    activity?.onTurntableClick()
                }
                19 -> {
                    val shareUrl: String? = ShareUrlProvider.getShareUrl()
                    // With no share URL nothing is started, but the dialog still dismisses.
                    if (shareUrl != null) {
                            ChatRoomManager.getInstance().setEasyMode(false)
                        IMManager.getInstance().startChat(view.context, shareUrl, "")
                    }
                }
                20 -> {
                    // Only the creator or an admin can open the video list; anyone else gets a tip
                    // toast and falls through to dismiss.
                    if (ChatRoomManager.getInstance().isCreator || ChatRoomManager.getInstance().isAdmin) {
                        // 非直播模式且房间游戏未在进行时才可打开视频
                        val isYoutubeMode = ChatRoomManager.getInstance().isLiveMode
                        if (!isYoutubeMode) {
                            val roomInfo = ChatRoomManager.getInstance().roomListenerRef
                            // If the room listener is not a ChatRoomActivity, gameInfo is null and
                            // is treated as no game running.
                            val gameInfo = (roomInfo as? ChatRoomActivity)?.getGameManager()
                            if (gameInfo == null || !gameInfo.isGameRunning()) {
                                (activity as? ChatRoomActivity)?.showYoutubeList()
                                // Dismisses here and returns, so the shared dismiss below is not
                                // reached a second time.
                                dismiss()
                                return@setOnItemClickListener
                            }
                        }
                        // Reached in live mode or while a room game runs; the toast is shown and
                        // the dialog stays open.
                        viewModel.showToast( getString(R.string.room_youtube_close_other_mode))
                        return@setOnItemClickListener
                    } else {
                        viewModel.showToast( getString(R.string.room_youtube_change_tips))
                    }
                }
                21 -> {
                    // 清屏（仅房主）
                    EventBus.getDefault().post(RoomUserEntry(ChatRoomEventType.SCREEN_CLEAN))
                }
                13 -> {
                    // a room in live mode: its staff go live (preview first), a live member or a viewer gets the live tools
                    val host = activity
                    if (host != null) {
                        val manager = ChatRoomManager.getInstance()
                        // Creator or admin not yet live gets the preview. Everyone else, including
                        // staff already live, gets the live tools with their current live flag.
                        if (!manager.isUserInLive && (manager.isCreator || manager.isAdmin)) LivePreviewDialog(host).show()
                        else ChatRoomLiveToolsDialog(host).showLiveTools(manager.isUserInLive)
                    }
                }

            }
            // Every handled or unmatched type ends here unless an earlier branch returned.
            dismiss()
        }

        mGameAdapter?.let { gameAdapter ->
            gameAdapter.setOnItemClickListener { _, view, position ->
                val data = gameAdapter.getItem(position)
                when (data.gameId) {
                    0 -> { // H5 game
                        // An H5 entry with no URL is ignored and the dialog stays open.
                        if (data.url.isNullOrEmpty()) return@setOnItemClickListener
                        if (data.isFullScreen) {
                            // Full screen games open in a web page whose URL carries the current
                            // room id as a query parameter.
                            val targetUrl = UserHelper.buildUrlWithParams(data.url, "room_id=${ChatRoomManager.getInstance().roomId}")
                            WebViewActivity.startWithTitle(view.context, targetUrl, "")
                        } else {
                            val activity = this.activity
                            if (activity != null) {
                                val uniqueList = ArrayList<H5GamesBean>()
                                var targetIndex = 0

                                // Filter embedded H5 games from current list
                                val currentList = gameAdapter.data
                                // Collects every embedded H5 game with a positive rate, in grid
                                // order, and records where the clicked one falls. For games B
                                // (rate 2), C (rate 0) and D (rate 1), clicking D gives the list
                                // [B, D] and index 1. If the clicked game is not collected, the
                                // index stays 0; if URLs repeat, the last match wins.
                                for (item in currentList) {
                                    if (item.gameId == 0 && item.rate > 0 && !item.isFullScreen) {
                                        if (item.url == data.url) {
                                            targetIndex = uniqueList.size
                                        }
                                        uniqueList.add(item)
                                    }
                                }

                                // Opens the pager dialog on the clicked game so the others can be
                                // swiped to from there.
                                H5GamesDialog.create(uniqueList, targetIndex)
                                    .show(activity.supportFragmentManager, H5GamesDialog::class.java.simpleName)
                            }
                        }
                    }
                    // the lucky fruit (5) and lucky box (6) entries, as their icons show them
                    5 -> (activity as? ChatRoomActivity)?.showGalriVanGame()
                    6 -> (activity as? ChatRoomActivity)?.showElreRexDialog()
                    // Entries 9 and 10 differ only in the second argument passed, 1 or 2; both
                    // carry the room id and 4.
                    9 -> DorvaNoMatchActivity.startWithCreateTarget(view.context,
                        1,
                        ChatRoomManager.getInstance().roomId,
                        4)
                    10 -> DorvaNoMatchActivity.startWithCreateTarget(view.context,
                        2,
                        ChatRoomManager.getInstance().roomId,
                        4)
                    15 -> {
                        // the foodie game (its dialog's award wheel reopens it as game 15)
                        val activity = this.activity as? ChatRoomActivity
                        activity?.showNoticeDialog()
                    }
                    1, 2, 3, 4, 7, 8, 11, 12, 13, 14, 16 -> {
                        // Seat-based games are refused while video info exists, and the return
                        // keeps the dialog open.
                        if(ChatRoomManager.getInstance().hasVideoInfo()) {
                            viewModel.showToast( getString(R.string.room_youtube_close_other_mode))
                            return@setOnItemClickListener
                        }
                        val activity = this.activity as? ChatRoomActivity
                        when(data.gameId){
                            1 -> {
                                // Each seat game requests a seat with its own game id; only Ludo
                                // (1) and Domino (2) also log an analytics event.
                                activity?.requestSeat(1)
                                Analytics.getInstance().logEvent("SC_Game_Ludo_Icon_Click")
                            }
                            2 -> {
                                activity?.requestSeat(2)
                                Analytics.getInstance().logEvent("SC_Game_Domino_Icon_Click")
                            }
                            3 -> activity?.requestSeat(3)
                            4 -> activity?.requestSeat(4)
                            7 -> activity?.requestSeat(7)
                            8 -> activity?.requestSeat(8)
                            11 -> activity?.requestSeat(11)
                            12 -> activity?.requestSeat(12)
                            13 -> activity?.requestSeat(13)
                            14 -> activity?.requestSeat(14)
                            16 -> activity?.requestSeat(16)
                        }
                    }
                    else -> {
                        // An unknown game id shows the update-version toast and keeps the dialog
                        // open.
                        ToastUtils.show(context, R.string.update_version)
                        return@setOnItemClickListener
                    }
                }
                dismiss()
            }
        }
        // Only the game mode reacts; the emitted list must be non-null because of the !! below.
        viewModel.h5GamesList.observe(this) {
            if(mDialogType == 2){
                // 更新 H5 游戏列表
                mH5GameList.clear()
                mH5GameList.addAll(it!!)
                refreshHotGamesUI()
            }
        }
    }

    private fun refreshHotGamesUI() {
        val list = sortAndInsertSeparator()
        if (list.isNotEmpty()) {
            binding.viewHotGame.visibility = View.VISIBLE
            val gameCount = list.size
            // The count includes header rows; above 16 the grid height is fixed at 330dp,
            // otherwise the layout height is left as it is.
            if (gameCount > 16) {
                binding.recyclerGame.layoutParams?.height = DensityUtils.dp2px(330f)
                binding.recyclerGame.requestLayout()
            }
            mGameAdapter?.setList(list)
        } else {
            binding.viewHotGame.visibility = View.GONE
        }
    }


    private fun sortAndInsertSeparator(): MutableList<H5GamesBean> {
        // Ascending by styleType. The sort is stable, so games within a group keep their loaded
        // order.
        mH5GameList.sortWith(Comparator { o1, o2 -> o1.styleType - o2.styleType })
        // 在每组 styleType 的首个游戏前插入一个标题项
        tailrec fun insert(list: MutableList<H5GamesBean>): MutableList<H5GamesBean> {
            // Finds the first non-header item that starts a group, meaning it is first in the list
            // or its styleType differs from the item before it. The loop relies on the inserted
            // copy reading as a header (itemType 1) with the same styleType, so the game after it
            // no longer starts a group.
            val index = list.indices.indexOfFirst { i ->
                list[i].itemType != 1 && (i == 0 || list[i].styleType != list[i - 1].styleType)
            }
            if (index == -1) return list
            list.add(index, H5GamesBean(list[index]))
            // Example: styleTypes sorted to [1, 2, 2] become [H1, 1, 2, 2] and then [H1, 1, H2, 2,
            // 2], after which no index is found and the list is returned.
            return insert(list)
        }
        return insert(mH5GameList)
    }
    /**
     * Gather is always offered; every other tool needs the user to be in a room, and some also
     * need the room's settings or role.
     */
    private fun setToolsData(): MutableList<ChatRoomBottomToolsBean> {
        val isOwner = ChatRoomManager.getInstance().isCreator
        val list = arrayListOf<ChatRoomBottomToolsBean>()

        list.add(ChatRoomBottomToolsBean(11, getString(R.string.gather), R.drawable.chat_room_icon_party_gathering))

        if (ChatRoomManager.getInstance().isInRoom) {

            // PK, turntable and finger guessing are shown only when getFingerGameOnSeat returns
            // exactly 1.
            val showFingerAndFist = ChatRoomManager.getInstance().getChatRoomRef().getFingerGameOnSeat() == 1
            if (showFingerAndFist) {

                list.add(ChatRoomBottomToolsBean(2, UserHelper.getString(R.string.pk), R.drawable.chat_room_icon_pk))
                list.add(ChatRoomBottomToolsBean(1, UserHelper.getString(R.string.turntable), R.drawable.chat_room_icon_turntable))
                list.add(ChatRoomBottomToolsBean(3, UserHelper.getString(R.string.finger_guessing_game), R.drawable.chat_room_icon_play))
            }

            list.add(ChatRoomBottomToolsBean(12, getString(R.string.chat_room_icon_treasure), R.drawable.chat_room_icon_treasure))

            list.add(ChatRoomBottomToolsBean(18, UserHelper.getString(R.string.chat_room_lottery), R.drawable.chat_room_icon_lottery))

            list.add(ChatRoomBottomToolsBean(17, getString(R.string.chat_room_operation_charm_calculation),R.drawable.chat_room_icon_calculation))


            // Vote goes to the creator or an admin, while screen clean at the end goes to the
            // creator only.
            if (isOwner || ChatRoomManager.getInstance().isAdmin) {
                list.add(ChatRoomBottomToolsBean(8, getString(R.string.vote), R.drawable.chat_room_icon_vote))

            }

            list.add(ChatRoomBottomToolsBean(7, getString(R.string.music), R.drawable.chat_room_music))
            if(LevelBadges.checkLevelCondition(9,4)) {
                list.add(ChatRoomBottomToolsBean(20, getString(R.string.video), R.drawable.ic_youtube_video))
            }
            // The live entry appears only in live mode; its click handler then decides between the
            // preview and the live tools.
            if (ChatRoomManager.getInstance().isLiveMode) {
                list.add(ChatRoomBottomToolsBean(13, getString(R.string.live_room), R.drawable.chat_room_icon_start_live))
            }
            if (isOwner) {
                list.add(ChatRoomBottomToolsBean(21, getString(R.string.clean), R.drawable.icon_chat_room_screen_clean))
            }

        }

        return list
    }

    /**
     * The view model is scoped to the activity under a fixed key, so a reopened dialog can get the
     * same instance and its loaded game list.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun getViewModelKey(): String {
        return ChatRoomBottomToolsDialog::class.java.simpleName
    }

    /**
     * Shown dimmed, anchored at the bottom and spanning the full screen width.
     */
    override fun createConfig(): DialogConfig {
        return super.createConfig().apply {
            isDimmed = true
            isMatchParentWidth = true
            gravity = Gravity.BOTTOM
        }
    }
}
