/*
 * Shows feedback attachments as thumbnails and opens them on tap. setNewInstance rebuilds
 * imageUrls with each item's url, so a tap can pass its position and the full url list to the
 * photo viewer. Items of type 1 are treated as video: they show a duration label and open in
 * VideoPlayerActivity instead. convert loads every url with the same placeholder and uses
 * isImageUrl only to decide whether the play icon shows.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.FeedbackImageBean;
import com.lorvofen.liaoba.view.common.activity.VideoPlayerActivity;
import com.turtalk.ziya.R;

import app.util.ImageLoader2;
import app.util.UserHelper;

import app.format.Router;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;

public class FeedbackImageAdapter extends BaseQuickAdapter<FeedbackImageBean, BaseViewHolder> {
    RequestOptions placeholder = ImageLoader2.placeholderOptions(R.drawable.default_preloading);
    RequestManager imageLoader;

    /**
     * Holds every item's url, videos included, so its indices line up with adapter positions; only
     * setNewInstance rebuilds it.
     */
    private List<String> imageUrls;

    public FeedbackImageAdapter(final Context context) {
        super(R.layout.item_feedback_detail_image);
        imageLoader = Glide.with(context);
        imageUrls = new ArrayList<>();
        setOnItemClickListener((adapter, view, position) -> {
            FeedbackImageBean item = getItem(position);
            // A position with no item ends the tap without opening anything.
            if (item == null) {
                return;
            }
            if (item.getType() == 1) { // 1：视频
                VideoPlayerActivity.start(context, item.getUrl(), true);
            } else {
                // The position and tapped view let the viewer start at that image; the view's
                // transition name is its url, set in convert.
                Router.openPhotoViewer(context, position, view, imageUrls);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedbackImageBean item) {
        ImageView imageView = holder.getView(R.id.feedback_detail_img);
        if (item.getType() == 1) { // 1：视频
            holder.setText(R.id.text_video_duration, item.getDuration());
        } else {
            // Cleared for non-video items so a recycled holder does not keep an old duration.
            holder.setText(R.id.text_video_duration, "");
        }
        imageView.setTransitionName(item.getUrl());
        // Both branches load the url the same way; only the play icon differs.
        if (UserHelper.isImageUrl(item.getUrl())) {
            imageLoader.load(item.getUrl()).apply(placeholder).into(imageView);

            holder.setVisible(R.id.play_icon, false);
        } else {
            imageLoader.load(item.getUrl()).apply(placeholder).into(imageView);

            holder.setVisible(R.id.play_icon, true);
        }
    }

    @Override
    public void setNewInstance(List<FeedbackImageBean> data) {
        // The base list is replaced first, then imageUrls is emptied and refilled, so no url from
        // the previous list remains.
        super.setNewInstance(data);
        // For a null or empty list, imageUrls is left empty.
        imageUrls.clear();
        if (data == null || data.isEmpty()) {
            return;
        }
        for (FeedbackImageBean bean : data) {
            imageUrls.add(bean.getUrl());
        }
    }
}
