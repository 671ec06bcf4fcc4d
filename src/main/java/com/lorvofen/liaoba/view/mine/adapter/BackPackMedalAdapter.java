/*
 * Binds backpack medals into a list, each drawn by CustomMedalView from the item's shop_show value
 * and custom image. A size given to the second constructor is applied to each new cell's medal
 * view when its holder is created. move reorders the backing list in place for drag sorting.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.view.main.wedget.CustomMedalView;
import com.turtalk.ziya.R;

import java.util.List;

public class BackPackMedalAdapter extends BaseQuickAdapter<BackPacket, BaseViewHolder> {

    /**
     * 0 keeps the layout's own size; a positive value, in pixels like the layout params, squares
     * the medal view.
     */
    private int medalSize = 0;


    public BackPackMedalAdapter(List<BackPacket> data) {
        super(R.layout.item_backpack_medal, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, BackPacket item) {
        CustomMedalView medalView = holder.getViewOrNull(R.id.medal);
        // A layout without the medal view leaves the cell unbound.
        if (medalView == null) {
            return;
        }
        medalView.setMedal(item.getShop_show(), item.getCustomImage());
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
        if (medalSize > 0) {
            ImageView imageView = baseViewHolder.getView(R.id.medal);

            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = layoutParams.height = medalSize;

            ViewGroup.LayoutParams layoutParams1 = baseViewHolder.itemView.getLayoutParams();
            // The cell wraps its content so it fits the resized medal.
            layoutParams1.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            baseViewHolder.itemView.setLayoutParams(layoutParams1);
            imageView.setLayoutParams(layoutParams);
        }
        return baseViewHolder;
    }

    public BackPackMedalAdapter(List<BackPacket> data, int medalSize) {
        super(R.layout.item_backpack_medal, data);
        this.medalSize = medalSize;
    }

    /** Moves the medal at from to to (a drag in the sort screen); positions out of range do nothing. */
    public void move(int from, int to) {
        List<BackPacket> data = getData();
        if (from < 0 || to < 0 || from >= data.size() || to >= data.size()) {
            return;
        }
        // Rotating the sublist shifts every item between the two positions by one. Example:
        // [A,B,C,D] with from 1 and to 3 turns [B,C,D] into [C,D,B], giving [A,C,D,B]; from 3 and
        // to 1 gives [A,D,B,C]. The list from getData must be mutable, since rotate writes through
        // the sublist.
        if (from < to) {
            java.util.Collections.rotate(data.subList(from, to + 1), -1);
        } else {
            java.util.Collections.rotate(data.subList(to, from + 1), 1);
        }
        notifyItemMoved(from, to);
    }
}
