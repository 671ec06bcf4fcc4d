package com.lorvofen.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A column whose top is as tall as the system status bar, so what it holds (or the content below
 * it, when it holds nothing) starts under the bar.
 */
public class StatusBarHeightView extends LinearLayout {

    public StatusBarHeightView(Context context) {
        this(context, null);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setUseType(1);
    }

    /** 1 (default): as tall as the status bar; 0: no height (a screen shown below the bar, not under it). */
    public void setUseType(int useType) {
        setPadding(getPaddingLeft(), useType == 0 ? 0 : getStatusBarHeight(getContext()), getPaddingRight(), getPaddingBottom());
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
