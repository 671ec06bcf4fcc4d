/*
 * Shows the moderation order hall as swipeable tabs plus a user search. onInitView builds the tab
 * set from the current user's admin role. Super admins get appeal, recently banned and
 * responsibility tabs, and everyone else gets appeal and responsibility only. Admins flagged as
 * responsible open straight on the responsibility tab. onEvent wires the search icon to a lazily
 * built SearchUserDialog, and a user picked there opens OrderHallAppealDetailActivity.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.databinding.ActivityOrderBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.turtalk.ziya.R;

import app.util.UserHelper;

import app.transfer.AdminResponsibilityFragment;
import app.transfer.OrderHallFragment;
import app.transfer.BannedFragment;

import app.couple.dialog.SearchUserDialog;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class OrderHallActivity extends ModelVBActivity<ActivityOrderBinding, BaseModel, BasePresenter> {

    /**
     * Created on the first search tap and then reused, keeping its entrance setting and selection
     * listener.
     */
    private SearchUserDialog appealFilterDialog;

    @Override
    protected void onEvent() {
        viewBinding.iconSearch.setOnClickListener(this::showSearchDialog);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        viewBinding.title.setText(R.string.order_hall);
        isStatusBarTransparent = true;
        // The layout's own toolbar is used instead of a CommonToolbar, which is why setToolbar
        // returns null.
        initCustomToolbar(viewBinding.toolbar);
        viewBinding.toolbar.setNavigationIcon(R.drawable.icon_arrow_left);

        if (UserHelper.isSuperAdmin()) {
            // The order of add calls fixes the tab indexes: appeal 0, recently banned 1,
            // responsibility 2.
            FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                    FragmentPagerItems.with(this)
                            .add(R.string.order_appeal, OrderHallFragment.class)
                            .add(R.string.order_recently_banned, BannedFragment.class)
                            .add(R.string.super_admin_responsibility, AdminResponsibilityFragment.class)
                            .create()
            );
            viewBinding.viewPager.setAdapter(adapter);
            viewBinding.tabLayout.setViewPager(viewBinding.viewPager);

            if (UserHelper.isResponsibleAdmin()) {
                // Index 2 is the responsibility tab in the three-tab layout.
                viewBinding.viewPager.setCurrentItem(2);
            }

        } else {
            // Without the banned tab, the responsibility tab moves to index 1.
            FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                    FragmentPagerItems.with(this)
                            .add(R.string.order_appeal, OrderHallFragment.class)
                            .add(R.string.super_admin_responsibility, AdminResponsibilityFragment.class)
                            .create()
            );
            viewBinding.viewPager.setAdapter(adapter);
            viewBinding.tabLayout.setViewPager(viewBinding.viewPager);

            if (UserHelper.isResponsibleAdmin()) {
                // Responsible admins land on the responsibility tab, index 1 in this two-tab
                // layout.
                viewBinding.viewPager.setCurrentItem(1);
            }
        }

    }

    private void showSearchDialog(View v) {
        if (appealFilterDialog == null) {
            appealFilterDialog = new SearchUserDialog(this);
            appealFilterDialog.setEntrance(2);
            appealFilterDialog.setOnUserSelectedListener(this::openAppealDetail);
        }
        appealFilterDialog.show();
    }

    private void openAppealDetail(User user) {
        // Opens the detail screen keyed by the picked user's getId2 value, which that screen reads
        // back as target_id.
        OrderHallAppealDetailActivity.start(this, user.getId2());
    }

    @Override
    protected CommonToolbar setToolbar() {
        setIsShowBroadcast(false);
        // Returning null skips the shared toolbar, because onInitView already set up the layout's
        // own.
        return null;
    }

    @Override
    protected BaseView getView() { return null; }
}
