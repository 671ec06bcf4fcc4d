package vote;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.view.chatRoom.view.vote.ChatRoomVoteFloatView;

import java.util.Locale;

import chatroom.ChatRoomManager;

/**
 * The room's vote float: the badge over the room while a vote runs, a popup of the vote, a small
 * dialog with the seconds left, and the timer counting the vote down on the badge (from the vote's
 * remaining time, one tick a second).
 */
public class FloatVoteView {

    private final Activity activity;
    private final ChatRoomVoteFloatView floatView;
    private final VotePopup popup;
    private final CountdownDialog dialog;
    private CountDownTimer timer;
    private boolean counting;

    public FloatVoteView(Activity activity, ChatRoomVoteFloatView floatView) {
        this.activity = activity;
        this.floatView = floatView;
        this.popup = new VotePopup(activity);
        this.dialog = new CountdownDialog(activity);
    }

    public VotePopup getPopup() {
        return popup;
    }

    public CountdownDialog getDialog() {
        return dialog;
    }

    /** The countdown of the current vote; each tick shows the time left on the badge and the seconds in the dialog. */
    public CountDownTimer getTimer() {
        if (timer == null) {
            VoteHistoryBean vote = ChatRoomManager.getInstance().getVoteHistory();
            long seconds = vote == null ? 0 : vote.getRemain_time();
            timer = new CountDownTimer(seconds * 1000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long left = millisUntilFinished / 1000L;
                    floatView.setCountdown(String.format(Locale.US, "%02d:%02d", left / 60, left % 60));
                    if (dialog.isShowing()) dialog.setText(String.valueOf(left));
                }

                @Override
                public void onFinish() {
                    counting = false;
                    // a vote without an end time (0 left) stays until its result comes
                    if (seconds > 0) hide();
                }
            };
        }
        return timer;
    }

    /** Starts the countdown of the current vote unless it runs already. */
    public void countDown() {
        if (counting) return;
        if (timer != null) timer.cancel();
        timer = null;
        counting = true;
        getTimer().start();
    }

    /** Shows the badge with the leading candidate (the vote's list is kept highest first) and their votes. */
    public void show() {
        VoteHistoryBean vote = ChatRoomManager.getInstance().getVoteHistory();
        if (vote != null && vote.getList() != null && !vote.getList().isEmpty()) {
            floatView.setLeader(vote.getList().get(0).getNickname(), vote.getList().get(0).getNumber());
        }
        floatView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        floatView.setVisibility(View.GONE);
        popup.dismissPopup();
    }

    /** Stops the countdown and closes what the vote shows. */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        counting = false;
        if (!activity.isFinishing()) dialog.close();
        popup.dismissPopup();
    }

    /** Back to no vote: the countdown stops and the float hides. */
    public void reset() {
        cancel();
        hide();
    }

    /** The popup showing the vote. */
    public static class VotePopup extends PopupWindow {
        VotePopup(Activity activity) {
            super(new TextView(activity));
        }

        public void dismissPopup() {
            if (isShowing()) dismiss();
        }
    }

    /** The dialog showing the seconds left. */
    public static class CountdownDialog extends Dialog {
        private final TextView textView;

        CountdownDialog(Activity activity) {
            super(activity);
            textView = new TextView(activity);
            setContentView(textView);
        }

        public void setText(String text) {
            textView.setText(text);
        }

        public void close() {
            if (isShowing()) dismiss();
        }
    }
}
