/*
 * Shows a row of online-user avatars from a list of avatar path strings. The avatar style chosen
 * at construction decides in convert how each avatar loads. The view type passed to
 * onCreateDefViewHolder separately decides the avatar's size and border width. setBorderColor
 * stores a colour resource that only style 2 reads at bind time, so it must be called before rows
 * bind to take effect.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.ImageUrlUtils;
import app.util.ResourceUtils;
import app.util.DensityUtils;

import com.bumptech.glide.RequestManager;

public class RoomOnlineAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Defaults to 0; the values 1 and 2 select the special cases in convert.
     */
    private int avatarStyle;
    private RequestManager imageLoader;
    /**
     * Holds a colour resource id, which is resolved through ResourceUtils when style 2 binds.
     */
    private int borderColor;

    /**
     * Delegates with style 0, which takes the default branch in convert.
     */
    public RoomOnlineAdapter(RequestManager imageLoader) {
        this(imageLoader, 0);
    }

    public RoomOnlineAdapter(RequestManager imageLoader, int style) {
        super(R.layout.item_room_online);
        this.imageLoader = imageLoader;
        this.avatarStyle = style;
    }

    public RoomOnlineAdapter(RequestManager imageLoader, int style, int extra) {
        this(imageLoader, style);
    }

    @Override
    protected void convert(BaseViewHolder holder, String data) {
        switch (avatarStyle) {
            case 1:
                ImageView onlineHeading = holder.getView(R.id.image_user_avatar);
                // Style 1 treats an empty string as an empty seat and shows
                // icon_home_game_online_empty instead of loading anything.
                if (data.isEmpty()) {
                    holder.setImageDrawable(R.id.image_user_avatar, ResourceUtils.getDrawable(R.drawable.icon_home_game_online_empty));
                } else {
                    imageLoader.load(ImageUrlUtils.getFullUrl(data))
                            .placeholder(R.drawable.default_avatar)
                            .error(R.drawable.default_avatar)
                            .into(onlineHeading);
                }
                break;
            // Style 2 recolours the circle border on each bind before loading the avatar.
            case 2:
                CircleImageView viewCircle = holder.getView(R.id.image_user_avatar);
                viewCircle.setBorderColor(ResourceUtils.getColor(borderColor));
                imageLoader.load(ImageUrlUtils.getFullUrl(data))
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar)
                        .into(viewCircle);
                break;
            // Every load uses default_avatar both as the placeholder and as the error image.
            default:
                ImageView onlineRoomHeading = holder.getView(R.id.image_user_avatar);
                imageLoader.load(ImageUrlUtils.getFullUrl(data))
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar)
                        .into(onlineRoomHeading);
                break;
        }
    }

    public void setBorderColor(int colorID) {
        borderColor = colorID;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        // getViewOrNull lets layouts without the avatar skip resizing. The cast expects the view
        // to be a CircleImageView.
        CircleImageView avatar = (CircleImageView)holder.getViewOrNull(R.id.image_user_avatar);
        if (null == avatar) {
            return holder;
        }
        ViewGroup.LayoutParams layoutParams = avatar.getLayoutParams();
        // View type 1 gives a 24dp avatar, type 2 gives 29dp with a 1dp border, and any other type
        // gives 27dp.
        switch (viewType) {
            case 1:
                layoutParams.width = DensityUtils.dp2px(24);
                layoutParams.height = DensityUtils.dp2px(24);
                break;
            case 2:
                avatar.setBorderWidth(DensityUtils.dp2px(1));
                layoutParams.width = DensityUtils.dp2px(29);
                layoutParams.height = DensityUtils.dp2px(29);
                break;
            default:
                layoutParams.width = DensityUtils.dp2px(27);
                layoutParams.height = DensityUtils.dp2px(27);
                break;
        }
        // Reassigning the params makes the new size apply to the view.
        avatar.setLayoutParams(layoutParams);
        return holder;
    }
}
