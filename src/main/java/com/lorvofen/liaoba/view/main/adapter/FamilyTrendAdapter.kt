/*
 * Shows a family's activity feed in which each FamilyTrendBean becomes a row with avatar,
 * nickname, sex icon, a message chosen by its type, a relative time and a role tag. The init block
 * wires both click paths. Tapping a row routes by trend type to a room, a group page or a web
 * page, and tapping the avatar opens the poster's user detail page. The familyName passed to the
 * constructor only feeds the type 6 message.
 */
package com.lorvofen.liaoba.view.main.adapter

import number.NumberParser

import app.util.StringUtils

import app.util.ResourceUtils

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import app.util.DateUtils
import app.util.ImageLoader2
import app.util.LevelBadges
import app.util.DensityUtils
import app.util.UserHelper
import app.util.loadAvatar
import app.util.setAvatarRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.guild.FamilyTrendBean
import com.lorvofen.liaoba.databinding.ItemFamilyDetailsTrendListBinding
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import room.RoomNavigator

class FamilyTrendAdapter(context: Context, private val familyName: String) : BaseLoadMordDBAdapter<FamilyTrendBean, ItemFamilyDetailsTrendListBinding>(R.layout.item_family_details_trend_list) {
    private val requestManager: RequestManager = Glide.with(context)
    private val avatarOptions = ImageLoader2.circleOptions(DensityUtils.dp2px(49f), R.drawable.default_avatar_circle)

    /**
     * Turns off the base adapter's loading and empty views, then registers image_avatar as a child
     * click view so avatar taps reach onItemChildClick.
     */
    init {
        isShowLoadingView = false
        isShowEmptyView = false
        addChildClickViewIds(R.id.image_avatar)
        setOnItemClickListener { adapter, view, position -> onItemClick(context, adapter, view, position) }
        setOnItemChildClickListener  { adapter, view, position -> onItemChildClick(adapter, view, position) }
    }

    /**
     * Types 2, 6 and 7 to 9 navigate, and every other type does nothing. Type 6 needs a non-empty
     * groupId and types 7 to 9 need a non-empty jumpUrl, otherwise the tap is ignored.
     */
    private fun onItemClick(context: Context, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val trend = getItem(position)
        when (trend.type) {
            2 -> {
                // Uses the tapped view's context, while the other branches use the constructor's
                // context.
                RoomNavigator.enterRoom(view.context, trend.roomId)
            }
            // 讨论绑定
            6 -> {
                if (!trend.groupId.isNullOrEmpty()) {
                    GroupInfoDetailsActivity.start(context, trend.groupId!!)
                }
            }
            7, 8, 9 -> {
                if (!trend.jumpUrl.isNullOrEmpty()) {
                    // Appends family_id with this trend's familyId to jumpUrl through
                    // buildUrlWithParams before opening the web view.
                    WebViewActivity.start(context, UserHelper.buildUrlWithParams(trend.jumpUrl, "family_id=${trend.familyId}"))
                }
            }
        }
    }

    /**
     * Opens the detail page of the user who posted the trend, whatever its type.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val trend = getItem(position)
        UserDetailActivity.start(view.context, trend.userId)
    }
    override fun convert(holder: BaseDataBindingHolder<ItemFamilyDetailsTrendListBinding>, item: FamilyTrendBean) {
        val binding = holder.dataBinding ?: return
        requestManager.loadAvatar(item.avatar).apply(avatarOptions).into(binding.imageAvatar)
        binding.textName.text = item.nickname
        // sex is force-unwrapped, so binding a trend with null sex throws.
        binding.imageSex.setAvatarRes(NumberParser.parseInt(item.sex!!))
        // Types 1, 3, 4 and 5 show fixed strings, and 2, 7, 8 and 9 format content into their
        // string. Type 6 combines familyName with groupName, and any other type falls back to the
        // unsupported-message text.
        when(item.type) {
            1 -> {
                binding.textTrend.setText(R.string.family_trend_type_1)
            }
            2 -> {
                binding.textTrend.text = StringUtils.format(R.string.family_trend_type_2, item.content)
            }
            3 -> {
                binding.textTrend.setText(R.string.family_trend_type_3)
            }
            4 -> {
                binding.textTrend.setText(R.string.family_trend_type_4)
            }
            // 成为管理员
            5 -> {
                binding.textTrend.setText(R.string.group_member_manager_add_admin)
            }
            // 讨论绑定
            6 -> {
                binding.textTrend.text = StringUtils.format(R.string.family_notice_group_bind, familyName, item.groupName)
            }
            7 -> {
                binding.textTrend.text = StringUtils.format(R.string.family_notice_task_finish, item.content)
            }
            // 周榜
            8 -> {
                binding.textTrend.text = StringUtils.format(R.string.family_notice_week_rank, item.content)
            }
            // 月榜
            9 -> {
                binding.textTrend.text = StringUtils.format(R.string.family_notice_month_rank, item.content)
            }
            // 无支持
            else -> {
                binding.textTrend.setText(R.string.no_support_custom_msg)
            }
        }
        // Age is server time as Int minus addTime parsed as Int. A server time of 1000 and addTime
        // "940" passes 60 to formatTimeAgo. A null addTime throws.
        binding.textTime.text = DateUtils.formatTimeAgo(LevelBadges.getServerTime().toInt() - NumberParser.parseInt(item.addTime!!))
        // Same role mapping as the member list: 2 is admin and 3 is founder. Any other value hides
        // the tag, so recycled rows do not keep a stale one.
        when(item.role) {
            2 -> {
                binding.imageRole.isVisible = true
                binding.textRole.isVisible = true
                binding.imageRole.setImageDrawable(ResourceUtils.getDrawable(R.drawable.headwear_family_member_admin))
                binding.textRole.setText(R.string.chat_room_operation_auth_admin)
                binding.textRole.setTextColor(ResourceUtils.getColor(R.color.family_name_role_admin))
                binding.textRole.background = ResourceUtils.getDrawable(R.drawable.bg_family_details_member_role_admin)
            }
            3 -> {
                binding.imageRole.isVisible = true
                binding.textRole.isVisible = true
                binding.imageRole.setImageDrawable(ResourceUtils.getDrawable(R.drawable.headwear_family_member_founder))
                binding.textRole.setText(R.string.family_patriarch)
                binding.textRole.setTextColor(ResourceUtils.getColor(R.color.family_name_role_founder))
                binding.textRole.background = ResourceUtils.getDrawable(R.drawable.bg_family_details_member_role_founder)
            }
            else -> {
                binding.imageRole.isVisible = false
                binding.textRole.isVisible = false
            }
        }
    }

}
