/*
 * Hosts four RankingListFragment tabs (hourly, daily, weekly and monthly) for a single ranking
 * type. Each tab gets this fragment's "ranking_type" and its own "time_ranking_type" from 0 to 3.
 * The pages go into a FragmentPagerItemAdapter on the view pager, which is linked to the tab
 * strip, and the tab matching the incoming time_ranking_type opens first. It has no presenter view
 * and does nothing on lazy fetch.
 */
package app.home;

import android.os.Bundle;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.databinding.FragmentRankingListVpBinding;
import com.turtalk.ziya.R;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import app.util.UserHelper;

import java.util.Collections;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class RankingTabFragment extends BaseVBFragment<FragmentRankingListVpBinding, BaseModel, BasePresenter> {

    // When set, the tabs run in reverse order, so the selected index is mirrored.
    private boolean reverseOrder = UserHelper.isRtlLocale();

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void onEvent() {

    }

    private void initView() {
        if (getArguments() == null || viewBinding == null) {
            return;
        }
        // The defaults are ranking type 1 and time type 0, the hourly tab.
        int rankingType = getArguments().getInt("ranking_type", 1);
        int timeRankingType = getArguments().getInt("time_ranking_type", 0);

        Bundle bundleHourly = new Bundle();
        bundleHourly.putInt("ranking_type", rankingType);
        bundleHourly.putInt("time_ranking_type", 0);

        Bundle bundleDaily = new Bundle();
        bundleDaily.putInt("ranking_type", rankingType);
        bundleDaily.putInt("time_ranking_type", 1);

        Bundle bundleWeekly = new Bundle();
        bundleWeekly.putInt("ranking_type", rankingType);
        bundleWeekly.putInt("time_ranking_type", 2);

        Bundle bundleMonthly = new Bundle();
        bundleMonthly.putInt("ranking_type", rankingType);
        bundleMonthly.putInt("time_ranking_type", 3);

        FragmentPagerItems pages = FragmentPagerItems.with(getContext())
                        .add(R.string.ranking_list_hour, RankingListFragment.class, bundleHourly)
                        .add(R.string.ranking_list_daily, RankingListFragment.class, bundleDaily)
                        .add(R.string.ranking_list_weekly, RankingListFragment.class, bundleWeekly)
                        .add(R.string.ranking_list_monthly, RankingListFragment.class, bundleMonthly)
                        .create();
        if (reverseOrder) {
            // This reverses the page list in place. Titles belong to the items, so the tab labels
            // move with their pages.
            Collections.reverse(pages);
        }
        FragmentPagerItemAdapter tabPagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);
        viewBinding.viewPager.setAdapter(tabPagerAdapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        if (reverseOrder) {
            // Example: daily, time type 1, sits at index 3 - 1 = 2 in the reversed order monthly,
            // weekly, daily, hourly. The formula relies on exactly four pages.
            viewBinding.viewPager.setCurrentItem(3 - timeRankingType);
        } else {
            viewBinding.viewPager.setCurrentItem(timeRankingType);
        }
    }

    @Override
    protected void lazyFetchData() {

    }
}
