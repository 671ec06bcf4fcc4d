/*
 * Shows a Glide-loaded image inline in a TextView. The span always reserves size px and draws
 * nothing until the bitmap arrives; refresh then re-attaches it to the same text range so the
 * TextView measures and draws the line again.
 */
package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A remote image inside text: takes {@code size} x {@code size} px, is blank until the image at
 * {@code url} has loaded, then the span is set again on the TextView's text (with {@code flags})
 * so the line is redrawn with the image, centred on the text line.
 */
public class ClickableLinkSpan extends ReplacementSpan {

    private final TextView textView;
    private final int size;
    private final int flags;
    /**
     * Null until the load completes, and set only from the Glide callback.
     */
    private Drawable drawable;

    public ClickableLinkSpan(Context context, String url, TextView textView, int size, int flags) {
        this.textView = textView;
        this.size = size;
        this.flags = flags;
        // The load starts in the constructor with the bitmap requested at size x size;
        // onLoadCleared leaves the last drawable in place.
        Glide.with(context).asBitmap().load(url).override(size, size).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                drawable = new BitmapDrawable(textView.getResources(), resource);
                drawable.setBounds(0, 0, ClickableLinkSpan.this.size, ClickableLinkSpan.this.size);
                refresh();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private void refresh() {
        CharSequence text = textView.getText();
        // Removing and re-setting the span at its current range with the stored flags makes the
        // text report a change. If the text is not Spannable or no longer holds this span, only an
        // invalidate is done.
        if (text instanceof Spannable) {
            Spannable spannable = (Spannable) text;
            int start = spannable.getSpanStart(this);
            int end = spannable.getSpanEnd(this);
            if (start >= 0 && end >= start) {
                spannable.removeSpan(this);
                spannable.setSpan(this, start, end, flags);
            }
        }
        textView.invalidate();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            // This widens the line the same way BadgeDrawableSpan does: text height 38 with size
            // 48 gives extra 10, so 5 px go above and 5 px below.
            int extra = Math.max(0, size - (pfm.descent - pfm.ascent));
            fm.ascent = pfm.ascent - extra / 2;
            fm.descent = pfm.descent + (extra - extra / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        // The width is size even before the image loads, so the text does not shift when the image
        // appears.
        return size;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        if (drawable == null) return;
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int centerY = y + (fm.descent + fm.ascent) / 2;
        canvas.save();
        // This puts the image's centre on the text's centre, y + (ascent + descent) / 2.
        canvas.translate(x, centerY - size / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
