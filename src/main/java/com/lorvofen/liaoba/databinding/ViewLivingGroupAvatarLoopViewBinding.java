/*
 * Wraps the avatar loop layout, whose only bound view is its FrameLayout root: inflate builds the
 * view and bind casts it, with no child lookups.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.turtalk.ziya.R;

/**
 * A view binding class for a layout resource that does not have any binding variables.
 */
public final class ViewLivingGroupAvatarLoopViewBinding implements ViewBinding {
    /**
     * This holds the same object as rootView; getRoot returns this field, and the public field
     * exposes it to callers.
     */
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final FrameLayout rootView;

    private ViewLivingGroupAvatarLoopViewBinding(@NonNull FrameLayout root,
            @NonNull FrameLayout rootView) {
        this.root = root;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewLivingGroupAvatarLoopViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLivingGroupAvatarLoopViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so parent only supplies layout params; attaching is
        // done by addView, which throws NullPointerException when attachToParent is true and
        // parent is null.
        View root = inflater.inflate(R.layout.view_living_group_avatar_loop_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLivingGroupAvatarLoopViewBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so null is rejected here with the parameter name as
        // the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the view is not a FrameLayout.
        FrameLayout rootView1 = (FrameLayout) rootView;

        return new ViewLivingGroupAvatarLoopViewBinding((FrameLayout) rootView, rootView1
        );
    }
}
