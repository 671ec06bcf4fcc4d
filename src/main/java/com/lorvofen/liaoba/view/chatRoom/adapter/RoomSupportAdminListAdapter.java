/*
 * Lists room members for an admin, with avatar, nickname, id and a checkbox mirroring each
 * member's support flag. A full bind loads everything, while a payload bind only resyncs the
 * checkbox.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.turtalk.ziya.R;

import java.util.List;

import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestManager;

public class RoomSupportAdminListAdapter extends BaseLoadMoreQuickAdapter<ChatRoomOnlineMember, BaseViewHolder> {

    private final RequestManager imageLoader;

    public RoomSupportAdminListAdapter(Context context) {
        super(R.layout.item_room_support_admin);
        imageLoader = Glide.with(context);
        // Clicks on the row button go to the adapter's child click listener.
        addChildClickViewIds(R.id.btn);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatRoomOnlineMember item) {
        imageLoader.load(item.getAvatar()).into((ImageView) holder.getView(R.id.image_avatar));
        holder.setText(R.id.text_nick, item.getNickname());
        holder.setText(R.id.text_id, "ID:" + item.getUser_no());
        CheckBox checkBox = holder.getView(R.id.checkbox);
        checkBox.setChecked(item.isSupport());
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatRoomOnlineMember item, List<?> payloads) {
        CheckBox checkBox = holder.getView(R.id.checkbox);
        checkBox.setChecked(item.isSupport());
    }
}
