package com.lorvofen.liaoba.common.widget;

import android.graphics.drawable.Drawable;

/**
 * A {@link BadgeDrawableSpan} drawn at a given width and height (px) instead of the drawable's own size.
 */
public class SizedDrawableSpan extends BadgeDrawableSpan {

    public SizedDrawableSpan(Drawable drawable, int width, int height) {
        super(sized(drawable, width, height));
    }

    private static Drawable sized(Drawable drawable, int width, int height) {
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }
}
