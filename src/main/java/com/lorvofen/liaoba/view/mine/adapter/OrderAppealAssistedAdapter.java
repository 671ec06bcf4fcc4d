/*
 * Lists the users who assisted an appeal. Each row shows the complainant's avatar, and the name
 * and add time joined by two spaces. The reason text appears only for super admins. Whether
 * reasons are shown is read once when the adapter is built, so a role change takes effect only in
 * a new adapter.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.OrderHallAssistBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.ImageUrlUtils;
import app.util.DateUtils;
import app.util.UserHelper;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.Glide;

public class OrderAppealAssistedAdapter extends BaseLoadMoreQuickAdapter<OrderHallAssistBean, BaseViewHolder> {

    private boolean showReason;

    private RequestManager glideRequests;

    public OrderAppealAssistedAdapter(Context context) {
        super(R.layout.item_order_appeal_assisted);
        this.glideRequests = Glide.with(context);
        this.showReason = UserHelper.isSuperAdmin();
        addChildClickViewIds(R.id.user_avatar);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderHallAssistBean item) {
        glideRequests
                .load(ImageUrlUtils.avatarUrl(item.getComplain_avatar()))
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into((CircleImageView) helper.getView(R.id.user_avatar));

        helper.setText(R.id.name_and_time,
                item.getComplain_nickname()
                        + "  "
                        + DateUtils.format(item.getAdd_time(), "yyyy-MM-dd HH:mm")
        );

        // Nothing changes the content view when the flag is false, so it keeps whatever visibility
        // the layout gives it.
        if (showReason) {
            helper.getView(R.id.content).setVisibility(View.VISIBLE);
            helper.setText(R.id.content, item.getReason());
        }

    }

}
