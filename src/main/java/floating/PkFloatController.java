package floating;

import android.app.Activity;
import android.view.View;

import androidx.core.util.Consumer;

import com.lorvofen.liaoba.view.chatRoom.view.pk.ChatRoomPkFloatView;

/**
 * The PK badge floating over the room: shown while the room's PK runs. A tap on it reports state 1
 * (the PK ended, the user closed it) to the listener.
 */
public class PkFloatController {

    private final Activity activity;
    private final ChatRoomPkFloatView view;
    private Consumer<Integer> onStateChangeListener;

    public PkFloatController(Activity activity, ChatRoomPkFloatView view) {
        this.activity = activity;
        this.view = view;
    }

    public PkFloatController setOnStateChangeListener(Consumer<Integer> listener) {
        this.onStateChangeListener = listener;
        return this;
    }

    public ChatRoomPkFloatView getView() {
        return view;
    }

    public void show(boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            view.updatePkViews();
        } else if (onStateChangeListener != null && !activity.isFinishing()) {
            onStateChangeListener.accept(2);
        }
    }
}
