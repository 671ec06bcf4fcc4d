/*
 * Shows daily, weekly and monthly rankings for one country as three tabbed CountryRankFragment
 * pages. It reads country_id and ranking_type from its arguments and builds three bundles that
 * differ only in time_ranking_type: 1, 2 and 3. It has no view contract of its own, and its
 * lazy-fetch and event hooks do nothing, so the child pages load any data themselves.
 */
package app.home;

import android.os.Bundle;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.FragmentCountryUserRankingListVpBinding;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.turtalk.ziya.R;

import app.util.UserHelper;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

public class CountryRankingFragment3 extends BaseVBFragment<FragmentCountryUserRankingListVpBinding, BaseModel, BasePresenter> {

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Without arguments or a binding it returns before setting up the pager, so no pages
        // appear.
        if (getArguments() == null) {
            return;
        }

        if (viewBinding == null) {
            return;
        }

        String countryId = getArguments().getString("country_id");
        // ranking_type falls back to 1; a missing country_id is passed on as null.
        int rankingType = getArguments().getInt("ranking_type", 1);

        Bundle bundleDay = new Bundle();
        bundleDay.putInt("ranking_type", rankingType);
        bundleDay.putInt("time_ranking_type", 1);
        bundleDay.putString("country_id", countryId);

        Bundle bundleWeek = new Bundle();
        bundleWeek.putInt("ranking_type", rankingType);
        bundleWeek.putInt("time_ranking_type", 2);
        bundleWeek.putString("country_id", countryId);

        Bundle bundleMonth = new Bundle();
        bundleMonth.putInt("ranking_type", rankingType);
        bundleMonth.putInt("time_ranking_type", 3);
        bundleMonth.putString("country_id", countryId);

        FragmentPagerItemAdapter pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                FragmentPagerItems.with(getContext())
                        .add(R.string.ranking_list_daily, CountryRankFragment.class, bundleDay)
                        .add(R.string.ranking_list_weekly, CountryRankFragment.class, bundleWeek)
                        .add(R.string.ranking_list_monthly, CountryRankFragment.class, bundleMonth)
                        .create());
        viewBinding.viewPager.setAdapter(pagerAdapter);
        // A limit of 2 around any page covers all three tabs, so switching tabs never recreates a
        // page.
        viewBinding.viewPager.setOffscreenPageLimit(2);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);

        // In right-to-left locales it selects index 2, the monthly page in adapter order;
        // otherwise the pager starts on its first page.
        if (UserHelper.isRtlLocale()) {
            viewBinding.viewPager.setCurrentItem(2);
        }
    }
}
