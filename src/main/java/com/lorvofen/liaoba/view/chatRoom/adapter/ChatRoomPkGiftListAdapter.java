/*
 * Shows a short strip of PK gift slots: each slot but the last shows a gift thumbnail with a
 * selected or unselected frame, and the last visible slot is drawn as a "more" entry. Lists longer
 * than four are capped at four slots, and with fewer gifts the last gift itself becomes the "more"
 * slot.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import app.util.ImageLoader2;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.Gift;
import com.turtalk.ziya.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class ChatRoomPkGiftListAdapter extends BaseQuickAdapter<Gift, BaseViewHolder> {
    private RequestManager imageLoader;

    protected ChatRoomPkGiftListAdapter() {
        super(0);
    }

    @Override
    public int getItemCount() {
        // For example, 10 gifts give 4 rows: positions 0 to 2 show thumbnails and position 3 shows
        // "more".
        if (getData().size() > 4) {
            return 4;
        }
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Gift gift) {
        // The last position is always drawn as "more" with the unselected frame, and its gift's
        // own image and selection are not shown.
        if (baseViewHolder.getAdapterPosition() == getItemCount() - 1) {
            baseViewHolder.setVisible(R.id.thumb, false);
            baseViewHolder.setVisible(R.id.more, true);
            baseViewHolder.setBackgroundResource(R.id.fl, R.drawable.gift_select_nor);
        } else {
            baseViewHolder.setVisible(R.id.thumb, true);
            baseViewHolder.setVisible(R.id.more, false);
            // The request manager is rebuilt from the row's own view on every bind.
            imageLoader = Glide.with(baseViewHolder.itemView);
            imageLoader.load(gift.getThumb()).apply(ImageLoader2.defaultOptions()).into((ImageView) baseViewHolder.getView(R.id.thumb));

            baseViewHolder.setBackgroundResource(R.id.fl, gift.isSelected() ? R.drawable.gift_select_pre : R.drawable.gift_select_nor);
        }
    }
}
