/*
 * Builds a sample GiftBroadcastMessage from radio-group choices and the current user's data, and
 * posts it through getCommonController() when the show button is clicked. Four radio-group
 * listeners write the rank, svip, type and level fields, and clickShow reads them through
 * buildMessage. onInit must register the listeners; until a group changes, each of these fields
 * stays 0.
 */
package com.lorvofen.liaoba.view.common.wedget.broadcastbanner

import android.view.View
import android.widget.RadioGroup

import app.util.UserHelper

import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.databinding.ActivityBroadcastBannerDebugBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean
import com.turtalk.ziya.R

class DebugActivity : ModelMVVMActivity<ActivityBroadcastBannerDebugBinding, BaseViewModel>() {

    /**
     * Set by rgCheck from rgRank, and 0 when no rank button is checked; buildMessage copies it
     * into both rank and cp_level.
     */
    private var rank = 0

    /**
     * Fills the fields shared by every type first, then adds fields only for particular type
     * values, and finally sets three fields for every type. A new message is built on each call,
     * so later radio changes do not affect messages already posted.
     */
    private fun buildMessage(): GiftBroadcastMessage {

        val message = GiftBroadcastMessage()

        message.rank = rank
        message.type = type
        message.cp_level = rank
        message.s_vip = svip

        message.senderAvatar = UserHelper.getAvatar()
        message.senderName = UserHelper.getUserName()
        message.accept_name = UserHelper.getUserName()
        message.sender_no = UserHelper.getUserNo()
        message.user_no = UserHelper.getUserNo()
        message.senderId = UserHelper.getUserId()
        message.gift_url = UserHelper.getAvatar()
        message.gift_number = 100
        message.room_id = "10000"
        message.golds = 100000
        message.receiver_name = "receiver name"
        message.avatar = UserHelper.getAvatar()
        message.nickname = UserHelper.getUserName()
        message.user_id = UserHelper.getUserId()

        message.propShow = "https://image.cdn.example/attachment/2023/03/21/25a3098eb5f27c700aea7fa464185bdf8cfe26f6.png"

        // Math.random() is in [0, 1), so 1 + random * 2 lies in [1, 3) and toInt gives 1 or 2.
        if (type == 32) {
            message.giftType = (1 + (Math.random() * 2)).toInt()
        }
        if (type == -1) {
            // Type -1 is produced only by the rCrystal button; crystal_level comes from the same
            // pattern over [1, 4), giving 1, 2 or 3.
            message.bean = CrystalMessageStructBean().apply {
                user_avatar = UserHelper.getAvatar()
                sender_name = UserHelper.getUserName()
                sender_no = UserHelper.getUserNo()
                crystal_level = (1 + (Math.random() * 3)).toInt()
            }
        }
        // Type -2 is produced only by the rTreasure button and attaches a TreasureBean filled from
        // the current user.
        if (type == -2) {
            message.treasure = TreasureBean().apply {
                senderAvatar = UserHelper.getAvatar()
                senderName = UserHelper.getUserName()
                senderNo = UserHelper.getUserNo()
            }
        }
        if (type == 47) {
            message.acceptAvatar = UserHelper.getAvatar()
            message.acceptCpAvatar = UserHelper.getUserName()
            message.senderId = UserHelper.getUserId()
            // When isOtherBless is checked, acceptCpId is a fixed literal string rather than the
            // user's id, so the receiver's id differs from the sender's.
            if (binding.isOtherBless.isChecked) {
                message.acceptCpId = "Util.getId()"
            } else {
                message.acceptCpId = UserHelper.getUserId()
            }
        }
        if (type == 48) {
            // is_new mirrors the isNewCp checkbox: 1 when checked, 0 otherwise.
            message.is_new = if (binding.isNewCp.isChecked) 1 else 0
        }

        // These run after the type branches, so acceptCpAvatar always ends as the avatar, even for
        // type 47, where it was first set to the user name.
        message.sender_nickname = "sender_nickname"
        message.acceptCpAvatar = UserHelper.getAvatar()
        message.accept_cp_nickname = "accept_cp_nickname"

        if (type == 57) {
            message.gameName = "Game Name"
            message.gameIconUrl = UserHelper.getAvatar()
        }

        return message
    }

    /**
     * Reads group.checkedRadioButtonId instead of the lambda's id argument; rank1 to rank5 give 1
     * to 5, and any other state, such as a cleared group, gives 0.
     */
    private var rgCheck = { group: RadioGroup, i: Int ->
        rank = when (group.checkedRadioButtonId) {
            binding.rank1.id -> {
                1
            }
            binding.rank2.id -> {
                2
            }
            binding.rank3.id -> {
                3
            }
            binding.rank4.id -> {
                4
            }
            binding.rank5.id -> {
                5
            }
            else -> {
                0
            }

        }
    }

    private var type = 0
    private var svip = 0
    /**
     * Unlike rgCheck, this maps by the id passed in: svip1 to svip9 give 1 to 9, and anything else
     * gives 0.
     */
    private var rgCheckSvip = { group: RadioGroup, i: Int ->
        svip = when (i) {
            binding.svip1.id -> {
                1
            }
            binding.svip2.id -> {
                2
            }
            binding.svip3.id -> {
                3
            }
            binding.svip4.id -> {
                4
            }
            binding.svip5.id -> {
                5
            }
            binding.svip6.id -> {
                6
            }
            binding.svip7.id -> {
                7
            }
            binding.svip8.id -> {
                8
            }
            binding.svip9.id -> {
                9
            }
            else -> {
                0
            }
        }
    }

    /**
     * Maps each type button to the number buildMessage branches on; -1 and -2 select the crystal
     * and treasure branches, and an unmatched id gives 0, which adds only the shared fields.
     */
    private var rgCheckType = { group: RadioGroup, i: Int ->
        type = when (group.checkedRadioButtonId) {
            binding.rGift.id -> {
                1
            }
            binding.rCrystal.id -> {
                -1
            }
            binding.rAllGuest.id -> {
                32
            }
            binding.rPk.id -> {
                10
            }
            binding.rMora.id -> {
                13
            }
            binding.rTurn.id -> {
                14
            }
            binding.rLudo.id -> {
                16
            }
            binding.rDomino.id -> {
                17
            }
            binding.rDump.id -> {
                23
            }
            binding.rOkey.id -> {
                22
            }
            binding.rPrize.id -> {
                29
            }
            binding.rTreasure.id -> {
                -2
            }
            binding.rFruit.id -> {
                39
            }
            binding.rFood.id -> {
                40
            }
            binding.rWheel.id -> {
                41
            }
            binding.rBox.id -> {
                42
            }
            binding.rSlot.id -> {
                44
            }
            binding.rCandy.id -> {
                46
            }
            binding.rGreedy.id -> {
                49
            }
            binding.rCouple.id -> {
                48
            }
            binding.rCoupleBless.id -> {
                47
            }
            binding.rCoupleUp.id -> {
                53
            }
            binding.rGameCommon.id -> {
                57
            }
            binding.rSvipOnline.id -> {
                59
            }
            binding.rGiftPack.id -> {
                60
            }
            else -> {
                0
            }
        }
    }

    private var level = 0
    /**
     * level becomes 1 only when level2 is chosen and 0 for any other choice; it is passed to
     * postGiftMessage beside the message.
     */
    private var rgCheckLevel = { group: RadioGroup, id: Int ->
        level = if (id == binding.level2.id) {
            1
        } else {
            0
        }
    }

    /**
     * Each click builds a fresh message from the current fields; with the safe call, nothing is
     * posted when getCommonController() returns null.
     */
    private var clickShow: (View) -> Unit = { v: View ->
        getCommonController()?.postGiftMessage(
            buildMessage(),
            level
        )
    }

    override fun getLayout(): Int {
        return R.layout.activity_broadcast_banner_debug
    }

    /**
     * The listener lambdas read binding only when they run, not when they are created, so they can
     * be handed over here once binding is available.
     */
    override fun onInit() {
        binding.rgRank.setOnCheckedChangeListener(rgCheck)
        binding.rgSVip.setOnCheckedChangeListener(rgCheckSvip)
        binding.rgType.setOnCheckedChangeListener(rgCheckType)
        binding.broadcastLevel.setOnCheckedChangeListener(rgCheckLevel)
        binding.show.setOnClickListener(clickShow)
    }
}
