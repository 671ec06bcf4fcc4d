/*
 * Binds selectable user rows: circular avatar, nickname or remark, sex icon, wealth, charm and
 * active level badges, VIP medal, name color and a checkbox. Full binds go through convert(holder,
 * user). A partial update whose first payload is 1 goes through the payload overload and refreshes
 * only the checkbox from isSelected. Users already in the group show the bg_view overlay and a
 * forced check. The btn view is registered for child clicks.
 */
package com.lorvofen.liaoba.view.main.adapter;

import app.util.ImageLoader2;

import number.NumberParser;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.turtalk.ziya.R;

import app.util.DensityUtils;
import app.util.ImageUrlUtils;
import app.util.LevelBadges;
import app.util.StringUtils;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class ChoseUserAdapter extends BaseLoadMoreQuickAdapter<User, BaseViewHolder> {

    private RequestManager requestManager;
    private RequestOptions avatarOptions;

    public ChoseUserAdapter(Context context) {
        super(R.layout.item_chat_room_online_list_new);
        requestManager = Glide.with(context);
        // Avatars are cropped to a 42dp circle, with the default circular avatar as placeholder.
        avatarOptions = ImageLoader2.circleOptions(DensityUtils.dp2px(42), R.drawable.default_avatar_circle);

        // 设置需要响应点击时间的控件Id
        addChildClickViewIds(R.id.btn);
    }

    @Override
    protected void convert(BaseViewHolder holder, User user) {
        // A null item returns at once, so the row keeps whatever it showed from its last bind.
        if (user == null) return;

        requestManager
                .load(ImageUrlUtils.avatarUrl(user.getAvatar()))
                .apply(avatarOptions)
                .into((ImageView) holder.getView(R.id.avatar));

        holder.setText(R.id.nickname, user.getNicknameOrRemark());

        // Sex is parsed as an int: 1 shows the boy icon, 2 the girl icon, and any other value the
        // unknown icon.
        switch (NumberParser.parseInt(user.getSex())) {
            case 1:
                holder.setImageResource(R.id.image_sex, R.drawable.icon_boy);
                break;
            case 2:
                holder.setImageResource(R.id.image_sex, R.drawable.icon_girl);
                break;
            default:
                holder.setImageResource(R.id.image_sex, R.drawable.icon_sex_unknow);
                break;
        }

        // Each level helper returns a drawable resource id, and 0 or less means there is no badge,
        // so the slot is collapsed. The charm and active badges below follow the same pattern.
        int wealthRes = LevelBadges.wealthLevelFor(user.getContribution_value());
        if (wealthRes > 0) {
            holder.setImageDrawable(R.id.chat_room_wealth, getContext().getResources().getDrawable(wealthRes));
            holder.setGone(R.id.chat_room_wealth, false);
        } else {
            holder.setGone(R.id.chat_room_wealth, true);
        }

        int charmRes = LevelBadges.charmLevelFor(user.getCharm_value());
        if (charmRes > 0) {
            holder.setGone(R.id.chat_room_charm, false);
            holder.setImageDrawable(R.id.chat_room_charm, getContext().getResources().getDrawable(charmRes));
        } else {
            holder.setGone(R.id.chat_room_charm, true);
        }

        int activeRes = LevelBadges.activeLevelFor(user.getActive_value());
        if (activeRes > 0) {
            holder.setGone(R.id.chat_room_active, false);
            holder.setImageDrawable(R.id.chat_room_active, getContext().getResources().getDrawable(activeRes));
        } else {
            holder.setGone(R.id.chat_room_active, true);
        }

        // 显示多选框
        CheckBox checkBox = holder.getView(R.id.checkbox);
        checkBox.setVisibility(View.VISIBLE);

        // Group members are always shown checked with bg_view visible, whatever their isSelected
        // says. Other users follow isSelected.
        if (user.inGroup()) {
            holder.setGone(R.id.bg_view, false);
            checkBox.setChecked(true);
        } else {
            holder.setGone(R.id.bg_view, true);
            checkBox.setChecked(user.isSelected());
        }

        // The seat icon is always hidden in this list. The nice-number icon shows only when
        // isNiceNumber is true.
        holder.setGone(R.id.chat_room_is_seat, true);
        holder.setGone(R.id.chat_room_nice_num, !user.isNiceNumber());
        holder.setImageDrawable(R.id.vip_medal,
                LevelBadges.medalDrawable(user.getVip(), user.getVip_time()));
        holder.setTextColor(R.id.nickname,
                LevelBadges.levelColorForTime(user.getVip(), user.getVip_time(), R.color.text_normal));

        holder.setVisible(R.id.btn, true);
    }

    @Override
    protected void convert(BaseViewHolder holder, User user, List<?> payloads) {
        super.convert(holder, user, payloads);

        // Only a payload list whose first element is 1 updates the checkbox. Unlike the full bind,
        // this path does not check inGroup, so it shows isSelected even for group members.
        if (payloads.size() > 0 && (int) payloads.get(0) == 1) {
            CheckBox checkBox = holder.getView(R.id.checkbox);
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(user.isSelected());
        }
    }
}
