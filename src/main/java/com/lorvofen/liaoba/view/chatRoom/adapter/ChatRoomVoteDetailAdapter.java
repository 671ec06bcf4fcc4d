/*
 * Binds one vote-ranking row per user, showing avatar, nickname, compact vote count and a rank
 * number with a crown image for the top three. The gift thumbnail is the same for every row and
 * comes from the shared giftUrl set through setGiftUrl.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.VoteUserBean;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;
import app.util.ImageUrlUtils;

import java.util.Locale;

import com.bumptech.glide.RequestManager;

import app.format.NumberFormatter;

public class ChatRoomVoteDetailAdapter extends BaseQuickAdapter<VoteUserBean, BaseViewHolder> {

    /**
     * Glide request manager tied to the context passed at construction; every image load in
     * convert goes through it.
     */
    private RequestManager imageLoader;

    /**
     * Shared by all rows and null until setGiftUrl is called. Rows that are already bound keep
     * their old thumbnail until they are rebound.
     */
    private String giftUrl;

    public ChatRoomVoteDetailAdapter(Context context) {
        super(R.layout.item_chat_room_vote_detail);
        imageLoader = Glide.with(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteUserBean item) {
        imageLoader.load(ImageUrlUtils.avatarUrl(item.getUser_avatar())).into((CircleImageView) helper.getView(R.id.avatar));
        imageLoader.load(ImageUrlUtils.thumbUrl(giftUrl, 100)).into((ImageView) helper.getView(R.id.gift_thumb));
        helper.setText(R.id.nickname, item.getNickname());
        // getNumber must hold a decimal integer string, since Integer.valueOf parses it before
        // compact formatting in English locale.
        helper.setText(R.id.value, NumberFormatter.formatCompact(Integer.valueOf(item.getNumber()), Locale.ENGLISH));

        // Rank is one-based: position 0 shows "1" with the first crown, and positions 1 and 2 get
        // crowns 2 and 3.
        int pos = helper.getAdapterPosition();
        helper.setText(R.id.rank, String.valueOf(pos + 1));
        switch (pos) {
            case 0:
                helper.setVisible(R.id.rank_img, true);
                helper.setImageResource(R.id.rank_img, R.drawable.chat_room_vote_king1);
                break;
            case 1:
                helper.setVisible(R.id.rank_img, true);
                helper.setImageResource(R.id.rank_img, R.drawable.chat_room_vote_king2);
                break;
            case 2:
                helper.setVisible(R.id.rank_img, true);
                helper.setImageResource(R.id.rank_img, R.drawable.chat_room_vote_king3);
                break;
            // Hiding is required because views are recycled; a row reused from the top three would
            // otherwise keep its crown.
            default:
                helper.setVisible(R.id.rank_img, false);
        }
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

}
