/*
 * Binds rows of a ranking list: avatar, rank medal or number, VIP-styled nickname, sex icon, user
 * number, VIP medal, SVIP badge and, for rankType 1, a total value. The rank comes from the row's
 * adapter position, not from the item. Rows flagged isRankHint are stripped to avatar, rank,
 * nickname and SVIP badge, with the medal and ID line hidden. In right-to-left layouts the SVIP
 * icon is end-aligned once, when each view holder is created.
 */
package com.lorvofen.liaoba.view.main.adapter;

import app.util.ImageLoader2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.turtalk.ziya.R;

import app.util.DensityUtils;
import app.util.ImageUrlUtils;
import app.util.LevelBadges;
import app.util.UserHelper;
import app.util.ViewUtils;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

/**
 * 国家榜单用户Adapter
 */
public class CountryUserRankingListAdapter extends BaseLoadMoreQuickAdapter<Rankings, BaseViewHolder> {

    /**
     * Avatars are cropped to a 50dp circle, with the default circular avatar as placeholder.
     */
    private RequestOptions avatarOptions;
    /**
     * Only value 1 shows the gross value column; any other value hides it.
     */
    private int rankType;

    public CountryUserRankingListAdapter(int rankType) {
        super(R.layout.item_ranking_list);
        this.loadAll = true;

        avatarOptions = ImageLoader2.circleOptions(DensityUtils.dp2px(50), R.drawable.default_avatar_circle);
        this.rankType = rankType;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        ImageView iconSvip = holder.findView(R.id.icon_svip);
        // This runs once per holder rather than on every bind. The null check covers layouts that
        // have no icon_svip.
        if (UserHelper.isRtlLayout && iconSvip != null) {
            iconSvip.setScaleType(ImageView.ScaleType.FIT_END);
        }
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, Rankings item) {
        // 头像
        Glide.with(getContext()).load(ImageUrlUtils.avatarUrl(item.getAvatar()))
                .apply(avatarOptions)
                .into((ImageView) helper.getView(R.id.avatar_ranking));
        // 排名序号：前3名用奖牌 drawable，其余用数字
        int ranking = helper.getAdapterPosition() + 1;
        // Positions 0 to 2 become ranks 1 to 3, shown as medal drawables through drawableText.
        // Position 4 shows the text 5.
        switch (ranking) {
            case 1:
                helper.setText(R.id.tv_ranking, ViewUtils.drawableText(R.drawable.rank_1));
                break;
            case 2:
                helper.setText(R.id.tv_ranking, ViewUtils.drawableText(R.drawable.rank_2));
                break;
            case 3:
                helper.setText(R.id.tv_ranking, ViewUtils.drawableText(R.drawable.rank_3));
                break;
            default:
                helper.setText(R.id.tv_ranking, String.valueOf(ranking));
                break;
        }

        // 昵称颜色
        helper.setTextColor(R.id.tv_nickname,
                LevelBadges.levelColorForTime(item.getVip(), item.getVip_time(), R.color.text_normal));

        // The VIP style goes on the same view that was just colored, before its text is set.
        helper.<TextViewUserName>getView(R.id.tv_nickname).setVipStyle(item.getRealVip(), item.isRankHint());

        // 昵称 + 性别
        // isRankHint 时隐藏勋章和 ID 行
        helper.setText(R.id.tv_nickname, item.getNickname());
        // Hint rows clear all compound drawables, so no sex icon shows. Normal rows put the sex
        // icon on the end side.
        if (item.isRankHint()) {
            helper.setGone(R.id.vip_medal, true);
            helper.setGone(R.id.ll_id_info, true);
            helper.<TextView>getView(R.id.tv_nickname)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        } else {
            helper.setGone(R.id.ll_id_info, false);
            helper.<TextViewUserNo>getView(R.id.tv_id)
                    .setUserNo(item.getUser_no(), item.getRealVip());
            TextView nameTv = helper.getView(R.id.tv_nickname);
            nameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, UserHelper.getSexIcon(item.getSex()), null);
            // Hide the medal slot when there is no VIP medal.
            Drawable medal =
                    LevelBadges.medalDrawable(item.getVip(), item.getVip_time());
            if (medal == null) {
                helper.setGone(R.id.vip_medal, true);
            } else {
                helper.setGone(R.id.vip_medal, false);
                helper.setImageDrawable(R.id.vip_medal, medal);
            }
        }
        // SVIP 徽章
        LevelBadges.setVipLevelIcon(helper.getView(R.id.icon_svip), item.getSVIP());

        // summy fills the value column only for rankType 1.
        if (rankType == 1) {
            helper.setText(R.id.gross_value, item.getSummy());
            helper.getView(R.id.gross_value).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.gross_value).setVisibility(View.GONE);
        }
    }
}
