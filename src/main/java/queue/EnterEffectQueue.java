package queue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;

/** The enter effect of users who speak in the room: a line with their name, one after another. */
public class EnterEffectQueue extends EffectQueue {

    public EnterEffectQueue(Context context, int maxSize) {
        super(context, maxSize);
    }

    @Override
    protected View createView(ChatRoomUser item) {
        TextView textView = new TextView(context);
        textView.setText(item.getName());
        return textView;
    }
}
