/*
 * Holds the payload of a live-room chat message for the socket layer. beanToData turns it into
 * JSON with GsonHolder's Gson, and getMessageName tags it "SendLiveHouse". It is also Parcelable,
 * so writeToParcel and the Parcel constructor must keep the same five-field order.
 */
package com.lorvofen.liaoba.socket.bean.send

import android.os.Parcel
import android.os.Parcelable
import app.bean.BaseMessageBuilder
import sign.GsonHolder

class ChatLiveBean() : BaseMessageBuilder(), Parcelable {
    var send_user_id = ""
    var room_id = ""
    var content = ""
    var other_room = ""
    /**
     * Defaults to "Android" for new instances, but a parcel-built copy takes whatever string was
     * written.
     */
    var device = "Android"

    override fun beanToData(): String {
        return GsonHolder.createGson().toJson(this)
    }

    override fun getMessageName(): String {
        return "SendLiveHouse"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(send_user_id)
        dest.writeString(room_id)
        dest.writeString(content)
        dest.writeString(other_room)
        dest.writeString(device)
    }

    override fun describeContents(): Int = 0

    constructor(parcel: Parcel) : this() {
        // A null string read from the parcel becomes "", so no field is ever null after
        // unparcelling.
        send_user_id = parcel.readString().orEmpty()
        room_id = parcel.readString().orEmpty()
        content = parcel.readString().orEmpty()
        other_room = parcel.readString().orEmpty()
        device = parcel.readString().orEmpty()
    }

    companion object CREATOR : Parcelable.Creator<ChatLiveBean> {
        override fun createFromParcel(parcel: Parcel): ChatLiveBean {
            return ChatLiveBean(parcel)
        }

        override fun newArray(size: Int): Array<ChatLiveBean?> {
            return arrayOfNulls(size)
        }
    }
}
