/*
 * Shows picked media, images or a video, in a grid. Each cell has a center-cropped picture, a
 * delete button whose clicks go to the child-click listener, and a duration label for videos.
 * Adding an item removes any footer views once a video is added or the count passes five.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.MediaBean;
import com.turtalk.ziya.R;

import app.util.StringUtils;

import java.util.Locale;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.Glide;

public class GridImageAdapter extends BaseQuickAdapter<MediaBean,BaseViewHolder> {
    RequestManager glideRequests;
    public GridImageAdapter(Context context) {
        super(R.layout.item_grid_image);
        glideRequests = Glide.with(context);
        addChildClickViewIds(R.id.image_delete_user);
    }

    @Override
    public void addData(@NonNull MediaBean data) {
        super.addData(data);
        // A video removes the footer views whatever the item count is.
        if(data.isVideo()){
            removeAllFooterView();
        }else if(getItemCount() > 5){
            removeAllFooterView();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaBean item) {
        glideRequests
                .load(item.getPath())
                .centerCrop()
                .into((ImageView) helper.getView(R.id.feed_back_img));
        helper.setVisible(R.id.image_delete_user, true);
        if(item.isVideo()){
            // Duration is printed as seconds after a fixed "00:", so 7 shows as "00:07".
            helper.setText(R.id.text_video_duration, StringUtils.formatLocale("00:%02d",Locale.ENGLISH,item.getVideoDuration()));
        }else{
            helper.setText(R.id.text_video_duration, "");
        }
    }
}
