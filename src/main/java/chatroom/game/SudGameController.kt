/*
 * Drives one in-chat-room game session through three display states: a waiting panel with seat
 * lists, the running game view, and a kept mode where the game panel is removed and a float view
 * shows the players. The entry points startGame, restoreGame, initData, showGame and the clear
 * paths all move between these states by setting both gameInfo.isKeep and keepFlag, swapping the
 * container background and float view, and refreshing the container's seat layout. Four LiveData
 * observers registered in init react to the view model (game view, sound, game state, errors), and
 * release removes them. The binding exists only while a panel is attached and is nulled on clear,
 * so observers and timers check it before use.
 */
package chatroom.game

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.chatroom.games.countPlayers
import app.chatroom.games.isCreator
import app.chatroom.games.isMember
import toast.ToastUtils
import app.game.container.GameContainer
import app.game.ui.BaseGameLobby
import app.game.ui.BaseGameViewModel
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.ImageUrlUtils
import app.util.StringUtils
import app.util.UserHelper
import chatroom.ChatRoomManager
import chatroom.UserRole
import com.lorvofen.game.adapter.PlayerSeatAdapter
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.game.bean.Player
import com.lorvofen.game.databinding.LayoutGameUnoBinding
import com.lorvofen.game.view.GameButton
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoChatRoomFloatView
import com.lorvofen.liaoba.view.common.wedget.PickerView.ItemMenuDialog
import com.turtalk.ziya.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState

/**
 * Controls a Sud game shown inside a chat room: the waiting view with its seats,
 * the running game view and the float view when the game is kept in the background.
 */

abstract class SudGameController(
    private val gameType: Int, 
    activity: FragmentActivity,
    private val gameContainer: GameContainer?,
    private val chatFloatView: LudoChatRoomFloatView?
) : BaseGameLobby(activity) {

    /**
     * Null whenever no game panel is attached; clearGameView resets it, so every use goes through
     * a safe call.
     */
    protected var binding: LayoutGameUnoBinding? = null
    protected var seatAdapter: PlayerSeatAdapter? = null
    /**
     * Second seat list, created only when needsFullWidth() is true; it stays null in the
     * single-list layout, so calls on it do nothing.
     */
    protected var seatAdapter2: PlayerSeatAdapter? = null
    /**
     * Delayed job that reveals the reload button; cancelled in clearGameView.
     */
    private var reloadJob: Job? = null
    private var gameId: String? = null
    /**
     * Tri-state copy of gameInfo.isKeep held on the controller: null = undecided, true = kept in
     * background, false = shown. restoreGame reads it so that a shown game is not sent back to
     * kept mode.
     */
    private var keepFlag: Boolean? = null
    /**
     * Auto-start countdown started by updateStartButton once every seat is taken; null when no
     * countdown is running.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Puts the view model's game view into the panel. Observers can fire before attachBinding or
     * after clearGameView, so it returns early while there is no binding.
     */
    private val gameViewObserver = Observer<View?> { view: View? ->
        binding ?: return@Observer

        // A null view means the game view was released, so the old one is removed from the panel.
        if (view == null) {
            binding?.gameView?.removeAllViews()
            return@Observer
        }

        // ViewGroup.addView throws if the child already has a parent, so a view that is already
        // attached (to this panel or another) is left where it is.
        if (view.parent != null) {
            return@Observer
        }

        binding?.gameView?.addView(view, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
    }
    /**
     * Applies the sound setting to the game (volume 100 on, 0 off) and stores the current state in
     * the icon's tag, which bindFooter reads to decide which way to toggle.
     */
    private val soundObserver = Observer<Boolean> { open: Boolean ->
        viewModel.gameHelper?.appDecorator?.notifyAPPCommonGameSoundVolume(if (open) 100 else 0)

        binding?.imageSound?.let { image ->
            image.isVisible = true
            image.setImageResource(
                if (open) {
                    image.tag = true
                    R.drawable.icon_game_uno_sound_on
                } else {
                    image.tag = false
                    R.drawable.icon_game_uno_sound_off
                }
            )
        }
    }

    /**
     * Runs only for gameState 0, and only for users who can start the game or whose chat-room role
     * is at least ADMIN level. Other users are ignored.
     */
    private val stateObserver = Observer<SudMGPMGState.MGCommonGameState> { state ->
        if (state.gameState != 0) {
            return@Observer
        }

        if (!canStart() && ChatRoomManager.getInstance().userRole < UserRole.ADMIN.level) {
            return@Observer
        }

        // Only when the game has left the waiting status (status 1 or higher) is a reload offered.
        // For example, with status 2 and no state change, the reload button appears 10 s later
        // with loading turned off.
        if ((gameInfo?.status ?: 0) >= 1) {
            // Offer a reload if the game has not come up after a while.
            reloadJob = activity.lifecycleScope.launch {
                delay(10000)
                withContext(Dispatchers.Main) {
                    binding?.let { gameBinding: LayoutGameUnoBinding ->
                        gameBinding.mReloadGameResult.post {
                            gameBinding.mReloadGameResult.isVisible = true
                            gameBinding.mReloadGameResult.setText(R.string.reload)
                            gameBinding.mReloadGameResult.setLoading(false)
                        }
                    }
                }
            }
        }
    }
    /**
     * Error strings posted to onErrorAction, including those from onGather, are shown as toasts.
     */
    private val errorObserver = Observer<String> { message ->
        ToastUtils.show(activity.applicationContext, message)
    }
    /**
     * Observers are tied to the activity lifecycle but also removed explicitly in release, so the
     * controller can be dropped before the activity ends.
     */
    init {
        viewModel.gameHelper?.gameViewLiveData?.observe(activity, gameViewObserver)
        viewModel.soundLiveData.observe(activity, soundObserver)
        viewModel.gameStateLiveData.observe(activity, stateObserver)
        viewModel.onErrorAction.observe(activity, errorObserver)
    }
    /**
     * Puts the controller back into the undecided state: keep flags become null, the float view
     * and game background are cleared, and the panel is detached. The binding is nulled before
     * refreshSeatLayoutIfRunning, so anything reading the binding afterwards sees no panel. The
     * pending reload job and countdown are then stopped.
     */
    private fun clearGameView() {
        gameInfo?.isKeep = null
        keepFlag = null
        toggleFloatView(false)
        updateBackground(false)
        gameContainer?.getGameContainer()?.removeAllViews()
        binding = null
        gameContainer?.refreshSeatLayoutIfRunning()
        reloadJob?.cancel()
        countDownTimer?.cancel()
        countDownTimer = null
    }
    /**
     * Prepare the binding, creating it if necessary and attaching it to the game container.
     */
    private fun attachBinding() {
        // The binding is reused across attach calls, so seat adapters and listeners are created
        // only once per panel.
        if (binding == null) {
            binding = createBinding()
        }

        gameContainer?.let { container: GameContainer ->
            container.getGameContainer()?.let { viewGroup: ViewGroup ->
                val view: View = binding?.root ?: return
                // Only a detached root is added. The container is emptied first so it holds a
                // single panel, added at full width and wrapped height.
                if (view.parent == null) {
                    viewGroup.removeAllViews()
                    viewGroup.addView(view, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                }
            }
        }
    }

    /**
     * Create the game interface without addView.
     *
     * @return The inflated binding.
     */
    private fun createBinding(): LayoutGameUnoBinding {
        // The layout is chosen here from needsFullWidth(). Because the binding is cached, a change
        // in that value takes effect only after clearGameView nulls the binding.
        val binding: LayoutGameUnoBinding = LayoutGameUnoBinding.inflate(LayoutInflater.from(activity))

        // Show the second seat list.
        if (needsFullWidth()) {
            binding.imageFightTag.isVisible = true
            binding.recyclerPlayer2.isVisible = true
            binding.recyclerPlayer.layoutParams.also { layoutParams ->
                layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                binding.recyclerPlayer.layoutParams = layoutParams
            }
            binding.llSeat.layoutParams.also { layoutParams ->
                layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                binding.llSeat.layoutParams = layoutParams
            }

            seatAdapter2 = PlayerSeatAdapter(getLayoutRes(), binding.recyclerPlayer2.context).apply {
                setSelfId(UserHelper.getUserId())
                setCreatorId(gameInfo?.creator ?: "")
            }
            binding.recyclerPlayer2.apply {
                layoutManager = createLayoutManager()
                adapter = seatAdapter2
            }
            // Indices in the second list are offset by half of joinNumber. For example, with
            // joinNumber 4, index 1 here is seat 3. An empty userId means the seat is free, so
            // null is passed.
            seatAdapter2?.setOnItemClickListener { baseAdapter, _, index ->
                if (baseAdapter !is PlayerSeatAdapter) {
                    return@setOnItemClickListener
                }
                baseAdapter.getItem(index).let { player: Player ->
                    onSeatSelected(if (!TextUtils.isEmpty(player.userId)) player else null, index + (gameInfo?.joinNumber ?: 0) / 2)
                }
            }
        } else {
            // Single-list layout: the seat list and its frame are fixed at 170 dp.
            binding.imageFightTag.isVisible = false
            binding.recyclerPlayer2.isVisible = false
            binding.recyclerPlayer.layoutParams.also { layoutParams ->
                layoutParams.height = DensityUtils.dp2px(170f)
                binding.recyclerPlayer.layoutParams = layoutParams
            }
            binding.llSeat.layoutParams.also { layoutParams ->
                layoutParams.height = DensityUtils.dp2px(170f)
                binding.llSeat.layoutParams = layoutParams
            }
        }

        // Data-binding variables: the layout calls the controller's bind methods and reads the
        // view model.
        binding.controller = this

        binding.model = viewModel

        binding.gameIcon.setImageDrawable(getBackground())

        // Sizing is posted so that the layout params exist. "H,1:scale" makes the height equal to
        // width × scale; for example, a width of 1080 and a scale of 1.2 give a height of 1296.
        binding.gameView.post {
            binding.gameView.layoutParams.also { layoutParams ->
                (layoutParams as ConstraintLayout.LayoutParams).also { constraintLayoutParams ->
                    constraintLayoutParams.width = getScreenWidth()
                    constraintLayoutParams.dimensionRatio = "H,1:${getItemScale()}"
                    binding.gameView.layoutParams = constraintLayoutParams
                }
            }
        }

        seatAdapter = PlayerSeatAdapter(getLayoutRes(), binding.recyclerPlayer.context).also { adapter: PlayerSeatAdapter ->
            adapter.setSelfId(UserHelper.getUserId())
            adapter.setCreatorId(gameInfo?.creator ?: "")
        }
        binding.recyclerPlayer.apply {
            layoutManager = createLayoutManager()
            adapter = seatAdapter
        }
        // In the first list, the adapter index is the seat number itself.
        seatAdapter?.setOnItemClickListener { baseAdapter, _, index ->
            if (baseAdapter !is PlayerSeatAdapter) {
                return@setOnItemClickListener
            }
            val player: Player = baseAdapter.getItem(index)
            onSeatSelected(if (!TextUtils.isEmpty(player.userId)) player else null, index)
        }

        return binding
    }

    /**
     * Keep the game in the background and show the float view.
     */
    override fun initData() {
        gameInfo?.isKeep = true
        keepFlag = true
        updateBackground(false)
        toggleFloatView(true)
        gameContainer?.refreshSeatLayoutIfRunning()
    }

    /**
     * Handle a click while the game is running.
     */
    override fun bindHeader(view: View) {
        gameInfo?.let { gameInfoBase: GameInfoBase ->
            if (gameInfoBase.status == 1) {
                val button: GameButton? = view as? GameButton
                button?.setLoading(true)
                viewModel.requestJoin(gameInfo?.gameId) {
                    button?.setLoading(false)
                }
            }
        }
    }

    /**
     * Open or close sound.
     */
    override fun bindFooter(view: View) {
        if (!viewModel.isGameStarted) {
            return
        }

        if (view !is ImageView) {
            return
        }

        val infoOpen: Boolean = view.tag == true
        viewModel.setCommonOpenSound(!infoOpen)
        viewModel.soundLiveData.value = !infoOpen
    }

    /**
     * Set the ready status of the current user.
     */
    override fun bindItem(view: View?) {
        gameInfo?.let { gameInfoBase: GameInfoBase ->
            if (gameInfoBase.status == 0) {
                val button: GameButton? = view as? GameButton
                button?.setLoading(true)
                viewModel.requestReady(gameInfo?.gameId) {
                    button?.setLoading(false)
                }
            }
        }
    }

    /**
     * A user has selected a seat.
     */
    open fun onSeatSelected(player: Player?, i: Int) {
        gameInfo?.also { gameInfoBase ->
            if (player == null) {
                if (isPrivateGame()) {
                    viewModel.onGameReset()
                } else if (gameInfoBase.getGoldInt() == 0) {
                    viewModel.sendSeatAction(gameInfoBase.gameId, i)
                } else {
                    DialogUtils.showConfirmDialog(activity, StringUtils.format(R.string.ludo_join_hint, gameInfoBase.gold.toString())) { _: String? ->
                        viewModel.sendSeatAction(gameInfoBase.gameId, i)
                    }
                }
            } else if (!canStart() && !ChatRoomManager.getInstance().isCreator || player.userId == UserHelper.getUserId()) {
                ChatRoomManager.getInstance().roleView?.onUserClick(ChatRoomUser(player.userId, player.nickname, player.avatar))
            } else {
                // Menu id 0 opens the profile and id 1 (labelled kick out) calls sendMessage with
                // the player's id. Any other id, or a null item, does nothing.
                ItemMenuDialog.show(activity, { which: Int, item: MenuItem? ->
                    val tag: Int? = item?.id
                    if (tag == null || tag != 0) {
                        if (tag != null && tag == 1) {
                            viewModel.sendMessage(gameInfoBase.gameId, player.userId)
                        }
                    } else {
                        ChatRoomManager.getInstance().roleView?.onUserClick(ChatRoomUser(player.userId, player.nickname, player.avatar))
                    }
                }, MenuItem(0, R.string.user_info), MenuItem(1, R.string.kick_out))
            }
        }
    }

    override fun setupListeners() {}

    /**
     * Reset the view and release the game.
     */
    override fun onDestroy() {
        // Release path: the panel is cleared before the view model is released.
        clearGameView()
        viewModel.release()
    }

    /**
     * Reset the view and exit the game.
     */
    override fun resetGame() {
        // Exit path: after clearing, the adapter shows the create view again.
        clearGameView()
        viewModel.exitGame()
        getAdapter().showCreateView()
    }

    /**
     * Status 4: the game is over. The game is released and the settlement is shown.
     */
    override fun onGameExit() {
        // Runs the same clear and release as onDestroy, then the adapter shows the settlement.
        onDestroy()
        getAdapter().showSettlement()
    }

    override fun getGameType(): Int {
        return gameType
    }

    override fun bindGame(gameInfoBase: GameInfoBase?) {
        this.gameInfo = gameInfoBase
        // The gold text is pushed only when the view model is a ChatRoomGameViewModel.
        if (gameInfoBase != null) {
            viewModel.let { gameViewModel: BaseGameViewModel ->
                if (gameViewModel !is ChatRoomGameViewModel) {
                    return
                }
                gameViewModel.goldTextData.value = gameInfoBase.gold.toString()
            }
        }
        this.gameInfo = gameInfoBase
    }

    override fun canStart(): Boolean {
        // Creator of this game (not of the chat room); false when there is no game.
        return gameInfo?.isCreator() ?: false
    }

    override fun setGameId(id: String?) {
        this.gameId = id
    }

    override fun getGameId(): String? {
        return gameId
    }

    /**
     * Prepare enter the game.
     */
    override fun startGame() {
        // In a live-mode room, a non-private game that has no keep decision yet goes to kept mode
        // instead of the waiting panel. A missing room reference makes the check false.
        if (ChatRoomManager.getInstance().chatRoomRef?.let { chatRoom: ChatRoom ->
            !isPrivateGame() && chatRoom.liveMode > 0 && gameInfo?.isKeep == null
        } == true) {
            initData()
            return
        }

        toggleFloatView(false)
        updateBackground(true)
        attachBinding()
        // Shows the waiting panel: gold is shown only when above 0, seats come from membersA and
        // membersB in two-team layout or from members otherwise, and seats can be managed by the
        // room creator or the game creator.
        gameInfo?.also { gameInfoBase: GameInfoBase ->
            gameInfoBase.isKeep = false
            keepFlag = false
            this.binding?.also { binding: LayoutGameUnoBinding ->
                binding.gameView.isVisible = false
                binding.gamePrepareView.isVisible = true
                binding.gameGold.text = gameInfoBase.gold.toString()
                binding.llGold.isVisible = gameInfoBase.getGoldInt() > 0
                if (needsFullWidth()) {
                    seatAdapter?.setCreatorId(gameInfoBase.creator)
                    seatAdapter?.setManageable(ChatRoomManager.getInstance().isCreator || gameInfoBase.isCreator())

                    seatAdapter2?.setCreatorId(gameInfoBase.creator)
                    seatAdapter2?.setManageable(ChatRoomManager.getInstance().isCreator || gameInfoBase.isCreator())

                    seatAdapter?.setNewInstance(gameInfoBase.membersA)
                    seatAdapter2?.setNewInstance(gameInfoBase.membersB)
                } else {
                    seatAdapter?.setCreatorId(gameInfoBase.creator)
                    seatAdapter?.setManageable(ChatRoomManager.getInstance().isCreator || gameInfoBase.isCreator())
                    seatAdapter?.setNewInstance(gameInfoBase.members)
                }

                // Only the game creator sees the gather button and an enabled start button, and
                // only with at least 2 players. Others see the waiting text.
                if (gameInfoBase.isCreator()) {
                    binding.gathering.isVisible = true
                    binding.start.textView?.setText(R.string.start)
                    binding.start.isEnabled = gameInfoBase.countPlayers() > 1
                } else {
                    binding.gathering.isVisible = false
                    binding.start.textView?.setText(R.string.ludo_wait_start)
                    binding.start.isEnabled = false
                }
            }
        }
        gameContainer?.refreshSeatLayoutIfRunning()
    }

    /**
     * Update the user list of current game when seats changed.
     */
    override fun setMemberCount(index: Int) {
        // The first list updates one item, while the whole second list is refreshed because index
        // may refer to either list.
        seatAdapter?.notifyItemChanged(index)
        seatAdapter2?.notifyDataSetChanged()
        if (canStart()) {
            binding?.start?.isEnabled = (gameInfo?.countPlayers() ?: 0) > 1
        }
        updateStartButton()
    }

    /**
     * Enter the game from waiting view.
     */
    override fun restoreGame() {
        // Same kept-mode check as startGame, plus keepFlag != false, so once the game has been
        // shown it is not pushed back to kept mode.
        if (ChatRoomManager.getInstance().chatRoomRef?.let { chatRoom: ChatRoom ->
                !isPrivateGame() && chatRoom.liveMode > 0 && null == gameInfo?.isKeep && keepFlag != false
            } == true) {
            initData()
            return
        }
        toggleFloatView(false)
        updateBackground(true)
        attachBinding()
        gameInfo?.also { gameInfoBase: GameInfoBase ->
            gameInfoBase.isKeep = false
            keepFlag = false
            binding?.also { binding: LayoutGameUnoBinding ->
                binding.gameView.isVisible = true
                binding.gamePrepareView.isVisible = false
                // A non-numeric or missing rank gold counts as 0. The gold text replaces the game
                // icon only when gold is above 0.
                val gold: Int = gameInfoBase.rankGolds1.toIntOrNull() ?: 0
                binding.textRankGold.text = gold.toString()
                binding.gameIcon.visibility = if (gold > 0) View.INVISIBLE else View.VISIBLE
                binding.textRankGold.visibility = if (gold > 0) View.VISIBLE else View.INVISIBLE

                // The game is started only when no game view is attached yet, so calling
                // restoreGame again does not start a second one.
                if (binding.gameView.childCount < 1) {
                    val roomId: String? = ChatRoomManager.getInstance().roomId
                    viewModel.hideGameUi()
                    viewModel.startGame(activity, roomId!!, getLayoutRes())
                }
            }
            gameContainer?.refreshSeatLayoutIfRunning()
        }
    }

    override fun hide() {
        toggleFloatView(false)
        // Hides the float view and the game's config UI.
        createConfig().hide()
    }

    open fun onBackPressed() {
        // While waiting (status 0) as a member, leaving needs confirmation, with a cancel hint for
        // the creator and an exit hint for others. In any other state, the view model is released
        // and the game is kept in the background.
        gameInfo?.let { gameInfoBase: GameInfoBase ->
            if (gameInfoBase.status == 0 && gameInfoBase.isMember()) {
                DialogUtils.showConfirmDialog(activity, if (gameInfoBase.isCreator()) UserHelper.getString(R.string.ludo_cancel_game_hint) else UserHelper.getString(R.string.ludo_exit_game_hint)) {
                    viewModel.onRoomChanged(gameInfoBase.gameId)
                }
            } else {
                viewModel.release()
                initData()
            }
        }
    }

    open fun isPrivateGame(): Boolean {
        return gameInfo?.isMember() ?: false
    }

    /**
     * Invite players to the game.
     */
    open fun onGather() {
        // With invites left (goldIndex above 0), confirmation shows the remaining count, then
        // checkSeat runs with loading. With none left, an error is posted: the limit message with
        // 100 when currentIndex is below 100, otherwise a server error text.
        if (viewModel is ChatRoomGameViewModel) {
            val gameViewModel = viewModel as ChatRoomGameViewModel
            gameInfo?.let { gameInfoBase: GameInfoBase ->
                if (gameViewModel.goldIndex > 0) {
                    DialogUtils.showConfirmDialog(activity, UserHelper.getString(R.string.game_invite_hint) + "\n" + StringUtils.format(R.string.times_remain_hint, gameViewModel.goldIndex.toString())) {
                        binding?.gathering?.setLoading(true)
                        gameViewModel.checkSeat(gameInfoBase.gameId) {
                            binding?.gathering?.setLoading(false)
                        }

                    }
                } else {
                    if (gameViewModel.currentIndex < 100) {
                        viewModel.onErrorAction.value = StringUtils.format(R.string.game_gather_limit, "100")
                    } else {
                        viewModel.onErrorAction.value = UserHelper.getString(R.string.server_error_code461)
                    }
                }
            }
        }
    }

    /**
     * Update the background image of game container.
     */
    open fun updateBackground(isGame: Boolean) {
        // Nothing happens without a container. For the game, the thumbnail is 1500 px high with a
        // width scaled to the screen's aspect ratio using integer math; for example, a 1080×2400
        // screen gives 1080*1500/2400 = 675 px wide.
        val container: GameContainer = gameContainer ?: return
        if (isGame) {
            val height = DensityUtils.getScreenHeight()
            container.loadRoomBackground(true, ImageUrlUtils.thumbUrl(getTitle(), DensityUtils.getScreenWidth() * 1500 / height, 1500))
        } else {
            container.loadRoomBackground(false, ChatRoomManager.getInstance().chatRoomRef?.background)
        }
    }

    override fun release() {
        // Removes every observer registered in init, then releases the view model.
        viewModel.gameHelper?.gameViewLiveData?.removeObserver(gameViewObserver)
        viewModel.soundLiveData.removeObserver(soundObserver)
        viewModel.gameStateLiveData.removeObserver(stateObserver)
        viewModel.onErrorAction.removeObserver(errorObserver)
        viewModel.release()
    }

    open fun toggleFloatView(show: Boolean) {
        // The float view is shown only when both it and gameInfo exist. It receives the game type,
        // status and member avatars.
        if (show) {
            chatFloatView?.let { floatView: LudoChatRoomFloatView ->
                gameInfo?.let { gameInfoBase: GameInfoBase ->
                    floatView.setGameType(getGameType())
                    floatView.updateAvatars(gameInfoBase.status, gameInfoBase.members)
                    floatView.isVisible = true
                }
            }
        } else {
            chatFloatView?.isVisible = false
        }
    }

    override fun showGame() {
        // Leaves kept mode without rebuilding the panel: flags become false, the game background
        // returns and the float view hides.
        gameInfo?.isKeep = false
        keepFlag = false
        updateBackground(true)
        toggleFloatView(false)
        gameContainer?.refreshSeatLayoutIfRunning()
    }

    /**
     * Creator-only. joinCount defaults to 4 without a game. The start text is enabled with at
     * least 2 players.
     */
    protected fun updateStartButton() {
        if (!canStart()) {
            return
        }

        val playerCount: Int = gameInfo?.countPlayers() ?: 0
        val joinCount = gameInfo?.joinNumber ?: 4
        val textView: TextView? = binding?.start?.textView
        textView?.let {
            it.isEnabled = playerCount > 1
        }
        activity.lifecycleScope.launch {
            // A seat was freed before all seats were taken, so any running countdown is cancelled
            // and its label reset.
            if (playerCount < joinCount) {
                countDownTimer?.let { timer: CountDownTimer ->
                    timer.cancel()
                    binding?.start?.textView?.setText(R.string.start)
                }
                countDownTimer = null
            } else {
                // Once the seats are full, the countdown starts after a 300 ms delay. The null
                // check keeps repeated calls from starting a second timer.
                delay(300L)
                // Start automatically once all seats are taken.
                if (countDownTimer == null) {
                    // Counts down 10 s in 1 s ticks and then calls bindItem with the start text
                    // view.
                    countDownTimer = object: CountDownTimer(10000, 1000) {
                        override fun onFinish() {
                            bindItem(binding?.start?.textView)
                        }
                        override fun onTick(l: Long) {
                            binding?.start?.textView?.let {
                                // The remaining time is truncated to whole seconds; for example,
                                // 7400 ms shows as "(7)" after the start text.
                                it.text = String.format("%s(%s)", activity.getString(R.string.start), (l / 1000).toInt().toString())
                            }
                        }
                    }
                    countDownTimer?.start()
                }
            }
        }
    }

}
