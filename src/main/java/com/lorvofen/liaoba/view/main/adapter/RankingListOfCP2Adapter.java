/*
 * Binds couple ranking rows. Each RankingCPBean holds two users, the sender fields and the
 * accepter fields, shown side by side with names, sex icons, avatars and VIP medals, plus one
 * shared value.
 */
package com.lorvofen.liaoba.view.main.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.RankingCPBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.ImageUrlUtils;
import app.util.UserHelper;
import app.util.LevelBadges;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class RankingListOfCP2Adapter extends BaseLoadMoreQuickAdapter<RankingCPBean, BaseViewHolder> {
    private RequestManager imageLoader;

    @Override
    protected void convert(BaseViewHolder holder, RankingCPBean item) {
        // The rank text is the position plus three, so position 0 shows "3". Only position 1 gets
        // the bg_fragment_ranking_list_cp background; every other row is reset to white so
        // recycled holders drop it.
        int index = holder.getAdapterPosition();
        holder.setText(R.id.tv_ranking, "" + (index + 3));
        if (index == 1) {
            holder.getView(R.id.root_view).setBackgroundResource(R.drawable.bg_fragment_ranking_list_cp);
        } else {
            holder.getView(R.id.root_view).setBackgroundResource(R.color.white);
        }
        // Each name colour follows that user's VIP level and time, falling back to text_555.
        holder.setTextColor(R.id.user_name1, LevelBadges.levelColorForTime(item.getVip(), item.getVip_time(), R.color.text_555));
        holder.setTextColor(R.id.user_name2, LevelBadges.levelColorForTime(item.getAccepter_vip(), item.getAccepter_vip_time(), R.color.text_555));
        // A RequestManager is taken from the item view on each bind and used for both avatar
        // loads.
        imageLoader = Glide.with(holder.itemView);
        imageLoader.load(ImageUrlUtils.getFullUrl(item.getAvatar()))
                .into((CircleImageView) holder.getView(R.id.user_avatar1));
        imageLoader.load(ImageUrlUtils.getFullUrl(item.getAccepter_avatar()))
                .into((CircleImageView) holder.getView(R.id.user_avatar2));
        holder.setText(R.id.user_name1, item.getNickname());
        holder.setText(R.id.user_name2, item.getAccepter_nickname());
        UserHelper.setSexDrawable(holder.getView(R.id.user_name1), item.getSex());
        UserHelper.setSexDrawable(holder.getView(R.id.user_name2), item.getAccepter_sex());
        holder.setText(R.id.tv_value, item.getValue());
        // Each medal slot receives whatever medalDrawable returns for its user's VIP level and
        // time.
        holder.setImageDrawable(R.id.vip_medal1, LevelBadges.medalDrawable(item.getVip(), item.getVip_time()));
        holder.setImageDrawable(R.id.vip_medal2, LevelBadges.medalDrawable(item.getAccepter_vip(), item.getAccepter_vip_time()));
    }

    /**
     * The constructor is protected, so the adapter can be created only from this package or a
     * subclass.
     */
    protected RankingListOfCP2Adapter() {
        super(0);
    }
}
