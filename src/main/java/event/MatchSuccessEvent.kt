package event

import com.lorvofen.liaoba.bean.MatchInfoBean

/** A match found a room (socket notices 24 and 25): the kind of match and the room it found. */
data class MatchSuccessEvent(val type: Int, val matchInfo: MatchInfoBean?)
