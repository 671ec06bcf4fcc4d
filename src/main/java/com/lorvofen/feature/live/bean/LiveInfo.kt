package com.lorvofen.feature.live.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A live room as join_room answers it; liveUid, liveMode and clientRole are worked out on join. */
class LiveInfo : Serializable {
    var room_id: String? = null
    var text_room: String? = null
    var agoratoken_new: String? = null
    var user_type: Int = 0
    var mute_time: Long = 0
    var is_follow: Int = 0
    var live_info: Info? = null
    var link_info: List<LinkInfo>? = null
    var pk_info: PkInfo? = null
    var activity_info: List<LiveRoomActivity>? = null
    var link_number: Int = 0
    var rank_list: ArrayList<RankUser>? = null

    /** The current user's id, set by the client after joining. */
    var mUid: String? = null
    /** The user now live (the creator while status is "1"), else "". */
    var liveUid: String? = null
    /** 1: plain room, 2: stream mode (the room has a stream URL). */
    var liveMode: Int = 0
    /** 1: the broadcaster, 2: a viewer. */
    var clientRole: Int = 0

    /** The room's live state and its broadcaster. */
    class Info : Serializable {
        var status: String? = null
        var creater: String? = null
        @SerializedName("user_id") var userId: String? = null
        var user_no: String? = null
        var nickname: String? = null
        var avatar: String? = null
        var stream_url: String? = null
        var type: String? = null
        var screen: String? = null
        var high: String? = null
        var link_type: String? = null
        var is_effect: String? = null
        var room_report: String? = null
        @SerializedName("agency_name") var agencyName: String? = null
    }

    /** A user linked to the broadcaster's mic. */
    class LinkInfo : Serializable {
        var user_id: String = ""
        var seat_info: LinkUserItem? = null
    }
}
