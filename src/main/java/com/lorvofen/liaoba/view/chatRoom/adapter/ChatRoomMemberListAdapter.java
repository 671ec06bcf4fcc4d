/*
 * Binds online chat room members to rows with a nickname, a level icon beside it, an avatar, a VIP
 * medal, and a name color based on VIP level and VIP time. The Glide request manager is created
 * lazily on the first bind from the adapter's context, because the constructor takes no context.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.LevelBadges;
import app.util.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class ChatRoomMemberListAdapter extends BaseQuickAdapter<ChatRoomOnlineMember, BaseViewHolder> {
    private RequestManager imageLoader;

    protected ChatRoomMemberListAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChatRoomOnlineMember chatRoomOnlineMember) {
        baseViewHolder.setText(R.id.name, chatRoomOnlineMember.getNickname());
        ViewUtils.setTextDrawable((TextView) baseViewHolder.getView(R.id.name), chatRoomOnlineMember.getLevelResource(), 0);
        // Created on first bind, when getContext can return the context the adapter is attached
        // with; later binds reuse it.
        if (imageLoader == null) imageLoader = Glide.with(getContext());
        imageLoader.load(chatRoomOnlineMember.getAvatar()).into((CircleImageView) baseViewHolder.getView(R.id.avatar));
        baseViewHolder.setImageDrawable(R.id.vip_medal, LevelBadges.medalDrawable(chatRoomOnlineMember.getVip(), chatRoomOnlineMember.getVip_time()));
        // White is the fallback color handed to LevelBadges together with the VIP level and time.
        baseViewHolder.setTextColor(R.id.name, LevelBadges.levelColorForTime(chatRoomOnlineMember.getVip(), chatRoomOnlineMember.getVip_time(), R.color.white));
    }
}
