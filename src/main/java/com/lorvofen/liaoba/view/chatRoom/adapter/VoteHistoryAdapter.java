package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.turtalk.ziya.R;

import app.util.DateUtils;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.Glide;

/**
 * Binds vote history rows, loading the gift image and showing the start time with a year-to-minute
 * pattern.
 */
public class VoteHistoryAdapter extends BaseLoadMoreQuickAdapter<VoteHistoryBean, BaseViewHolder> {
    private final RequestManager imageLoader;

    public VoteHistoryAdapter(Context context) {
        super(R.layout.item_vote_history);
        imageLoader = Glide.with(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, VoteHistoryBean item) {
        imageLoader.load(item.getGift_avatar()).into((ImageView) holder.getView(R.id.image_vote_gift));
        // DateUtils formats getStart_time with the given pattern; the unit it expects is set by
        // DateUtils.
        holder.setText(R.id.text_vote_time, DateUtils.format(item.getStart_time(), "yyyy-MM-dd HH:mm"));

    }
}
