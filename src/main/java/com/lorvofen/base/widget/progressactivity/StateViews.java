/*
 * Switches a ViewGroup between its own children (the content) and one vertical LinearLayout that
 * holds the loading, empty or error state. Each non-content show first calls prepare, which
 * creates and adds the state view on first use and clears it every time, then fills it and calls
 * switchTo, which records the state name and sets the visibility of every child. The state view is
 * never removed, so once created it stays one of the owner's children, hidden while content shows.
 */
package com.lorvofen.base.widget.progressactivity;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The state switching shared by the progress layouts: the children from the layout are the
 * content; loading, empty and error are shown in one extra child that replaces them.
 */
final class StateViews {

    static final String CONTENT = "content";
    static final String LOADING = "loading";
    static final String EMPTY = "empty";
    static final String ERROR = "error";

    private final ViewGroup owner;
    private LinearLayout stateView;
    private String state = CONTENT;

    StateViews(ViewGroup owner) {
        this.owner = owner;
    }

    String getState() {
        return state;
    }

    void showContent() {
        switchTo(CONTENT);
    }

    void showLoading() {
        LinearLayout view = prepare();
        view.addView(new ProgressBar(owner.getContext()));
        switchTo(LOADING);
    }

    void showEmpty(int imageRes, String title, String description) {
        fill(prepare(), imageRes, title, description, null, null);
        switchTo(EMPTY);
    }

    void showError(int imageRes, String title, String description, String buttonText, View.OnClickListener onClick) {
        fill(prepare(), imageRes, title, description, buttonText, onClick);
        switchTo(ERROR);
    }

    private void fill(LinearLayout view, int imageRes, String title, String description, String buttonText,
                      View.OnClickListener onClick) {
        Context context = owner.getContext();
        // A resource id of 0 means no image, and the image view is skipped.
        if (imageRes != 0) {
            ImageView image = new ImageView(context);
            image.setImageResource(imageRes);
            view.addView(image);
        }
        addText(view, title);
        addText(view, description);
        // The button is added only when there is a listener, so showEmpty, which passes null,
        // never gets one; buttonText alone adds nothing.
        if (onClick != null) {
            Button button = new Button(context);
            button.setText(buttonText);
            button.setOnClickListener(onClick);
            view.addView(button);
        }
    }

    private void addText(LinearLayout view, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView textView = new TextView(owner.getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        view.addView(textView);
    }

    private LinearLayout prepare() {
        if (stateView == null) {
            stateView = new LinearLayout(owner.getContext());
            stateView.setOrientation(LinearLayout.VERTICAL);
            stateView.setGravity(Gravity.CENTER);
            owner.addView(stateView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Clears the previous state's children so that, for example, a showError after showLoading
        // does not stack the spinner above the error text.
        stateView.removeAllViews();
        return stateView;
    }

    private void switchTo(String newState) {
        state = newState;
        boolean content = CONTENT.equals(newState);
        for (int i = 0; i < owner.getChildCount(); i++) {
            View child = owner.getChildAt(i);
            // Identity compare: only the state view gets the inverse visibility, so children added
            // to the owner later are treated as content on the next switch.
            if (child == stateView) {
                child.setVisibility(content ? View.GONE : View.VISIBLE);
            } else {
                child.setVisibility(content ? View.VISIBLE : View.GONE);
            }
        }
    }
}
