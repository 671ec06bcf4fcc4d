/*
 * Binds customer feedback entries into a load-more list, showing the question, user number, level,
 * country name, formatted creation time and an unread marker.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.turtalk.ziya.R;

import app.util.DateUtils;

public class CustomerFeedbackAdapter extends BaseLoadMoreQuickAdapter<CustomerFeedbackBean.FeedbackBean, BaseViewHolder> {
    public CustomerFeedbackAdapter() {
        super(R.layout.item_custom_feedback);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomerFeedbackBean.FeedbackBean item) {
        holder.setText(R.id.custom_feedback_question, item.getQuestion_des());
        // The ID and Level prefixes are fixed text, not string resources.
        holder.setText(R.id.text_user_no, "ID:" + item.getUser_no());
        holder.setText(R.id.text_user_level, "Level:" + item.getUserLevel());
        holder.setText(R.id.text_user_country, item.getCountryName());
        holder.setText(R.id.text_created_time, DateUtils.format(item.getCreateTime()));
        // The marker is hidden for read entries and shown for unread ones.
        holder.setGone(R.id.new_notification, !item.isUnread());
    }
}
