/*
 * Binds feedback types as selectable labels. The one whose id matches selectedId is drawn in white
 * on the selected background, and the rest use the normal color and background.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.FeedBackType;
import com.turtalk.ziya.R;

import app.util.ResourceUtils;

public class FeedBackTypeListAdapter extends BaseQuickAdapter<FeedBackType, BaseViewHolder> {
    /**
     * Compared with each item's id through TextUtils.equals, which also treats two nulls as equal.
     */
    private String selectedId = "";
    private Context context;

    public FeedBackTypeListAdapter(Context context) {
        super(R.layout.item_feed_back_type);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackType item) {
        helper.setText(R.id.feed_back_type, item.getTitle());
        // Both branches set the color and background, so a recycled row does not keep the other
        // style.
        if (TextUtils.equals(selectedId, item.getId())) {
            helper.setTextColor(R.id.feed_back_type, ResourceUtils.getColor(context, R.color.white));
            helper.setBackgroundResource(R.id.feed_back_type, R.drawable.feed_back_type_selected);
        } else {
            helper.setTextColor(R.id.feed_back_type, ResourceUtils.getColor(context, R.color.text_normal2));
            helper.setBackgroundResource(R.id.feed_back_type, R.drawable.feed_back_type_normal);
        }
    }

    /**
     * Only stores the id; rows change style once the caller refreshes the adapter.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }
}
