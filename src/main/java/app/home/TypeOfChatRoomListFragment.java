/*
 * Lists chat rooms of one category chosen by the "chat_room_type" argument, with a list of game
 * records above them. init sets the header text or hides the record area, wires both adapters, and
 * gives the room adapter a paging listener that maps refresh and load-more to the presenter call
 * for that type. lazyFetchData shows the loader and starts the first refresh; getChatRoomList and
 * getGameRecord bring presenter results back into the adapters. Tapping a room or a record enters
 * that room, first closing an open chat room activity that shows a different room.
 */
package app.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.LoadMoreListener;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.GameRecord;
import com.lorvofen.liaoba.common.widget.DividerItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentTypeOfChatRoomListBinding;
import com.lorvofen.liaoba.model.home.TypeOfChatRoomLogic;
import com.lorvofen.liaoba.presenter.home.impl.TypeOfChatRoomListPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.TypeOfChatRoomListContract;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.turtalk.ziya.R;

import java.util.List;

import callback.ChatRoomClickListener;

import chatroom.ChatRoomInfo;
import chatroom.ChatRoomManager;

import roomlist.ChatRoomListAdapter;

import room.RoomNavigator;

import gamerecord.GameRecordAdapter;

public class TypeOfChatRoomListFragment extends BaseVBFragment<FragmentTypeOfChatRoomListBinding, TypeOfChatRoomLogic, TypeOfChatRoomListPresenterImp> implements TypeOfChatRoomListContract.View {
    /**
     * 0 when the argument is missing; for 0 or any value besides 1, 2 and 3 no switch case
     * matches, so paging requests nothing.
     */
    int chatRoomType;
    ChatRoomListAdapter chatRoomAdapter;
    private GameRecordAdapter dynamicRecordAdapter;

    @Override
    protected void lazyFetchData() {
        // Needs init to have found arguments, since chatRoomAdapter is only created there.
        chatRoomAdapter.refresh();
        viewBinding.progressActivity.showLoading();
    }

    @Override
    protected void onEvent() {
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        init();
    }

    private void init() {
        if (getArguments() == null) {
            return;
        }
        chatRoomType = getArguments().getInt("chat_room_type", 0);
        switch (chatRoomType) {
            case 1:
                viewBinding.tvType.setText(R.string.red_packet_dynamic);
                break;
            case 2:
                viewBinding.tvType.setText(R.string.finger_guessing_game_dynamic);
                break;
            case 3:
                // Type 3 hides the record area and keeps the header text unchanged.
                viewBinding.llChatRoomDynamic.setVisibility(View.GONE);
                break;
        }
        viewBinding.recyclerDynamic.setLayoutManager(new LinearLayoutManager(getContext()));
        dynamicRecordAdapter = new GameRecordAdapter(getContext(),false);
        viewBinding.recyclerDynamic.setAdapter(dynamicRecordAdapter);
        dynamicRecordAdapter.setOnRecordClickListener((adapter, view, position, record) -> {
            onDynamicRecordClick(adapter, view, position, record);
        });

        viewBinding.recyclerChatRoomList.setLayoutManager(new LinearLayoutManager(getContext()));
        chatRoomAdapter = new ChatRoomListAdapter(getContext(), viewBinding.recyclerChatRoomList);
        viewBinding.recyclerChatRoomList.addItemDecoration(new DividerItemDecoration(getContext(), R.color.view_line_gray, 1, 1));

        viewBinding.recyclerChatRoomList.setAdapter(chatRoomAdapter);
        // Refresh always asks for the adapter's initial page, load-more for its current page, each
        // through the presenter method for this type.
        chatRoomAdapter.setPagingListener(new LoadMoreListener() {
            @Override
            public void onRefresh() {
                switch (chatRoomType) {
                    case 1:
                        mPresenter.getRedPacketChatRoom(chatRoomAdapter.getInitPage());
                        break;
                    case 2:
                        mPresenter.getFingerChatRoom(chatRoomAdapter.getInitPage());
                        break;
                    case 3:
                        mPresenter.getStarChatRoomList(chatRoomAdapter.getInitPage());
                        break;
                }
            }

            @Override
            public void onLoadMore() {
                switch (chatRoomType) {
                    case 1:
                        mPresenter.getRedPacketChatRoom(chatRoomAdapter.getPage());
                        break;
                    case 2:
                        mPresenter.getFingerChatRoom(chatRoomAdapter.getPage());
                        break;
                    case 3:
                        mPresenter.getStarChatRoomList(chatRoomAdapter.getPage());
                        break;
                }
            }
        });
        chatRoomAdapter.setOnRoomClickListener((listener, view, position, room) -> onChatRoomClick(listener, view, position, room));
    }

    private void onDynamicRecordClick(RecyclerView.Adapter adapter, View view, int position, GameRecord record) {
        // When the registered room listener is a ChatRoomActivity and the record names a room
        // other than the current one, that activity is finished and the room exited before
        // entering the new one; the same room or an empty id skips this step.
        ChatRoomInfo roomListener = ChatRoomManager.getInstance().getRoomListenerRef();
        if (roomListener instanceof ChatRoomActivity) {
            if (!TextUtils.isEmpty(record.getRoom_id())) {
                if (!ChatRoomManager.getInstance().getRoomId().equals(record.getRoom_id())) {
                    ((ChatRoomActivity) roomListener).finish();
                    ChatRoomManager.getInstance().exitRoom();
                }
            }
        }
        // Entry happens in every case, even after the old room was left above.
        RoomNavigator.enterRoom(getContext(), record.getRoom_id(), record.getText_room(), record.getPassword());
    }

    private void onChatRoomClick(ChatRoomClickListener listener, View view, int position, ChatRoom room) {
        // Same switching rule as record taps, except a null room is ignored.
        if (room == null) {
            return;
        }
        ChatRoomInfo roomListener = ChatRoomManager.getInstance().getRoomListenerRef();
        if (roomListener instanceof ChatRoomActivity) {
            if (!TextUtils.isEmpty(room.getRoom_id())) {
                if (!ChatRoomManager.getInstance().getRoomId().equals(room.getRoom_id())) {
                    ((ChatRoomActivity) roomListener).finish();
                    ChatRoomManager.getInstance().exitRoom();
                }
            }
        }
        RoomNavigator.enterRoom(getContext(), room.getRoom_id(), room.getText_room(), room.getPassword());
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

    @Override
    public void getChatRoomList(int page, List<ChatRoom> list) {
        // Page 1 decides the whole-screen state: empty hint when no rooms, content otherwise;
        // later pages leave the state as it is.
        if (page == 1 && list.size() == 0) {
            viewBinding.progressActivity.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
        } else if (page == 1) {
            viewBinding.progressActivity.showContent();
        }
        // An empty page ends paging; otherwise the initial page replaces the list and later pages
        // append, each passing page + 1 (2 after page 1) as the page that follows.
        if (list.size() == 0) {
            chatRoomAdapter.loadEnd();
        } else {
            if (page == chatRoomAdapter.getInitPage()) {
                chatRoomAdapter.setNewPage(page + 1, list);
            } else {
                chatRoomAdapter.addPage(page + 1, list);
            }
        }
    }

    @Override
    public void getGameRecord(List<GameRecord> record) {
        // A null list keeps the old records, but the adapter is still told to redraw.
        if (record != null){
            dynamicRecordAdapter.setRecords(record);
        }

        dynamicRecordAdapter.notifyDataSetChanged();
    }
}
