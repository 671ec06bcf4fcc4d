package floating;

import android.app.Activity;
import android.view.View;

import androidx.core.util.Consumer;

import app.chatroom.pk.PkDialog;

import com.lorvofen.liaoba.view.chatRoom.view.pk.ChatRoomPkFloatView;

/**
 * The PK badge floating over the room: shown while the room's PK runs. A tap on it opens the PK's panel
 * (PkDialog), whose results go to the listener: 1 when its countdown ends, 2 when it is closed.
 */
public class PkFloatController {

    private final Activity activity;
    private final ChatRoomPkFloatView view;
    private Consumer<Integer> onStateChangeListener;
    private PkDialog panel;

    public PkFloatController(Activity activity, ChatRoomPkFloatView view) {
        this.activity = activity;
        this.view = view;
        view.setOnClickListener(v -> showPanel(false));
    }

    /** Opens the PK's panel; a new PK (forcedRefresh) draws both sides and starts its countdown. */
    public void showPanel(boolean forcedRefresh) {
        if (panel == null) {
            panel = new PkDialog(activity);
            panel.setResultCallback(state -> {
                if (onStateChangeListener != null && !activity.isFinishing()) onStateChangeListener.accept(state);
            });
        }
        panel.show(forcedRefresh);
    }

    public void updatePanelScore(int userScore, int attackScore) {
        if (panel != null && panel.isShowing()) panel.updateScore(userScore, attackScore);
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
