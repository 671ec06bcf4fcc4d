/*
 * Binds nice-number cards with the number text and the price. The adapter tracks its own selected
 * item rather than inheriting one, and redraws every cell when the selection changes.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.turtalk.ziya.R;

public class PropMallNiceNumberAdapter extends BaseLoadMoreQuickAdapter<PropItemBean, BaseViewHolder> {

    /**
     * Null means nothing is highlighted; only its id is read during binding.
     */
    private PropItemBean selectedItem;

    public PropMallNiceNumberAdapter() {
        super(R.layout.item_mall_nice_number);
    }

    /** Highlights the cell of this item (by id) instead of the one selected before. */
    public void setSelectedItem(PropItemBean selectedItem) {
        this.selectedItem = selectedItem;
        // A full refresh is needed because the position of the previously highlighted cell isn't
        // kept.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, PropItemBean item) {
        holder.setText(R.id.price, item.getPrice());
        holder.setText(R.id.number, item.getProp_name());

        // Id equality lets a different instance of the same item still match.
        if (selectedItem != null && selectedItem.getId().equals(item.getId())) {
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_pre);
        } else {
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_nor);
        }

        // The price is hidden, with its space kept, for items whose isPay() is false.
        holder.getView(R.id.price).setVisibility(item.isPay()? View.VISIBLE : View.INVISIBLE);
    }
}
