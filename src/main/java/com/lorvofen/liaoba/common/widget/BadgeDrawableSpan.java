/*
 * A ReplacementSpan that reserves the drawable's width and draws it vertically centred on the
 * text, making the line taller when the drawable is taller than the text.
 */
package com.lorvofen.liaoba.common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * Draws a badge drawable in place of its characters, centred on the text line. A drawable
 * without bounds gets its intrinsic size.
 */
public class BadgeDrawableSpan extends ReplacementSpan {

    private final Drawable drawable;

    public BadgeDrawableSpan(Drawable drawable) {
        this.drawable = drawable;
        if (drawable != null && drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (drawable == null) return 0;
        Rect bounds = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int textHeight = pfm.descent - pfm.ascent;
            // Only a drawable taller than the text widens the line, split evenly above and below
            // with the odd pixel going below. For example, ascent -30 and descent 8 (height 38)
            // with a 51 px drawable give extra 13, so ascent becomes -36 and descent 15. The width
            // returned is bounds.right, which equals the width when the bounds start at 0.
            int extra = Math.max(0, bounds.height() - textHeight);
            fm.ascent = pfm.ascent - extra / 2;
            fm.descent = pfm.descent + (extra - extra / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return bounds.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        if (drawable == null) return;
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Baseline y plus half of ascent + descent is the text's centre: y 100, ascent -30 and
        // descent 8 give 89, so a 50 px drawable is drawn from 64.
        int centerY = y + (fm.descent + fm.ascent) / 2;
        int transY = centerY - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
