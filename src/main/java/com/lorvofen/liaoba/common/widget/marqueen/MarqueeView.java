/*
 * Flips through views built by a MarqueeAdapter. setMarqueeFactory links the adapter back to this
 * view, so every setData calls refresh, which rebuilds the children and their click handlers.
 * startRequested remembers a start asked for while there were no children, so a later refresh can
 * begin flipping. An optional lifecycle observer stops flipping on stop or destroy. It starts
 * flipping again on start, but only if flipping had been requested before the stop.
 */
package com.lorvofen.liaoba.common.widget.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import marquee.OnMarqueeItemClickListener;

/** Flips through the item views of a {@link MarqueeAdapter}, one at a time. */
public class MarqueeView<T extends View, E> extends ViewFlipper {

    private MarqueeAdapter<T, E> adapter;
    private OnMarqueeItemClickListener<T, E> onItemClickListener;
    /**
     * Set on stop only when flipping had been requested, so that ON_START does not start a marquee
     * that was idle.
     */
    private boolean pausedByLifecycle;
    private boolean startRequested;

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarqueeFactory(MarqueeAdapter<T, E> adapter) {
        this.adapter = adapter;
        // Attaching happens before refresh, so that later setData calls reach this view.
        adapter.attach(this);
        refresh();
    }

    /** A marquee with nothing to show does not flip until its items come. */
    @Override
    public void startFlipping() {
        startRequested = true;
        // With no children the request is kept but not acted on; refresh calls startFlipping again
        // once views are added.
        if (getChildCount() > 0) super.startFlipping();
    }

    @Override
    public void stopFlipping() {
        startRequested = false;
        super.stopFlipping();
    }

    public void setOnItemClickListener(OnMarqueeItemClickListener<T, E> listener) {
        this.onItemClickListener = listener;
    }

    public void setAnimations(int inAnimResId, int outAnimResId) {
        setInAnimation(AnimationUtils.loadAnimation(getContext(), inAnimResId));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), outAnimResId));
    }

    /** Flipping pauses while [owner] is stopped and ends when it is destroyed. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_DESTROY) {
                // This must read startRequested before stopFlipping clears it; swapping the two
                // lines would always store false.
                pausedByLifecycle = startRequested;
                stopFlipping();
            } else if (event == Lifecycle.Event.ON_START && pausedByLifecycle) {
                pausedByLifecycle = false;
                startFlipping();
            }
        });
    }

    void refresh() {
        // Old children are dropped first. A view that still has another parent is skipped at the
        // add below.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        List<T> views = adapter.getViews();
        List<E> data = adapter.getData();
        for (int i = 0; i < views.size(); i++) {
            T view = views.get(i);
            if (view == null) {
                continue;
            }
            final int position = i;
            // Each handler captures its index and the data list of this refresh; setData rebuilds
            // both together, so index i of views matches index i of data.
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(view, data.get(position), position);
                }
            });
            if (view.getParent() == null) {
                addView(view);
            }
        }
        // Restarts flipping after the rebuild if a start had been requested.
        if (startRequested) startFlipping();
    }
}
