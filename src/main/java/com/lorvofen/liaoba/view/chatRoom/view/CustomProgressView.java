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
 * A rounded progress bar (0 to 100) with a gradient track and a gradient fill, set at once with
 * {@link #setCurrentProgress} or animated to a value with {@link #setProgressAnim}.
 */
public class CustomProgressView extends View {

    /** Colours and border of the bar. */
    public static class ProgressConfig {
        private int startColor = Color.parseColor("#FFB400");
        private int endColor = Color.parseColor("#FF7A00");
        private int backgroundStartColor = Color.parseColor("#33FFFFFF");
        private int backgroundEndColor = Color.parseColor("#33FFFFFF");
        private int borderWidth = 0;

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
        this.config = config == null ? new ProgressConfig() : config;
        invalidate();
    }

    /** Shows [progress] percent at once; values are kept within 0 to 100. */
    public void setCurrentProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    /** Animates from the current value to [progress] percent. */
    public void setProgressAnim(float progress) {
        if (animator != null) animator.cancel();
        float target = Math.max(0f, Math.min(100f, progress));
        animator = ValueAnimator.ofFloat(this.progress, target);
        animator.setDuration(600);
        animator.addUpdateListener(a -> setCurrentProgress((float) a.getAnimatedValue()));
        animator.start();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        if (width <= 0 || height <= 0) return;
        float radius = height / 2f;
        float inset = config.borderWidth;
        rect.set(0, 0, width, height);
        paint.setShader(new LinearGradient(0, 0, width, 0, config.backgroundStartColor, config.backgroundEndColor, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rect, radius, radius, paint);
        float end = inset + (width - 2 * inset) * progress / 100f;
        if (end <= inset) return;
        rect.set(inset, inset, end, height - inset);
        paint.setShader(new LinearGradient(inset, 0, Math.max(end, inset + 1), 0, config.startColor, config.endColor, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
