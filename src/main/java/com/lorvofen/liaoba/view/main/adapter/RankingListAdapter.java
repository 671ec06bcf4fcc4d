/*
 * Binds one ranking row per Rankings item. Each row has two layouts, chosen by a room-mode flag
 * that is fixed at construction. The constructor picks the avatar placeholder for that mode.
 * onCreateDefViewHolder adjusts the VIP icon alignment once for each new holder. convert then
 * fills the avatar, rank number, badges, nickname and optional total value on every bind. Holders
 * are recycled, so each branch in convert sets the visibility of its optional views explicitly
 * instead of relying on layout defaults.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.turtalk.ziya.R;

import app.util.ImageLoader2;
import app.util.ImageUrlUtils;
import app.util.UserHelper;
import app.util.LevelBadges;
import app.util.DensityUtils;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;

public class RankingListAdapter extends BaseLoadMoreQuickAdapter<Rankings, BaseViewHolder> {
    private RequestManager imageLoader;
    private RequestOptions avatarPlaceholder;
    private int rankType;
    private boolean roomMode;

    /**
     * Room mode is on only when hiddenSummy equals 6. rankType is kept for convert, where it
     * decides whether the total column shows.
     */
    public RankingListAdapter(Context context, int rankType, int hiddenSummy) {
        super(R.layout.item_ranking_list);
        this.roomMode = hiddenSummy == 6;
        imageLoader = Glide.with(context);
        // Both placeholders are 50dp converted to pixels. Room mode uses default_empty instead of
        // the round default avatar.
        final int avatarSize = DensityUtils.dp2px(50);
        if (roomMode) {
            avatarPlaceholder = ImageLoader2.placeholderOptions(avatarSize, R.drawable.default_empty);
        } else {
            avatarPlaceholder = ImageLoader2.placeholderOptions(avatarSize, R.drawable.default_avatar_circle);
        }
        this.rankType = rankType;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        // This runs once per created holder, not on every bind. In right-to-left layouts the VIP
        // icon is pinned to the end edge; the null check covers layouts that have no icon_svip.
        ImageView iconSvip = holder.findView(R.id.icon_svip);
        if (UserHelper.isRtlLayout && iconSvip != null) {
            iconSvip.setScaleType(ImageView.ScaleType.FIT_END);
        }
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder holder, Rankings item) {
        imageLoader.load(ImageUrlUtils.getFullUrl(item.getAvatar()))
                .apply(avatarPlaceholder)
                .into((ImageView) holder.getView(R.id.avatar_ranking));

        // The shown rank is the adapter position plus three, so position 0 shows "3" and position
        // 4 shows "7".
        holder.setText(R.id.tv_ranking, String.valueOf(holder.getAdapterPosition() + 3));

        if (!roomMode) {
            // Hint rows drop the sex icon and hide the medal and the ID block. Normal rows must
            // show the ID block again, because a recycled holder may still have it hidden from an
            // earlier hint row.
            if (item.isRankHint()) {
                TextView nickNameView = holder.getView(R.id.tv_nickname);
                nickNameView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                holder.setGone(R.id.vip_medal, true);
                holder.setGone(R.id.ll_id_info, true);
            } else {
                holder.setGone(R.id.ll_id_info, false);
                ((TextViewUserNo)holder.getView(R.id.tv_id)).setUserNo(item.getUser_no(), item.getRealVip());
                TextView nickNameView = holder.getView(R.id.tv_nickname);
                nickNameView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, UserHelper.getSexIcon(item.getSex()), null);
                // The medal depends on both VIP level and VIP time. A null drawable hides the view
                // instead of leaving an old medal visible.
                Drawable medal = LevelBadges.medalDrawable(item.getVip(), item.getVip_time());
                if (medal != null) {
                    holder.setGone(R.id.vip_medal, false);
                    holder.setImageDrawable(R.id.vip_medal, medal);
                } else {
                    holder.setGone(R.id.vip_medal, true);
                }
            }
            ((TextViewUserName)holder.getView(R.id.tv_nickname)).setVipStyle(LevelBadges.validLevel(item.getVip(), item.getVip_time()), item.isRankHint());
            // Both hint rows and normal rows get the SVIP icon, just as they get the nickname VIP
            // style set before it.
            LevelBadges.setVipLevelIcon(holder.getView(R.id.icon_svip), item.getSVIP());
        } else {
            // Room mode shows the user number as plain text with an "ID:" prefix instead of using
            // the TextViewUserNo widget.
            holder.setText(R.id.tv_id, "ID:" + item.getUser_no());

            LevelBadges.setCrystalIcons(holder.getView(R.id.crystal_level), item.getCrystalLevel());

            // The room medal is derived from the cost money value; a null drawable hides the view.
            Drawable roomMedal = LevelBadges.getMealDrawable(item.getCost_money());
            if (roomMedal == null) {
                holder.setGone(R.id.room_medal, true);
            } else {
                holder.setGone(R.id.room_medal, false);
                holder.setImageDrawable(R.id.room_medal, roomMedal);
            }
            // A null or empty honour list hides the medal strip. Otherwise the whole list is drawn
            // as spans at size 22.
            if (item.getRoom_honour() == null || item.getRoom_honour().size() <= 0) {
                holder.setGone(R.id.room_url_medal, true);
            } else {
                holder.setGone(R.id.room_url_medal, false);
                LevelBadges.setMedalSpansSized(holder.getView(R.id.room_url_medal), item.getRoom_honour(), 22);
            }
        }
        // This is set after both branches, so the nickname text is the same in either mode.
        holder.setText(R.id.tv_nickname, item.getNickname());
        // A rankType of 1 or lower shows the summy value inside ll_gross; any larger type hides
        // the whole block.
        if (rankType <= 1) {
            holder.setText(R.id.gross_value, item.getSummy());
            holder.getView(R.id.ll_gross).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.ll_gross).setVisibility(View.GONE);
        }
    }

}
