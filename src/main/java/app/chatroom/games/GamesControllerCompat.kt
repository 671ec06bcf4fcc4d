/*
 * Keeps at most one game controller for a chat room screen and sends room game events to it.
 * Status events enter through onGameStatusInfoChange, which picks or replaces the controller with
 * getGameForType, lays out seats when a game opens, and then calls one of the controller's
 * lifecycle hooks. Join and leave events go through onGameMemInfoChange, which edits the room's
 * shared member lists in place through updateGameMember. normalizeGameType and toInternalType
 * convert game types between the room data's numbering and the controller numbering. A confirm
 * dialog stops a switch while another game is active, a SoundPool plays the join sound, and
 * destroyGame frees all three resources.
 */
package app.chatroom.games

import android.content.DialogInterface
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.view.LayoutInflater
import android.view.View
import androidx.collection.ArraySet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import battleship.BattleshipGame
import card.CardGameController
import app.chatroom.game.CarromGameDialog
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.game.bean.Player
import com.lorvofen.liaoba.databinding.DialogConfirmTipsBinding
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.turtalk.ziya.R
import chat.roomgame.crush.CrushGameProvider
import app.ui.dialog.ConfirmDialog
import app.chatroom.ChatRoomGamePresenter
import app.game.ui.GameController
import app.chatroom.jackaroo.JackarooGamePanel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ludo.LudoGamePresenter
import app.chatroom.ludo2.LudoGamePresenter as LudoGamePresenter2
import app.ludo.MagicLudoGame
import app.chatroom.ludo.LudoGamePresenter as NewLudoGamePresenter
import chatroom.game.SudGameController
import app.game.zero.UnoGameProvider
import app.util.DialogUtils
import app.util.ResourceUtils
import app.util.UserHelper

/**
 * 聊天室游戏管理器：按游戏类型创建/切换游戏控制器，并同步成员与游戏状态
 */
class GamesControllerCompat(
    private val activity: ChatRoomActivity
) {
    /**
     * The one live controller. getGameForType replaces it when the type differs, and releaseGame
     * clears it.
     */
    private var currentGame: GameController? = null
    private var dialog: ConfirmDialog? = null
    /**
     * showStartDialog resets this to false, and only the confirm button sets it to true. The
     * dismiss listener reads it to choose between restarting and refreshing the float view.
     */
    private var startConfirmed: Boolean = false
    private var soundPool: SoundPool? = null
    /**
     * Stays 0 when no pool exists or load returned nothing, and playJoinSound then stays silent.
     */
    private var soundId: Int = 0
    /**
     * The load listener sets this on any completion callback and ignores its status argument.
     */
    private var soundLoaded: Boolean = false

    /**
     * The companion set is shared by all instances, but an ArraySet ignores duplicates, so
     * repeated construction adds nothing new.
     */
    init {
        // The room game types this screen has a controller for (getGameForType).
        supportedGameTypes.addAll(listOf(1, 2, 3, 4, 7, 8, 11, 12, 13, 14, 16))
        initSoundPool()
    }

    /**
     * The null guard stops a second pool from being created. After destroyGame the pool is null
     * again.
     */
    private fun initSoundPool() {
        if (soundPool == null) {
            val attributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
            soundPool = SoundPool.Builder()
                .setAudioAttributes(attributes)
                .setMaxStreams(10)
                .build()
            soundPool?.setOnLoadCompleteListener { _, _, _ -> soundLoaded = true }
            // Loads the join sound with priority 1. Completion arrives later through the listener
            // above.
            soundId = soundPool?.load(activity.applicationContext, R.raw.game_join_audio, 1) ?: 0
        }
    }

    /**
     * Plays at the music stream's relative volume. For example, level 5 of a maximum of 15 gives 5
     * / 15 ≈ 0.33 on both channels.
     */
    private fun playJoinSound() {
        val audioManager = ContextCompat.getSystemService(activity.applicationContext, AudioManager::class.java)
        if (audioManager != null) {
            val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            val streamSoundVolume = volume * 1f / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            if (soundId != 0 && soundLoaded) {
                // Arguments are priority 1, loop 0 (play once) and rate 1f.
                soundPool?.play(soundId, streamSoundVolume, streamSoundVolume, 1, 0, 1f)
            }
        }
    }

    // 服务端游戏类型 → 本地游戏类型
    private fun normalizeGameType(rawType: Int?): Int {
        // Examples: -2 becomes 2 (CardGameController), 3 becomes 11, and 12 stays 12. Null and
        // unlisted values such as 5 give 0, which onGameStatusInfoChange ignores.
        return when (rawType) {
            -1 -> 1
            -2 -> 2
            -3 -> 3
            -4 -> 4
            1 -> 7
            2 -> 8
            3 -> 11
            12, 13, 14, 16 -> rawType
            else -> 0
        }
    }

    // 本地游戏类型 → 服务端游戏类型
    private fun toInternalType(gameType: Int): Int {
        // This is the inverse of normalizeGameType for every listed type. For example, 8 becomes
        // 2, and normalizeGameType(2) gives 8 again. Any other type gives 0.
        return when (gameType) {
            1 -> -1
            2 -> -2
            3 -> -3
            4 -> -4
            7 -> 1
            8 -> 2
            11 -> 3
            12 -> 12
            13 -> 13
            14 -> 14
            16 -> 16
            else -> 0
        }
    }

    /**
     * A controller of the same type is reused. A controller of a different type is dismissed and
     * released before the new one is built. Example: current type 7 with request 13 releases the
     * Uno provider and creates BattleshipGame. Request 5 releases the old controller and returns
     * null.
     */
    private fun getGameForType(gameType: Int): GameController? {
        var game = currentGame
        // The old controller must be released here, because assigning null alone would leave its
        // dialog and resources alive.
        if (game != null && game.getGameType() != gameType) {
            game.dismissDialog()
            game.release()
            game = null
        }
        currentGame = game
        if (supportedGameTypes.contains(gameType) && currentGame == null) {
            currentGame = when (gameType) {
                1 -> LudoGamePresenter(activity)
                2 -> CardGameController(activity)
                3 -> LudoGamePresenter2(activity)
                4 -> ChatRoomGamePresenter(activity)
                7 -> UnoGameProvider(activity)
                8 -> MagicLudoGame(activity)
                11 -> NewLudoGamePresenter(activity)
                12 -> CrushGameProvider(activity)
                13 -> BattleshipGame(activity)
                14 -> CarromGameDialog(activity)
                16 -> JackarooGamePanel(activity)
                else -> null
            }
        }
        return currentGame
    }

    /**
     * Safe to call repeatedly: once currentGame is null, each call does nothing.
     */
    fun releaseGame() {
        currentGame?.dismissDialog()
        currentGame?.release()
        currentGame = null
    }

    /**
     * The dialog is built once and reused, so its listeners capture this instance. Whichever way
     * the dialog closes, the current game is released first.
     */
    private fun showStartDialog() {
        startConfirmed = false
        if (dialog == null) {
            val inflater = LayoutInflater.from(activity)
            val binding = DialogConfirmTipsBinding.inflate(inflater)
            binding.tips.setTextColor(ResourceUtils.getColor(R.color.white))
            binding.tips.setText(R.string.game_started_hint)
            val builder = ConfirmDialog.Builder()
                .setContentView(binding.getRoot())
                .setBaseBackgroundResId(R.drawable.bg_chat_room_dialog_center)
                .setCancelVisible(true)

            val confirmDialog = builder.build(activity)
            // The handler dismisses the dialog itself after setting the flag, so the dismiss
            // listener sees startConfirmed as true.
            confirmDialog.setConfirmResNoDismissButton(R.string.sure) { _: View? ->
                startConfirmed = true
                confirmDialog.dismiss()
            }
            confirmDialog.setOnDismissListener { _: DialogInterface? ->
                releaseGame()
                if (startConfirmed) {
                    // Confirming rebuilds the game from the room's current state. If the room has
                    // no running game, the fallback type 0 is ignored downstream.
                    dispatchGameStart(0)
                } else {
                    refreshFloatView()
                }
            }
            dialog = confirmDialog
        }
        dialog?.show()
    }

    /**
     * Uses the outer game info for the type and the inner info for status and members. If either
     * is missing, the method returns and leaves the float view unchanged.
     */
    private fun refreshFloatView() {
        val chatRoom = ChatRoomManager.getInstance().chatRoomRef
        val gameInfo = chatRoom?.third_game_info?.gameInfo ?: return
        val gameInner = gameInfo.gameInfo ?: return

        val status = gameInner.status
        if (status == 0 || status == 1) {
            val floatView = activity.floatGameView
            if (floatView != null) {
                floatView.setGameType(gameInfo.gameType)
                floatView.updateAvatars(gameInner.status, gameInner.members)
                floatView.visibility = View.VISIBLE
            }
        } else {
            activity.floatGameView?.visibility = View.GONE
        }
    }

    /**
     * Returns a seat index in the flat member list, a team A seat, a team B seat plus 100, or -1
     * when nothing was placed. Type 4 only adds or removes entries and always returns -1, because
     * index is never set on that path.
     */
    private fun updateGameMember(type: Int, isJoin: Boolean, player: Player): Int {
        var index = -1
        val gameInfoBase = ChatRoomManager.getInstance().chatRoomRef.getGameInfo(toInternalType(type))
        if (gameInfoBase == null) return -1

        val members = gameInfoBase.members
        if (members == null) return -1

        // Type 4 keeps no fixed seats, so the list simply grows and shrinks.
        if (type == 4) {
            if (!isJoin) {
                val iterator = members.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().userId == player.userId) {
                        iterator.remove()
                        break
                    }
                }
            } else {
                members.add(player)
            }
            return index
        }

        // Team games: a leave removes the player from members and puts an empty Player in their A
        // or B slot, so seat positions stay fixed. Example: a player in B slot 1 gives 101. If the
        // player is in neither team, aIdx stays -1.
        if (type == 16 || type == 13 || type == 14) {
            if (!isJoin) {
                val iterator = members.iterator()
                var i = 0
                while (iterator.hasNext()) {
                    if (iterator.next().userId == player.userId) {
                        // The loop breaks right after removing, so the iterator is not advanced
                        // over the changed list.
                        members.removeAt(i)
                        break
                    }
                    i++
                }
                var aIdx = -1
                val a = gameInfoBase.membersA
                if (a != null) {
                    var ai = 0
                    for (p in a) {
                        if (p.userId == player.userId) { aIdx = ai; break }
                        ai++
                    }
                    if (aIdx in 0 until a.size) {
                        a.removeAt(aIdx)
                        a.add(aIdx, Player())
                    }
                }
                var bIdx = -1
                val b = gameInfoBase.membersB
                if (b != null) {
                    var bi = 0
                    for (p in b) {
                        if (p.userId == player.userId) { bIdx = bi; break }
                        bi++
                    }
                    if (bIdx in 0 until b.size) {
                        b.removeAt(bIdx)
                        b.add(bIdx, Player())
                        return bIdx + 100
                    }
                }
                return aIdx
            } else {
                members.add(player)
                // Example: joinNumber 4 gives halfSize 2. Seat 1 goes to A[1] and returns 1. Seat
                // 3 goes to B[3 % 2 = 1] and returns 101. A negative seat is still added to
                // members but returns -1.
                val halfSize = gameInfoBase.joinNumber / 2
                if (player.seatIndex < halfSize) {
                    val seatIdx = player.seatIndex
                    if (seatIdx >= 0) {
                        var a = gameInfoBase.membersA
                        // Removing and then inserting at the same index replaces that slot and
                        // keeps the team list at its fixed size.
                        a?.removeAt(seatIdx)
                        a = gameInfoBase.membersA
                        a?.add(seatIdx, player)
                        index = seatIdx
                    }
                } else {
                    val seatIdx = player.seatIndex % halfSize
                    if (seatIdx in 0 until halfSize) {
                        index = seatIdx
                        var b = gameInfoBase.membersB
                        b?.removeAt(index)
                        b = gameInfoBase.membersB
                        b?.add(index, player)
                        index += 100
                    }
                }
                return index
            }
        }

        // 加入时按座位匹配（无座位则找空位），离开时按用户匹配
        val iterator = members.iterator()
        // The matched slot is overwritten with the player on a join, or with an empty Player on a
        // leave, so the list length never changes. Example: a join with seat -1 into [u1, empty,
        // empty] lands at index 1. A seat past the end matches nothing and returns -1.
        var i = 0
        while (iterator.hasNext()) {
            val member = iterator.next()
            val matched = if (isJoin) {
                if (player.seatIndex < 0) member.userId.isEmpty() else i == player.seatIndex
            } else {
                member.userId == player.userId
            }
            if (matched) {
                index = i
                break
            }
            i++
        }
        if (index >= 0) {
            members.removeAt(index)
            if (isJoin) {
                members.add(index, player)
            } else {
                members.add(index, Player())
            }
        }
        return index
    }

    /**
     * Runs on the main thread, and only when the live controller has the same local type. The
     * index from updateGameMember is passed to setMemberCount as is.
     */
    fun onGameMemInfoChange(type: Int, isJoin: Boolean, player: Player, senderId: String) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            val gameController = currentGame ?: return@launch
            if (gameController.getGameType() != type) return@launch

            val index = updateGameMember(type, isJoin, player)
            val current = currentGame ?: return@launch

            current.setMemberCount(index)
            if (isJoin) {
                // On a join, the game is shown and the sound played only when the controller
                // reports it can start.
                if (current.canStart()) {
                    current.showGame()
                    playJoinSound()
                }
            } else {
                // The notice is shown only when the local user was removed by someone else, not
                // when they left on their own.
                if (UserHelper.getUserId() == player.userId && UserHelper.getUserId() != senderId) {
                    DialogUtils.showConfirmDialog(
                        activity,
                        UserHelper.getString(R.string.sure),
                        UserHelper.getString(R.string.ludo_kill_out_hint),
                        false,
                        null
                    )
                }
            }
        }
    }

    /**
     * Type 0, the code for an unknown type, is dropped. Events are also dropped while the start
     * dialog is showing.
     */
    fun onGameStatusInfoChange(type: Int, status: Int, gameInfo: GameInfoBase?) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            if (type == 0) return@launch

            val confirmDialog = dialog
            if (confirmDialog != null && confirmDialog.isShowing()) return@launch

            var gameController = currentGame
            if (gameController != null) {
                val creator = gameInfo != null && gameInfo.isCreator()
                // When the event comes from neither the creator nor the current game id, and a
                // game is still active, the user is asked to confirm before switching.
                if (!(creator || gameController.getGameId() == gameInfo?.gameId) && hasActiveGame()) {
                    showStartDialog()
                    return@launch
                }
            }

            // The game id and info must be bound before a status hook runs. Statuses other than 0,
            // 1, 4, 5 and -1 only bind.
            gameController = getGameForType(type)
            if (gameController == null) return@launch

            gameController.setGameId(gameInfo?.gameId)
            gameController.bindGame(gameInfo)
            when (status) {
                0 -> {
                    // Seats are laid out before startGame, so the controller starts from complete
                    // seat lists.
                    if (gameInfo != null) arrangeSeats(type, gameInfo)
                    gameController.startGame()
                }

                1 -> gameController.restoreGame()
                4 -> gameController.onGameExit()
                5 -> {
                    gameController.hide()
                    releaseGame()
                }
                -1 -> gameController.resetGame()
            }
        }
    }

    /**
     * Rebuilds the seating as fixed lists of empty Players, then fills in the seated players.
     * Example for a team game: joinNumber 6 gives halfSize 3, so seat 4 goes to B[1]. Players with
     * negative seats get no team slot.
     */
    private fun arrangeSeats(type: Int, gameInfo: GameInfoBase?) {
        if (type == 4) return
        if (gameInfo == null) return

        val joinNumber = gameInfo.joinNumber
        if (type == 13 || type == 14 || type == 16) {
            val membersA = mutableListOf<Player>()
            val membersB = mutableListOf<Player>()
            val halfSize = joinNumber / 2
            for (i in 0 until halfSize) {
                membersA.add(Player())
                membersB.add(Player())
            }
            gameInfo.members?.let { members ->
                for (player in members) {
                    if (player.seatIndex < 0) continue
                    if (player.seatIndex < halfSize) {
                        val seatIdx = player.seatIndex
                        membersA.removeAt(seatIdx)
                        membersA.add(seatIdx, player)
                    } else {
                        val seatIdx = player.seatIndex % halfSize
                        membersB.removeAt(seatIdx)
                        membersB.add(seatIdx, player)
                    }
                }
            }
            gameInfo.membersA = membersA
            gameInfo.membersB = membersB
        } else {
            val orderedMembers = mutableListOf<Player>()
            for (i in 0 until joinNumber) {
                orderedMembers.add(Player())
            }
            gameInfo.members?.let { members ->
                members.sortWith { player1, player2 ->
                    val seat1 = if (player1.seatIndex < joinNumber && player1.seatIndex >= 0) player1.seatIndex else 0
                    val seat2 = if (player2.seatIndex < joinNumber && player2.seatIndex >= 0) player2.seatIndex else 0
                    return@sortWith seat1 - seat2
                }
                for (i in members.indices) {
                    val player = members[i]
                    // A player with an out-of-range seat is placed after the seated players, in the
                    // first empty slot, not by its seat.
                    if (player.seatIndex < 0 || player.seatIndex >= joinNumber) {
                        continue
                    } else {
                        // If two players share a seat, the later one in sorted order overwrites
                        // the earlier.
                        orderedMembers.removeAt(player.seatIndex)
                        orderedMembers.add(player.seatIndex, player)
                    }
                }
                for (player in members) {
                    if (player.seatIndex >= 0 && player.seatIndex < joinNumber) continue
                    // If no empty slot is left, the player is appended, so the list can grow past
                    // joinNumber.
                    val free = orderedMembers.indexOfFirst { it.userId.isEmpty() }
                    if (free >= 0) orderedMembers[free] = player else orderedMembers.add(player)
                }
            }
            gameInfo.members = orderedMembers
        }
    }

    /**
     * True only when a controller exists and its dialog is showing.
     */
    fun isGameReady(): Boolean {
        return currentGame?.isDialogShowing() ?: false
    }

    fun isGameRunning(): Boolean {
        val chatRoom = ChatRoomManager.getInstance().chatRoomRef
        // Missing room info counts as -1, so the result is false. Only status 0 or 1 counts as
        // running.
        val status = chatRoom?.third_game_info?.gameInfo?.gameInfo?.status ?: -1
        return status == 0 || status == 1
    }

    fun hasActiveGame(): Boolean {
        return isGameReady() || isKeepGame()
    }

    /**
     * The type goes to getGameInfo unconverted, so callers must pass the room numbering that
     * toInternalType produces.
     */
    fun isGameOpen(type: Int): Boolean {
        val gameInfo = ChatRoomManager.getInstance().chatRoomRef.getGameInfo(type)
        return gameInfo != null && gameInfo.status == 0
    }

    /**
     * Acts only for a SudGameController, and only when the room status is 0 to 3. The game is then
     * shown to a user who is not a member.
     */
    fun resumeGame() {
        val ludoGame = currentGame as? SudGameController ?: return
        val chatRoom = ChatRoomManager.getInstance().chatRoomRef
        val gameInfo = chatRoom?.third_game_info?.gameInfo?.gameInfo
        if (gameInfo != null && gameInfo.status >= 0 && gameInfo.status < 4) {
            if (!gameInfo.isMember()) {
                ludoGame.showGame()
            }
        }
    }

    /**
     * The load listener is cleared before release, and the null pool then makes playJoinSound do
     * nothing.
     */
    fun destroyGame() {
        releaseGame()
        dialog?.dismiss()
        dialog = null
        soundPool?.setOnLoadCompleteListener(null)
        soundPool?.release()
        soundPool = null
    }

    /**
     * Re-reads the room state. The type argument is used only as a fallback: it is reset when no
     * game info exists, when the status is not 0, 1 or 4, or when a status-4 game's type differs
     * from the argument.
     */
    fun dispatchGameStart(type: Int) {
        val chatRoom = ChatRoomManager.getInstance().chatRoomRef
        val gameInfo = chatRoom?.third_game_info?.gameInfo
        if (gameInfo == null) {
            onGameStatusInfoChange(type, -1, null)
        } else {
            val inner = gameInfo.gameInfo
            val innerStatus = inner?.status
            if (inner != null && (innerStatus == 0 || innerStatus == 1)) {
                // Status 0 or 1 always follows the room's own type, whatever type the caller
                // passed.
                onGameStatusInfoChange(normalizeGameType(gameInfo.gameType), inner.status, inner)
            } else if (inner != null && innerStatus == 4) {
                if (type == normalizeGameType(gameInfo.gameType)) {
                    onGameStatusInfoChange(normalizeGameType(gameInfo.gameType), inner.status, inner)
                } else {
                    onGameStatusInfoChange(type, -1, null)
                }
            } else {
                onGameStatusInfoChange(type, -1, null)
            }
        }
    }

    fun onResume() {
        currentGame?.onResume()
    }

    /**
     * This only hides the controller's dialog. The controller stays alive for onResume.
     */
    fun onPause() {
        currentGame?.dismissDialog()
    }

    /**
     * Returns null unless the live controller is a SudGameController.
     */
    fun getLudoGame(): GameController? {
        return currentGame as? SudGameController
    }

    fun isKeepGame(): Boolean {
        val chatRoom = ChatRoomManager.getInstance().chatRoomRef
        val gameInfo = chatRoom?.third_game_info?.gameInfo?.gameInfo
        // True only when isKeep is explicitly false. Missing info gives false.
        return gameInfo?.isKeep == false
    }

    companion object {
        /**
         * Filled by every instance's init and read by the static checks below.
         */
        @JvmStatic
        val supportedGameTypes: MutableSet<Int> = ArraySet()

        /**
         * Nothing in this class adds to this set, so it holds only what other code puts in.
         */
        @JvmStatic
        val secondaryGameTypes: MutableSet<Int> = ArraySet()

        /**
         * Whether a game broadcast can be followed from here: built-in games (type 0 or below), the
         * room game types this app plays, and the H5 games in the cached game list (by id).
         */
        @JvmStatic
        fun isGameAvailable(gameType: Int, gameId: String?): Boolean {
            if (gameType <= 0 || supportedGameTypes.contains(gameType) || secondaryGameTypes.contains(gameType)) return true
            // Compares ids as strings. A null hot game list gives false.
            return skin.CacheManager.getInstance().hotGames?.any { it.gameId.toString() == gameId } == true
        }

        /**
         * Each type passes if it is non-positive or in its own set. Example: (7, 0) passes once 7
         * is supported, but (0, 7) needs 7 in secondaryGameTypes.
         */
        fun isValidGameTypes(type1: Int, type2: Int): Boolean {
            if (type1 == 0 && type2 == 0) return true
            return (type1 <= 0 || supportedGameTypes.contains(type1)) &&
                   (type2 <= 0 || secondaryGameTypes.contains(type2))
        }
    }
}
