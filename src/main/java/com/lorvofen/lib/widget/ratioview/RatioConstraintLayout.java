/*
 * Ties a ConstraintLayout's height to its width. setRatio stores height / width and requests a
 * layout, and onMeasure passes the width spec through while RatioMeasure turns it into an exact
 * height spec.
 */
package com.lorvofen.lib.widget.ratioview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout whose height follows its width at a set ratio (height / width; 0 for none). */
public class RatioConstraintLayout extends ConstraintLayout {

    /**
     * Stays 0, the no-ratio value, until setRatio is called, because no constructor reads it from
     * attributes.
     */
    private float ratio;

    public RatioConstraintLayout(Context context) {
        super(context);
    }

    public RatioConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
        super.onMeasure(widthMeasureSpec, RatioMeasure.heightSpec(ratio, widthMeasureSpec, heightMeasureSpec));
    }
}
