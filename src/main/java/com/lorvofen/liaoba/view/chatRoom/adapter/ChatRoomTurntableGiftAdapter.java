/*
 * Renders turntable prize cells. A free entry shows a fixed free icon with no count, and any other
 * entry shows the gift's large image and a compact count. Position 0 hides the gold total and uses
 * its own pair of backgrounds, while later positions show the total gold and a second pair. In
 * both cases isSelect picks the highlighted background and shows the selection marker.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import app.util.ImageLoader2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.turtalk.ziya.R;

import app.format.NumberFormatter;
import app.util.ViewUtils;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.Glide;

public class ChatRoomTurntableGiftAdapter extends BaseQuickAdapter<TurntableGift, BaseViewHolder> {
    private RequestManager imageLoader;
    private Context context;
    private int selectedIndex = 0;

    public ChatRoomTurntableGiftAdapter(Context context) {
        super(R.layout.item_chat_room_turntable_gift);
        this.context = context;
        imageLoader = Glide.with(context);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TurntableGift turntableGift) {
        if (turntableGift.isFree()) {
            imageLoader.load(R.drawable.chat_room_turn_start_icon_free).apply(ImageLoader2.defaultOptions()).into((ImageView) baseViewHolder.getView(R.id.thumb));
            // Setting an empty count clears a number a recycled cell may still show.
            baseViewHolder.setText(R.id.number, "");
        } else {
            imageLoader.load(turntableGift.getBig_thumb()).into((ImageView) baseViewHolder.getView(R.id.thumb));
            // NumberFormatter shortens the count, and null is passed as its second argument.
            baseViewHolder.setText(R.id.number, NumberFormatter.formatCompact(turntableGift.getNumber(), null));
        }

        // The first cell is treated apart from the rest whatever gift it holds; only later cells
        // show gold.
        if (baseViewHolder.getAdapterPosition() == 0) {
            baseViewHolder.setGone(R.id.gold, true);
            if (turntableGift.isSelect()) {
                baseViewHolder.getView(R.id.item_view).setBackgroundResource(R.drawable.chat_room_turn_start_item_bg_pre);
                baseViewHolder.getView(R.id.is_select).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.item_view).setBackgroundResource(R.drawable.chat_room_turn_start_item_bg_nor);
                baseViewHolder.getView(R.id.is_select).setVisibility(View.GONE);
            }
        } else {
            baseViewHolder.setGone(R.id.gold, false);
            // The gold text comes straight from the item's getTotalGold value.
            baseViewHolder.setText(R.id.gold, turntableGift.getTotalGold());
            if (turntableGift.isSelect()) {
                baseViewHolder.getView(R.id.item_view).setBackgroundResource(R.drawable.chat_room_turn_start_item_bg_pre2);
                baseViewHolder.getView(R.id.is_select).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.item_view).setBackgroundResource(R.drawable.chat_room_turn_start_item_bg_nor2);
                baseViewHolder.getView(R.id.is_select).setVisibility(View.GONE);
            }
        }
    }


    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
