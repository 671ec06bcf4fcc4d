package com.lorvofen.lib.widget.ratioview;

import android.view.View;

/** The height measure spec that keeps a view at {@code ratio} (height / width); 0 leaves it free. */
final class RatioMeasure {

    private RatioMeasure() {
    }

    static int heightSpec(float ratio, int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        if (ratio <= 0f || View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
            return heightMeasureSpec;
        }
        return View.MeasureSpec.makeMeasureSpec(Math.round(width * ratio), View.MeasureSpec.EXACTLY);
    }
}
