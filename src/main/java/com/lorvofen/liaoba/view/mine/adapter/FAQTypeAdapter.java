/*
 * Binds FAQ categories, each with a name and a start icon from resource ids, and highlights the
 * row at the selected position.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.FAQTypeBean;
import com.turtalk.ziya.R;

import app.util.ResourceUtils;

public class FAQTypeAdapter extends BaseQuickAdapter<FAQTypeBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;

    public FAQTypeAdapter() {
        super(R.layout.item_faq_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, FAQTypeBean item) {
        TextView tvName = (TextView) holder.getView(R.id.text_faq_type);
        tvName.setText(item.getNameRes());
        tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceUtils.getDrawable(item.getImageRes()), null, null, null);
        // Both branches set a color on every bind, so a recycled row does not keep the previous
        // highlight.
        if (holder.getAdapterPosition() == selectedPosition) {
            holder.setBackgroundColor(R.id.ll_item_faq, getContext().getResources().getColor(R.color.item_selected_bg));
        } else {
            holder.setBackgroundColor(R.id.ll_item_faq, getContext().getResources().getColor(R.color.white));
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // The full refresh rebinds every row, clearing the old highlight and drawing the new one.
        notifyDataSetChanged();
    }
}
