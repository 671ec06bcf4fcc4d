/*
 * Makes a FrameLayout's height follow its width. The ratio lives in one field, setRatio updates it
 * and requests a layout, and onMeasure swaps the height spec for RatioMeasure's before FrameLayout
 * measures its children.
 */
package com.lorvofen.lib.widget.ratioview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** A FrameLayout whose height follows its width at a set ratio (height / width; 0 for none). */
public class RatioFrameLayout extends FrameLayout {

    private float ratio;

    public RatioFrameLayout(Context context) {
        super(context);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, a width spec of 1080 EXACTLY with ratio 0.75 gives a height spec of 810
        // EXACTLY.
        super.onMeasure(widthMeasureSpec, RatioMeasure.heightSpec(ratio, widthMeasureSpec, heightMeasureSpec));
    }
}
