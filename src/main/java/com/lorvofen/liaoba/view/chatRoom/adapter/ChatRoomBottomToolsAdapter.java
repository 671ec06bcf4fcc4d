/*
 * Shows the chat room's bottom tool buttons, each a text label with its image set as a compound
 * drawable. When built with a nonzero drawablePadding, the gap between icon and label is applied
 * once per created view holder, not on every bind.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomBottomToolsBean;
import com.turtalk.ziya.R;

import app.util.ViewUtils;

import java.util.List;

public class ChatRoomBottomToolsAdapter extends BaseQuickAdapter<ChatRoomBottomToolsBean, BaseViewHolder> {

    /**
     * Zero means the layout's own compound-drawable padding is kept.
     */
    private int drawablePadding = 0;

    public ChatRoomBottomToolsAdapter() {
        super(R.layout.item_chat_room_bottom_tools);
    }

    public ChatRoomBottomToolsAdapter(List<ChatRoomBottomToolsBean> data, int drawablePadding) {
        super(R.layout.item_chat_room_bottom_tools, data);
        this.drawablePadding = drawablePadding;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomBottomToolsBean item) {
        helper.setText(R.id.tools_name, item.getName());
        ViewUtils.setTextDrawable((TextView) helper.getView(R.id.tools_name), item.getImage_res(), 2);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
        // The no-argument constructor leaves this at 0, so holders come back unchanged.
        if (drawablePadding == 0) {
            return baseViewHolder;
        }
        // getViewOrNull lets a layout without tools_name pass through without an exception.
        TextView textView = baseViewHolder.getViewOrNull(R.id.tools_name);
        if (textView != null) {
            textView.setCompoundDrawablePadding(drawablePadding);
        }
        return baseViewHolder;
    }
}
