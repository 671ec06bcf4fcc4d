/*
 * Binds the top couple entries. Adapter positions 0, 1 and 2 each get their own headwear frame and
 * rank icon. Every row gets both users' avatars, names, sex icons, name colours and medals, plus
 * the shared value. The flow mirrors the couple list adapter, except that name colours fall back
 * to white and a Context is taken from the item view to load the rank drawables.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.RankingCPBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.ImageUrlUtils;
import app.util.ResourceUtils;
import app.util.UserHelper;
import app.util.LevelBadges;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class RankingListOfCPHeaderAdapter extends BaseLoadMoreQuickAdapter<RankingCPBean, BaseViewHolder> {
    private RequestManager imageLoader;
    private Context context;

    @Override
    protected void convert(BaseViewHolder holder, RankingCPBean item) {
        // index drives the decoration choice below. context and imageLoader are refreshed from the
        // bound view on each call.
        int index = holder.getAdapterPosition();
        context = holder.itemView.getContext();
        imageLoader = Glide.with(holder.itemView);
        // Positions 0, 1 and 2 set matching t1, t2 or t3 headwear on both avatars and the moodno1,
        // moodno2 or moodno3 rank icon. For any other position, this method does not touch these
        // three images.
        if (index == 0) {
            ((ImageView) holder.getView(R.id.user_headwear1)).setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.ranking_cp_t1));
            ((ImageView) holder.getView(R.id.user_headwear2)).setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.ranking_cp_t1));
            ((ImageView) holder.getView(R.id.iv_no)).setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.ranking_cp_icon_moodno1));
        } else if (index == 1) {
            ((ImageView) holder.getView(R.id.user_headwear1)).setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.ranking_cp_t2));
            ((ImageView) holder.getView(R.id.user_headwear2)).setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.ranking_cp_t2));
            ((ImageView) holder.getView(R.id.iv_no)).setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.ranking_cp_icon_moodno2));
        } else if (index == 2) {
            ((ImageView) holder.getView(R.id.user_headwear1)).setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.ranking_cp_t3));
            ((ImageView) holder.getView(R.id.user_headwear2)).setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.ranking_cp_t3));
            ((ImageView) holder.getView(R.id.iv_no)).setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.ranking_cp_icon_moodno3));
        }
        // Each name colour follows that user's VIP level and time, falling back to white.
        holder.setTextColor(R.id.user_name1, LevelBadges.levelColorForTime(item.getVip(), item.getVip_time(), R.color.white));
        holder.setTextColor(R.id.user_name2, LevelBadges.levelColorForTime(item.getAccepter_vip(), item.getAccepter_vip_time(), R.color.white));
        // Avatar paths go through getFullUrl before loading, as in the couple list adapter.
        imageLoader.load(ImageUrlUtils.getFullUrl(item.getAvatar()))
                .into((CircleImageView) holder.getView(R.id.user_avatar1));
        imageLoader.load(ImageUrlUtils.getFullUrl(item.getAccepter_avatar()))
                .into((CircleImageView) holder.getView(R.id.user_avatar2));
        holder.setText(R.id.user_name1, item.getNickname());
        holder.setText(R.id.user_name2, item.getAccepter_nickname());
        UserHelper.setSexDrawable(holder.getView(R.id.user_name1), item.getSex());
        UserHelper.setSexDrawable(holder.getView(R.id.user_name2), item.getAccepter_sex());
        // The value and both medals are set the same way for every position.
        holder.setText(R.id.tv_value, item.getValue());
        holder.setImageDrawable(R.id.vip_medal1, LevelBadges.medalDrawable(item.getVip(), item.getVip_time()));
        holder.setImageDrawable(R.id.vip_medal2, LevelBadges.medalDrawable(item.getAccepter_vip(), item.getAccepter_vip_time()));
    }

    /**
     * The constructor is protected, so the adapter can be created only from this package or a
     * subclass.
     */
    protected RankingListOfCPHeaderAdapter() {
        super(0);
    }
}
