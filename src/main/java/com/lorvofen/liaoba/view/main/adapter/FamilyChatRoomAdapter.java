/*
 * Binds family chat room tiles: room thumbnail, online count, name, lock icon and country flag.
 * The Glide request manager and two default request options are set up on the first bind from the
 * item view. When itemSize is positive, each tile's root view is forced to an itemSize by itemSize
 * square before its content is bound.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.turtalk.ziya.R;

import app.util.ImageUrlUtils;

import java.lang.ref.WeakReference;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;

public class FamilyChatRoomAdapter extends BaseLoadMoreQuickAdapter<ChatRoom, BaseViewHolder> {

    private RequestManager requestManager;
    private RequestOptions roomOptions;
    private RequestOptions countryOptions;
    private int itemSize;

    protected FamilyChatRoomAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatRoom chatRoom) {
        if (requestManager == null) {
            requestManager = Glide.with(holder.itemView);
            roomOptions = new RequestOptions();
            countryOptions = new RequestOptions();
        }
        View rootView = holder.getView(R.id.root_view);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        // At 0 or below the layout's own size is kept. For example, itemSize 300 sets both width
        // and height to 300 pixels.
        if (itemSize > 0) {
            layoutParams.width = layoutParams.height = itemSize;
            rootView.setLayoutParams(layoutParams);
        }

        holder.setText(R.id.online_num, String.valueOf(chatRoom.getOnline_num()));
        holder.setText(R.id.name, String.valueOf(chatRoom.getRoom_name()));
        // An empty password hides the lock icon, and any non-empty value shows it.
        holder.getView(R.id.is_lock).setVisibility(chatRoom.getPassword().isEmpty() ? View.GONE : View.VISIBLE);

        // The weak reference is read straight back. The load, a 400-wide thumbnail, runs only if
        // the view is still reachable.
        WeakReference<ImageView> chatRoomThumb =  new WeakReference<>(holder.getView(R.id.chat_room_thumb));
        ImageView imageView = chatRoomThumb.get();
        if (imageView != null){
            requestManager
                    .load(ImageUrlUtils.thumbUrl(chatRoom.getRoom_avatar(), 400))
                    .apply(roomOptions)
                    .into(imageView);
        }

        // An empty country string hides the flag. Otherwise the string is loaded as given, with
        // the default country options.
        if (chatRoom.getCountry().isEmpty()){
            holder.getView(R.id.country).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.country).setVisibility(View.VISIBLE);
            requestManager
                    .load(chatRoom.getCountry())
                    .apply(countryOptions)
                    .into((ImageView) holder.getView(R.id.country));

        }
    }
}
