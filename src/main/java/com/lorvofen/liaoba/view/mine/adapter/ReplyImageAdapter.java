/*
 * Shows the images or videos picked for a reply as Glide thumbnails. Videos get a duration label,
 * and the delete button is wired as a child click.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.MediaBean;
import com.turtalk.ziya.R;

import app.util.StringUtils;

import com.bumptech.glide.Glide;

import java.util.Locale;

import com.bumptech.glide.RequestManager;

public class ReplyImageAdapter extends BaseQuickAdapter<MediaBean, BaseViewHolder> {

    RequestManager imageLoader;

    public ReplyImageAdapter(Context context) {
        super(R.layout.item_reply_image);
        imageLoader = Glide.with(context);
        addChildClickViewIds(R.id.image_delete_custom);
    }

    @Override
    protected void convert(BaseViewHolder holder, MediaBean item) {
        imageLoader.load(item.getPath()).into((ImageView) holder.getView(R.id.item_image_reply));
        if (item.isVideo()) {
            // The duration is printed as seconds after a fixed "00:" minute field, so 7 gives
            // "00:07". Locale.ENGLISH is passed so the digits don't follow the device locale.
            holder.setText(R.id.text_video_duration, StringUtils.formatLocale("00:%02d",
                    Locale.ENGLISH, item.getVideoDuration()));
        } else {
            // Cleared explicitly so a recycled cell doesn't keep an earlier video's duration.
            holder.setText(R.id.text_video_duration, "");
        }
    }
}
