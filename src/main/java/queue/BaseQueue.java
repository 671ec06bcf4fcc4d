package queue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;

/**
 * A queue of room effects shown one at a time in a container view: each item becomes a view that
 * stays for the interval, then the next item follows. At most maxSize items wait; the oldest is
 * dropped when more come.
 */
public abstract class BaseQueue<T> {

    protected final Context context;
    private final int maxSize;
    private final ArrayDeque<T> items = new ArrayDeque<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ViewGroup container;
    private View current;
    private long interval = 3000L;
    private boolean paused;

    protected BaseQueue(Context context, int maxSize) {
        this.context = context;
        this.maxSize = maxSize;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    /** Shows the queue's items in container from now on. */
    public void attach(Context context, ViewGroup container) {
        this.container = container;
        paused = false;
        next();
    }

    protected void add(T item) {
        if (item == null) return;
        if (maxSize > 0 && items.size() >= maxSize) {
            items.pollFirst();
        }
        items.addLast(item);
        next();
    }

    private void next() {
        if (current != null || paused || container == null) return;
        T item = items.pollFirst();
        if (item == null) return;
        View view = createView(item);
        current = view;
        container.addView(view);
        handler.postDelayed(() -> {
            if (container != null) container.removeView(view);
            current = null;
            next();
        }, interval);
    }

    /** Holds the queue; what waits is shown after resume. */
    public void pause() {
        paused = true;
    }

    /** Resumes showing into container (the screen came back). */
    public void resume(Context context, ViewGroup container) {
        attach(context, container);
    }

    /** Drops every waiting item and the one showing. */
    public void clear() {
        items.clear();
        handler.removeCallbacksAndMessages(null);
        if (container != null && current != null) container.removeView(current);
        current = null;
    }

    public void release() {
        clear();
        container = null;
    }

    /** The view that shows item. */
    protected abstract View createView(T item);
}
