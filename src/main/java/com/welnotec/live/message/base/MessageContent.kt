/*
 * Shared base for live-room chat messages. It carries the sender's role, VIP and super-VIP levels
 * and identity. It fills them from a room user (buildUser), writes them to JSON with the mention
 * list (buildJSON), and draws the sender's badge prefix (buildTitle).
 */
package com.welnotec.live.message.base

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import com.google.gson.annotations.SerializedName
import com.lorvofen.feature.live.bean.TextMessageBean
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.common.widget.BadgeDrawableSpan
import com.lorvofen.liaoba.common.widget.SizedDrawableSpan
import com.welnotec.live.bean.LiveRoomUser
import com.turtalk.ziya.R
import org.json.JSONArray
import org.json.JSONObject
import app.util.DensityUtils
import app.util.GsonUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.UserHelper

open class MessageContent : TextMessageBean() {
    var role: Int = 0    //角色类型
    var vip: Int = 0    //VIP
    var superVip: Int = 0  //超级VIP
    @SerializedName("vip_time")
    var vipTime = 0L
    var sex: Int = 0
    @SerializedName("user_no")
    var userNo: String = ""

    /**
     * Role 2 gives an admin label and role 3 a host label, each drawn on its own background via
     * SizedDrawableSpan. Any other role returns an empty sequence, so buildTitle adds nothing.
     */
    private fun getRoleCharSequence(): CharSequence {
        var s: CharSequence = ""

        var roleDes = ""

        var resDraw: Drawable? = null

        when (role) {
            2 -> {
                roleDes = UserHelper.getString(R.string.chat_room_operation_auth_admin)
                resDraw = ResourceUtils.getDrawable(R.drawable.bg_room_live_user_role_admin)
            }
            3 -> {
                roleDes = UserHelper.getString(R.string.host)
                resDraw = ResourceUtils.getDrawable(R.drawable.bg_room_live_user_role_founder)
            }
        }

        if (role == 2 || role == 3) {
            s = SpannableStringBuilder(roleDes).apply {
                // The not-null assertion holds because resDraw is set in both branches that reach
                // here.
                setSpan(SizedDrawableSpan(resDraw!!, DensityUtils.dp2px(5f), DensityUtils.dp2px(4f)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }


        return s
    }

    /**
     * Returns one badge character for the super-VIP level, or an empty sequence when there is no
     * matching icon.
     */
    private fun getSVipCharSequence(): CharSequence {
        var char: CharSequence = ""

        //超级贵族
        val vipResList = LevelBadges.vipIconIds

        val drawableIndex = superVip

        val length = vipResList.size

        // Only indexes 1 to size-1 are drawn, so 0, negative or too-large levels show nothing and
        // the icon at index 0 is never used.
        if (drawableIndex in 1 until length) {
            val drawableRes = vipResList[drawableIndex]
            val drawable = ResourceUtils.getDrawable(drawableRes)
            val drawableHeight = DensityUtils.dp2px(17f)
            // Width keeps the icon's aspect ratio at 17dp height: minimum size 40x20 with a height
            // of 51px gives 40*51/20 = 102px.
            val drawableWidth = (drawable.minimumWidth * drawableHeight * 1.0f / drawable.minimumHeight).toInt()

            drawable.setBounds(0, 0, drawableWidth, drawableHeight)

            char = SpannableStringBuilder("\uFFFC").apply {
                setSpan(BadgeDrawableSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return char

    }

    /**
     * medalDrawable gets the VIP level and the server time; a null result means no medal and an
     * empty sequence.
     */
    private fun getVipCharSequence(): CharSequence {
        val drawable = LevelBadges.medalDrawable(vip, LevelBadges.getServerTime()) ?: return  ""

        val drawableHeight = DensityUtils.dp2px(19f)
        drawable.setBounds(0, 0, DensityUtils.dp2px(23f), drawableHeight)

        return SpannableStringBuilder("\uFFFC").apply {
            setSpan(BadgeDrawableSpan(drawable), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Copies the display fields from a LiveRoomUser; vip is first passed through validLevel with
     * its expiry time.
     */
    fun buildUser(user: LiveRoomUser) {
        vip = LevelBadges.validLevel(user.vip, user.vipTime)
        superVip = user.sVip
        this.nick = user.name
        //个人信息
        this.userId = user.userId
        this.role = user.role
    }

    /**
     * A svip that is missing or not a number becomes 0. The nick falls back to nickname when name
     * is empty.
     */
    fun buildUser(user: ChatRoomUser) {
        vip = LevelBadges.validLevel(user.vip, user.vip_time.toLong())
        superVip = user.svip?.toIntOrNull() ?: 0
        val name = user.name
        this.nick = if (name.isEmpty()) {
            user.nickname
        } else {
            name
        }
        //个人信息
        this.userId = user.id
        this.role = user.user_type
    }

    /**
     * Packs the sender fields into a LiveRoomUser serialised by Gson under "user". Each mention
     * becomes a user_id and name pair in "at_user"; subclasses add their own keys to this object.
     */
    open fun buildJSON(): JSONObject {
        val root = JSONObject()

        val msgUser = LiveRoomUser(userId).apply {
            this.name = this@MessageContent.nick
            this.role = this@MessageContent.role
            this.vip = this@MessageContent.vip
            this.vipTime = this@MessageContent.vipTime
            this.sVip = this@MessageContent.superVip
        }

        val atList = JSONArray()

        this@MessageContent.mention.forEach {
            val item = JSONObject()
            item.put("user_id", it.uid)
            item.put("name", it.name)

            atList.put(item)
        }

        //用户信息
        val json = JSONObject(GsonUtils.getGson().toJson(msgUser))
        root.put("user", json)
        root.put("at_user", atList)

        return root
    }

    /**
     * Prefixes appear in the order role, super-VIP, VIP, each followed by a space only when
     * present. A plain user gets an empty title.
     */
    override fun buildTitle(view: View): CharSequence {
        return SpannableStringBuilder().apply {
            val roleChar = getRoleCharSequence()
            if (roleChar.isNotEmpty()) {
                append(roleChar).append(" ")
            }

            val svipChar = getSVipCharSequence()
            if (svipChar.isNotEmpty())
                append(svipChar).append(" ")

            val vipChar = getVipCharSequence()
            if (vipChar.isNotEmpty())
                append(vipChar).append(" ")
        }
    }

    /**
     * Compares against the logged-in user's id, whatever this message's own userId is.
     */
    override fun isSelf(id: String): Boolean {
        return id == UserHelper.getUserId()
    }

}
