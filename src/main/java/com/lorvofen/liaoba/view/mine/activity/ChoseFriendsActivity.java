/*
 * Deprecated screen with two tabs, each holding a UserListFragment. One tab is built with the list
 * type "followlist" and the other with "fanslist", and both set the result-click flag. It uses the
 * toolbar from its own layout, and it has no view or presenter wiring of its own.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.os.Bundle;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.ActivityChoseFriendsBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.turtalk.ziya.R;

import app.transfer.UserListFragment;
import app.util.UserHelper;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

@Deprecated
public class ChoseFriendsActivity extends ModelVBActivity<ActivityChoseFriendsBinding, BaseModel, BasePresenter> {

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected CommonToolbar setToolbar() {
        // There is no builder toolbar, because onInitView installs the layout's toolbar instead.
        return null;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initCustomToolbar(viewBinding.toolbar);
        // Each bundle carries the list type and the click flag that the tab's fragment receives.
        Bundle fBundle = new Bundle();
        fBundle.putString("user_list_type", "followlist");
        fBundle.putBoolean("user_set_result_click", true);
        Bundle sBundle = new Bundle();
        sBundle.putString("user_list_type", "fanslist");
        sBundle.putBoolean("user_set_result_click", true);
        FragmentPagerItemAdapter tabPagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(R.string.follow, UserListFragment.class, fBundle)
                .add(R.string.fans, UserListFragment.class, sBundle)
                .create());
        viewBinding.viewPager.setAdapter(tabPagerAdapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        // In right-to-left locales the pager opens on index 1, the second-added "fanslist" tab,
        // instead of the first.
        if (UserHelper.isRtlLocale()) {
            viewBinding.viewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void onEvent() {

    }
}
