package callback;

import android.view.View;

import com.lorvofen.liaoba.bean.ChatRoom;

/** A tap on a room of a list: the list's listener, the row, its position and its room. */
public interface ChatRoomClickListener {
    void onRoomClick(ChatRoomClickListener listener, View view, int position, ChatRoom room);
}
