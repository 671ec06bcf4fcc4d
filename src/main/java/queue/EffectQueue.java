package queue;

import android.content.Context;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;

/** A queue of effects played for users, one after another. */
public abstract class EffectQueue extends BaseQueue<ChatRoomUser> {

    protected EffectQueue(Context context, int maxSize) {
        super(context, maxSize);
    }

    public void enqueueUser(ChatRoomUser user) {
        add(user);
    }
}
