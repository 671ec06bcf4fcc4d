/*
 * Shows a group's member list inside group management, reusing the chat room online list row
 * layout. onCreateDefViewHolder reshapes each new row once: it sets the row height and nickname
 * colour, hides the nice number, and resizes the seat view so it can hold a country flag. convert
 * then fills in the avatar, nickname, sex, badges and flag on every bind. The init block tells the
 * base class to limit the item count to 10 and not to show a loading view.
 */
package com.lorvofen.liaoba.view.group.adapter

import number.NumberParser
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.DensityUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.loadPlaceholder
import app.util.setBadgeIconRes
import app.util.setLevelIconRes
import app.util.setRankIconRes
import app.util.setRoundIcon
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.databinding.ItemChatRoomOnlineListNewBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide

/**
 * 群管理-成员列表
 */
class GroupMemberInManagerAdapter(context: Context) : BaseLoadMordDBAdapter<GroupMemberBean, ItemChatRoomOnlineListNewBinding>(R.layout.item_chat_room_online_list_new) {
    private val requestManager = Glide.with(context)
    /**
     * Circular avatar options sized to 42dp, with the circular default avatar as the placeholder.
     */
    private val avatarOptions = ImageLoader2.circleOptions(avatarSize = DensityUtils.dp2px(42f), drawableId = R.drawable.default_avatar_circle)

    init {
        //限制最大条数
        limitItemCount = 10
        setShowLoadingView(false)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemChatRoomOnlineListNewBinding>, item: GroupMemberBean) {
        holder.dataBinding?.run {
            //头像
            requestManager.load(ImageUrlUtils.getFullUrl(item.avatar))
                .apply(avatarOptions)
                .into(avatar)

            //昵称
            nickname.text = item.nickname

            //性别
            imageSex.setImageDrawable(when (item.sex) {
                // Sex 1 shows the boy icon and 2 the girl icon; any other value shows the unknown
                // icon.
                1 -> ResourceUtils.getDrawable(R.drawable.icon_boy)
                2 -> ResourceUtils.getDrawable(R.drawable.icon_girl)
                else -> ResourceUtils.getDrawable(R.drawable.icon_sex_unknow)
            })

            // The result of getsVip is parsed with NumberParser before it is passed as the level.
            LevelBadges.setVipLevelIcon(iconSvip, NumberParser.parseInt(item.getsVip()))

            //国旗
            requestManager.loadPlaceholder(item.countryFlag).into(chatRoomIsSeat)

            //勋章
            vipMedal.setRoundIcon(item.vip, item.vipTime.toLong())

            //财富
            chatRoomWealth.setBadgeIconRes(item.wealthLevel)
            //魅力
            chatRoomCharm.setRankIconRes(item.charmLevel)
            //活跃
            chatRoomActive.setLevelIconRes(item.activeLevel)

        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemChatRoomOnlineListNewBinding> {
        return super.onCreateDefViewHolder(parent, viewType).also {
            // These adjustments run once per created holder, so convert never repeats them.
            it.dataBinding?.run {
                //单独调整布局
                val lp = root.layoutParams
                // Sets a fixed 62dp row height; the params object is assigned back to the view so
                // the change takes effect.
                lp.height = DensityUtils.dp2px(62f)
                root.layoutParams = lp
                nickname.setTextColor(ResourceUtils.getColor(R.color.text_normal))
                chatRoomNiceNum.visibility = View.GONE
                // chatRoomIsSeat is used here to show the flag, so it is forced visible and
                // resized to 20x13dp once per holder.
                chatRoomIsSeat.visibility = View.VISIBLE //国旗
                val imageLp = chatRoomIsSeat.layoutParams
                imageLp.width = DensityUtils.dp2px(20f)
                imageLp.height = DensityUtils.dp2px(13f)
                chatRoomIsSeat.layoutParams = imageLp
            }
        }
    }


}
