/*
 * Binds OrderHallBean rows for the appeal list: the avatar with a default placeholder, the
 * nickname, the user number, the end time, the stored frozen nickname, and an appeal button
 * labelled with the complaint count. Clicks on the appeal button and on the avatar are registered
 * as child clicks, so the screen that owns the adapter handles them through its child-click
 * listener.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.StringUtils;
import app.util.ImageLoader2;
import app.util.ImageUrlUtils;
import app.util.DateUtils;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.Glide;

public class OrderAppealAdapter extends BaseLoadMoreQuickAdapter<OrderHallBean, BaseViewHolder> {

    private RequestManager glideRequests;
    private RequestOptions placeholderOptions;

    public OrderAppealAdapter(Context context) {
        super(R.layout.item_order_appeal);
        this.glideRequests = Glide.with(context);
        // The placeholder options are built once and applied to each avatar request in convert.
        this.placeholderOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar);
        addChildClickViewIds(R.id.appeal, R.id.user_avatar);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderHallBean item) {
        glideRequests
                .load(ImageUrlUtils.avatarUrl(item.getAvatar()))
                .apply(placeholderOptions)
                .into((CircleImageView) helper.getView(R.id.user_avatar));
        helper.setText(R.id.user_name, item.getNickname());
        helper.setText(R.id.user_no, "ID:" + item.getUser_no());
        // End time uses a 24-hour year-month-day hour:minute pattern.
        helper.setText(R.id.time, DateUtils.format(item.getEnd_time(), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.super_admin, item.getFrozen_nickname());

        AppCompatButton appatButton = helper.getView(R.id.appeal);
        // The complaint count is the argument of the order_appeal_assist string, so the button
        // text follows each item's count.
        appatButton.setText(StringUtils.format(R.string.order_appeal_assist, item.getComplain_number()));

    }

}
