/*
 * Binds chat room member rows with avatar, nickname, sex, seat, SVIP, wealth, charm, activity,
 * nice-number and VIP badges, plus either a selection checkbox or an online indicator. A member
 * flagged isRankHint is shown anonymously: a fixed avatar and a placeholder nickname, with sex,
 * medal, auth type and level badges hidden. listType picks the auth-type icon, and selectMode
 * swaps the online indicator for a read-only checkbox. Views whose visibility changes are set in
 * both directions on each bind, so a recycled holder does not keep another member's badges.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import app.util.ImageLoader2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.turtalk.ziya.R;

import app.util.DensityUtils;
import app.util.ImageUrlUtils;
import app.util.LevelBadges;
import app.util.ResourceUtils;
import app.util.StringUtils;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.Glide;

public class ChatRoomOnlineListNewAdapter extends BaseLoadMoreQuickAdapter<ChatRoomOnlineMember, BaseViewHolder> {
    private RequestManager imageLoader;
    /**
     * Placeholder options for avatars, sized from 42dp and using the round default avatar.
     */
    private RequestOptions avatarOptions;
    /**
     * 2群员
     * 3管理员
     * 其他按等级显示
     */
    private int listType;
    /**
     * When true, rows show each member's isSelected state in a checkbox instead of the online
     * indicator.
     */
    private boolean selectMode = false;

    public ChatRoomOnlineListNewAdapter(Context context) {
        this(context, 0);
    }

    public ChatRoomOnlineListNewAdapter(Context context, int listType) {
        super(R.layout.item_chat_room_online_list_new);
        this.listType = listType;
        imageLoader = Glide.with(context);
        // The placeholder size is 42dp converted to pixels for the current screen density.
        avatarOptions = ImageLoader2.placeholderOptions(DensityUtils.dp2px(42.0F), R.drawable.default_avatar_circle);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatRoomOnlineMember chatRoomOnlineMember) {
        // Hidden members lose their sex, medal and auth-type views, and no real avatar or nickname
        // of the member is shown.
        if (chatRoomOnlineMember.isRankHint()) {
            holder.setGone(R.id.image_sex, true);
            holder.setGone(R.id.vip_medal, true);
            holder.setGone(R.id.chat_room_auth_type, true);
            // This fixed avatar is loaded without avatarOptions, so it gets no placeholder while
            // loading.
            imageLoader.load("https://image.example/user/default_picture/svip_avatar_hide_def.png").into((ImageView) holder.getView(R.id.avatar));
            holder.setText(R.id.nickname, R.string.svip_privilege_hidden_nickname_def);
        } else {
            // Shows again the views the hidden branch may have removed on a recycled holder.
            holder.setGone(R.id.image_sex, false);
            holder.setGone(R.id.vip_medal, false);

            // ImageUrlUtils expands the stored avatar path before Glide loads it.
            imageLoader.load(ImageUrlUtils.getFullUrl(chatRoomOnlineMember.getAvatar())).apply(avatarOptions).into((ImageView) holder.getView(R.id.avatar));
            holder.setText(R.id.nickname, chatRoomOnlineMember.getNicknameOrRemark());
            switch (listType) {
                case 2: //群员
                    holder.getView(R.id.chat_room_auth_type).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.chat_room_auth_type, R.drawable.chat_room_icon_member);
                    break;
                case 3: //管理员
                    holder.getView(R.id.chat_room_auth_type).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.chat_room_auth_type, R.drawable.chat_room_icon_admin);
                    break;
                default:
                    // Only a positive resource id is drawn; a member whose getLevelResource
                    // returns 0 has the auth-type view hidden.
                    if (chatRoomOnlineMember.getLevelResource() > 0) {
                        holder.getView(R.id.chat_room_auth_type).setVisibility(View.VISIBLE);
                        holder.setImageResource(R.id.chat_room_auth_type, chatRoomOnlineMember.getLevelResource());
                    } else {
                        holder.getView(R.id.chat_room_auth_type).setVisibility(View.GONE);
                    }
                    break;
            }

        }
        // The seat marker ignores isRankHint and depends only on getOn_seat.
        holder.getView(R.id.chat_room_is_seat).setVisibility(chatRoomOnlineMember.getOn_seat() ? View.VISIBLE : View.GONE);
        LevelBadges.setVipLevelIcon((ImageView) holder.getView(R.id.icon_svip), chatRoomOnlineMember.getSVIP());
        // sexType 1 shows the boy icon, 2 the girl icon, and any other value the unknown icon.
        switch (StringUtils.sexType(chatRoomOnlineMember.getSex())) {
            case 1:
                holder.setImageDrawable(R.id.image_sex, ResourceUtils.getDrawable(R.drawable.icon_boy));
                break;
            case 2:
                holder.setImageDrawable(R.id.image_sex, ResourceUtils.getDrawable(R.drawable.icon_girl));
                break;
            default:
                holder.setImageDrawable(R.id.image_sex, ResourceUtils.getDrawable(R.drawable.icon_sex_unknow));
        }
        //财富等级
        int wealthLevel = LevelBadges.wealthLevelOf(chatRoomOnlineMember.getWealthLevel());
        // wealthLevelOf yields a drawable resource id; a positive id shows the badge unless the
        // member is hidden.
        if (wealthLevel > 0 && !chatRoomOnlineMember.isRankHint()) {
            holder.setGone(R.id.chat_room_wealth, false);
            holder.setImageDrawable(R.id.chat_room_wealth, ResourceUtils.getDrawable(wealthLevel));
        } else {
            holder.setGone(R.id.chat_room_wealth, true);
        }
        //魅力等级，【隐身】不在成员列表显示魅力等级
        int charmLevel = LevelBadges.charmLevelOf(chatRoomOnlineMember.isCharmHint() ? 0 : chatRoomOnlineMember.getCharmLevel());
        if (charmLevel > 0 && !chatRoomOnlineMember.isRankHint()) {
            holder.setGone(R.id.chat_room_charm, false);
            holder.setImageDrawable(R.id.chat_room_charm, ResourceUtils.getDrawable(charmLevel));
        } else {
            holder.setGone(R.id.chat_room_charm, true);
        }
        //活跃度等级
        int activeLevel = LevelBadges.activeLevelOf(chatRoomOnlineMember.getActiveLevel());
        if (activeLevel > 0 && !chatRoomOnlineMember.isRankHint()) {
            holder.setGone(R.id.chat_room_active, false);
            holder.setImageDrawable(R.id.chat_room_active, ResourceUtils.getDrawable(activeLevel));
        } else {
            holder.setGone(R.id.chat_room_active, true);
        }
        //靓号隐藏
        holder.setGone(R.id.chat_room_nice_num, !chatRoomOnlineMember.isNiceNumber() || chatRoomOnlineMember.isRankHint());
        //vip角标
        holder.setImageDrawable(R.id.vip_medal, LevelBadges.medalDrawable(chatRoomOnlineMember.getVip(), chatRoomOnlineMember.getVip_time()));
        TextViewUserName textViewUserName = holder.getViewOrNull(R.id.nickname);
        if (textViewUserName != null) {
            // getViewOrNull skips the VIP styling when the nickname view is absent; the style gets
            // the valid VIP level and the rank-hint flag.
            textViewUserName.setVipStyle(LevelBadges.validLevel(chatRoomOnlineMember.getVip(), chatRoomOnlineMember.getVip_time()), chatRoomOnlineMember.isRankHint());
        }

        TextView textView = holder.getViewOrNull(R.id.text_time);
        if (textView != null) {
            // The time line appears in the hint color only when the text is non-empty, and the
            // color is set again on each bind.
            if (!TextUtils.isEmpty(chatRoomOnlineMember.getTextTime())){
                textView.setTextColor(ResourceUtils.getColor(R.color.text_hint));
                textView.setVisibility(View.VISIBLE);
                textView.setText(chatRoomOnlineMember.getTextTime());
            } else {
                textView.setVisibility(View.GONE);
            }
        }

        // The checkbox is made non-clickable so a tap cannot toggle it directly; its checked state
        // comes only from isSelected.
        if (selectMode) {
            holder.setGone(R.id.checkbox, false);
            ((CheckBox) holder.getView(R.id.checkbox)).setClickable(false);

            ((CheckBox) holder.getView(R.id.checkbox)).setChecked(chatRoomOnlineMember.isSelected());
            // The online indicator is always hidden in select mode, whatever isOnline says.
            holder.setGone(R.id.is_online, true);
        } else {
            holder.setGone(R.id.checkbox, true);
            // Outside select mode, the checkbox is hidden and the indicator shows only for online
            // members.
            if (chatRoomOnlineMember.isOnline()) {
                holder.setGone(R.id.is_online, false);
                holder.setImageResource(R.id.is_online, R.drawable.bg_chat_room_member_is_online);
            } else {
                holder.setGone(R.id.is_online, true);
            }
        }
    }
}
