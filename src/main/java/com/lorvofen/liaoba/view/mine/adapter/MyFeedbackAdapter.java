/*
 * Binds a user's feedback entries: the question text, the reply in a rounded gray box when there
 * is one, and a new-notification marker. The reply background is built once per view holder in
 * onCreateViewHolder rather than on each bind, so convert only sets text and visibility.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.FeedbackBean;
import com.lorvofen.liaoba.common.widget.topictext.TopicTextView;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.turtalk.ziya.R;

import app.util.ResourceUtils;
import app.util.DensityUtils;

public class MyFeedbackAdapter extends BaseLoadMoreQuickAdapter<FeedbackBean, BaseViewHolder> {

    public MyFeedbackAdapter(Context context) {
        super(R.layout.item_my_feedback);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackBean item) {
        // The status/time view is hidden on every row.
        helper.setGone(R.id.status_time, true);

        helper.setText(R.id.text_my_feedback, item.getQuestion_des());

        // An empty reply string hides the reply box.
        helper.setGone(R.id.text_reply, item.getReplyDesc().length() == 0);
        ((TopicTextView) helper.getView(R.id.text_reply)).setTextTopic(item.getReplyDesc());

        // The marker shows only for an item that has a reply and is not yet read; read or
        // unreplied items hide it.
        helper.setGone(R.id.new_notification, item.isRead() || !item.isReply());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);

        // The lookup may return null, so the background is only set when the layout has the reply
        // view.
        View view = holder.getViewOrNull(R.id.text_reply);
        if (view != null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(ResourceUtils.getColor(R.color.feedback_reply_gray));
            gradientDrawable.setCornerRadius(DensityUtils.dp2px(6.0F));
            view.setBackground(gradientDrawable);
        }

        return holder;
    }

}
