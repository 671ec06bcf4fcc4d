package com.lorvofen.liaoba.presenter.chatRoom.impl

import app.util.UserHelper
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameMessageBean
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoInfoBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import skin.CacheManager

/**
 * The room's H5 games (the drum game and the like): creating, joining, starting and leaving a game
 * of [setMGameType]'s type through the game logic, and the H5 games list. Results go to the view:
 * requestResult(0, 0) for success, requestResult(-1, code) for a failure, whose message is shown too.
 */
class ChatRoomGamePresenterImp : BasePresenter<ChatRoomGameContract.View, ChatRoomGameContract.Model>() {

    // 1, the ludo game, whose LudoDialog sets none
    private var gameType = 1

    /** The game type the requests carry (1 ludo, 2 domino, 3 okey, 4 the drum game). */
    fun setMGameType(type: Int) {
        gameType = type
    }

    private fun <T> resultObserver(): BaseObserver<T> = object : BaseObserver<T>(disposable) {
        override fun onSuccess(t: T) {
            mView?.requestResult(0, 0)
        }

        override fun onError(ex: ResponseThrowable) {
            mView?.requestResult(-1, ex.code)
            mView?.showErrorWithStatus(ex.msg)
        }
    }

    /** Invitations the user may still send today, as the last created game reported. */
    var inviteTimes: Int = 0

    /** Games the user created today, as the last created game reported. */
    var gameCount: Int = 0

    fun create(roomId: String, gold: Int, joinNumber: Int, opt3: Int, opt4: Int) {
        mModel?.create(gameType, roomId, gold, joinNumber, opt3, opt4)?.subscribe(object : BaseObserver<LudoInfoBean?>(disposable) {
            override fun onSuccess(t: LudoInfoBean?) {
                if (t != null) {
                    inviteTimes = t.inviteNum
                    gameCount = t.gameCount
                }
                mView?.requestResult(0, 0)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.requestResult(-1, ex.code)
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    fun joinGame(roomId: String, gameId: String?) {
        mModel?.joinGame(gameType, roomId, gameId ?: "")?.subscribe(resultObserver<String?>())
    }

    /** Cancels the game (its creator) or leaves it; [self] is the current user leaving. */
    fun cancelGame(roomId: String, gameId: String?, self: Boolean) {
        val userId = if (self) UserHelper.getUserId() else ""
        mModel?.cancelOrExit(gameType, roomId, gameId ?: "", userId)?.subscribe(resultObserver<String?>())
    }

    fun killOutUser(roomId: String, gameId: String?, userId: String) {
        mModel?.killOut(gameType, roomId, gameId ?: "", userId)?.subscribe(resultObserver<String?>())
    }

    /** Invites the room's users to the game; each invitation sent uses one of [inviteTimes]. */
    fun gatherUsersToGame(type: Int, gameId: String, roomId: String) {
        mModel?.gatherUsesToGame(type, gameId, roomId)?.subscribe(object : BaseObserver<String?>(disposable) {
            override fun onSuccess(t: String?) {
                if (inviteTimes > 0) inviteTimes--
                mView?.requestResult(0, 0)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.requestResult(-1, ex.code)
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    fun startGame(roomId: String, gameId: String?) {
        mModel?.startGame(gameType, roomId, gameId ?: "")?.subscribe(resultObserver<String?>())
    }

    /** Joins the drum game on [side] (2 the first side, 1 the other). */
    fun joinDrumGame(roomId: String, gameId: String?, side: Int) {
        mModel?.joinDrumGame(gameType, roomId, gameId ?: "", side)?.subscribe(resultObserver<String?>())
    }

    /** Cancels the game (its creator) or leaves it; [self] is the current user leaving, [drumTag] their side. */
    fun cancelDrumGame(roomId: String, gameId: String?, self: Boolean, drumTag: Int) {
        val userId = if (self) UserHelper.getUserId() else ""
        mModel?.drumCancelOrExit(gameType, roomId, gameId ?: "", userId, drumTag)?.subscribe(resultObserver<String?>())
    }

    fun killOutDrumUser(roomId: String, gameId: String?, userId: String, drumTag: Int) {
        mModel?.drumKillOut(gameType, roomId, gameId ?: "", userId, drumTag)?.subscribe(resultObserver<String?>())
    }

    /** Asks what leaving the running game costs; the view gets the server's message. */
    fun getForfeitInfo(gameId: String?) {
        mModel?.getForfeitInfo(gameType, gameId ?: "")?.subscribe(object : BaseObserver<GameMessageBean?>(disposable) {
            override fun onSuccess(t: GameMessageBean?) {
                mView?.getForfeitInfo(t?.msg ?: "")
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.getForfeitInfo("")
            }
        })
    }

    /** Loads the room's H5 games into the cache, then lets the view load its game. */
    fun getH5GamesList() {
        mModel?.getH5GamesList()?.subscribe(object : BaseObserver<List<H5GamesBean?>?>(disposable) {
            override fun onSuccess(t: List<H5GamesBean?>?) {
                CacheManager.getInstance().hotGames = t?.filterNotNull()
                mView?.gameLoadIn()
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    fun uploadGameLog(info: String, flush: Boolean) {
        mModel?.uploadGameLog(info, flush)?.subscribe(object : BaseObserver<Boolean>(disposable) {
            override fun onSuccess(t: Boolean) {
            }

            override fun onError(ex: ResponseThrowable) {
            }
        })
    }
}
