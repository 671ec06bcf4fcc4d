/*
 * Holds one treasure drop in a chat room, parsed by Gson from snake_case JSON keys such as
 * room_id, and passed between Android components as a Parcelable. The primary-constructor
 * properties are the server data. They are the only values written to a Parcel and read back from
 * it, in one fixed order. The @Transient properties are local state that both Gson and parceling
 * skip. continueTime, level, rank and drawable are recomputed on each read from type or totalGold,
 * so they follow any change to those vars.
 */
package com.lorvofen.liaoba.bean.chatRoom

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.turtalk.ziya.R

data class TreasureBean constructor(
    var type: Int = 0,
    var creator: String = "",
    var number: Int = 0,
    var region: Int = 0,
    var country: String = "",
    var gold: Int = 0,
    var nickname: String = "",
    var realTime: Long = 0,
    var target: Int = 1,
    @SerializedName("room_id") var roomId: String = "",
    @SerializedName("text_room") var textRoom: String = "",
    @SerializedName("red_id") var redId: String = "",
    @SerializedName("total_gold") var totalGold: Int = 0,
    @SerializedName("sender_name") var senderName: String = "",
    @SerializedName("sender_no") var senderNo: String = "",
    @SerializedName("sender_avatar") var senderAvatar: String = "",
    @SerializedName("rank_hint") var rankHint: Int = 0,
) : Parcelable {
    /**
     * Computed from type on each read: type 1 gives 180, type 2 gives 420, and any other type
     * gives 0.
     */
    val continueTime: Int
        get() = when (type) {
            1 -> 180
            2 -> 420
            else -> 0
        }
    /**
     * Transient properties are skipped by Gson and not written by writeToParcel, so they are 0
     * after parsing or unparceling and get set only locally.
     */
    @Transient
    var createTime: Long = 0
    @Transient
    var localGold: Int = 0
    @Transient
    var receive: Int = 0
    @Transient
    var totalReceive: Int = 0

    @Transient
    var beforehandReceiveTime: Long = 0

    @Transient
    var countdownStatus: Int = 0

    /**
     * Copies a bean field by field. Data-class copy() carries only primary-constructor properties,
     * but this also brings over localGold, receive, totalReceive, beforehandReceiveTime and
     * countdownStatus.
     */
    constructor(bean: TreasureBean) : this() {
        this.type = bean.type
        this.roomId = bean.roomId
        this.textRoom = bean.textRoom
        this.redId = bean.redId
        this.creator = bean.creator
        this.totalGold = bean.totalGold
        this.number = bean.number
        this.senderName = bean.senderName
        this.senderAvatar = bean.senderAvatar
        this.senderNo = bean.senderNo
        this.region = bean.region
        this.country = bean.country
        this.gold = bean.gold
        this.localGold = bean.localGold
        this.receive = bean.receive
        this.totalReceive = bean.totalReceive
        this.beforehandReceiveTime = bean.beforehandReceiveTime
        this.realTime = bean.realTime
        this.countdownStatus = bean.countdownStatus
        this.nickname = bean.nickname
        this.target = bean.target
        this.rankHint = bean.rankHint
    }

    /**
     * Matches totalGold exactly, not by range: 20000 gives 90, while 15000 falls to the else
     * branch and gives 240.
     */
    val level: Int
        get() = when (totalGold) {
            3000 -> 60
            5000 -> 60
            10000 -> 90
            20000 -> 90
            50000 -> 120
            100000 -> 150
            else -> 240
        }
    /**
     * Also exact matches, e.g. 50000 gives 4 and 200000 gives 3, while any unlisted amount gives
     * 1.
     */
    val rank: Int
        get() = when (totalGold) {
            3000, 5000 -> 1
            10000, 20000 -> 1
            100000 -> 2
            200000 -> 3
            50000 -> 4
            else -> 1
        }
    /**
     * Picks a drawable resource by exact totalGold. 10000 and 20000 share the 5000 image, and
     * unlisted amounts reuse the 3000 one.
     */
    val drawable: Int
        get() = when (totalGold) {
            3000 -> R.drawable.x30
            5000 -> R.drawable.x50
            10000 -> R.drawable.x50
            20000 -> R.drawable.x50
            50000 -> R.drawable.x150
            100000 -> R.drawable.x200
            200000 -> R.drawable.x300
            else -> R.drawable.x30
        }

    override fun describeContents(): Int = 0

    /**
     * Writes only the primary-constructor properties, in constructor order. createFromParcel reads
     * them back by position, so any reorder or added field must change both methods together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
        out.writeString(creator)
        out.writeInt(number)
        out.writeInt(region)
        out.writeString(country)
        out.writeInt(gold)
        out.writeString(nickname)
        out.writeLong(realTime)
        out.writeInt(target)
        out.writeString(roomId)
        out.writeString(textRoom)
        out.writeString(redId)
        out.writeInt(totalGold)
        out.writeString(senderName)
        out.writeString(senderNo)
        out.writeString(senderAvatar)
        out.writeInt(rankHint)
    }

    class Creator : Parcelable.Creator<TreasureBean> {
        override fun createFromParcel(parcel: Parcel): TreasureBean {
            // Arguments are positional and follow the write order in writeToParcel, and a null
            // string read back becomes an empty string.
            return TreasureBean(
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<TreasureBean?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TreasureBean> = Creator()
    }

}
