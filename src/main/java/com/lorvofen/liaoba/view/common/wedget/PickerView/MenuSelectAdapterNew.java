package com.lorvofen.liaoba.view.common.wedget.PickerView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.MenuItem;
import com.turtalk.ziya.R;

/** The rows of a bottom menu: each item's text, or its title string when it has no text. */
public class MenuSelectAdapterNew extends BaseQuickAdapter<MenuItem, BaseViewHolder> {

    public MenuSelectAdapterNew() {
        super(R.layout.item_menu_picker);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MenuItem item) {
        String text = item.getText();
        if (text == null) {
            text = item.getMenuResId() != 0 ? getContext().getString(item.getMenuResId()) : "";
        }
        holder.setText(R.id.text_menu, text);
    }
}
