/*
 * Binds a ranking list in which each row's rank number is its adapter position plus one, the top
 * three positions get a medal frame over the avatar, and the gross value column is shown only when
 * rankType is 1. Hidden-rank entries drop the user number and the sex icon but still show avatar,
 * nickname and value. Column visibility is set once when each view holder is created, since
 * rankType is fixed at construction.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import app.util.ImageLoader2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.turtalk.ziya.R;

import app.util.ImageUrlUtils;
import app.util.LevelBadges;
import app.util.StringUtils;
import app.util.UserHelper;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.Glide;

public class ChatRoomRankingListAdapter extends BaseLoadMoreQuickAdapter<Rankings, BaseViewHolder> {
    private RequestManager imageLoader;
    private RequestOptions avatarOptions;
    /**
     * 1 shows the gross_value column; any other value hides it. Set only in the constructor.
     */
    private int rankType;

    public ChatRoomRankingListAdapter(Context context, int rankType) {
        super(R.layout.item_chat_room_ranking_list);
        imageLoader = Glide.with(context);
        avatarOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar);
        this.rankType = rankType;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
        // Decided per created holder rather than per bind, so every row shares the same column
        // visibility.
        View grossValue = baseViewHolder.getViewOrNull(R.id.gross_value);
        if (rankType == 1) {
            if (grossValue != null) {
                grossValue.setVisibility(View.VISIBLE);
            }
        } else {
            if (grossValue != null) {
                grossValue.setVisibility(View.GONE);
            }
        }
        return baseViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder holder, Rankings rankings) {
        // Clearing all compound drawables removes a sex icon that a recycled row may still carry.
        if (rankings.isRankHint()) {
            holder.setGone(R.id.tv_id, true);
            ((TextView) holder.getView(R.id.tv_nickname)).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        } else {
            holder.setGone(R.id.tv_id, false);
            holder.setText(R.id.tv_id, StringUtils.format(R.string.user_id_format, rankings.getUser_no()));
            UserHelper.setSexDrawable((TextView) holder.getView(R.id.tv_nickname), rankings.getSex());
        }
        // text_normal is the fallback color passed to LevelBadges with the VIP level and time.
        holder.setTextColor(R.id.tv_nickname, LevelBadges.levelColorForTime(rankings.getVip(), rankings.getVip_time(), R.color.text_normal));

        imageLoader.load(ImageUrlUtils.getFullUrl(rankings.getAvatar())).apply(avatarOptions).into((ImageView) holder.getView(R.id.avatar_ranking));
        // For example, adapter position 0 shows "1" and position 4 shows "5".
        holder.setText(R.id.tv_ranking, String.valueOf(holder.getAdapterPosition() + 1));
        holder.setText(R.id.tv_nickname, rankings.getNickname());
        // The layout's tv_nickname must be a TextViewUserName, or this assignment fails with a
        // cast error.
        TextViewUserName textViewUserName = holder.getView(R.id.tv_nickname);
        textViewUserName.setVipStyle(rankings.getRealVip(), rankings.isRankHint());

        holder.setText(R.id.gross_value, rankings.getSummy());
        // Positions from 3 on get 0 from getRankIcon instead of a medal drawable.
        imageLoader.load(getRankIcon(holder.getAdapterPosition())).into((ImageView) holder.getView(R.id.avatar_frame));
        LevelBadges.setVipLevelIcon((ImageView) holder.getView(R.id.icon_svip), rankings.getSVIP());
    }

    /**
     * Maps a zero-based rank to its medal frame: 0, 1 and 2 give the top1, top2 and top3
     * drawables, and anything else gives 0.
     */
    private int getRankIcon(int rankIndex) {
        switch (rankIndex) {
            case 0:
                return R.drawable.chat_room_ranking_top1;
            case 1:
                return R.drawable.chat_room_ranking_top2;
            case 2:
                return R.drawable.chat_room_ranking_top3;
            default:
                return 0;
        }

    }
}
