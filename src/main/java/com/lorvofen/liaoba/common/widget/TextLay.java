/*
 * Builds a settings row entirely in code: a title pinned to the start, a fixed-size image pinned
 * to the end, a red dot just before the image, and the content text between the title and the dot.
 * Siblings are placed with RelativeLayout rules that refer to each other by id. The image and dot
 * stay GONE until setImageDrawable and setUnReadNotification show them. Only the title is taken
 * from XML, through android:text. Callers change the rest through the setters or by using
 * getContentTextView directly.
 */
package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A settings-style row: a title at the start (the layout's {@code android:text}), the content text
 * at the end, an optional image beside the content and a red dot for unread notices.
 */
public class TextLay extends RelativeLayout {

    private final TextView titleTextView;
    private final TextView contentTextView;
    private final ImageView imageView;
    private final View unreadDot;

    public TextLay(Context context) {
        this(context, null);
    }

    public TextLay(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sides get 16dp and top and bottom get 12dp, all converted by dp(); at density 2.0 that
        // is 32px and 24px.
        int padding = dp(16);
        setPadding(padding, dp(12), padding, dp(12));

        titleTextView = new TextView(context);
        // Ids must be set before the sibling rules below are added, because addRule copies getId()
        // at the moment it is called.
        titleTextView.setId(View.generateViewId());
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(ALIGN_PARENT_START);
        titleParams.addRule(CENTER_VERTICAL);
        addView(titleTextView, titleParams);

        imageView = new ImageView(context);
        imageView.setId(View.generateViewId());
        imageView.setVisibility(GONE);
        // A fixed 16dp square that stays hidden until setImageDrawable gets a non-null drawable.
        LayoutParams imageParams = new LayoutParams(dp(16), dp(16));
        imageParams.addRule(ALIGN_PARENT_END);
        imageParams.addRule(CENTER_VERTICAL);
        addView(imageView, imageParams);

        unreadDot = new View(context);
        unreadDot.setId(View.generateViewId());
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        unreadDot.setBackground(dot);
        unreadDot.setVisibility(GONE);
        LayoutParams dotParams = new LayoutParams(dp(8), dp(8));
        // The dot is anchored to the image's id, so it sits just before the image.
        dotParams.addRule(START_OF, imageView.getId());
        dotParams.addRule(CENTER_VERTICAL);
        addView(unreadDot, dotParams);

        contentTextView = new TextView(context);
        contentTextView.setId(View.generateViewId());
        contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        contentTextView.setSingleLine(true);
        LayoutParams contentParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The content is bounded by the title on one side and the dot on the other. Its end
        // gravity pushes short text toward the dot.
        contentParams.addRule(START_OF, unreadDot.getId());
        contentParams.addRule(END_OF, titleTextView.getId());
        contentParams.addRule(CENTER_VERTICAL);
        contentParams.setMarginStart(dp(12));
        contentParams.setMarginEnd(dp(6));
        addView(contentTextView, contentParams);

        // When built from code with the one-argument constructor, attrs is null and the title
        // stays empty until the caller sets it.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence title = a.getText(0);
            // The title was already read out by getText, so the TypedArray can be recycled before
            // it is used.
            a.recycle();
            titleTextView.setText(title);
        }
    }

    private int dp(float value) {
        // Rounds to the nearest pixel; for example, 16dp at density 2.625 gives 42px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** The content text; an empty string when none is set. */
    public String getContent() {
        CharSequence text = contentTextView.getText();
        return text == null ? "" : text.toString();
    }

    public void setContent(String content) {
        contentTextView.setText(content);
    }

    public void setContent(@androidx.annotation.StringRes int contentRes) {
        contentTextView.setText(contentRes);
    }

    public TextView getContentTextView() {
        return contentTextView;
    }

    /** Shows the image beside the content; a null drawable hides it. */
    public void setImageDrawable(Drawable drawable) {
        imageView.setImageDrawable(drawable);
        imageView.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    /** Shows the red dot while there is an unread notice. */
    public void setUnReadNotification(boolean unread) {
        unreadDot.setVisibility(unread ? VISIBLE : GONE);
    }

    /** Shows drawable at the start of the title (its own size, with a small gap); null removes it. */
    public void setLeftTextDrawableStart(Drawable drawable) {
        // The intrinsic-bounds call draws the drawable at its own size. The 8dp padding separates
        // it from the title text.
        titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        titleTextView.setCompoundDrawablePadding(dp(8));
    }
}
