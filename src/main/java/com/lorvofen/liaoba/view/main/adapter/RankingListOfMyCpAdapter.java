/*
 * Binds the user's own couple entries, showing both partners' avatars, names and sex icons, plus
 * the shared value.
 */
package com.lorvofen.liaoba.view.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.RankingCPBean;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.UserHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class RankingListOfMyCpAdapter extends BaseQuickAdapter<RankingCPBean, BaseViewHolder> {
    private RequestManager imageLoader;

    @Override
    protected void convert(BaseViewHolder holder, RankingCPBean item) {
        // The RequestManager is created from the first bound item view and reused for all later
        // binds.
        if (imageLoader == null) imageLoader = Glide.with(holder.itemView);
        // Avatar values are loaded as given, without getFullUrl.
        imageLoader.load(item.getAvatar())
                .into((CircleImageView) holder.getView(R.id.user_avatar1));
        imageLoader.load(item.getAccepter_avatar())
                .into((CircleImageView) holder.getView(R.id.user_avatar2));
        holder.setText(R.id.user_name1, item.getNickname());
        holder.setText(R.id.user_name2, item.getAccepter_nickname());
        UserHelper.setSexDrawable(holder.getView(R.id.user_name1), item.getSex());
        UserHelper.setSexDrawable(holder.getView(R.id.user_name2), item.getAccepter_sex());
        holder.setText(R.id.tv_value, item.getValue());
    }

    /**
     * The constructor is protected and uses the item_ranking_list_my_cp layout.
     */
    protected RankingListOfMyCpAdapter() {
        super(R.layout.item_ranking_list_my_cp);
    }
}
