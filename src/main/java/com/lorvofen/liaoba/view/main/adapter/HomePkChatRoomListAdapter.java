/*
 * Binds PK room entries into square tiles of a two-column grid. Room details come from the nested
 * ChatRoom: online count, name, coloured tag, lock icon, country flag and thumbnail. The two PK
 * avatars and scores come from the outer bean. The Glide manager and options are created on the
 * first bind that has room info and are reused after that.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.HomeGameChatRoomBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.turtalk.ziya.R;

import app.util.DensityUtils;
import app.util.ImageUrlUtils;

import java.lang.ref.WeakReference;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.Glide;

public class HomePkChatRoomListAdapter extends BaseLoadMoreQuickAdapter<HomeGameChatRoomBean, BaseViewHolder> {
    private RequestManager requestManager;
    private RequestOptions requestOptions;
    /**
     * The tile side in pixels, fixed when the adapter is constructed.
     */
    private int itemSize;

    protected HomePkChatRoomListAdapter() {
        super(R.layout.item_home_pk_chat_room_list);
        // Two tiles a row: each is half the screen wide.
        itemSize = DensityUtils.getScreenWidth() / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGameChatRoomBean item) {
        ChatRoom roomInfo = item.getRoom_info();
        // Without room info the tile is hidden and the method returns before touching any other view.
        if (roomInfo == null) {
            helper.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        // Visibility is restored here because a recycled holder may have been made invisible by an
        // earlier item without room info.
        helper.itemView.setVisibility(View.VISIBLE);
        if (requestManager == null) requestManager = Glide.with(helper.itemView);
        if (requestOptions == null) requestOptions = new RequestOptions();
        View rootView = helper.getView(R.id.root_view);
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) rootView.getLayoutParams();
        // Width and height are both set to itemSize; on a 1080 px wide screen each tile is 540 by
        // 540.
        layoutParams.height = layoutParams.width = itemSize;
        rootView.setLayoutParams(layoutParams);
        helper.setText(R.id.online_num, String.valueOf(roomInfo.getOnline_num()));
        helper.setText(R.id.name, String.valueOf(roomInfo.getRoom_name()));
        // With no tag, the text is cleared and the view hidden so a recycled tile does not show an
        // old tag.
        if (roomInfo.getTag_name().isEmpty()) {
            helper.setText(R.id.room_tag, "");
            helper.getView(R.id.room_tag).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.room_tag).setVisibility(View.VISIBLE);
            helper.setText(R.id.room_tag, roomInfo.getTag_name());
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            // mutate() gives this view its own background, so recolouring it does not affect other
            // views that share the drawable.
            if (!roomInfo.getTag_color().isEmpty()) {
                ((GradientDrawable) helper.getView(R.id.room_tag).getBackground().mutate()).setColor(Color.parseColor(roomInfo.getTag_color()));
            }
        }

        helper.getView(R.id.is_lock).setVisibility(roomInfo.getPassword().isEmpty() ? View.GONE : View.VISIBLE);
        if (roomInfo.getCountry().isEmpty()) {
            helper.getView(R.id.country).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.country).setVisibility(View.VISIBLE);
            requestManager.load(roomInfo.getCountry())
                    .into((ImageView) helper.getView(R.id.country));
        }
        // The thumbnail is requested as a 300-size thumb; the weak reference is read back
        // immediately, while the holder still references the view.
        WeakReference<ImageView> weakReference = new WeakReference<>(helper.getView(R.id.chat_room_thumb));
        ImageView imageView = weakReference.get();
        if (imageView != null) {
            requestManager.load(ImageUrlUtils.thumbUrl(roomInfo.getRoom_avatar(), 300))
                    .apply(requestOptions)
                    .into(imageView);
        }

        // The PK avatars are loaded straight from the bean's URLs, without thumbUrl resizing or
        // placeholders.
        requestManager.load(item.getUserAvatar()).into((ImageView) helper.getView(R.id.user_avatar1));
        requestManager.load(item.getAttackAvatar()).into((ImageView) helper.getView(R.id.user_avatar2));
        helper.setText(R.id.tv_value1, String.valueOf(item.getUser_score()));
        helper.setText(R.id.tv_value2, String.valueOf(item.getAttatck_score()));
    }
}
