/*
 * Keeps at most one RoomFloatView, added to the activity's android.R.id.content near the bottom
 * end, and removes it on hide. The float is a round body holding a label and a close text. It
 * reports taps, closes and drags to a PkFloatListener, and it moves itself by translation while
 * dragged. getParams reports its current position and size.
 */
package floatview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.turtalk.ziya.R;

/**
 * Shows the room float (a small draggable bubble with a close mark) over an activity's content
 * and removes it again.
 */
public class InviteShare {

    private RoomFloatView floatView;
    private int state;

    /** Adds the float to the activity's content; a float already shown elsewhere is removed first. */
    public void show(Activity activity, int state) {
        hide();
        this.state = state;
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Without a content view nothing is added and floatView stays null, so isShowing returns
        // false.
        if (content == null) {
            return;
        }
        floatView = new RoomFloatView(activity);
        // The side is a sixth of the screen width: 1080 px wide gives a 180 px square, lifted 180
        // px above the bottom edge.
        int size = activity.getResources().getDisplayMetrics().widthPixels / 6;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.BOTTOM);
        lp.bottomMargin = size;
        content.addView(floatView, lp);
    }

    public void hide() {
        // The float is detached only when its parent is a ViewGroup, but the reference is cleared
        // either way, so the next show starts fresh.
        if (floatView != null && floatView.getParent() instanceof ViewGroup) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
        floatView = null;
    }

    public boolean isShowing() {
        // Checking the parent as well as the reference means a float removed by other code counts
        // as not showing.
        return floatView != null && floatView.getParent() != null;
    }

    public FloatView getFloatView() {
        return floatView;
    }

    private static class RoomFloatView extends FrameLayout implements FloatView {
        private final FloatViewParams params = new FloatViewParams();
        private PkFloatListener listener;
        private float downX;
        private float downY;
        /**
         * Set once movement passes the 16 px threshold; cleared on the next down or when the
         * gesture ends.
         */
        private boolean dragging;

        RoomFloatView(Context context) {
            super(context);
            GradientDrawable body = new GradientDrawable();
            body.setShape(GradientDrawable.OVAL);
            body.setColor(0xFFE5395E);
            setBackground(body);
            TextView label = new TextView(context);
            label.setText(R.string.label_btn_room);
            label.setTextColor(Color.WHITE);
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            TextView close = new TextView(context);
            close.setText("\u00d7");
            close.setTextColor(Color.BLACK);
            close.setOnClickListener(v -> {
                if (listener != null) listener.onClose();
            });
            addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
            // A click reaches onClick only when the gesture was not a drag, because drag moves and
            // the final up are consumed before super.onTouchEvent sees them.
            setOnClickListener(v -> {
                if (listener != null) listener.onClick();
            });
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            // The start point is also recorded here because a down on a clickable child, such as
            // the close text, does not reach onTouchEvent.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
            }
            return super.onInterceptTouchEvent(event);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    // The distance is measured as dx plus dy in raw pixels: moving 10 right and 8
                    // down (18) starts a drag, but 10 and 5 (15) does not.
                    if (!dragging && Math.abs(dx) + Math.abs(dy) > 16) {
                        dragging = true;
                        if (listener != null) listener.onDragStart();
                    }
                    if (dragging) {
                        setTranslationX(getTranslationX() + dx);
                        setTranslationY(getTranslationY() + dy);
                        // The anchor moves with each step, so each event adds only the change
                        // since the previous one.
                        downX = event.getRawX();
                        downY = event.getRawY();
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The end of a drag calls onDragEnd and then onMoveFinished, in that order.
                    // The event is consumed so it does not also count as a click.
                    if (dragging) {
                        dragging = false;
                        if (listener != null) {
                            listener.onDragEnd();
                            listener.onMoveFinished();
                        }
                        return true;
                    }
                    break;
                default:
                    break;
            }
            return super.onTouchEvent(event);
        }

        @Override
        public FloatViewParams getParams() {
            // Position is layout position plus drag translation, so it follows the float after
            // moves. contentWidth is set equal to width here.
            params.x = (int) (getLeft() + getTranslationX());
            params.y = (int) (getTop() + getTranslationY());
            params.width = getWidth();
            params.height = getHeight();
            params.contentWidth = getWidth();
            return params;
        }

        @Override
        public void setFloatViewListener(PkFloatListener listener) {
            this.listener = listener;
        }
    }
}
