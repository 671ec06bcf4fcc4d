/*
 * Draws expanding, fading rings centred in the view, timed from the system clock and redrawn every
 * animation frame while any ring shows. start and stop only set the running flag and timestamps;
 * onDraw derives each ring's age from them. After stop, onDraw keeps drawing the rings already out
 * until the youngest has lived RING_MILLIS.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The speaking ripple around a seat: while started, rings grow from the inner radius outward by up
 * to maxRadius, fading as they go; stop lets them end, reset clears them at once.
 */
public class SpreadView extends View {

    private static final long RING_MILLIS = 1200L;
    private static final long RING_GAP_MILLIS = 400L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int radius;
    private int maxRadius;
    private boolean running;
    private long startTime;
    private long stopTime;

    public SpreadView(Context context) {
        this(context, null);
    }

    public SpreadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** The inner radius the rings start from. */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    /** How far past the inner radius the rings grow. */
    public void setMaxRadius(int maxRadius) {
        this.maxRadius = maxRadius;
    }

    public void start() {
        if (running) return;
        running = true;
        startTime = System.currentTimeMillis();
        invalidate();
    }

    public void stop() {
        if (running) stopTime = System.currentTimeMillis();
        running = false;
    }

    public void reset() {
        running = false;
        stopTime = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn when the view is neither running nor fading out, or when maxRadius
        // leaves the rings no room to grow.
        if ((!running && stopTime == 0) || maxRadius <= 0) return;
        long now = System.currentTimeMillis();
        long elapsed = now - startTime;
        // After stop, any ring younger than the time since stop was born after it and is skipped,
        // so only rings already out finish. Once that time reaches RING_MILLIS, stopTime is
        // cleared and the redraws end.
        long minAge = running ? 0 : now - stopTime;
        if (minAge >= RING_MILLIS) {
            stopTime = 0;
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        int alpha = paint.getAlpha();
        // A new ring starts every RING_GAP_MILLIS and lives RING_MILLIS, so up to three show at
        // once. Example: elapsed 1000 gives ages 200, 600 and 1000, fractions 1/6, 1/2 and 5/6,
        // and alphas 212, 127 and 42.
        for (long ringStart = elapsed % RING_GAP_MILLIS; ringStart < RING_MILLIS; ringStart += RING_GAP_MILLIS) {
            if (ringStart < minAge) continue;
            float fraction = ringStart / (float) RING_MILLIS;
            paint.setAlpha((int) (255 * (1f - fraction)));
            canvas.drawCircle(cx, cy, radius + maxRadius * fraction, paint);
        }
        // Restoring the alpha keeps the one set through setColor for the next frame.
        paint.setAlpha(alpha);
        postInvalidateOnAnimation();
    }
}
