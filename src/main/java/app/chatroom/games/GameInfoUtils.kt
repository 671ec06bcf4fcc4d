/*
 * Extension helpers that check a game's creator and member lists against the current user id, and
 * count occupied seats.
 */
package app.chatroom.games

import app.util.UserHelper
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase

fun GameInfoBase.isCreator(): Boolean = creator == UserHelper.getUserId()

fun GameInfoBase.countPlayers(): Int {
    // Entries with an empty userId are not counted, and a null list gives 0.
    return members?.filter { it.userId.isNotEmpty() }?.size ?: 0
}

fun GameInfoBase.isMember(): Boolean {
    this.members?.let { players ->
        players.forEach { user ->
            if (UserHelper.getUserId() == user.userId) {
                return true
            }
        }
    }
    // Users listed only in membersOther also count as members.
    this.membersOther?.let { playersOther ->
        playersOther.forEach { user ->
            if (UserHelper.getUserId() == user.userId) {
                return true
            }
        }
    }
    return false
}
