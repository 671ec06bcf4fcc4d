/*
 * Pads a view by window insets and keeps the deferred (keyboard-type) insets in step with their
 * animation. onApplyWindowInsets records the view and the latest insets. While a deferred-type
 * animation runs, from onPrepare to onEnd, it pads by the persistent types only, and onProgress
 * pads by both types on each frame. onEnd clears the flag and re-dispatches the stored insets. For
 * the deferred path to run, the one object must be registered on the same view both as the
 * apply-insets listener and as the animation callback.
 */
package com.lorvofen.lib.common.uiframe;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/**
 * Pads a root view by the system insets. The persistent types (system bars) are always applied;
 * the deferred types (the keyboard) follow the keyboard animation while it runs. The listener gets
 * the insets that were applied.
 */
public class InsetsHandler extends WindowInsetsAnimationCompat.Callback implements OnApplyWindowInsetsListener {

    public interface Listener {
        void onInsetsApplied(Insets insets);
    }

    private final int persistentInsetTypes;
    private final int deferredInsetTypes;
    private final Listener listener;
    private View view;
    private WindowInsetsCompat lastWindowInsets;
    private boolean deferredInsets;

    public InsetsHandler(int persistentInsetTypes, int deferredInsetTypes, Listener listener) {
        // DISPATCH_MODE_CONTINUE_ON_SUBTREE keeps delivering the animation callbacks to the view's
        // children as well.
        super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        this.persistentInsetTypes = persistentInsetTypes;
        this.deferredInsetTypes = deferredInsetTypes;
        this.listener = listener;
    }

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
        view = v;
        lastWindowInsets = insets;
        // During a deferred animation the deferred types are left out here, so the padding follows
        // onProgress frame by frame instead of jumping straight to the end value.
        int types = deferredInsets ? persistentInsetTypes : persistentInsetTypes | deferredInsetTypes;
        apply(v, insets.getInsets(types));
        // Returning CONSUMED stops child views from applying the same insets a second time.
        return WindowInsetsCompat.CONSUMED;
    }

    private void apply(View v, Insets insets) {
        v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        if (listener != null) {
            listener.onInsetsApplied(insets);
        }
    }

    @Override
    public void onPrepare(@NonNull WindowInsetsAnimationCompat animation) {
        // Only an animation that touches a deferred type switches to deferred mode; an animation
        // of persistent types alone leaves the padding to onApplyWindowInsets.
        if ((animation.getTypeMask() & deferredInsetTypes) != 0) {
            deferredInsets = true;
        }
    }

    @NonNull
    @Override
    public WindowInsetsCompat onProgress(@NonNull WindowInsetsCompat insets, @NonNull List<WindowInsetsAnimationCompat> runningAnimations) {
        if (deferredInsets && view != null) {
            apply(view, insets.getInsets(persistentInsetTypes | deferredInsetTypes));
        }
        // The insets are passed on unchanged, so the subtree still sees them.
        return insets;
    }

    @Override
    public void onEnd(@NonNull WindowInsetsAnimationCompat animation) {
        if (deferredInsets && (animation.getTypeMask() & deferredInsetTypes) != 0) {
            deferredInsets = false;
            if (lastWindowInsets != null && view != null) {
                // This runs onApplyWindowInsets again with deferredInsets now false, so the
                // resting padding includes the deferred types.
                view.dispatchApplyWindowInsets(lastWindowInsets.toWindowInsets());
            }
        }
    }
}
