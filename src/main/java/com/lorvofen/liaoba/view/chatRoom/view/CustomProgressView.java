/*
 * Draws a horizontal progress bar with rounded ends: a gradient track across the whole view, a
 * gradient fill whose width follows progress from 0 to 100, and an optional border stroked on top.
 * ProgressConfig holds the colours and border width that onDraw reads. Progress is either set at
 * once or animated by a ValueAnimator, which is cancelled before each new value and when the view
 * leaves the window.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A rounded progress bar (0..100) filled with a horizontal gradient over a gradient track, with an
 * optional border. Right-to-left layouts fill from the right.
 */
public class CustomProgressView extends View {

    /** Colours and border of the bar. */
    public static class ProgressConfig {
        private int startColor = Color.parseColor("#FF8A00");
        private int endColor = Color.parseColor("#FFC300");
        private int backgroundStartColor = Color.parseColor("#1A000000");
        private int backgroundEndColor = Color.parseColor("#1A000000");
        private int borderWidth = 0;
        private int borderColor = Color.WHITE;

        public void setStartColor(int startColor) {
            this.startColor = startColor;
        }

        public void setEndColor(int endColor) {
            this.endColor = endColor;
        }

        public void setBackgroundStartColor(int backgroundStartColor) {
            this.backgroundStartColor = backgroundStartColor;
        }

        public void setBackgroundEndColor(int backgroundEndColor) {
            this.backgroundEndColor = backgroundEndColor;
        }

        public void setBorderWidth(int borderWidth) {
            this.borderWidth = borderWidth;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ProgressConfig config = new ProgressConfig();
    private float progress;
    private ValueAnimator animator;

    public CustomProgressView(Context context) {
        this(context, null);
    }

    public CustomProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setConfigs(ProgressConfig config) {
        // A null config falls back to the defaults, so onDraw can read config without a null
        // check.
        this.config = config == null ? new ProgressConfig() : config;
        invalidate();
    }

    /** Sets the progress at once, clamped to 0..100. */
    public void setCurrentProgress(float progress) {
        if (animator != null) {
            // Cancelling first keeps a running animation from overwriting this value on its next
            // frame.
            animator.cancel();
        }
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    /** Moves the bar from its current value to progress (clamped to 0..100) over 600 ms. */
    public void setProgressAnim(float progress) {
        float target = Math.max(0f, Math.min(100f, progress));
        if (animator != null) {
            animator.cancel();
        }
        // The animation starts from the current value, so a new target given mid-animation
        // continues from where the bar is. Example: at 20, setProgressAnim(150) runs from 20 to
        // 100.
        animator = ValueAnimator.ofFloat(this.progress, target);
        animator.setDuration(600);
        animator.addUpdateListener(a -> {
            this.progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        // A radius of half the height makes both ends of the bar semicircles.
        float radius = h / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(0, 0, w, 0, config.backgroundStartColor, config.backgroundEndColor, Shader.TileMode.CLAMP));
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, paint);

        float b = config.borderWidth;
        // The fill spans the width inside the border. Example: w 200, border 2 and progress 50
        // give a fill of 98, covering 2..100 left to right or 100..198 right to left.
        float fill = (w - 2 * b) * progress / 100f;
        if (fill > 0) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float left = rtl ? w - b - fill : b;
            rect.set(left, b, left + fill, h - b);
            // The gradient is stretched over the filled part only, so the whole run from
            // startColor to endColor shows at any progress.
            paint.setShader(new LinearGradient(rect.left, 0, rect.right, 0, config.startColor, config.endColor, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(rect, radius - b, radius - b, paint);
        }
        // Clearing the shader makes the border draw in plain borderColor.
        paint.setShader(null);
        if (b > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(b);
            paint.setColor(config.borderColor);
            // A stroke is centred on its path, so insetting the rect by half the width keeps the
            // whole border inside the view.
            rect.set(b / 2, b / 2, w - b / 2, h - b / 2);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
