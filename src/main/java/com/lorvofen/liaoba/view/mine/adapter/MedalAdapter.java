/*
 * Binds medals to item_medal_wall cells: the name, a picture chosen by whether the medal is
 * received, and a receiver tag shown only while the available count is nonzero. A payload rebind
 * refreshes just that tag, so partial updates leave the name and image as they are.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.turtalk.ziya.R;

import java.util.List;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.Glide;

public class MedalAdapter extends BaseLoadMoreQuickAdapter<Medals, BaseViewHolder> {

    private RequestManager glideRequests;

    public MedalAdapter(Context context) {
        super(R.layout.item_medal_wall);
        this.glideRequests = Glide.with(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, Medals medals) {
        helper.setText(R.id.name, medals.getProp_name());
        // Received medals use the shop_show image; the others use the grey_scale one.
        if (medals.isReceived()) {
            glideRequests
                    .load(medals.getShop_show())
                    .into((ImageView) helper.getView(R.id.image));
        } else {
            glideRequests
                    .load(medals.getGrey_scale())
                    .into((ImageView) helper.getView(R.id.image));
        }
        helper.setGone(R.id.receiver_tag, medals.getAvailableCount() == 0);
    }

    @Override
    protected void convert(BaseViewHolder holder, Medals item, List<?> payloads) {
        holder.setGone(R.id.receiver_tag, item.getAvailableCount() == 0);
    }

}
