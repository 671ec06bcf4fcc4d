/*
 * Binds family list rows: a 150-wide family avatar, name, report text, member count, the level as
 * "LV." plus its value, and a star marker. The request manager and default avatar options are
 * created on the first bind from the item view's context and reused for later rows.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.turtalk.ziya.R;

import app.util.ImageUrlUtils;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;

public class FamilyListAdapter extends BaseLoadMoreQuickAdapter<FamilyBean, BaseViewHolder> {

    private RequestManager requestManager;
    private RequestOptions avatarOptions;

    protected FamilyListAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, FamilyBean item) {

        if (requestManager == null) {
            requestManager = Glide.with(holder.itemView.getContext());
            avatarOptions = new RequestOptions();
        }
        requestManager
                .load(ImageUrlUtils.thumbUrl(item.getFamily_avatar(), 150))
                .apply(avatarOptions)
                .into((ImageView) holder.getView(R.id.avatar_ranking));

        holder.setText(R.id.name, item.getFamily_name());
        holder.setText(R.id.description, item.getFamily_report());
        holder.setText(R.id.tv_number, item.getMember_number());
        holder.setText(R.id.tv_level, "LV." + item.getLevel());

        // The star is collapsed whenever is_start is false, so a recycled row never keeps a
        // previous family's star.
        holder.setGone(R.id.family_star, !item.is_start());

    }
}
