/*
 * Binds each like entry to an item_like row. Glide loads the sender's avatar, the nickname and
 * signature fill two text views, and the sex code picks one of three icons.
 */
package com.lorvofen.liaoba.view.community.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.community.LikeBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.turtalk.ziya.R;

import app.util.ResourceUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class LikeAdapter extends BaseLoadMoreQuickAdapter<LikeBean, BaseViewHolder> {

    /**
     * Created from the adapter's context on the first bind and reused for every later row.
     */
    private RequestManager requestManager;

    @Override
    protected void convert(BaseViewHolder holder, LikeBean item) {
        // A null holder or item leaves the row unchanged.
        if (holder == null || item == null) return;
        if (requestManager == null) requestManager = Glide.with(getContext());
        requestManager.load(item.getFromAvatar()).into((ImageView) holder.getView(R.id.user_avatar));
        holder.setText(R.id.user_nickname, item.getFromNickname());
        holder.setText(R.id.user_content, item.getSignature());

        // Sex codes are strings: "1" shows the boy icon, "2" the girl icon, and any other value
        // shows the unknown icon.
        switch (item.getFromSex()) {
            case "1":
                holder.setImageDrawable(R.id.user_sex, ResourceUtils.getDrawable(getContext(), R.drawable.icon_boy));
                break;
            case "2":
                holder.setImageDrawable(R.id.user_sex, ResourceUtils.getDrawable(getContext(), R.drawable.icon_girl));
                break;
            default:
                holder.setImageDrawable(R.id.user_sex, ResourceUtils.getDrawable(getContext(), R.drawable.icon_sex_unknow));
                break;
        }
    }

    protected LikeAdapter() {
        super(R.layout.item_like);
    }
}
