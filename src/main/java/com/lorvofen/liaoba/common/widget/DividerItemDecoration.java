/*
 * Reserves space to the right of and below every item, the last one included, and fills it in
 * onDraw with rectangles in a colour resolved from a resource id.
 */
package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between list or grid items filled with one colour: {@code dividerHeight} pixels below each
 * item and {@code dividerWidth} pixels after it. The line below an item can be inset from the left
 * and right by {@code marginLeft} and {@code marginRight}.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int dividerHeight;
    private final int dividerWidth;
    private final int marginLeft;
    private final int marginRight;

    public DividerItemDecoration(Context context, @ColorRes int color, int dividerHeight, int dividerWidth) {
        this(context, color, dividerHeight, dividerWidth, 0, 0);
    }

    public DividerItemDecoration(Context context, @ColorRes int color, int dividerHeight, int dividerWidth, int marginLeft) {
        this(context, color, dividerHeight, dividerWidth, marginLeft, 0);
    }

    public DividerItemDecoration(Context context, @ColorRes int color, int dividerHeight, int dividerWidth,
                                 int marginLeft, int marginRight) {
        paint.setColor(ContextCompat.getColor(context, color));
        paint.setStyle(Paint.Style.FILL);
        this.dividerHeight = dividerHeight;
        this.dividerWidth = dividerWidth;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Every item gets the same offsets: with dividerHeight 2 and dividerWidth 0, each item
        // gets 2 px below and none to the right.
        outRect.set(0, 0, dividerWidth, dividerHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A fully transparent colour skips drawing but keeps the gaps.
        if (paint.getAlpha() == 0) {
            return;
        }
        // Only attached children are drawn, at their current layout positions.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar starts below the child's bottom margin, where the offset space begins.
            int bottom = child.getBottom() + params.bottomMargin;
            if (dividerHeight > 0) {
                // For example, a child with left 0, right 300 and bottom 200, with marginLeft 16
                // and dividerHeight 2, gets a bar from (16, 200) to (300, 202).
                canvas.drawRect(child.getLeft() + marginLeft, bottom, child.getRight() - marginRight,
                        bottom + dividerHeight, paint);
            }
            if (dividerWidth > 0) {
                int right = child.getRight() + params.rightMargin;
                // The side bar runs down to bottom + dividerHeight so it also fills the corner
                // where both gaps meet: dividerWidth 4 on that child gives a bar from (300, top)
                // to (304, 202).
                canvas.drawRect(right, child.getTop(), right + dividerWidth, bottom + dividerHeight, paint);
            }
        }
    }
}
