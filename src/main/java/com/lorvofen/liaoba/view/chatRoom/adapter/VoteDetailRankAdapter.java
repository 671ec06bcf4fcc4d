/*
 * Binds vote ranking rows with rank, nickname, compact vote count, user avatar and a gift image
 * shared by all rows. Calling setGiftUrl refreshes the whole list.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.VoteUserBean;
import com.turtalk.ziya.R;

import java.util.Locale;

import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestManager;

import app.format.NumberFormatter;

public class VoteDetailRankAdapter extends BaseQuickAdapter<VoteUserBean, BaseViewHolder> {

    /**
     * Starts empty; every row loads this same gift image.
     */
    private String giftUrl = "";

    private RequestManager imageLoader;

    public VoteDetailRankAdapter(Context context) {
        super(R.layout.item_vote_detail_rank);
        imageLoader = Glide.with(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteUserBean item) {
        // The rank is the adapter position plus one, so the list is one-based.
        helper.setText(R.id.text_vote_rank, String.valueOf(helper.getAdapterPosition() + 1));
        helper.setText(R.id.text_user_name, item.getNickname());
        // A vote count that cannot be parsed or formatted falls back to "0" instead of failing the
        // bind.
        try {
            helper.setText(R.id.text_vote_number, NumberFormatter.formatCompact(Integer.valueOf(item.getNumber()), Locale.ENGLISH));
        } catch (Exception e) {
            helper.setText(R.id.text_vote_number, "0");
        }
        // The avatar URL is loaded as given, without passing through ImageUrlUtils.
        imageLoader.load(item.getUser_avatar()).into((ImageView) helper.getView(R.id.image_user_avatar));
        imageLoader.load(giftUrl).into((ImageView) helper.getView(R.id.image_vote_gift));
    }

    /**
     * A full refresh is needed because each bound row loads giftUrl only when it is bound.
     */
    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
        notifyDataSetChanged();
    }
}
