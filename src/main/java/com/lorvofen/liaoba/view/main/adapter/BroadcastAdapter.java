/*
 * Binds broadcast rows: avatar, nickname with sex icon, content, formatted time, country flag, VIP
 * medal and SVIP icon. A VIP level worked out from vip and vip_time picks the content background
 * and text colors, which are applied near the end together with the top and premium markers. Each
 * optional view is shown or hidden on every bind, because a recycled row keeps whatever state it
 * had before. Avatar taps are registered as child clicks.
 */
package com.lorvofen.liaoba.view.main.adapter;

import app.util.ImageLoader2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.DateUtils;
import app.util.ImageUrlUtils;
import app.util.LevelBadges;
import app.util.ResourceUtils;
import app.util.UserHelper;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class BroadcastAdapter extends BaseLoadMoreQuickAdapter<BroadcastBean, BaseViewHolder> {

    private RequestManager requestManager;
    private RequestOptions placeholder;

    public BroadcastAdapter(Context context) {
        super(R.layout.item_broadcast);
        requestManager = Glide.with(context);

        placeholder = ImageLoader2.placeholderOptions(R.drawable.default_avatar);
        // Registers the avatar as a child click target, so taps on it go to the child click
        // listener rather than the item listener.
        addChildClickViewIds(R.id.user_avatar);
    }

    @Override
    protected void convert(BaseViewHolder holder, BroadcastBean b) {
        requestManager
                .load(ImageUrlUtils.avatarUrl(b.getUser_avatar()))
                .apply(placeholder)
                .into((CircleImageView) holder.getView(R.id.user_avatar));

        holder.setText(R.id.nickname, b.getNickname());
        TextView nicknameView = holder.getView(R.id.nickname);
        nicknameView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                UserHelper.getSexIcon(b.getSex()),null,null,null
        );
        holder.setText(R.id.broadcast_content, b.getContent());
        holder.setText(R.id.create_time, DateUtils.format(number.NumberParser.parseLong(b.getCreate_time())));

        Drawable badge =
                LevelBadges.medalDrawable(b.getVip(), b.getVip_time());
        // A null medal means there is no medal for this VIP state. The slot is then collapsed
        // rather than left showing a recycled drawable.
        if (badge != null) {
            holder.setGone(R.id.vip_medal, false);
            holder.setImageDrawable(R.id.vip_medal, badge);
        } else {
            holder.setGone(R.id.vip_medal, true);
        }

        holder.setVisible(R.id.image_country, true);
        requestManager.load(b.getCountryUrl())
                .into((ImageView) holder.getView(R.id.image_country));

        // VIP levels above 2 get a tinted content background and white text
        int vipLvl = LevelBadges.validLevel(b.getVip(), b.getVip_time());
        // These defaults cover every level that no branch below restyles: plain background, normal
        // text color and hint sub color.
        int bgRes  = R.drawable.bg_broadcast_content;
        int txtRes = R.color.text_normal;
        int subRes = R.color.text_hint;
        holder.setGone(R.id.svip_icon, true);

        // Levels 3, 4 and 5 each have their own style. The default branch catches every other
        // level and only restyles above 5, so level 7 uses the v6 style and level 1 keeps the
        // defaults.
        switch (vipLvl) {
            default:
                if (vipLvl > 5) {
                    bgRes  = R.drawable.bg_broadcast_content_v6;
                    txtRes = R.color.white;
                    subRes = R.color.text_broadcast_v6;
                }
                break;
            case 5:
                bgRes  = R.drawable.bg_broadcast_content_v5;
                txtRes = R.color.white;
                subRes = R.color.text_broadcast_v5;
                break;
            case 4:
                bgRes  = R.drawable.bg_broadcast_content_v4;
                txtRes = R.color.white;
                subRes = R.color.text_broadcast_v4;
                break;
            case 3:
                bgRes  = R.drawable.bg_broadcast_content_v3;
                txtRes = R.color.white;
                subRes = R.color.text_broadcast_v3;
                break;
        }

        // The SVIP icon variant follows the tinted background: level 3 or higher gets
        // svip_broadcast_icon, and lower levels get svip_broadcast_icon2.
        if (b.getS_vip() > 0) {
            holder.setGone(R.id.svip_icon, false);
            holder.setImageDrawable(R.id.svip_icon, ResourceUtils.getDrawable(
                    vipLvl > 2 ? R.drawable.svip_broadcast_icon : R.drawable.svip_broadcast_icon2
            ));
        } else {
            holder.setGone(R.id.svip_icon, true);
        }

        // Colors resolve through the application context. The sub color is shared by the time and
        // the nickname.
        holder.setTextColor(R.id.broadcast_content, ResourceUtils.getColor(BaseApplication.getContext(), txtRes));
        holder.setTextColor(R.id.create_time, ResourceUtils.getColor(BaseApplication.getContext(), subRes));
        holder.setTextColor(R.id.nickname, ResourceUtils.getColor(BaseApplication.getContext(), subRes));

        // The top marker shows only in the first three adapter positions. A top broadcast at
        // position 3 or later is shown without it.
        boolean isTop = b.isTop() && holder.getAdapterPosition() < 3;
        holder.setVisible(R.id.image_top, isTop);
        holder.setVisible(R.id.image_premium, b.isPremium());

        // getViewOrNull lets a layout without rl_content skip the background and selected state.
        // The selected state mirrors isTop.
        RelativeLayout rl = holder.getViewOrNull(R.id.rl_content);
        if (rl != null) {
            rl.setBackgroundResource(bgRes);
            rl.setSelected(isTop);
        }
    }
}
