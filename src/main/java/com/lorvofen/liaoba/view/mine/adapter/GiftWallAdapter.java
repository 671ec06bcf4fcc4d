/*
 * Binds each GiftWall to an item_gift_wall row: a thumbnail at size 150 loaded through Glide with
 * a gift placeholder, the gift name, and the count prefixed with "x". Load-more paging is switched
 * off when the adapter is built, so the list shows only the data handed to it.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.GiftWall;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.turtalk.ziya.R;

import com.bumptech.glide.Glide;

import app.util.ImageLoader2;
import app.util.ImageUrlUtils;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;

public class GiftWallAdapter extends BaseLoadMoreQuickAdapter<GiftWall, BaseViewHolder> {

    private RequestManager glideRequests;
    private RequestOptions placeholderOptions;

    public GiftWallAdapter(Context context) {
        super(R.layout.item_gift_wall);
        glideRequests = Glide.with(context);
        // Options are built once here and reused by every bind instead of being created per row.
        placeholderOptions = ImageLoader2.placeholderOptions(R.drawable.icon_gift_placeholder);
        getLoadMoreModule().setEnableLoadMore(false);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftWall item) {
        glideRequests
                .load(ImageUrlUtils.thumbUrl(item.getThumb(), 150))
                .apply(placeholderOptions)
                .into((ImageView) helper.getView(R.id.gift_thumb));
        helper.setText(R.id.gift_name, item.getGift_name());
        // A count of 3 shows as "x3".
        helper.setText(R.id.gift_number, "x" + item.getNumber());
    }

}
