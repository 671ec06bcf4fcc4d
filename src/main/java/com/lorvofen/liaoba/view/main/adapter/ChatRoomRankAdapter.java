/*
 * Binds chat room cards: thumbnail, online count, name, lock icon, announcement and country flag.
 * When showRank is set, the first three positions also get medal images. The Glide request manager
 * is created on the first bind from the item view and reused afterwards.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.turtalk.ziya.R;

import app.util.ImageUrlUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class ChatRoomRankAdapter extends BaseQuickAdapter<ChatRoom, BaseViewHolder> {

    private boolean showRank;
    private RequestManager requestManager;

    protected ChatRoomRankAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatRoom chatRoom) {
        if (requestManager == null) {
            requestManager = Glide.with(holder.itemView);
        }
        requestManager
                .load(ImageUrlUtils.thumbUrl(chatRoom.getRoom_avatar(), 200))
                .into((RatioImageView) holder.getView(R.id.chat_room_thumb));

        holder.setText(R.id.online_num, String.valueOf(chatRoom.getOnline_num()));
        // String.valueOf turns a null room name into the text "null".
        holder.setText(R.id.name, String.valueOf(chatRoom.getRoom_name()));
        // An empty password hides the lock, and any non-empty value shows it.
        holder.getView(R.id.is_lock).setVisibility(chatRoom.getPassword().isEmpty() ? View.GONE : View.VISIBLE);
        holder.setText(R.id.announcement, chatRoom.getRoom_report());


        // Positions 0 to 2 map to the first, second and third medals. From position 3 on,
        // rankImageId stays 0, and setting resource 0 leaves the rank image empty, so recycled
        // rows drop their old medal.
        if (showRank){
            int rankImageId = 0;
            switch (holder.getAdapterPosition()){
                case 0:
                    rankImageId = R.drawable.rank_room_no1;
                    break;
                case 1:
                    rankImageId = R.drawable.rank_room_no2;
                    break;
                case 2:
                    rankImageId = R.drawable.rank_room_no3;
                    break;
            }
            ((ImageView) holder.getView(R.id.rank_img)).setImageResource(rankImageId);

        }

        // An empty country string hides the flag view. Otherwise the string is loaded as given,
        // with no thumbnail sizing.
        if (chatRoom.getCountry().isEmpty()){
            holder.getView(R.id.country).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.country).setVisibility(View.VISIBLE);
            requestManager
                    .load(chatRoom.getCountry())
                    .into((ImageView) holder.getView(R.id.country));
        }
    }
}
