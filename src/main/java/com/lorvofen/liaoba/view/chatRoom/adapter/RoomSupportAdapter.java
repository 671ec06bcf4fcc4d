/*
 * Binds slots in the room support list, where a slot with no user id shows an add icon and a slot
 * with a user shows avatar, nickname, id and a delete button.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.turtalk.ziya.R;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;

/**
 * 房间升级列表
 */
public class RoomSupportAdapter extends BaseQuickAdapter<ChatRoomOnlineMember, BaseViewHolder> {

    /**
     * Glide request manager created from the constructor's context and used for member avatars.
     */
    RequestManager imageLoader;


    public RoomSupportAdapter(Context context) {
        super(R.layout.item_room_support);
        imageLoader = Glide.with(context);
        // Delete button clicks go to the adapter's child click listener.
        addChildClickViewIds(R.id.image_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomOnlineMember item) {

        ImageView imageView = helper.getView(R.id.image_avatar);
        helper.setVisible(R.id.text_index, true);
        // The index is the raw adapter position, so it counts from 0 and includes any header rows.
        helper.setText(R.id.text_index, "" + helper.getAdapterPosition());

        // An empty user id marks an open slot; its texts are blanked and delete is hidden so
        // recycled rows don't show a previous member.
        if (TextUtils.isEmpty(item.getUser_id())) {
            imageView.setImageResource(R.drawable.icon_add_vote);
            helper.setText(R.id.text_nick, "");
            helper.setText(R.id.text_id, "");
            helper.setVisible(R.id.image_delete, false);
        } else {
            imageLoader.load(item.getAvatar()).into(imageView);
            helper.setText(R.id.text_nick, item.getNickname());
            helper.setText(R.id.text_id, "ID:" + item.getUser_no());
            helper.setVisible(R.id.image_delete, true);
        }


    }

}
