/*
 * Hosts three country ranking pages in a tabbed pager. Each page is a CountryRankingFragment that
 * gets the country id from this fragment's arguments plus its own time_ranking_type value. The tab
 * strip is bound to the pager after the adapter is set, and in right-to-left locales the pager
 * opens on the last page.
 */
package app.home;

import android.os.Bundle;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.databinding.FragmentCountryUserRankingListVpBinding;
import com.turtalk.ziya.R;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import app.util.UserHelper;

public class CountryRankingTabsFragment extends BaseVBFragment<FragmentCountryUserRankingListVpBinding, BaseModel, BasePresenter> {

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Without arguments there is no country id to pass on, and without a binding there is no
        // pager, so setup is skipped.
        if (getArguments() == null || viewBinding == null) return;
        String countryNo = getArguments().getString("country_id");
        Bundle args1 = new Bundle();
        args1.putString("time_ranking_type", "7");
        args1.putString("country_id", countryNo);
        Bundle args2 = new Bundle();
        args2.putString("time_ranking_type", "8");
        args2.putString("country_id", countryNo);
        Bundle args3 = new Bundle();
        args3.putString("time_ranking_type", "11");
        args3.putString("country_id", countryNo);
        // Pages go through the child fragment manager so they live inside this fragment; tabs are
        // added in the order of the daily, weekly and monthly label resources.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), FragmentPagerItems.with(getContext())
                .add(R.string.ranking_list_daily, CountryRankingFragment.class, args1)
                .add(R.string.ranking_list_weekly, CountryRankingFragment.class, args2)
                .add(R.string.ranking_list_monthly, CountryRankingFragment.class, args3)
                .create());
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        // A limit of 2 keeps both neighbours of the current page alive, so with three pages all of
        // them stay created while the user swipes.
        viewBinding.viewPager.setOffscreenPageLimit(2);
        if (UserHelper.isRtlLocale()) {
            // Index 2 is the third page added, the one labelled with the monthly resource.
            viewBinding.viewPager.setCurrentItem(2);
        }
    }

    @Override
    protected void lazyFetchData() {

    }
    @Override
    protected BaseView getViewImp() {
        return null;
    }
}
