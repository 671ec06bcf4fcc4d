/*
 * Holds one turntable option, parsed by Gson from keys such as option_id and gift_url, and exposed
 * to TurntableMainCommonView2 through its Item interface. id falls back to an empty string when
 * mId is null, and image is always empty.
 */
package com.lorvofen.liaoba.bean.chatRoom

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.view.chatRoom.games.turntable.TurntableMainCommonView2
import java.io.Serializable

class TurnTextBean : TurntableMainCommonView2.Item, Serializable {
    override val id: String
        get() = mId ?: ""
    override val image: String
        get() = ""

    constructor()

    constructor(mId: String, mStrId: String) {
        this.mId = mId
        this.text = mStrId
    }

    @SerializedName("option_id")
    var mId: String? = ""

    var text: String? = ""

    @SerializedName("gift_url")
    var giftUrl: String? = ""

    /**
     * Defaults to "1" when the JSON lacks gift_num, because Gson builds the object through the
     * no-argument constructor, which runs these initializers.
     */
    @SerializedName("gift_num")
    var giftNum: String? = "1"

    @SerializedName("gift_name")
    var giftName: String? = ""

    @SerializedName("seat_position")
    var seatPosition: Int = 0
}
