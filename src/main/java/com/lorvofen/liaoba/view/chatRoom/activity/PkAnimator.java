/*
 * Builds a horizontal control strip in code: previous, a weighted seek bar, next, list and close.
 * The previous, next and list views are exposed for the owner to wire up. Close hides the whole
 * strip. The seek bar reports to two optional listeners: the play-state listener only when a
 * user's drag reaches the bar's maximum, and the seek listener with the final position when the
 * drag ends.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The room's video float: previous / next / list buttons, a seek bar, a close button, and the
 * listeners the room gives it (play state: finished and the second reached; seek: the second
 * sought to).
 */
public class PkAnimator extends LinearLayout {

    private final ImageView prevView;
    private final ImageView nextView;
    private final ImageView listView;
    private final ImageView closeView;
    private final SeekBar seekBar;
    /**
     * Both listeners are optional; each call site checks for null, so an unset listener simply
     * gets no calls.
     */
    private Function2<Boolean, Integer, Unit> onPlayStateListener;
    private Function1<Integer, Unit> onSeekListener;

    public PkAnimator(Context context) {
        super(context);
        prevView = new ImageView(context);
        nextView = new ImageView(context);
        listView = new ImageView(context);
        closeView = new ImageView(context);
        seekBar = new SeekBar(context);
        addView(prevView);
        // Width zero with weight 1 makes the seek bar take all the width the four icons leave.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(nextView);
        addView(listView);
        addView(closeView);
        // Hides the whole strip, not just the button.
        closeView.setOnClickListener(v -> setVisibility(View.GONE));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Progress set from code is ignored, so only a user's drag can trigger the
                // listener.
                if (!fromUser) return;
                // Fires only at or beyond the maximum: with a max of 100, a drag to 100 calls
                // invoke(true, 100), while 99 calls nothing. The first argument is only ever true
                // here.
                if (onPlayStateListener != null && progress >= bar.getMax()) {
                    onPlayStateListener.invoke(true, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Called once per drag, on release, with the position where the drag stopped, not
                // on each intermediate change.
                if (onSeekListener != null) onSeekListener.invoke(bar.getProgress());
            }
        });
    }

    public View getPrevView() {
        return prevView;
    }

    public View getNextView() {
        return nextView;
    }

    public View getListView() {
        return listView;
    }

    /**
     * A disabled seek bar takes no drags, so neither listener fires from it.
     */
    public void setSeekEnabled(boolean enabled) {
        seekBar.setEnabled(enabled);
    }

    /**
     * GONE also frees the close button's width for the seek bar.
     */
    public void setCloseEnabled(boolean enabled) {
        closeView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaces any previous listener; passing null turns the callbacks off.
     */
    public void setOnPlayStateListener(Function2<Boolean, Integer, Unit> listener) {
        this.onPlayStateListener = listener;
    }

    public void setOnSeekListener(Function1<Integer, Unit> listener) {
        this.onSeekListener = listener;
    }
}
