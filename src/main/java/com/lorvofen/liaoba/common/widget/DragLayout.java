package com.lorvofen.liaoba.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Drag-to-dismiss container: dragging the content down (once the inner scrolling view is at its
 * top) moves it with the finger. Each move is reported to the listener, which hands it back to
 * {@link #updateDragDistance} to draw it; releasing past {@code mDismissSlop} reports a dismiss,
 * otherwise the content springs back.
 */
public class DragLayout extends FrameLayout {

    public interface DragDistanceListener {
        /** The content is dragged {@code dragTop} px down of at most {@code maxTop}. */
        void onDragDistanceChanged(int dragTop, int maxTop);

        /** The content was released far enough down to close the screen. */
        default void onDragDismiss(int dragTop, int maxTop) {
        }
    }

    private DragDistanceListener listener;
    private View innerView;
    private boolean alphaVariable = true;
    private boolean scaleVariable = true;
    private boolean translationXVariable = true;
    private boolean translationYTopVariable = true;
    private int mDismissSlop;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    private int dragTop;
    private int dragLeft;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDismissSlop = Math.round(100 * getResources().getDisplayMetrics().density);
    }

    public void setOnDragDistanceChangeListener(DragDistanceListener listener) {
        this.listener = listener;
    }

    /** The scrolling view inside; the drag starts only while it cannot scroll further up. */
    public void setInnerView(View innerView) {
        this.innerView = innerView;
    }

    public boolean isAlphaVariable() {
        return alphaVariable;
    }

    /** Whether the background fades as the content is dragged away. */
    public void setAlphaVariable(boolean alphaVariable) {
        this.alphaVariable = alphaVariable;
    }

    public boolean isScaleVariable() {
        return scaleVariable;
    }

    /** Whether the content shrinks as it is dragged away. */
    public void setScaleVariable(boolean scaleVariable) {
        this.scaleVariable = scaleVariable;
    }

    public boolean isTranslationXVariable() {
        return translationXVariable;
    }

    /** Whether the content also follows the finger sideways. */
    public void setTranslationXVariable(boolean translationXVariable) {
        this.translationXVariable = translationXVariable;
    }

    public boolean isTranslationYTopVariable() {
        return translationYTopVariable;
    }

    /** Whether the content may also be dragged above its place. */
    public void setTranslationYTopVariable(boolean translationYTopVariable) {
        this.translationYTopVariable = translationYTopVariable;
    }

    public int getMDismissSlop() {
        return mDismissSlop;
    }

    /** How far (px) the content must be dragged down for a release to dismiss. */
    public void setMDismissSlop(int mDismissSlop) {
        this.mDismissSlop = mDismissSlop;
    }

    /** Draws the content {@code dragTop} px down (of at most {@code maxTop}). */
    public void updateDragDistance(int dragTop, int maxTop) {
        float fraction = maxTop > 0 ? Math.min(1f, Math.abs(dragTop) / (float) maxTop) : 0f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationY(dragTop);
            child.setTranslationX(translationXVariable ? dragLeft : 0);
            float scale = scaleVariable ? 1f - fraction * 0.2f : 1f;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
        if (alphaVariable && getBackground() != null) {
            getBackground().setAlpha(Math.round(255 * (1f - fraction)));
        }
    }

    private boolean innerAtTop() {
        return innerView == null || !innerView.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                float dx = ev.getX() - downX;
                boolean down = dy > touchSlop && innerAtTop();
                boolean up = translationYTopVariable && dy < -touchSlop
                        && (innerView == null || !innerView.canScrollVertically(1));
                if ((down || up) && Math.abs(dy) > Math.abs(dx)) {
                    dragging = true;
                    downY = ev.getY();
                    downX = ev.getX();
                }
                break;
            default:
                break;
        }
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int top = Math.round(event.getY() - downY);
                if (!translationYTopVariable && top < 0) top = 0;
                dragTop = top;
                dragLeft = Math.round(event.getX() - downX);
                dragging = true;
                report(dragTop);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                dragging = false;
                if (wasDragging && dragTop > mDismissSlop) {
                    if (listener != null) listener.onDragDismiss(dragTop, getHeight());
                } else if (wasDragging) {
                    springBack();
                } else {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void report(int top) {
        if (listener != null) {
            listener.onDragDistanceChanged(top, getHeight());
        } else {
            updateDragDistance(top, getHeight());
        }
    }

    private void springBack() {
        final int startLeft = dragLeft;
        ValueAnimator animator = ValueAnimator.ofInt(dragTop, 0);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            dragTop = (int) a.getAnimatedValue();
            dragLeft = Math.round(startLeft * (1f - a.getAnimatedFraction()));
            report(dragTop);
        });
        animator.start();
    }
}
