/*
 * Shows member avatars in a vote grid with a delete click on each. Every data-setting override
 * removes all footers once the item count passes 10. Nothing here adds a footer back if the count
 * later drops.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.turtalk.ziya.R;

import java.util.Collection;
import java.util.List;

import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestManager;

public class VoteAvatarAdapter extends BaseQuickAdapter<ChatRoomOnlineMember, BaseViewHolder> {

    private RequestManager imageLoader;

    public VoteAvatarAdapter(Context context) {
        super(R.layout.item_vote_avatar);

        imageLoader = Glide.with(context);

        addChildClickViewIds(R.id.image_vote_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomOnlineMember item) {
        // The default avatar is used both while loading and when the load fails.
        imageLoader.load(item.getAvatar())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into((ImageView) helper.getView(R.id.image_vote_avatar));
    }

    /**
     * getItemCount is the adapter's full count after the data change. For example, 11 triggers
     * footer removal and 10 does not.
     */
    @Override
    public void setNewData(List<ChatRoomOnlineMember> data) {
        super.setNewData(data);
        if (getItemCount() > 10) {
            removeAllFooterView();
        }
    }

    /**
     * The same footer check runs here because appending a batch can push the count past 10.
     */
    @Override
    public void addData(Collection<? extends ChatRoomOnlineMember> newData) {
        super.addData(newData);
        if (getItemCount() > 10) {
            removeAllFooterView();
        }
    }

    /**
     * The same check is repeated for a single appended item.
     */
    @Override
    public void addData(ChatRoomOnlineMember data) {
        super.addData(data);
        if (getItemCount() > 10) {
            removeAllFooterView();
        }
    }
}
