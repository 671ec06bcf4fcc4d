package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * A frame that watches the soft keyboard: when the window's visible area shrinks by more than a
 * quarter of the screen the keyboard counts as shown, and the listener hears
 * {@link #KEYBOARD_STATE_SHOW} or {@link #KEYBOARD_STATE_HIDE} on each change.
 */
public class KeyboardFrameLayout extends FrameLayout {

    public static final int KEYBOARD_STATE_HIDE = -2;
    public static final int KEYBOARD_STATE_SHOW = -3;

    public interface OnKbdStateListener {
        void onKeyBoardStateChange(int state);
    }

    private OnKbdStateListener listener;
    private boolean mHasKeybord;
    private final Rect visible = new Rect();

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
        getWindowVisibleDisplayFrame(visible);
        int screenHeight = getRootView().getHeight();
        boolean shown = screenHeight > 0 && screenHeight - visible.bottom > screenHeight / 4;
        if (shown != mHasKeybord) {
            mHasKeybord = shown;
            if (listener != null) {
                listener.onKeyBoardStateChange(shown ? KEYBOARD_STATE_SHOW : KEYBOARD_STATE_HIDE);
            }
        }
    };

    public KeyboardFrameLayout(Context context) {
        this(context, null);
    }

    public KeyboardFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnkbdStateListener(OnKbdStateListener listener) {
        this.listener = listener;
    }

    /** Whether the keyboard is up, as last seen. */
    public boolean isSoftInputShown() {
        return mHasKeybord;
    }

    /** Records the keyboard state after it was shown or hidden by hand. */
    public void setmHasKeybord(boolean hasKeybord) {
        this.mHasKeybord = hasKeybord;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }
}
