/*
 * Holds the Gson-mapped, Serializable state of a chat-room game: ids, stake, counts, status and
 * the seat lists members and membersOther, plus local-only @Transient fields. In members, a Player
 * with an empty user id marks a free seat. changeMembers and updateMembers edit those seats in
 * place, while joinedMemNum, isJoined and getMDrumTag read them, the last two against
 * UserHelper.getUserId(). getGameId and getResultString are open so each game bean can supply its
 * own id and result text, and gameId passes through getGameId.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo

import com.google.gson.annotations.SerializedName
import com.lorvofen.game.bean.Player
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import app.util.UserHelper
import java.io.Serializable

open class GameInfoBase : Serializable {
    @SerializedName("mg_id")
    var sudGameId: Long = 0 //游戏id
    var id: String = "" // 游戏房间id 获得金币的id
    @SerializedName("bomb_id")
    open var bombId: String? = "" // 炸炸游戏 id
    @SerializedName("user_id")
    var userId: String = UserHelper.getUserId()
    @SerializedName("server_ip")
    var serverIp: String = ""
    var port: String? = ""

    var gold: String = ""
    var type: Int = 0 //游戏类型
    @SerializedName("join_number")
    var joinNumber: Int = 0 //房间最大人数  domino 2
    @SerializedName("invite_number")
    var inviteNum: Int = 0 //房间当前人数  domino 2
    @SerializedName("game_count")
    var gameCount: Int = 0 //局数 默认是几局制
    @SerializedName("game_type")
    var gameType: Int = 0
    /**
     * Seat list; an entry with an empty user id is a free seat.
     */
    var members: MutableList<Player>? = null //房间人员信息

    @SerializedName("room_id")
    var roomId: String = ""

    @SerializedName("roomId")
    var ludoRoomId: String? = ""
    var creator: String = "" // 创建人信息
    /**
     * isGameProcessing counts only 0 and 1, so the default -1 reads as not in progress.
     */
    var status: Int = -1 // 游戏状态 0初始状态 1游戏进行中 2投降 5投降原因 6-15:主动离开游戏

    // The game's id as getGameId() gives it (the game's own game_id where its bean has one); its JVM
    // getter is named apart from getGameId(), and it has no field, so game_id stays the subclasses' own.
    @get:JvmName("getThirdGameId")
    val gameId: String get() = getGameId()

    @SerializedName("play_type")
    var playType: Int = 0

    /** Local only: null until the room decides; true while the game is kept in the float view, false while shown. */
    @Transient
    var isKeep: Boolean? = null

    /** Local only: the two teams' seats of a team game, built from members by seat. */
    @Transient
    var membersA: MutableList<Player>? = null

    @Transient
    var membersB: MutableList<Player>? = null

    @SerializedName("members_other")
    var membersOther: MutableList<Player>? = null //room_number-join_number==0时，为another组信息

    @SerializedName("other_id")
    var otherId: String? = ""

    @SerializedName("list_members")
    var memberChangeInfo: Player? = null //更新成员资料

    @SerializedName("rank1_golds")
    //two-four player mode
    var rankGolds1: String = "0"

    @SerializedName("rank2_golds")
    var rankGolds2: String = "0"

    @SerializedName("sender_id")
    var senderId: String? = ""

    @SerializedName("chat_room_user")
    private var chatUser: ChatRoomUser? = null //人员信息

    @SerializedName("number")
    var diceNum: Int = 1 //青蛙王子摇色子点数，点子数到了才能走

    /**
     * Fixed at construction from UserHelper.getLanguage2(); being a val, it is not meant to be
     * reassigned afterwards.
     */
    val language: String = UserHelper.getLanguage2()

    /**
     * Returns null when the parsed chat user is missing or has a null or empty id, so callers only
     * see a user carrying an id.
     */
    fun getChatUser(): ChatRoomUser? {
        return if (chatUser?.getId()
                .isNullOrEmpty()
        ) null else chatUser
    } //只能传入不能修改

    /**
     * Any parse failure, such as "" or "1.5", yields 0, while "12" yields 12.
     */
    fun getGoldInt() = try {
        gold.toInt()
    } catch (e: Exception) {
        0
    }

    fun isGameProcessing(): Boolean {
        return status == 0 || status == 1
    } //游戏是否正处于进行中

    /**
     * Returns -1 at once for null or empty members, so an empty list is never padded. For example,
     * with joinNumber 4 and members [A], adding B pads to [A, blank, blank, blank], places B at 1
     * and returns 1.
     */
    fun changeMembers(isAdd: Boolean, newPlayer: Player): Int {
        val members = members
        if (members.isNullOrEmpty()) return -1
        if (isAdd) {
            members.let {
                val num = joinNumber
                if (it.size < num) {
                    val dis = num - it.size
                    if (dis > 0) {
                        for (i in 0 until dis) {
                            it.add(Player())
                        }
                    }
                }
            }
        }
        (members as? MutableList<Player> ?: return -1).run {
            var containEmptyIndex = -1
            var userIndex = -1
            // Records the first empty seat and the last seat already holding newPlayer's id.
            forEachIndexed { index, player ->
                when {
                    player.getUserId().isNullOrEmpty() -> if (containEmptyIndex < 0) {
                        containEmptyIndex = index
                    }
                    player.getUserId() == newPlayer.getUserId() -> {
                        userIndex = index
                    }
                    else -> {
                    }
                }
            }
            // On add, the first empty index is returned even when no seat changed because the
            // player was already seated.
            if (isAdd) {
                if (userIndex < 0 && containEmptyIndex in 0 until this.size) {
                    this[containEmptyIndex] = newPlayer
                }
                return containEmptyIndex
            } else {
                // On remove, the matching seat keeps its Player object but loses its user id and
                // avatar, and its index is returned.
                if (userIndex >= 0) {
                    this[userIndex].apply {
                        setUserId("")
                        setAvatar("")
                    }
                    return userIndex
                }
            }
        }
        return -1
    }

    /**
     * Returns -1 on every path, so its only effect is the in-place change. Adding stops at the
     * first seat that already has newPlayer's id or is empty, and copies newPlayer into an empty
     * one via cloneContent. Removing clears the first seat with that id. Unlike changeMembers, it
     * never pads.
     */
    fun updateMembers(isAdd: Boolean, newPlayer: Player): Int {
        val members = members
        if (members.isNullOrEmpty()) return -1

        if (isAdd) {
            members.map {
                if (it.getUserId() == newPlayer.getUserId()) {
                    return -1
                } else if (it.getUserId().isEmpty()) {
                    it.cloneContent(newPlayer)
                    return -1
                }
            }


        } else {
            members.map {
                if (it.getUserId() == newPlayer.getUserId()) {
                    it.clear()
                    return -1
                }
            }
        }
        return -1
    }

    /**
     * Counts seats with a non-empty id; [A, blank, B] gives 2, and null members give 0.
     */
    open fun joinedMemNum(): Int {
        return members?.count {
            !it.getUserId().isNullOrEmpty()
        } ?: 0
    }

    /**
     * Searches members, then membersOther, for the current user: 2 when that seat's drum tag is 2,
     * 1 for any other tag, and 0 when the user is in neither list.
     */
    open fun getMDrumTag(): Int {
        members?.map {
            if (!it.getUserId().isNullOrEmpty() && UserHelper.getUserId() == it.getUserId())
                return if (it.getDrumTag() == 2) 2 else 1
        }
        membersOther?.map {
            if (!it.getUserId().isNullOrEmpty() && UserHelper.getUserId() == it.getUserId())
                return if (it.getDrumTag() == 2) 2 else 1
        }
        return 0
    }

    /**
     * The base id is the fallback; the subclass beans return their own id key when it is set.
     */
    open fun getGameId(): String {
        return id
    }

    open fun getResultString(): String {
        return ""
    }

    fun isCreator(): Boolean {
        return UserHelper.getUserId() == creator
    }

    /**
     * Unlike joinedMemNum, this also looks in membersOther.
     */
    fun isJoined(): Boolean {
        members?.run {
            forEach {
                if (UserHelper.getUserId() == it.getUserId()) return true
            }
        }
        membersOther?.run {
            forEach {
                if (UserHelper.getUserId() == it.getUserId()) return true
            }
        }
        return false
    }

}
