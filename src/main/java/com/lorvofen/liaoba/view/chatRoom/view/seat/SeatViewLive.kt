/*
 * Draws one live seat. `bindMember` stores the member, picks a `SeatState` from the member's
 * fields, and then `updateSeatViews` sets the avatar, ban, live, mic-lock and member-type icons to
 * match. The spread view is shown or hidden both in `bindMember` and in `updateSpreadAnimation`,
 * which needs a bound member to act. The image loader is created once with a transparent
 * placeholder, and every image load goes through it.
 */
package com.lorvofen.liaoba.view.chatRoom.view.seat

import app.util.ImageLoader2

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.chatroom.dialog.SeatState
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage
import com.lorvofen.liaoba.databinding.ViewChatRoomSeatLiveBinding
import com.turtalk.ziya.R
import chatroom.seat.SeatEffectView
import app.util.ImageLoader
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import app.util.UserHelper

class SeatViewLive : LinearLayout, SeatEffectView {

    private val binding: ViewChatRoomSeatLiveBinding
    /**
     * This can be null, and then every avatar and icon load below is skipped.
     */
    private val imageLoader = ImageLoader.getInstance().getRequestWithPlaceholder(context, R.color.transparent)
    /**
     * These two fields are set together in `bindMember`, and `updateSeatViews` reads both of them.
     */
    private var seatState: SeatState = SeatState.Empty
    private var member: ChatRoomMember? = null


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        binding = ViewChatRoomSeatLiveBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun updateSeatViews() {
        // The ban overlay is reset first so a reused seat only shows it when the Ban branch sets
        // it again.
        binding.seatMemberBan.visibility = View.GONE

        member?.let {
            when (seatState) {
                SeatState.Empty -> {
                    val resId = R.drawable.chat_room_seat_icon_mic
                    // An empty seat shows the mic icon and can still show the live icon, because
                    // `isLive` is read from the member even without a user.
                    imageLoader?.load(resId)?.into(binding.seatMemberAvatar)
                    binding.liveIcon.visibility = if (it.isLive) View.VISIBLE else View.GONE

                }

                SeatState.Fill -> {
                    val avatar = ImageUrlUtils.getFullUrl(it.avatar)
                    imageLoader?.load(avatar)?.apply(ImageLoader2.placeholderOptions(R.drawable.default_avatar))?.into(binding.seatMemberAvatar)
                    binding.spreadView.visibility = View.GONE
                    updateCharm(it)
                    binding.liveIcon.visibility = if (it.isLive) View.VISIBLE else View.GONE
                }

                SeatState.Ban -> {
                    // The ban overlay appears only when the banned member is the current user;
                    // other viewers see a normal avatar.
                    if (it.user_id == UserHelper.getUserId()) {
                        binding.seatMemberBan.visibility = View.VISIBLE
                    }
                    val avatar = ImageUrlUtils.getFullUrl(it.avatar)
                    imageLoader?.load(avatar)?.apply(ImageLoader2.placeholderOptions(R.drawable.default_avatar))?.into(binding.seatMemberAvatar)
                    updateCharm(it)
                    binding.liveIcon.visibility = if (it.isLive) View.VISIBLE else View.GONE
                }

                SeatState.Close -> {
                    imageLoader?.load(R.drawable.chat_room_seat_icon_lock)?.into(binding.seatMemberAvatar)
                    binding.liveIcon.visibility = View.GONE
                }

                else -> Unit
            }

            // The mic-lock icon comes from `seat_voice_status`, separate from the seat state, so
            // any state, Close included, can show it.
            binding.seatLockMic.visibility = if (it.seat_voice_status == 1) View.VISIBLE else View.GONE

            // The member-type icon needs a user id and a non-zero resource, so an empty seat with
            // a leftover resource still hides it.
            if (!TextUtils.isEmpty(it.user_id) && it.user_type_res != 0) {
                binding.memberIcon.visibility = View.VISIBLE
                binding.memberIcon.setImageDrawable(ResourceUtils.getDrawable(it.user_type_res))
            } else {
                binding.memberIcon.visibility = View.GONE
            }
        }
    }

    override fun updateCharm(member: ChatRoomMember?) {

    }

    override fun bindMember(chatRoomMember: ChatRoomMember?, position: Int) {
        // With null, only the spread view is updated, and only if a member was bound before; that
        // stored member and its seat views stay as they were.
        if (chatRoomMember == null) {
            updateSpreadAnimation(0)
            return
        }
        this.member = chatRoomMember
        // The checks run in order, so a closed seat (`status` 2) stays Close even when occupied.
        // Example: `status` 0, a user id and `voice_status` 1 gives Ban, while the same member
        // with `voice_status` 0 gives Fill.
        seatState = when {
            member!!.status == 2 -> SeatState.Close
            TextUtils.isEmpty(member!!.user_id) -> SeatState.Empty
            member!!.voice_status == 1 -> SeatState.Ban
            else -> SeatState.Fill
        }

        member?.let {
            if (it.voice_status == 1) {
                binding.spreadView.visibility = View.GONE
            }
        }

        // Only Fill keeps the spread view as it was; the other states hide it until a later
        // `updateSpreadAnimation`.
        if (seatState == SeatState.Empty || seatState == SeatState.Close || seatState == SeatState.Ban) {
            binding.spreadView.visibility = View.GONE
        }

        updateSeatViews()
    }

    override fun setSeatThemeAsset(themeAsset: String?) {

    }

    override fun updateSpreadAnimation(spreadLevel: Int) {
        member?.let {
            // Example: a level of 6 on an occupied seat shows the spread view, while 5 or an empty
            // `user_id` hides it.
            if (spreadLevel > 5 && !TextUtils.isEmpty(it.user_id)) {
                binding.spreadView.visibility = View.VISIBLE
            } else {
                binding.spreadView.visibility = View.GONE
            }
        }
    }

    override fun updateCharmState(m: ChatRoomMember?) {

    }

    override fun playEmoji(message: ChatRoomSeatOperationMessage?, targetMemberId: String?) {
    }

    override fun setCoupleHeart(loop: Boolean, effectUrl: String) {

    }

    fun clearEffect() {

    }

    override fun setSeatLockRes(seatLockRes: Int) {

    }
}
