/*
 * Binds recently banned users: the avatar, a name line with the user number in brackets, the end
 * time, and the stored frozen nickname. Avatar clicks are registered as child clicks for the
 * owning screen to handle.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.ImageLoader2;
import com.bumptech.glide.Glide;
import app.util.ImageUrlUtils;
import app.util.DateUtils;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;

public class OrderRecentlyBannedAdapter extends BaseLoadMoreQuickAdapter<OrderHallBean, BaseViewHolder> {

    private RequestManager glideRequests;
    private RequestOptions placeholderOptions;

    public OrderRecentlyBannedAdapter(Context context) {
        super(R.layout.item_order_recently_banned);
        // The default options give every request from this manager the default-avatar placeholder,
        // and convert also applies the same options to each request.
        this.glideRequests = Glide.with(context).applyDefaultRequestOptions(ImageLoader2.placeholderOptions(R.drawable.default_avatar));
        this.placeholderOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar);
        addChildClickViewIds(R.id.user_avatar);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderHallBean item) {
        glideRequests
                .load(ImageUrlUtils.avatarUrl(item.getAvatar()))
                .apply(placeholderOptions)
                .into((CircleImageView) helper.getView(R.id.user_avatar));
        // A nickname "nick" with user number 123 reads "nick(ID:123)".
        helper.setText(R.id.user_name, item.getNickname() + "(ID:" + item.getUser_no() + ")");
        // End time uses the same fixed year-month-day hour:minute pattern as the appeal list.
        helper.setText(R.id.time, DateUtils.format(item.getEnd_time(), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.super_admin, item.getFrozen_nickname());
    }

}
