/*
 * Lays out chat room seats and hands each cell's drawing to the SeatView inside it, with a
 * one-based seat number. Both item types use the same layout. Partial updates carry an Integer
 * payload: 1 refreshes the charm state and 2 refreshes the charm value, without a full rebind.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.view.chatRoom.view.SeatView;
import com.turtalk.ziya.R;

import java.util.List;

public class ChatRoomSeatAdapter extends BaseMultiItemQuickAdapter<ChatRoomMember, BaseViewHolder> {

    public ChatRoomSeatAdapter() {
        super(null);
        addItemType(0, R.layout.item_chat_room_seat);
        addItemType(1, R.layout.item_chat_room_seat);
        // Registers ll_info so taps on it reach the adapter's child-click listener.
        addChildClickViewIds(R.id.ll_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomMember item) {
        SeatView seatView = helper.getView(R.id.seat_view);
        // Seat numbers are one-based: adapter position 0 is seat 1.
        seatView.bindMember(item, helper.getAdapterPosition() + 1);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomMember item, List<?> payloads) {
        // Returns without changes for a null item or an empty payload list.
        if (item == null || payloads.size() < 1) {
            return;
        }
        SeatView seatView = helper.getView(R.id.seat_view);
        // Only the first payload is read, and it must be an Integer or the cast fails; values
        // other than 1 and 2 leave the seat unchanged.
        int payload = (Integer) payloads.get(0);
        switch (payload) {
            case 1:
                seatView.updateCharmState(item);
                break;
            case 2:
                seatView.updateCharm(item);
                break;
        }
    }
}
