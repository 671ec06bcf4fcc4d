/*
 * Binds transfer amount choices in three view types. Types 1 and 3 share one layout and differ
 * only in the gold or bean icon added when the holder is created; type 2 uses a premium layout.
 * convert fills in the dollar price and either the premium text or a grouped gold figure, then
 * styles the cell by isSelected().
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.Recharge;
import com.turtalk.ziya.R;

import app.util.ResourceUtils;
import app.util.StringUtils;

import app.format.NumberFormatter;

public class TransferAccountsAmountAdapter extends BaseMultiItemQuickAdapter<Recharge, BaseViewHolder> {


    public TransferAccountsAmountAdapter() {
        // Items must report one of these three view types for a layout to be found.
        addItemType(1, R.layout.item_transfer_account_amount);
        addItemType(2, R.layout.item_transfer_premium);
        addItemType(3, R.layout.item_transfer_account_amount);
    }


    @Override
    protected void convert(BaseViewHolder holder, Recharge item) {
        // Type 2 shows the premium text. The other types show the gold count, grouped by
        // NumberFormatter with a null second argument.
        if (item.getType() == 2) {
            holder.setText(R.id.tv_money, StringUtils.format("＄%s", item.getMoney()));
            holder.setText(R.id.tv_gold, item.getPremium());
        } else {
            holder.setText(R.id.tv_money, StringUtils.format("＄%s", item.getMoney()));
            holder.setText(R.id.tv_gold, NumberFormatter.formatGrouped(item.getGold(), null));
        }

        // Mirrors the item's selection onto the gold text's selected view state.
        holder.getView(R.id.tv_gold).setSelected(item.isSelected());

        // Both branches set every styled view, so a recycled cell never keeps the other state.
        if (item.isSelected()) {
            holder.setBackgroundResource(R.id.ll_item,R.drawable.bg_item_transfer_account_amount_selected);
            holder.setGone(R.id.img_selected,false);
            holder.getView(R.id.tv_money).setBackground(ResourceUtils.getDrawable(R.drawable.bg_transfer_item_recharge_money));
        } else {
            holder.setBackgroundResource(R.id.ll_item,R.drawable.bg_item_transfer_account_amount_normal);
            holder.setGone(R.id.img_selected,true);
            holder.getView(R.id.tv_money).setBackground(ResourceUtils.getDrawable(R.drawable.bg_recharge_money));
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        TextView goldText = holder.getViewOrNull(R.id.tv_gold);
        if (goldText != null) {
            // The icon depends only on the view type, so it is set once per holder; type 2 gets
            // none.
            switch (viewType) {
                case 1:
                    goldText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ResourceUtils.getDrawable(R.drawable.icon_transfer_item_gold),
                            null, null, null);
                    break;

                case 3:
                    goldText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ResourceUtils.getDrawable(R.drawable.icon_transfer_item_bean),
                            null, null, null);
                    break;
            }
        }
        return holder;
    }
}
