/*
 * Binds family ranking rows: rank number, rounded family avatar, name, ranking value, level,
 * member count, notice and country flag. The request manager and 10dp rounded-corner options are
 * built once in the constructor from the given context and reused for every row.
 */
package com.lorvofen.liaoba.view.main.adapter;

import app.util.ImageLoader2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.turtalk.ziya.R;

import app.util.DensityUtils;
import app.util.ImageUrlUtils;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.Glide;

public class FamilyRankingAdapter extends BaseLoadMoreQuickAdapter<FamilyBean, BaseViewHolder> {

    private int listType;
    private RequestManager requestManager;
    private RequestOptions avatarOptions;

    public FamilyRankingAdapter(Context context, int listType) {
        super(R.layout.item_family_ranking);
        requestManager = Glide.with(context);
        avatarOptions = ImageLoader2.roundedCorners(DensityUtils.dp2px(context, 10f));
        this.listType = listType;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder holder, FamilyBean familyBean) {
        // The shown rank is the adapter position plus three, so position 0 shows 3 and position 5
        // shows 8.
        holder.setText(R.id.tv_ranking, String.valueOf(holder.getAdapterPosition()+3));

        requestManager
                .load(ImageUrlUtils.thumbUrl(familyBean.getFamily_avatar(), 150))
                .apply(avatarOptions)
                .into((ImageView) holder.getView(R.id.avatar_ranking));

        holder.setText(R.id.name, familyBean.getFamily_name());
        holder.setText(R.id.gross_value, familyBean.getRankingValue());
        holder.setText(R.id.tv_level, "LV." + familyBean.getLevel());
        holder.setText(R.id.tv_number, familyBean.getMember_number());
        holder.setText(R.id.notice, familyBean.getFamily_report());

        // The country flag is loaded as given, with no options or thumbnail sizing.
        requestManager.load(familyBean.getCountryFlag()).
                into((ImageView) holder.getView(R.id.country_flag));
    }
}
