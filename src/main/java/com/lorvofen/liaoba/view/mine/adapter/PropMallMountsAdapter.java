/*
 * Binds mount cards in the prop-mall grid with the price, a static preview loaded through Glide, a
 * highlight when the item's id matches getSelectedItem(), and a new tag.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.turtalk.ziya.R;

import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestManager;

public class PropMallMountsAdapter extends PropMallAdapter {

    private RequestManager imageLoader;

    public PropMallMountsAdapter(Context context) {
        super(R.layout.item_mall_mounts);
        imageLoader = Glide.with(context);
        // Registers the test button so taps on it reach the adapter's child-click listener instead
        // of counting as an item click.
        addChildClickViewIds(R.id.mounts_test);
    }

    @Override
    protected void convert(BaseViewHolder holder, PropItemBean item) {
        holder.setText(R.id.price, item.getPrice());
        imageLoader.load(item.getShop_show()).into((ImageView) holder.getView(R.id.mounts_url));

        if (getSelectedItem() != null && getSelectedItem().getId().equals(item.getId())) {
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_pre);
        } else {
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_nor);
        }

        // INVISIBLE keeps the price slot's space for free items, so the cards line up.
        holder.getView(R.id.price).setVisibility(item.isPay()? View.VISIBLE : View.INVISIBLE);
        holder.setGone(R.id.tag_new, !item.isNew());
    }
}
