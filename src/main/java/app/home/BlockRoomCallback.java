/*
 * Keeps a room and its fragment for a confirm dialog; when the result arrives it passes the room
 * to the fragment presenter's blockRoom, and does nothing if no presenter is attached.
 */
package app.home;

import com.lorvofen.liaoba.bean.ChatRoom;

import callback.ResultCallback;

class BlockRoomCallback implements ResultCallback<Boolean> {
    final ChatRoom room;
    final CategoryRoomFragment fragment;

    BlockRoomCallback(CategoryRoomFragment fragment, ChatRoom room) {
        this.fragment = fragment;
        this.room = room;
    }

    @Override
    public void onResult(Boolean obj) {
        if (this.fragment.mPresenter != null) {
            this.fragment.mPresenter.blockRoom(this.room);
        }
    }
}
