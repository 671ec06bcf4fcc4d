package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes;
import com.turtalk.ziya.R;

import app.util.StringUtils;
import app.util.ImageLoader2;
import app.util.ImageUrlUtils;
import app.util.DateUtils;
import app.util.DensityUtils;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestManager;

/**
 * Binds room theme cards in two modes chosen by listType, which only the two-argument constructor
 * sets. Type 2 shows the item's url image, remaining time, in-use check and delete button. Any
 * other type shows the thumb image, price, selection check and no delete. Both modes load a
 * 400-size thumbnail over a colored placeholder and show the preview button and GIF tag only for
 * GIF themes.
 */
public class RoomThemesAdapter extends BaseQuickAdapter<RoomThemes, BaseViewHolder> {

    private final RequestManager imageLoader;
    /**
     * A solid-color placeholder shown while each thumbnail loads.
     */
    private final RequestOptions placeholder = ImageLoader2.colorOptions(R.color.text_normal);
    /**
     * Defaults to 0 with the one-argument constructor; the value 2 selects the second display
     * mode.
     */
    private int listType;
    int cornerRadius ;

    /**
     * Registers only the preview click, matching the mode where delete is hidden.
     */
    public RoomThemesAdapter(Context context) {
        super(R.layout.item_chat_room_themes);
        imageLoader = Glide.with(context);
        cornerRadius = DensityUtils.dp2px(context, 10.0F);
        addChildClickViewIds(R.id.preview );
    }

    /**
     * Also registers delete clicks, because type 2 rows show the delete button.
     */
    public RoomThemesAdapter(Context context, int type) {
        super(R.layout.item_chat_room_themes);
        imageLoader = Glide.with(context);
        cornerRadius = DensityUtils.dp2px(context, 11.0F);
        listType = type;
        addChildClickViewIds(R.id.preview, R.id.delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomThemes item) {
        String thumbUrl;
        // Type 2 hides the price, shows the remaining time from getRemaintime, and ties the check
        // to isUse.
        if (listType == 2) {
            thumbUrl = item.getUrl();
            holder.setGone(R.id.price, true);
            holder.setGone(R.id.effect_time, false);
            holder.setText(R.id.effect_time, DateUtils.formatDuration(item.getRemaintime()));
            holder.setVisible(R.id.check, item.isUse());
            holder.setGone(R.id.delete, false);
        } else {
            // Other types show the price text only when getPriceNum is positive, and tie the check
            // to isSelected.
            thumbUrl = item.getThumb();
            if (item.getPriceNum() > 0) {//免费 不显示
                holder.setText(R.id.price, StringUtils.format(R.string.mall_cost, item.getPrice(), String.valueOf(item.getEffective_time())));
            } else {
                holder.setText(R.id.price, "");
            }
            holder.setVisible(R.id.check, item.isSelected());
            holder.setGone(R.id.delete, true);
        }

        imageLoader.load(ImageUrlUtils.thumbUrl(thumbUrl, 400))
                .apply(placeholder)
                .into((ImageView) holder.getView(R.id.theme_thumb));

        holder.setText(R.id.name, item.getTitle());

        // GIF themes show the preview button and GIF tag; every other theme hides both so recycled
        // cards stay correct.
        if (item.isGif()) {
            holder.setGone(R.id.preview, false);
            holder.setGone(R.id.iconTagGif, false);
        } else {
            holder.setGone(R.id.preview, true);
            holder.setGone(R.id.iconTagGif, true);
        }
    }
}
