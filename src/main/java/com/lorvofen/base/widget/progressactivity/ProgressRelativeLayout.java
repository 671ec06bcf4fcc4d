/*
 * A RelativeLayout whose public show calls each forward to one StateViews helper bound to this
 * layout, so the layout's own children stay the content while loading, empty and error views are
 * shown in their place. isLoadingCurrentState compares the helper's current state with LOADING.
 */
package com.lorvofen.base.widget.progressactivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/** A RelativeLayout that shows its content, or instead a loading, empty or error state. */
public class ProgressRelativeLayout extends RelativeLayout {

    /**
     * Created in the field initializer, before any constructor body runs; it adds no views until a
     * non-content state is first shown.
     */
    private final StateViews states = new StateViews(this);

    public ProgressRelativeLayout(Context context) {
        super(context);
    }

    public ProgressRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showContent() {
        states.showContent();
    }

    public void showLoading() {
        states.showLoading();
    }

    public void showEmpty(int imageRes, String title, String description) {
        states.showEmpty(imageRes, title, description);
    }

    public void showError(int imageRes, String title, String description, String buttonText,
                          View.OnClickListener onClick) {
        states.showError(imageRes, title, description, buttonText, onClick);
    }

    public boolean isLoadingCurrentState() {
        return StateViews.LOADING.equals(states.getState());
    }
}
