package queue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;

/** The room's enter banners: each user who enters shows a line with their name, one after another. */
public class EnterDispatcher extends BaseQueue<ChatRoomUser> {

    public EnterDispatcher(Context context, int maxSize) {
        super(context, maxSize);
    }

    public void show(ChatRoomUser user) {
        add(user);
    }

    @Override
    protected View createView(ChatRoomUser item) {
        TextView textView = new TextView(context);
        textView.setText(item.getName());
        return textView;
    }
}
