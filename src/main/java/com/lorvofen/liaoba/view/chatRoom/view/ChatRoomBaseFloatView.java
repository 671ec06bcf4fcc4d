package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A badge floating over the room screen (PK, lottery, game): inflates the subclass's layout into
 * itself and hands the inflated view to bindViews. This happens once the view is built (after
 * inflation from a layout, or when it is first attached), not in the constructor, so that the
 * subclass's own fields are already initialised when bindViews sets them.
 */
public abstract class ChatRoomBaseFloatView extends FrameLayout {

    protected Context context;

    public ChatRoomBaseFloatView(Context context) {
        this(context, null);
    }

    public ChatRoomBaseFloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatRoomBaseFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    private boolean contentBound;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindContent();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        bindContent();
    }

    private void bindContent() {
        if (contentBound) return;
        contentBound = true;
        View view = LayoutInflater.from(context).inflate(getCustomViewLayoutId(), this, true);
        bindViews(view);
    }

    /** The layout the badge shows. */
    public abstract int getCustomViewLayoutId();

    /** Finds the badge's views in the inflated layout. */
    public abstract void bindViews(View view);
}
