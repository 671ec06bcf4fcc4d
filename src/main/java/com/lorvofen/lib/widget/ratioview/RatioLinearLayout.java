/*
 * Gives a LinearLayout a height set by its width. setRatio stores height / width and requests a
 * layout, and onMeasure hands LinearLayout a height spec from RatioMeasure while leaving the width
 * spec alone.
 */
package com.lorvofen.lib.widget.ratioview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A LinearLayout whose height follows its width at a set ratio (height / width; 0 for none). */
public class RatioLinearLayout extends LinearLayout {

    private float ratio;

    public RatioLinearLayout(Context context) {
        super(context);
    }

    public RatioLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        // A negative value acts like 0 in RatioMeasure and leaves the height free.
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, RatioMeasure.heightSpec(ratio, widthMeasureSpec, heightMeasureSpec));
    }
}
