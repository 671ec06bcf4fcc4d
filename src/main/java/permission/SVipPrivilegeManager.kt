/*
 * Holds the catalogue of SVIP privileges, builds the content of each privilege's detail page, and
 * decides whether to show a privilege hint dialog to the local user. The shared privileges list is
 * the single source of entries: findPrivilegeByType, getDescByType and openPrivilegeDetail all
 * look entries up by their type value, and updatePrivilegeSwitches writes switchOn into those same
 * mutable beans from server data. The check path runs from checkAndShowUsedHint or
 * checkAndShowUsedHintWithText into checkAndShowPrivilegeHint. That method tests the level and
 * switch rules and, when they pass, calls showPrivilegeHint, which builds a ConfirmDialog whose
 * confirm button opens the detail screen at the matching list index. The remaining helpers map
 * SVIP levels or gift types to drawables and strings.
 */
package permission

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.dialog.ConfirmDialog
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import callback.ResultCallback
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.lorvofen.liaoba.bean.mine.SVipInfoBean.PrivilegeBean
import com.lorvofen.liaoba.databinding.DialogSvipPrivilegeHintBinding
import com.turtalk.ziya.R
import kotlin.Pair
import room.RoomNavigator

/**
 * As a Kotlin object, its state is one process-wide instance shared by every caller: the
 * privileges beans, currentVipInfo and the two Pair fields. Switch values written by
 * updatePrivilegeSwitches are therefore seen by every screen that reads the list.
 */
object SVipPrivilegeManager {

    /**
     * These are type keys that match the last constructor argument of entries in privileges.
     * getDetailPrivileges, updatePrivilegeSwitches and checkAndShowPrivilegeHint branch on them,
     * while other types appear there as bare numbers. Changing a value here without changing the
     * matching list entry breaks every lookup by type.
     */
    private const val PRIVILEGE_TYPE_GIFT_WALL_HINT = 10
    private const val PRIVILEGE_TYPE_GO_AFTER = 11
    private const val PRIVILEGE_TYPE_VISITOR_HINT = 15
    private const val PRIVILEGE_TYPE_RANK_HINT = 16
    private const val PRIVILEGE_TYPE_OUT_OF_ROOM = 18
    private const val PRIVILEGE_TYPE_OUT_OF_MIC = 19
    private const val PRIVILEGE_TYPE_ONLINE_BROADCAST = 24
    private const val PRIVILEGE_TYPE_ROOM_FRAME = 28
    private const val PRIVILEGE_TYPE_HINT_GAME_BANNER = 29
    private const val PRIVILEGE_TYPE_CHANNEL_MANAGER_MUTE = 30
    private const val PRIVILEGE_TYPE_CHARM_HINT = 32

    /**
     * Only updatePrivilegeSwitches writes this, and it always stores a non-null bean with a
     * non-null privilegeAuthInfo. The field stays null until that method has run once.
     */
    var currentVipInfo: SVipInfoBean? = null
        private set
    var levelNameMap: Pair<Int, String?>? = null
    var descNameMap: Pair<Int, String?>? = null

    /**
     * SVIP特权列表，按所需等级排列
     */
    val privileges: List<PrivilegeBean> = ArrayList<PrivilegeBean>().apply {
        // The first argument runs from 1 up to 9 without decreasing, matching the ordering named
        // above, and the last argument is the type key. The 32 types are all distinct, so a lookup
        // by type finds one entry. An entry's position becomes current_index in
        // openPrivilegeDetail, so inserting or reordering entries shifts which page a given index
        // opens.
        add(PrivilegeBean(1, R.drawable.svip_privilege_icon_model, R.string.svip_privileges_desc9, R.drawable.svip_privilege_icon_model_dark, 1))
        add(PrivilegeBean(1, R.drawable.svip_privilege_icon_badge, R.string.svip_privileges_desc1, R.drawable.svip_privilege_icon_badge_dark, 2))
        add(PrivilegeBean(1, R.drawable.svip_privilege_icon_gift, R.string.svip_privileges_desc2, R.drawable.svip_privilege_icon_gift_dark, 3))
        add(PrivilegeBean(1, R.drawable.svip_privilege_icon_broadcast, R.string.svip_privileges_desc3, R.drawable.svip_privilege_icon_broadcast_dark, 4))
        add(PrivilegeBean(1, R.drawable.svip_privilege_icon_emoji, R.string.svip_privileges_desc4, R.drawable.svip_privilege_icon_emoji_dark, 5))
        add(PrivilegeBean(1, R.drawable.svip_privilege_icon_gif, R.string.svip_privileges_desc16, R.drawable.svip_privilege_icon_gif_dark, 6))
        // Type 28 sits between level-1 and level-3 entries rather than in type order, so list
        // order follows the first argument, not the type value.
        add(PrivilegeBean(2, R.drawable.svip_privilege_room_frame, R.string.svip_privileges_room_item_tag, R.drawable.svip_privilege_room_frame_dark, 28))
        add(PrivilegeBean(3, R.drawable.svip_privilege_icon_headwear, R.string.svip_privileges_desc5, R.drawable.svip_privilege_icon_headwear_dark, 7))
        add(PrivilegeBean(3, R.drawable.svip_privilege_icon_recharge, R.string.svip_privileges_desc_recharge_bonus, R.drawable.svip_privilege_icon_recharge_dark, 8))
        add(PrivilegeBean(4, R.drawable.svip_privilege_icon_mount, R.string.svip_privileges_desc6, R.drawable.svip_privilege_icon_mount_dark, 9))

        // Seven entries set isHaveSwitchBtn: types 10, 11, 29, 15, 16, 32 and 24. These are
        // exactly the seven whose switchOn updatePrivilegeSwitches assigns, so a new switch entry
        // needs a matching branch there. switchDesc reuses the description resource's text,
        // resolved by UserHelper.getString once when the object initializes, so it won't follow a
        // later change of language.
        add(PrivilegeBean(4, R.drawable.svip_privilege_icon_gift_wall_hint, R.string.svip_privileges_desc_gift_wall_hint, R.drawable.svip_privilege_icon_gift_wall_hint_dark, 10).also {
            it.isHaveSwitchBtn = true
            it.switchDesc = UserHelper.getString(R.string.svip_privileges_desc_gift_wall_hint)
        })
        add(PrivilegeBean(4, R.drawable.svip_privilege_icon_go_after, R.string.svip_privileges_desc_go_after, R.drawable.svip_privilege_icon_go_after_dark, 11).also {
            it.isHaveSwitchBtn = true
            it.switchDesc = UserHelper.getString(R.string.svip_privileges_desc_go_after)
        })
        add(PrivilegeBean(4, R.drawable.svip_privilege_icon_id_special, R.string.svip_privileges_desc_id_special, R.drawable.svip_privilege_icon_id_special_dark, 12))
        add(PrivilegeBean(4, R.drawable.svip_privilege_icon_hint_game_banner, R.string.svip_privileges_desc_hint_game, R.drawable.svip_privilege_icon_hint_game_banner_dark, 29).also {
            it.isHaveSwitchBtn = true
            it.switchDesc = UserHelper.getString(R.string.svip_privileges_desc_hint_game)
        })
        add(PrivilegeBean(4, R.drawable.svip_privilege_icon_custom_banner, R.string.svip_privileges_desc_custom_banner, R.drawable.svip_privilege_icon_custom_banner_dark, 31))

        add(PrivilegeBean(5, R.drawable.svip_privilege_icon_id_gift, R.string.svip_privileges_desc7, R.drawable.svip_privilege_icon_id_gift_dark, 13))
        add(PrivilegeBean(5, R.drawable.svip_privilege_icon_custom_model, R.string.svip_privileges_desc8, R.drawable.svip_privilege_icon_custom_model_dark, 14))
        add(PrivilegeBean(5, R.drawable.svip_privilege_icon_visitor_hint, R.string.svip_privileges_desc_visitor_hint, R.drawable.svip_privilege_icon_visitor_hint_dark, 15).also {
            it.isHaveSwitchBtn = true
            it.switchDesc = UserHelper.getString(R.string.svip_privileges_desc_visitor_hint)
        })
        add(PrivilegeBean(5, R.drawable.svip_privilege_icon_rank_hint, R.string.svip_privileges_desc_rank_hint, R.drawable.svip_privilege_icon_rank_hint_dark, 16).also {
            it.isHaveSwitchBtn = true
            it.switchDesc = UserHelper.getString(R.string.svip_privileges_desc_rank_hint)
        })
        add(PrivilegeBean(5, R.drawable.svip_privilege_icon_charm_hint, R.string.svip_privileges_desc_charm_hint, R.drawable.svip_privilege_icon_charm_hint_dark, 32).also {
            it.isHaveSwitchBtn = true
            it.switchDesc = UserHelper.getString(R.string.svip_privileges_desc_charm_hint)
        })
        add(PrivilegeBean(5, R.drawable.svip_privilege_icon_nameplate, R.string.svip_privileges_desc_nameplate, R.drawable.svip_privilege_icon_nameplate_dark, 17))

        add(PrivilegeBean(6, R.drawable.svip_privilege_icon_out_of_room, R.string.svip_privileges_desc_out_of_room, R.drawable.svip_privilege_icon_out_of_room_dark, 18))
        add(PrivilegeBean(6, R.drawable.svip_privilege_icon_out_of_mic, R.string.svip_privileges_desc_out_of_mic, R.drawable.svip_privilege_icon_out_of_mic_dark, 19))
        add(PrivilegeBean(7, R.drawable.svip_privilege_icon_withdraw_diamond, R.string.svip_privileges_desc_withdraw_diamond, R.drawable.svip_privilege_icon_withdraw_diamond_dark, 20))
        add(PrivilegeBean(7, R.drawable.svip_privilege_icon_custom_headwear_mount, R.string.svip_privileges_desc_headwear_mount, R.drawable.svip_privilege_icon_custom_headwear_mount_dark, 21))
        add(PrivilegeBean(7, R.drawable.svip_privilege_icon_unban_user, R.string.svip_privileges_desc_unban_user, R.drawable.svip_privilege_icon_unban_user_dark, 22))
        add(PrivilegeBean(7, R.drawable.svip_privilege_icon_del_broadcast, R.string.svip_privileges_desc_del_broadcast, R.drawable.svip_privilege_icon_del_broadcast_dark, 23))
        add(PrivilegeBean(7, R.drawable.svip_privilege_icon_online_broadcast, R.string.svip_privileges_desc_online_broadcast, R.drawable.svip_privilege_icon_online_broadcast_dark, 24).also {
            it.isHaveSwitchBtn = true
            it.switchDesc = UserHelper.getString(R.string.svip_privileges_desc_online_broadcast)
        })
        add(PrivilegeBean(7, R.drawable.svip_privilege_icon_channel_manage_mute, R.string.svip_privileges_desc_channel_manager_mute, R.drawable.svip_privilege_icon_channel_manage_mute_dark, 30))
        add(PrivilegeBean(8, R.drawable.svip_privilege_icon_channel_manage, R.string.svip_privileges_desc_channel_manager, R.drawable.svip_privilege_icon_channel_manage_dark, 25))
        add(PrivilegeBean(9, R.drawable.svip_privilege_icon_custom_ring, R.string.svip_privileges_desc_special_couple_ring, R.drawable.svip_privilege_icon_custom_ring_dark, 26))
        add(PrivilegeBean(9, R.drawable.svip_privilege_icon_ban_user, R.string.svip_privileges_desc_ban_user, R.drawable.svip_privilege_icon_ban_user_dark, 27))
    }

    /**
     * This is the entry point for the hint dialog and is callable from Java as a static method.
     * The confirm button is labelled with the learn_more string and opens the privilege detail
     * screen for the same type.
     */
    @JvmStatic
    fun showPrivilegeHint(context: Context, type: Int, levelLimit: Int, tips: String?, help: String?, container: ViewGroup?) {
        showHintDialog(context, UserHelper.getString(R.string.learn_more), tips, help, type, container) {
            openPrivilegeDetail(context, type, it)
        }
    }

    /**
     * Finds the list position of the entry with this type. indexOfFirst gives -1 for an unknown
     * type, and coerceAtLeast turns that into 0, so an unmatched type opens the first page instead
     * of passing a negative index. Example: type 28 is the seventh entry, so index 6 is sent.
     */
    private fun openPrivilegeDetail(context: Context, type: Int, it: String?) {
        val index = privileges.indexOfFirst { it.type == type }.coerceAtLeast(0)
        // The activity is addressed by a class-name string, so renaming or moving that activity is
        // not caught at compile time. refresh_info is passed as true on every call from here.
        context.startActivity(Intent().setClassName(context, "com.lorvofen.liaoba.view.mine.activity.SVIPPrivilegeDetailActivity")
                .putExtra("current_index", index).putExtra("refresh_info", true))
    }

    private fun showHintDialog(
        context: Context,
        confirmText: String,
        tips: String?,
        help: String?,
        type: Int,
        container: ViewGroup?,
        callback: ResultCallback<String>?
    ) {
        // Inflates a fresh layout on each call, so each dialog has its own views and listeners and
        // nothing is reused between dialogs.
        val binding = DialogSvipPrivilegeHintBinding.inflate(LayoutInflater.from(context))
        // The confirm lambda ignores the clicked view and always reports an empty string to the
        // callback. The dialog is not dismissed in this lambda, so closing on confirm is left to
        // ConfirmDialog.
        val dialog = ConfirmDialog.Builder()
                .setContentView(binding.root)
                .setCancelVisible(true)
                .setContainer(container)
                .setConfirmTextButton(confirmText) { v ->
                    callback?.onResult("")
                }
                .build(context)
        // Extra buttons appear only for a super admin and only when help is non-empty. help then
        // serves as the target_id for the rank hint, or as the argument to RoomNavigator.enterRoom
        // for the go-after hint. Calls through checkAndShowUsedHint pass an empty help, so neither
        // button shows for them. The branches are exclusive by type, so at most one extra button
        // becomes visible.
        if (UserHelper.isSuperAdmin() && type == PRIVILEGE_TYPE_RANK_HINT && !help.isNullOrEmpty()) {
            binding.help.visibility = View.VISIBLE
            binding.help.setOnClickListener {
                // 打开用户资料卡
                openUserDetail(context, help)
            }
        } else if (UserHelper.isSuperAdmin() && type == PRIVILEGE_TYPE_GO_AFTER && !help.isNullOrEmpty()) {
            binding.roomState.visibility = View.VISIBLE
            // The room button's listener captures dialog so it can dismiss it, which is why the
            // dialog is built before this branch runs.
            binding.roomState.setOnClickListener {
                // 跳转房间
                jumpToRoomStateAndDismiss(context, help, dialog)
            }
        }
        // tips comes straight from showPrivilegeHint's nullable parameter. It is set before show()
        // so the dialog opens with its text already in place.
        binding.tips.text = tips
        dialog.show()
    }

    /**
     * Opens the user detail screen by class name, passing the id string unchanged as target_id.
     */
    private fun openUserDetail(context: Context, it: String) {
        context.startActivity(Intent().setClassName(context, "com.lorvofen.liaoba.view.mine.activity.UserDetailActivity").putExtra("target_id", it))
    }

    /**
     * Enters the room with the given id string, then dismisses the dialog that offered the button.
     */
    private fun jumpToRoomStateAndDismiss(context: Context, it: String?, dialog: ConfirmDialog) {
        RoomNavigator.enterRoom(context, it)
        dialog.dismiss()
    }

    /**
     * 获取特权详情页列表
     */
    fun getDetailPrivileges(type: Int): List<PrivilegeBean> {
        // Builds a new list on every call, so callers may keep or change it without affecting
        // later calls. A type with no branch in the when yields an empty list. Most pages hold one
        // bean; types 1 and 2 hold two and six image items respectively.
        return ArrayList<PrivilegeBean>().apply {
            when (type) {
                1 -> {
                    // desRes is set to 0 here, so these two items carry images only.
                    add(PrivilegeBean(iconRes = R.drawable.svip_privilege_detail_img9, desRes = 0))
                    add(PrivilegeBean(iconRes = R.drawable.svip_privilege_detail_img8_2, desRes = 0))
                }
                2 -> {
                    add(PrivilegeBean(iconRes = R.drawable.svip_privilege_detail_img1_1, desRes = R.string.svip_privilege_detail_des1_1))
                    add(PrivilegeBean(iconRes = R.drawable.svip_privilege_detail_img1_2, desRes = R.string.svip_privilege_detail_des1_2))
                    add(PrivilegeBean(iconRes = R.drawable.svip_privilege_detail_img1_3, desRes = R.string.svip_privilege_detail_des1_3))
                    add(PrivilegeBean(iconRes = R.drawable.svip_privilege_detail_img1_4, desRes = R.string.svip_privilege_detail_des1_4))
                    add(PrivilegeBean(iconRes = R.drawable.svip_privilege_detail_img1_5, desRes = R.string.svip_privilege_detail_des1_5))
                    // The last of the six items carries a second image through iconRes2 in
                    // addition to its own icon.
                    add(PrivilegeBean(iconRes = R.drawable.svip_privilege_detail_img1_6, desRes = R.string.svip_privilege_detail_des1_6).also {
                        it.iconRes2 = R.drawable.svip_privilege_detail_img1_7
                    })
                }
                3 -> add(PrivilegeBean(iconRes = R.drawable.svip_privilege_detail_img2))
                4 -> {
                    add(PrivilegeBean(iconRes = R.drawable.svip_privilege_detail_img3).also { it.iconRes2 = R.drawable.svip_privilege_detail_img3_2 }.also { it.desCon = UserHelper.getString(R.string.svip_privilege_detail_des3) })
                }
                5 -> {
                    add(PrivilegeBean(iconRes = R.drawable.svip_privilege_detail_img4_1).also { it.iconRes2 = R.drawable.svip_privilege_detail_img4_2 })
                }
                6 -> {
                    add(PrivilegeBean(iconRes = R.drawable.svip_privilege_detail_gif_avatar_1).also { it.iconRes2 = R.drawable.svip_privilege_detail_gif_avatar_2 }.also { it.desCon = UserHelper.getString(R.string.svip_privilege_detail_des16) })
                }
                7 -> {
                    add(PrivilegeBean(iconRes = R.drawable.svip_privilege_detail_img5_1).also { it.iconRes2 = R.drawable.svip_privilege_detail_img5_2 })
                }
                8 -> {
                    // iconRes 0 together with customLayout means the page content comes from a
                    // dedicated layout. The recharge bonus text goes in desCon, ending in a
                    // newline.
                    add(PrivilegeBean(iconRes = 0, desCon = UserHelper.getString(R.string.svip_privilege_desc_recharge_bonus) + "\n", customLayout = R.layout.svip_privilege_detail_recharge_bonus_custom))
                }
                9 -> add(PrivilegeBean(iconRes = R.drawable.svip_privilege_detail_img6))
                PRIVILEGE_TYPE_GIFT_WALL_HINT -> {
                    add(PrivilegeBean(iconRes = R.drawable.svip_privilege_detail_gift_wall_hint, desCon = UserHelper.getString(R.string.svip_privileges_desc_gift_wall_hint_1)))
                }
                PRIVILEGE_TYPE_GO_AFTER -> {
                    add(PrivilegeBean(iconRes = R.drawable.svip_privilege_detail_go_after, desCon = UserHelper.getString(R.string.svip_privileges_desc_go_after_1)))
                }
                12 -> {
                    val heading = SpannableStringBuilder(UserHelper.getString(R.string.svip_privileges_desc_id_special_0))
                    // The three spans cover only heading, giving it 11dip bold orange
                    // text. Appending heading to the outer builder keeps those spans, while the lines
                    // after it stay unstyled.
                    heading.setSpan(AbsoluteSizeSpan(11, true), 0, heading.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) // 设置字体大小 true表示单位是dip
                    heading.setSpan(StyleSpan(Typeface.BOLD), 0, heading.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)      //字体样式
                    heading.setSpan(ForegroundColorSpan(Color.parseColor("#f08000")), 0, heading.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)  //字体颜色
                    // desCon receives the SpannableStringBuilder itself, not a String, so the
                    // heading's styling survives; converting it with toString would drop the
                    // spans. Each of the six lines after the heading ends with a newline,
                    // including the last.
                    add(PrivilegeBean(iconRes = R.drawable.svip_privilege_detail_id_special,
                            desCon = SpannableStringBuilder()
                                    .append(heading)
                                    .append("\n")
                                    .append(UserHelper.getString(R.string.svip_privileges_desc_id_special_1))
                                    .append("\n")
                                    .append(UserHelper.getString(R.string.svip_privileges_desc_id_special_1_2))
                                    .append("\n")
                                    .append(UserHelper.getString(R.string.svip_privileges_desc_id_special_1_3))
                                    .append("\n")
                                    .append(UserHelper.getString(R.string.svip_privileges_desc_id_special_1_4))
                                    .append("\n")
                                    .append(UserHelper.getString(R.string.svip_privileges_desc_id_special_1_5))
                                    .append("\n")
                                    .append(UserHelper.getString(R.string.svip_privileges_desc_id_special_1_6))
                                    .append("\n"),
                            customLayout = R.layout.svip_privilege_detail_id_special_custom))
                }
                13 -> {
                    // StringUtils.format fills the description resource with the fixed text 10010
                    // rather than a value read at run time.
                    add(PrivilegeBean(iconRes = R.drawable.svip_privilege_detail_img7).also { it.desCon = StringUtils.format(R.string.svip_privilege_detail_des7, "10010") })
                }
                14 -> add(PrivilegeBean(iconRes = R.drawable.svip_privilege_detail_img8))
                PRIVILEGE_TYPE_VISITOR_HINT -> {
                    add(PrivilegeBean(iconRes = R.drawable.svip_privilege_detail_visitor_hint, desCon = UserHelper.getString(R.string.svip_privileges_desc_visitor_hint_1)))
                }
                PRIVILEGE_TYPE_RANK_HINT -> {
                    // The rank hint page is the only one here that sets a third image, through
                    // iconRes3.
                    add(PrivilegeBean(iconRes = R.drawable.svip_privilege_detail_rank_hint, desCon = UserHelper.getString(R.string.svip_privileges_desc_rank_hint_1)).also {
                        it.iconRes2 = R.drawable.svip_privilege_detail_rank_hint_1
                        it.iconRes3 = R.drawable.svip_privilege_detail_rank_hint_2
                    })
                }
                17 -> {
                    add(PrivilegeBean(iconRes = R.drawable.svip_privilege_detail_nameplate, desCon = UserHelper.getString(R.string.svip_privileges_desc_nameplate_1)))
                }
                PRIVILEGE_TYPE_OUT_OF_ROOM -> {
                    add(PrivilegeBean(iconRes = R.drawable.svip_privilege_detail_out_of_room, desCon = UserHelper.getString(R.string.svip_privileges_desc_out_of_room_1)))
                }
                PRIVILEGE_TYPE_OUT_OF_MIC -> {
                    add(PrivilegeBean(iconRes = R.drawable.svip_privilege_detail_out_of_mic, desCon = UserHelper.getString(R.string.svip_privileges_desc_out_of_mic_1)))
                }
                20 -> {
                    // This page has no icon and no description; its whole content is the
                    // withdraw-diamond layout.
                    add(PrivilegeBean(iconRes = 0, customLayout = R.layout.svip_privilege_detail_withdraw_diamond))
                }
                21 -> {
                    add(PrivilegeBean(iconRes = R.drawable.svip_privileges_detail_headwear_mount, desCon = UserHelper.getString(R.string.svip_privileges_desc_headwear_mount_1)))
                }
                22 -> {
                    // Joins the lead description and the rule lines from getUnbanUserDesc, with a
                    // blank line between them.
                    add(PrivilegeBean(iconRes = R.drawable.svip_privileges_detail_unban_user,
                            desCon = "${UserHelper.getString(R.string.svip_privileges_desc_unban_user_1)}\n\n${getUnbanUserDesc()}"))
                }
                23 -> {
                    add(PrivilegeBean(iconRes = R.drawable.svip_privileges_detail_del_broadcast,
                            desCon = StringUtils.format(R.string.svip_privileges_desc_del_broadcast_1, "5(SVIP7) / 8(SVIP8) / 12(SVIP9) / 15(SVIP10)")))
                }
                PRIVILEGE_TYPE_ONLINE_BROADCAST -> {
                    add(PrivilegeBean(iconRes = R.drawable.svip_privileges_detail_online_broadcast,
                            desCon = UserHelper.getString(R.string.svip_privileges_desc_online_broadcast_1)))
                }
                25 -> {
                    add(PrivilegeBean(iconRes = R.drawable.svip_privileges_detail_channel_manager,
                            desCon = UserHelper.getString(R.string.svip_privileges_desc_channel_manager_1)))
                }
                26 -> {
                    add(PrivilegeBean(iconRes = R.drawable.svip_privileges_detail_custom_ring,
                            desCon = UserHelper.getString(R.string.svip_privileges_desc_special_couple_ring_1)))
                }
                27 -> {
                    // Two resource strings are joined with no separator, and the StringBuilder
                    // itself is passed as desCon.
                    add(PrivilegeBean(iconRes = R.drawable.svip_privileges_detail_ban_user,
                            desCon = StringBuilder().append(UserHelper.getString(R.string.svip_privileges_desc_ban_user_1))
                                    .append(UserHelper.getString(R.string.svip_privileges_desc_ban_user_2))))
                }
                PRIVILEGE_TYPE_ROOM_FRAME -> {
                    add(PrivilegeBean(iconRes = R.drawable.svip_privileges_detail_room_frame_2))
                }
                PRIVILEGE_TYPE_HINT_GAME_BANNER -> {
                    // This is a text-only page: iconRes is 0 and no custom layout is given.
                    add(PrivilegeBean(iconRes = 0, desCon = UserHelper.getString(R.string.svip_privileges_desc_hint_game_hint)))
                }
                PRIVILEGE_TYPE_CHANNEL_MANAGER_MUTE -> {
                    add(PrivilegeBean(iconRes = R.drawable.svip_privileges_detail_channel_manager_mute_1).also {
                        it.iconRes2 = R.drawable.svip_privileges_detail_channel_manager_mute_2
                        it.desCon = UserHelper.getString(R.string.svip_privileges_desc_channel_manager_mute_1)
                    })
                }
                PRIVILEGE_TYPE_CHARM_HINT -> {
                    add(PrivilegeBean(iconRes = R.drawable.svip_privilege_detail_charm_hint,
                            desCon = UserHelper.getString(R.string.svip_privileges_desc_charm_hint_1)))
                }
            }
        }
    }

    /**
     * Builds four lines joined by newlines, with no trailing newline; getDetailPrivileges appends
     * this text under the type 22 description. The nested StringUtils.format calls first insert
     * the unlimited label into the per-level text, then insert that result into the outer
     * resource.
     */
    @JvmStatic
    fun getUnbanUserDesc(): String {
        return UserHelper.getString(R.string.svip_privileges_desc_unban_user_1_1) + "\n" +
                StringUtils.format(R.string.svip_privileges_desc_unban_user_1_2, "30") + "\n" +
                StringUtils.format(R.string.svip_privileges_desc_unban_user_1_3, StringUtils.format("3(SVIP7) / 5(SVIP8) / %s(SVIP9,SVIP10)", UserHelper.getString(R.string.unlimited))) + "\n" +
                StringUtils.format(R.string.svip_privileges_desc_unban_user_1_4, StringUtils.format("10(SVIP7) / 30(SVIP8) / %s(SVIP9, SVIP10)", UserHelper.getString(R.string.unlimited)))
    }

    /**
     * Always replaces currentVipInfo, even for null input, and only then decides whether to touch
     * the switches. With null input it returns early, leaving every switchOn at its previous
     * value.
     */
    fun updatePrivilegeSwitches(info: SVipInfoBean?) {
        val vipInfo = info ?: SVipInfoBean()
        // When info is non-null, vipInfo is the same object, so this also fills in
        // privilegeAuthInfo on the caller's bean.
        if (vipInfo.privilegeAuthInfo == null) vipInfo.privilegeAuthInfo = SVipInfoBean.PrivilegeAuth()
        currentVipInfo = vipInfo
        if (info == null) return
        val privilegeAuthInfo = info.privilegeAuthInfo ?: return
        // Each switch combines the server flag with a level floor. Example: realLevel 4 with
        // bannerHint 1 turns the game banner switch on, while rankHint 1 at the same level leaves
        // the rank switch off, because canUseRankHint needs level 5.
        findPrivilegeByType(PRIVILEGE_TYPE_HINT_GAME_BANNER)?.let {
            it.switchOn = info.realLevel >= 4 && privilegeAuthInfo.bannerHint == 1
        }
        findPrivilegeByType(PRIVILEGE_TYPE_RANK_HINT)?.let {
            it.switchOn = canUseRankHint(info.realLevel, privilegeAuthInfo.rankHint)
        }
        findPrivilegeByType(PRIVILEGE_TYPE_VISITOR_HINT)?.let {
            // canUseVisitorHint looks only at the flag, so the level floor of 5 for this switch is
            // applied here.
            it.switchOn = info.realLevel >= 5 && canUseVisitorHint(info.realLevel, privilegeAuthInfo.visitorHint)
        }
        findPrivilegeByType(PRIVILEGE_TYPE_GO_AFTER)?.let {
            it.switchOn = canUseGoAfterHint(info.realLevel, privilegeAuthInfo.goAfterForbid)
        }
        findPrivilegeByType(PRIVILEGE_TYPE_GIFT_WALL_HINT)?.let {
            it.switchOn = canUseGiftWallHint(info.realLevel, privilegeAuthInfo.giftWallHint)
        }
        findPrivilegeByType(PRIVILEGE_TYPE_ONLINE_BROADCAST)?.let {
            // Online broadcast and charm hint read boolean fields and have no canUse helper, so
            // their floors of 7 and 5 are written inline.
            it.switchOn = info.realLevel >= 7 && privilegeAuthInfo.isOnlineNotice
        }
        findPrivilegeByType(PRIVILEGE_TYPE_CHARM_HINT)?.let {
            it.switchOn = info.realLevel >= 5 && privilegeAuthInfo.isCharmHint
        }
    }

    /**
     * A linear scan that returns the first match, or null when no entry has the type. The returned
     * bean is the shared one in privileges, so writes to it change the list itself.
     */
    fun findPrivilegeByType(type: Int): PrivilegeBean? {
        for (bean in privileges) {
            if (bean.type == type) {
                return bean
            }
        }
        return null
    }

    /**
     * 是否开启礼物墙提示
     */
    @JvmStatic
    fun canUseGiftWallHint(level: Int, switchOn: Int): Boolean {
        // Both conditions must hold: level at least 4 and a switch value of exactly 1. Any other
        // switch value, such as 0 or 2, gives false.
        return level >= 4 && switchOn == 1
    }

    /**
     * 是否开启走后提示
     */
    @JvmStatic
    fun canUseGoAfterHint(level: Int, switchOn: Int): Boolean {
        return level >= 4 && switchOn == 1
    }

    /**
     * 是否开启访客提示
     */
    @JvmStatic
    fun canUseVisitorHint(level: Int, switchOn: Int): Boolean {
        // Returns true whenever switchOn is 1, whatever the level. For the visitor hint,
        // checkAndShowPrivilegeHint relies on this check alone.
        return switchOn == 1
    }

    /**
     * 是否开启榜单提示
     */
    @JvmStatic
    fun canUseRankHint(level: Int, switchOn: Int): Boolean {
        // The level floor here is 5, one higher than the gift wall and go-after checks.
        return level >= 5 && switchOn == 1
    }

    /**
     * Returns the description string of the matching entry. It returns an empty string when the
     * type is unknown or the entry's desRes is 0. After a match with desRes 0 the loop keeps
     * scanning, but types are unique, so it ends with the empty string.
     */
    fun getDescByType(type: Int): String {
        for (bean in privileges) {
            if (bean.type == type) {
                if (bean.desRes != 0) {
                    return UserHelper.getString(bean.desRes)
                }
            }
        }
        return ""
    }

    @JvmStatic
    fun isSvip7OrAbove(): Boolean {
        // True for an SVIP level of 7 or more, as reported by LevelBadges.
        return LevelBadges.getSvipLevel() >= 7
    }

    @JvmStatic
    fun getGiftTypeIcon(giftType: Int): Drawable? {
        // 0 marks "no match": a gift type outside 1 to 10 leaves it unset, and the method returns
        // null without calling ResourceUtils.
        var drawableId = 0
        when (giftType) {
            1 -> drawableId = R.drawable.icon_gift_type_super_vip1
            2 -> drawableId = R.drawable.icon_gift_type_super_vip2
            3 -> drawableId = R.drawable.icon_gift_type_super_vip3
            4 -> drawableId = R.drawable.icon_gift_type_super_vip4
            5 -> drawableId = R.drawable.icon_gift_type_super_vip5
            6 -> drawableId = R.drawable.icon_gift_type_super_vip6
            7 -> drawableId = R.drawable.icon_gift_type_super_vip7
            8 -> drawableId = R.drawable.icon_gift_type_super_vip8
            9 -> drawableId = R.drawable.icon_gift_type_super_vip9
            10 -> drawableId = R.drawable.icon_gift_type_super_vip10
        }
        return if (drawableId != 0) {
            ResourceUtils.getDrawable(drawableId)
        } else null
    }

    @JvmStatic
    fun getBackpackIcon(level: Int): Drawable? {
        // Uses the same mapping pattern as getGiftTypeIcon. Levels 1 to 10 pick a backpack icon;
        // anything else, including 0 or negative levels, gives null.
        var drawableId = 0
        when (level) {
            1 -> drawableId = R.drawable.svip_backpack_icon_1
            2 -> drawableId = R.drawable.svip_backpack_icon_2
            3 -> drawableId = R.drawable.svip_backpack_icon_3
            4 -> drawableId = R.drawable.svip_backpack_icon_4
            5 -> drawableId = R.drawable.svip_backpack_icon_5
            6 -> drawableId = R.drawable.svip_backpack_icon_6
            7 -> drawableId = R.drawable.svip_backpack_icon_7
            8 -> drawableId = R.drawable.svip_backpack_icon_8
            9 -> drawableId = R.drawable.svip_backpack_icon_9
            10 -> drawableId = R.drawable.svip_backpack_icon_10
        }
        return if (drawableId != 0) ResourceUtils.getDrawable(drawableId) else null
    }

    @JvmStatic
    fun getHiddenNickname(): String {
        // Returns the same default resource string on every call and takes no user input.
        return UserHelper.getString(R.string.svip_privilege_hidden_nickname_def)
    }

    @JvmStatic
    fun checkAndShowUsedHint(context: Context, type: Int, level: Int, switchOn: Int): Boolean {
        // Passes an empty help string, so the dialog never shows the admin-only buttons for these
        // calls.
        return checkAndShowUsedHintWithText(context, type, level, switchOn, "")
    }

    @JvmStatic
    fun checkAndShowUsedHintWithText(context: Context, type: Int, level: Int, switchOn: Int, help: String?): Boolean {
        // Passes a null container, so ConfirmDialog receives no container from this route.
        return checkAndShowPrivilegeHint(context, type, level, switchOn, help, null)
    }

    @JvmStatic
    fun checkAndShowPrivilegeHint(context: Context, type: Int, level: Int, switchOn: Int = 0, help: String? = "", container: ViewGroup? = null): Boolean {
        var privilegeLevelLimit = 0;
        var tips = ""
        when (type) {
            PRIVILEGE_TYPE_GIFT_WALL_HINT -> {
                if (!canUseGiftWallHint(level, switchOn)) {
                    return false
                } else {
                    privilegeLevelLimit = 4
                    // tips is the used-hint format filled with the privilege's own description,
                    // followed by a newline and the more-hint line. toString turns the builder
                    // into a plain String, so no spans are carried.
                    tips = SpannableStringBuilder(StringUtils.format(R.string.svip_privilege_used_hint, UserHelper.getString(R.string.svip_privileges_desc_gift_wall_hint))).append("\n")
                            .append(UserHelper.getString(R.string.svip_privilege_more_hint)).toString()
                }
            }
            PRIVILEGE_TYPE_GO_AFTER -> {
                if (!canUseGoAfterHint(level, switchOn)) {
                    return false
                } else {
                    privilegeLevelLimit = 4
                    tips = SpannableStringBuilder(StringUtils.format(R.string.svip_privilege_used_hint, UserHelper.getString(R.string.svip_privileges_desc_go_after))).append("\n")
                            .append(UserHelper.getString(R.string.svip_privilege_more_hint)).toString()
                }
            }
            PRIVILEGE_TYPE_VISITOR_HINT -> {
                if (!canUseVisitorHint(level, switchOn)) {
                    return false
                } else {
                    privilegeLevelLimit = 5
                    tips = SpannableStringBuilder(StringUtils.format(R.string.svip_privilege_used_hint, UserHelper.getString(R.string.svip_privileges_desc_visitor_hint))).append("\n")
                            .append(UserHelper.getString(R.string.svip_privilege_more_hint)).toString()
                }
            }
            PRIVILEGE_TYPE_RANK_HINT -> {
                if (!canUseRankHint(level, switchOn)) {
                    return false
                } else {
                    privilegeLevelLimit = 5
                    tips = SpannableStringBuilder(StringUtils.format(R.string.svip_privilege_used_hint, UserHelper.getString(R.string.svip_privileges_desc_rank_hint))).append("\n")
                            .append(UserHelper.getString(R.string.svip_privilege_more_hint)).toString()
                }
            }
            // The room and mic cases share one branch and differ only in which description fills
            // the tip. Here level is compared with the local user's SVIP level from LevelBadges,
            // and switchOn is not read. Example: level 7 for a non-super-admin whose local SVIP
            // level is 5 shows the hint. A local level of 7 or more, a super admin, or a level
            // below 6 returns false.
            PRIVILEGE_TYPE_OUT_OF_ROOM, PRIVILEGE_TYPE_OUT_OF_MIC -> {
                if (level < 6) return false
                if (UserHelper.isSuperAdmin()) return false
                if (LevelBadges.getSvipLevel() >= level) return false
                privilegeLevelLimit = 6
                tips = SpannableStringBuilder(
                        StringUtils.format(R.string.svip_privilege_used_hint,
                                UserHelper.getString(if (type == PRIVILEGE_TYPE_OUT_OF_MIC) R.string.svip_privileges_desc_out_of_mic
                                else R.string.svip_privileges_desc_out_of_room)
                        )
                ).append("\n")
                        .append(UserHelper.getString(R.string.svip_privilege_more_hint)).toString()
            }
            else -> {
                // Any other type, including those in privileges with no branch here, shows nothing
                // and returns false.
                return false
            }
        }
        // Reached only after a case has set tips; the computed privilegeLevelLimit goes along as
        // levelLimit.
        showPrivilegeHint(context, type, privilegeLevelLimit, tips, help, container)
        return true
    }
}
