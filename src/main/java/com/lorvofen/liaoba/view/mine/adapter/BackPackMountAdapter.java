/*
 * Binds backpack mount items, each with an image and a time label. convert takes one of two paths.
 * An item that is null or has no prop_url becomes a give-mount cell with a fixed icon and label.
 * Any other item gets its image loaded through Glide and a label showing its expiry state and
 * time. The request manager and default options are created once in the constructor and reused on
 * every bind.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.turtalk.ziya.R;

import org.jetbrains.annotations.NotNull;

import app.util.DensityUtils;
import app.util.ImageLoader2;
import app.util.ResourceUtils;
import app.util.StringUtils;

import com.bumptech.glide.Glide;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;

public class BackPackMountAdapter extends BaseQuickAdapter<BackPacket, BaseViewHolder> {
    private RequestManager imageLoader;
    private RequestOptions requestOptions;
    private Context context;

    public BackPackMountAdapter(Context context, List<BackPacket> data) {
        super(R.layout.item_backpack_mount, data);
        this.context = context;
        // Glide.with ties the image loads to the lifecycle of the given context.
        imageLoader = Glide.with(context);
        requestOptions = ImageLoader2.defaultOptions();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BackPacket item) {

        // Recycled cells keep the previous item's view settings, so each branch sets the label's
        // padding and start drawable itself.
        if (item == null || TextUtils.isEmpty(item.getProp_url())) {
            ((TextView) helper.getView(R.id.prop_active_time)).setCompoundDrawablesRelative(null, null, null, null);
            helper.getView(R.id.prop_active_time).setPaddingRelative(0, DensityUtils.dp2px(context, 2.0F), 0, DensityUtils.dp2px(context, 2.0F));

            helper.setText(R.id.prop_active_time, R.string.mall_give_mount);
            ((ImageView) helper.getView(R.id.prop_url)).setScaleType(ImageView.ScaleType.CENTER);
            // The fixed icon is centered without scaling, and no Glide load is started for this
            // cell.
            helper.setImageDrawable(R.id.prop_url, ResourceUtils.getDrawable(context, R.drawable.icon_gift_give));
        } else {
            // The 8dp start padding leaves space before the clock drawable set on the next line.
            helper.getView(R.id.prop_active_time).setPaddingRelative(DensityUtils.dp2px(context, 8.0F), DensityUtils.dp2px(context, 2.0F), 0, DensityUtils.dp2px(context, 2.0F));
            ((TextView) helper.getView(R.id.prop_active_time)).setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceUtils.getDrawable(context, R.drawable.chat_room_pk_icon_time), null, null, null);
            // An expired item shows the expired text. A used item shows its finish time and an
            // unused one its effective time, both through the same format string.
            if (!item.isExpired()) {
                if (item.isUsed()) {
                    helper.setText(R.id.prop_active_time, StringUtils.format(R.string.user_data_backpack_effect_active_time, item.getFinishtime()));
                } else {
                    helper.setText(R.id.prop_active_time, StringUtils.format(R.string.user_data_backpack_effect_active_time, item.getEffective_time()));
                }
            } else {
                helper.setText(R.id.prop_active_time, R.string.expired);
            }

            // Loads with the shared default options into the item's image view.
            imageLoader.load(item.getProp_url()).apply(requestOptions).into((ImageView) helper.getView(R.id.prop_url));
        }
    }
}
