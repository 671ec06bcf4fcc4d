/*
 * Binds topic cards for a list: each card gets a 720-wide topic image and a nested horizontal list
 * of room avatars. The Glide request manager and both request options are created on the first
 * bind from the item view's context. They are then shared with the inner avatar adapter, so that
 * adapter depends on the outer convert having run first. A tap on any inner avatar is reported to
 * the outer adapter's item click listener as a click on the whole card.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.home.ActivityTopicBean;
import com.turtalk.ziya.R;

import app.util.DensityUtils;
import app.util.ImageLoader2;
import app.util.ImageUrlUtils;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;

public class ActivityTopicAdapter extends BaseQuickAdapter<ActivityTopicBean, BaseViewHolder> {

    private RequestManager requestManager;
    private RequestOptions roomAvatarOptions;
    private RequestOptions topicImageOptions;
    private Context context;

    protected ActivityTopicAdapter() {
        super(R.layout.item_discover_activity_topic);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityTopicBean bean) {
        // Setup happens on the first bind because the constructor has no context.
        // RoomAvatarAdapter reads requestManager and roomAvatarOptions, so both must be set before
        // any inner convert runs.
        if (requestManager == null) {
            context = holder.itemView.getContext();
            requestManager = Glide.with(context);
            topicImageOptions = ImageLoader2.placeholderOptions(R.drawable.preload_topic);
            roomAvatarOptions = ImageLoader2.roundedCorners(DensityUtils.dp2px(5f));
        }
        requestManager
                .load(ImageUrlUtils.thumbUrl(bean.getAvatar(),720))
                .apply(topicImageOptions)
                .into((ImageView) holder.getView(R.id.topic_img));

        // A new inner adapter and layout manager are built on every bind, so a recycled card never
        // keeps the previous topic's avatars.
        RoomAvatarAdapter adapter = new RoomAvatarAdapter(bean.getRoomAvatar());
        RecyclerView recyclerView = holder.getView(R.id.room_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);

        // The listener is checked at bind time. A listener set after a card is bound only reaches
        // that card's inner taps once the card binds again.
        if (getOnItemClickListener() != null){
            adapter.setOnItemClickListener((adapter1, view, position) -> dispatchItemClick(holder, adapter1, view, position));
        }
    }

    private void dispatchItemClick(BaseViewHolder holder, BaseQuickAdapter adapter, View view, int position) {
        // The inner adapter, view and position are ignored. The click is reported as the outer
        // card's item view at the card's own adapter position.
        getOnItemClickListener().onItemClick(ActivityTopicAdapter.this, holder.itemView, holder.getAdapterPosition());
    }

    private class RoomAvatarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        RoomAvatarAdapter(List<String> data) {
            super(R.layout.item_activity_topic_room_avatar, data);
        }

        /**
         * Shows at most four avatars: six URLs show only the first four, and four or fewer use the
         * base count.
         */
        @Override
        public int getItemCount() {
            // 最多只能显示4个
            if (getData().size() > 4){
                return 4;
            }else {
                return super.getItemCount();
            }
        }

        @Override
        protected void convert(BaseViewHolder holder, String url) {
            requestManager
                    .load(ImageUrlUtils.thumbUrl(url, 150))
                    .apply(roomAvatarOptions)
                    .into((ImageView) holder.getView(R.id.image));
        }
    }
}
