/*
 * Binds room support history records: support level title, owner and admin gold and numbers,
 * trophy, visitor count, and a formatted time.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportHistoryBean;
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter;
import com.turtalk.ziya.R;

import app.util.StringUtils;
import app.util.ResourceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RoomSupportHistoryAdapter extends MBaseLoadMoreQuickAdapter<RoomSupportHistoryBean, BaseViewHolder> {

    private SimpleDateFormat dateFormat;

    public RoomSupportHistoryAdapter() {
        super(R.layout.item_room_support_history);
        // The base class's loading and empty views are turned off for this list.
        setShowLoadingView(false);
        setShowEmptyView(false);
        // A single formatter with the app's locale is reused for every row's time.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", ResourceUtils.getLocale());
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomSupportHistoryBean item) {
        // The support level fills the level template string.
        holder.setText(R.id.text_title, StringUtils.format(R.string.room_suppport_level, item.getSupport_level()));
        holder.setText(R.id.text_owner_gold, item.getOwner_gold());
        holder.setText(R.id.text_admin_gold, item.getAdmin_gold());
        holder.setText(R.id.text_owner_id, item.getCreate_no());
        holder.setText(R.id.text_admin_id, item.getAdmin_no());
        // add_time is in seconds. Multiplying by 1000L converts it to milliseconds in long
        // arithmetic, so 1 becomes 1000 ms without int overflow.
        holder.setText(R.id.text_time, dateFormat.format(new Date(item.getAdd_time() * 1000L)));
        holder.setText(R.id.text_room_trophy, item.getWeekCost());
        holder.setText(R.id.text_room_visitor, item.getOnlineNum());
    }
}
