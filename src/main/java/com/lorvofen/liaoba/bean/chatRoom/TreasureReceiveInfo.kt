/*
 * Parses a list of treasure receipts with Gson. The outer class carries the list, a total and the
 * send id, and each ReceiveInfo is one receiver's entry. ReceiveInfo getters turn null strings
 * into empty strings, a null gold into "0", and addTime into formatted text, so views can read
 * them without null checks.
 */
package com.lorvofen.liaoba.bean.chatRoom

import app.util.DateUtils
import com.google.gson.annotations.SerializedName

class TreasureReceiveInfo {

    var list: List<ReceiveInfo>? = null

    var total: Int = 0

    @SerializedName("send_id")
    var sendId: String = ""

    class ReceiveInfo {

        @SerializedName("user_no")
        var userNo: String? = ""
            get() {
                return if(field == null){
                    ""
                }else{
                    field
                }
            }

        @SerializedName("user_id")
        var userId: String? = ""
            get() {
                return if(field == null){
                    ""
                }else{
                    field
                }
            }

        var nickname: String? = ""
            get() {
                return if(field == null){
                    ""
                }else{
                    field
                }
            }

        var gold: String? = ""
            get() {
                return if (field == null) {
                    "0"
                } else {
                    field
                }
            }

        var avatar: String? = ""
            get() {
                return if(field == null){
                    ""
                }else{
                    field
                }
            }

        @SerializedName("add_time")
        var addTime: String? = ""
            get() {
                // Passes the raw stored value to DateUtils.format with pattern MM-dd HH:mm on
                // every read, while the backing field keeps the server text.
                return DateUtils.format(field, "MM-dd HH:mm")
            }

        var status: Int = 0

        /**
         * Gson skips transient fields, so this is never read from JSON and is only set locally.
         */
        @Transient
        var isLuckiest: Boolean = false

        /**
         * Returns gold as an Int and falls back to 0 when the text is not a whole number, e.g.
         * "30" gives 30, while "12.5" or "" throws NumberFormatException and gives 0.
         */
        fun getGoldInt(): Int {
            var goldInt = 0
            try {
                goldInt = if (gold == null) 0 else Integer.parseInt(gold)
            } catch (e: NumberFormatException) {
            }

            return goldInt
        }
    }

}
