// Stand-in for RWidgetHelper's RBaseHelper (com.github.RuffianZhong:RWidgetHelper, not served): sets a
// view's background colour, plain or as a gradient.
package com.ruffian.library.widget.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RBaseHelper {
    private final View view;

    public RBaseHelper(View view) {
        this.view = view;
    }

    public RBaseHelper setBackgroundColorNormal(int color) {
        view.setBackgroundColor(color);
        return this;
    }

    public RBaseHelper setBackgroundRes(int resId) {
        view.setBackgroundResource(resId);
        return this;
    }

    public RBaseHelper setBackgroundColorNormalArray(int[] colors) {
        view.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors));
        return this;
    }
}
