package com.lorvofen.liaoba.common.widget.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Makes the item views a {@link MarqueeView} flips through, one per data entry. */
public abstract class MarqueeAdapter<T extends View, E> {

    protected Context context;
    private List<E> data = new ArrayList<>();
    private final List<T> views = new ArrayList<>();
    private MarqueeView<T, E> marqueeView;

    public MarqueeAdapter(Context context) {
        this.context = context;
    }

    protected abstract T createView(E data);

    public List<E> getData() {
        return data;
    }

    /** Replaces the entries; an attached marquee shows the new items at once. */
    public void setData(List<E> data) {
        this.data = data == null ? new ArrayList<>() : data;
        views.clear();
        for (E item : this.data) {
            views.add(createView(item));
        }
        if (marqueeView != null) {
            marqueeView.refresh();
        }
    }

    List<T> getViews() {
        return views;
    }

    void attach(MarqueeView<T, E> view) {
        marqueeView = view;
    }
}
