/*
 * Holds a game's type and details, and rebuilds the member list of a waiting game (status 0) when
 * it is assigned through this property. The setter first fills joinNumber placeholder players. It
 * then sorts the incoming members by seat and puts each one into its seat slot. A member whose
 * seat is out of range goes to its position in the sorted order. The game is stored afterwards.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo

import com.google.gson.annotations.SerializedName
import com.lorvofen.game.bean.Player
import java.io.Serializable

class GameInfoBean : Serializable {
    @SerializedName("game_type")
    var gameType: Int = 0

    @SerializedName("game_info")
    var gameInfo: GameBase? = null
        set(gameInfo) {
            if (gameInfo != null) {
                // Only status 0 is reshaped; any other status keeps members exactly as given.
                if (gameInfo.status == 0) {
                    val joinNumber = gameInfo.joinNumber
                    val list = ArrayList<Player>()
                    for (i in 0 until joinNumber) {
                        list.add(Player())
                    }
                    gameInfo.members?.let {
                        // Members with a valid seat are ordered by seat; the rest count as seat 0
                        it.sortWith(
                                Comparator { o1, o2 ->
                                    val seat1 = if (o1.seatIndex < joinNumber && o1.seatIndex >= 0) {
                                        o1.seatIndex
                                    } else {
                                        0
                                    }
                                    val seat2 = if (o2.seatIndex < joinNumber && o2.seatIndex >= 0) {
                                        o2.seatIndex
                                    } else {
                                        0
                                    }
                                    seat1 - seat2
                                }
                        )
                        // Each member replaces the placeholder at its slot, so the list keeps
                        // joinNumber entries; e.g. joinNumber 4 with seats 3 and 7 sorts as [seat
                        // 7 counted as 0, seat 3] and gives [seat-7 member, placeholder,
                        // placeholder, seat-3 member].
                        it.forEachIndexed { index, seatMember ->
                            val seatIndex = seatMember.seatIndex
                            if (seatIndex < 0 || seatIndex >= joinNumber) {
                                list.removeAt(index)
                                list.add(index, seatMember)
                            } else {
                                list.removeAt(seatMember.seatIndex)
                                list.add(seatMember.seatIndex, seatMember)
                            }
                        }
                    }
                    gameInfo.members = list
                }
            }
            // The field is assigned in every case, including null.
            field = gameInfo
        }
}
