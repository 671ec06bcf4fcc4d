package app.util;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvofen.liaoba.common.base.BaseApplication;

/**
 * Image spans for badges and icons inside texts: a drawable resource, or a picture loaded from a URL
 * that appears once it has arrived.
 */
public class SpanHelper {

    private static final float BADGE_HEIGHT_DP = 16f;
    private static final float ICON_HEIGHT_DP = 14f;

    /** A badge picture (ranking, meal level) at badge height, aligned to the text's baseline. */
    public static CharSequence badgeSpan(int resId) {
        return drawableSpan(resId, BADGE_HEIGHT_DP);
    }

    /** A small icon at icon height, aligned to the text's baseline. */
    public static CharSequence iconSpan(int resId) {
        return drawableSpan(resId, ICON_HEIGHT_DP);
    }

    /** A picture from url shown in view at width x height (dp); empty until the picture has loaded, then view is redrawn. */
    public static CharSequence urlImageSpan(TextView view, String url, int width, int height) {
        UrlDrawable holder = new UrlDrawable();
        holder.setBounds(0, 0, DensityUtils.dp2px(width), DensityUtils.dp2px(height));
        Glide.with(BaseApplication.getContext()).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                holder.setDrawable(resource);
                view.invalidate();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                holder.setDrawable(null);
                view.invalidate();
            }
        });
        return toSpan(holder);
    }

    private static CharSequence drawableSpan(int resId, float heightDp) {
        Drawable drawable = ResourceUtils.getDrawable(resId);
        if (drawable == null) {
            return "";
        }
        int height = DensityUtils.dp2px(heightDp);
        int intrinsicHeight = drawable.getIntrinsicHeight();
        int width = intrinsicHeight > 0 ? drawable.getIntrinsicWidth() * height / intrinsicHeight : height;
        drawable.setBounds(0, 0, width, height);
        return toSpan(drawable);
    }

    private static CharSequence toSpan(Drawable drawable) {
        SpannableString span = new SpannableString(" ");
        span.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** Draws the loaded picture into the bounds fixed when the span was made. */
    private static class UrlDrawable extends Drawable {
        private Drawable drawable;

        void setDrawable(Drawable drawable) {
            this.drawable = drawable;
            if (drawable != null) {
                drawable.setBounds(getBounds());
            }
            invalidateSelf();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
