/*
 * Hosts three medal pages in a view pager and lets pages show or clear an unread badge on a tab
 * label. The pages are an achievement wall (type 1), a room medal wall (type 3) and an honor list.
 * updateTabBadge stores a per-kind count and redraws the tab text with a badge span in front when
 * the count is positive. decrementTabBadge lowers that count and redraws without a badge once it
 * hits exactly zero. In an RTL locale the pager starts on the third page and the achievement badge
 * targets position 2.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.common.widget.BadgeDrawableSpan;
import com.lorvofen.liaoba.databinding.ActivityMedalsBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.turtalk.ziya.R;

import app.transfer.MedalsFragment;
import app.transfer.MedalsWallFragment;

import app.util.ResourceUtils;
import app.util.UserHelper;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class MedalsActivity extends ModelVBActivity<ActivityMedalsBinding, BaseModel, BasePresenter> {

    /**
     * Set by updateTabBadge and counted down by decrementTabBadge; kind 1 uses the first field,
     * any other kind the second.
     */
    private int achievementBadgeCount = 0;
    private int activityBadgeCount = 0;

    public void updateTabBadge(int type, int count) {
        // The two leading spaces give the badge span a character to draw over, at range [0,1).
        SpannableStringBuilder sb = new SpannableStringBuilder("  ");
        int tabIndex;

        //1 为成就勋章
        if (type == 1) {
            achievementBadgeCount = count;
            // Under RTL the achievement label is looked up at position 2 instead of 0.
            tabIndex = UserHelper.isRtlLocale() ? 2 : 0;
            sb.append(getString(R.string.medals_achievement));
        } else {
            activityBadgeCount = count;
            sb.append(getString(R.string.medals_activity));
            // Every type other than 1 updates position 1 and uses the medals_activity label.
            tabIndex = 1;
        }

        View tabLabel = viewBinding.tabLayout.getTabAt(tabIndex);
        // If the tab view is missing or not a TextView, the count is still stored but nothing is
        // redrawn.
        if (tabLabel instanceof TextView) {
            // A count of zero or less leaves the plain label; this is how decrementTabBadge
            // removes the badge.
            if (count > 0) {
                Drawable drawable = ResourceUtils.getDrawable(R.drawable.bg_new_message_un_read);
                // Bounds must be set or the drawable has no size inside the span.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                sb.setSpan(new BadgeDrawableSpan(drawable), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            ((TextView) tabLabel).setText(sb);
        }
    }

    public void decrementTabBadge(int type) {
        if (type == 1) {
            // Pre-decrement: starting from 3, the third call reaches 0 and clears the badge.
            // Further calls go negative and never redraw, because only exactly zero triggers it.
            if (--achievementBadgeCount == 0) {
                updateTabBadge(type, 0);
            }
        } else {
            if (--activityBadgeCount == 0) {
                updateTabBadge(type, 0);
            }
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        isStatusBarTransparent = true;

        initCustomToolbar(viewBinding.toolbar);
        viewBinding.toolbar.setNavigationIcon(R.drawable.icon_arrow_left);

        final Bundle medalWallBundle = new Bundle();
        // The "type" argument tells MedalsWallFragment which wall to show: 1 here, 3 for the room
        // wall below.
        medalWallBundle.putInt("type", 1);
        final Bundle roomMedalsWallBundle = new Bundle();
        roomMedalsWallBundle.putInt("type", 3);
        final FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(R.string.medals_achievement, MedalsWallFragment.class, medalWallBundle)
                .add(R.string.room_medal, MedalsWallFragment.class, roomMedalsWallBundle)
                .add(R.string.honor_title, MedalsFragment.class)
                .create());
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        // RTL users open on the third page.
        if (UserHelper.isRtlLocale()) {
            viewBinding.viewPager.setCurrentItem(2);
        }
    }

    @Override
    protected void onEvent() {
    }

    @Override
    protected CommonToolbar setToolbar() {
        // No CommonToolbar; the layout's own toolbar is wired in onInitView through
        // initCustomToolbar.
        return null;
    }

    @Override
    protected BaseView getView() {
        return null;
    }
}
