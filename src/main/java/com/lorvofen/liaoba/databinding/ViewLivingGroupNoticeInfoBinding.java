/*
 * Wraps the living-group notice layout: bind looks up five child views of a ConstraintLayout root
 * by id and stores them together with the root. If any of them is absent, bind throws at once with
 * the missing view's resource name. Both inflate methods only create the hierarchy and hand it to
 * bind, so every instance has all its fields non-null.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView;
import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for a layout resource that does not have any binding variables.
 */
public final class ViewLivingGroupNoticeInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MarqueeView contentMarquee;

    @NonNull
    public final ImageView groupAvatar;

    /**
     * Holds the root view itself, not a child; bind assigns it from rootView without a lookup.
     */
    @NonNull
    public final ConstraintLayout livingGroup;

    @NonNull
    public final RoundRectImageView livingGroupBg;

    @NonNull
    public final TextView livingGroupNoticeCount;

    @NonNull
    public final TextView livingGroupTitle;

    private ViewLivingGroupNoticeInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull MarqueeView contentMarquee, @NonNull ImageView groupAvatar,
            @NonNull ConstraintLayout livingGroup, @NonNull RoundRectImageView livingGroupBg,
            @NonNull TextView livingGroupNoticeCount, @NonNull TextView livingGroupTitle) {
        this.rootView = rootView;
        this.contentMarquee = contentMarquee;
        this.groupAvatar = groupAvatar;
        this.livingGroup = livingGroup;
        this.livingGroupBg = livingGroupBg;
        this.livingGroupNoticeCount = livingGroupNoticeCount;
        this.livingGroupTitle = livingGroupTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLivingGroupNoticeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLivingGroupNoticeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent for layout params but does not attach; attachment happens through addView,
        // which throws NullPointerException when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.view_living_group_notice_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLivingGroupNoticeInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name
        int id;
        // In this labeled block, every failed lookup breaks out with id still holding the view it
        // looked for, and the code after the block turns that id into the exception; only a full
        // set of views reaches the return inside.
        missingId: {
            id = R.id.content_marquee;
            // findChildViewById searches the root's descendants; a view of another class throws
            // ClassCastException here instead of returning null.
            MarqueeView contentMarquee = (MarqueeView) ViewBindings.findChildViewById(rootView, id);
            if (contentMarquee == null) {
                break missingId;
            }

            id = R.id.group_avatar;
            ImageView groupAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (groupAvatar == null) {
                break missingId;
            }

            // No lookup is needed because the root itself fills this field, so id is not updated
            // for it.
            ConstraintLayout livingGroup = (ConstraintLayout) rootView;

            id = R.id.living_group_bg;
            RoundRectImageView livingGroupBg = (RoundRectImageView) ViewBindings.findChildViewById(rootView, id);
            if (livingGroupBg == null) {
                break missingId;
            }

            id = R.id.living_group_notice_count;
            TextView livingGroupNoticeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (livingGroupNoticeCount == null) {
                break missingId;
            }

            id = R.id.living_group_title;
            TextView livingGroupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (livingGroupTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups have succeeded.
            return new ViewLivingGroupNoticeInfoBinding((ConstraintLayout) rootView,
                    contentMarquee, groupAvatar, livingGroup, livingGroupBg, livingGroupNoticeCount,
                    livingGroupTitle);
        }
        // getResourceName turns the int id back into its package:type/entry name, so the message
        // names the view rather than giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
