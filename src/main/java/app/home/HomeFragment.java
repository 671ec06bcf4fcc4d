/*
 * Hosts the home screen: a ViewPager2 with four child pages, tab headers made by a
 * TabLayoutMediator, and a search button. onInitView builds the adapter, the mediator and a page
 * callback, and it chooses a start page from MainActivity's target tab. onFirstVisible then
 * attaches the tabs and moves to that page. Page changes store the position, log an analytics
 * event and toggle MainActivity's broadcast. Resume and hide events reach into the child fragments
 * to refresh the "My" page or to switch the recommend page's timer.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.FragmentMainHomeBinding;
import com.lorvofen.liaoba.databinding.ItemTabLayoutMainBinding;
import com.lorvofen.liaoba.view.common.adapter.TabPagerAdapter;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.liaoba.view.main.activity.SearchActivity;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.turtalk.ziya.R;

import app.util.UserHelper;
import skin.SkinManager;
import analytics.Analytics;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseVBFragment<FragmentMainHomeBinding, BaseModel, BasePresenter> {

    private TabPagerAdapter pagerAdapter;
    private TabLayoutMediator tabMediator;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Chosen in onInitView but applied only in onFirstVisible, after the tabs are attached.
     */
    private int initialPage;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (viewBinding == null) {
            return;
        }

        SkinManager.getInstance().applyBackground(
                viewBinding.statusBarView,
                "ic_skin_top_bar");

        viewBinding.fragmentMainImg.setVisibility(View.VISIBLE);
        viewBinding.fragmentMainImg.setImageResource(R.drawable.icon_main_search_19dp);

        // This order must match the titles list and the position cases in onPageSelected: 0
        // attention, 1 recommend, 2 discover, 3 games.
        List pages = new ArrayList<>();
        pages.add(HomeAttentionFragment.class);
        pages.add(HomeRecommendFragment.class);
        pages.add(HomeDiscoverFragment.class);
        pages.add(HomeGamesFragment.class);

        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.mine));
        titles.add(getString(R.string.fragment_home_tab_recommend));
        titles.add(getString(R.string.fragment_home_tab_discovery));
        titles.add(getString(R.string.chat_room_gaming));

        pagerAdapter = new TabPagerAdapter(pages, getChildFragmentManager(), getLifecycle(), new ArrayList<Bundle>(), titles);
        viewBinding.fragmentMainPager.setAdapter(pagerAdapter);

        tabMediator = new TabLayoutMediator(viewBinding.fragmentMainTab, viewBinding.fragmentMainPager, this::configureTab);
        // With four pages the limit is 4 - 1 = 3, so every page stays alive next to the current
        // one instead of being rebuilt.
        viewBinding.fragmentMainPager.setOffscreenPageLimit(pages.size() - 1);

        // Records the selected home page and logs page-enter events
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Saves the last selected position under "home_preview" on every page change.
                UserHelper.putInt("home_preview", position);
                // The broadcast is hidden on each selection, and case 2 is the only one that shows
                // it again.
                if (getContext() instanceof MainActivity)
                    ((MainActivity) getContext()).hideBroadcast(true);
                switch (position) {
                    case 0:
                        // Entering the "My" page asks it to reload when its data is stale.
                        refreshChildFragment();
                        Analytics.getInstance().logEvent("SC_Home_Room_My_Page_Enter", null);
                        break;
                    case 1:
                        Analytics.getInstance().logEvent("SC_Home_Recommend_List_Show", null);
                        break;
                    case 2:
                        if (getContext() instanceof MainActivity)
                            ((MainActivity) getContext()).hideBroadcast(false);

                        Analytics.getInstance().logEvent("SC_Home_Room_More_Page_Enter", null);
                        break;
                    case 3:
                        Analytics.getInstance().logEvent("SC_Home_Room_New_Page_Enter", null);
                        break;
                }
            }
        };
        viewBinding.fragmentMainPager.registerOnPageChangeCallback(pageChangeCallback);
        // Defaults to 1 (recommend) when the host is not MainActivity; a target of 4 or more falls
        // back to 1, so a target of 5 starts on recommend.
        int page =1;
        if (getActivity() instanceof MainActivity)
             page = ((MainActivity) getActivity()).getTargetTab();
        if(page >= 4) {
            page = 1;
        }
        initialPage = page;
    }

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching removes the mediator's links between the tab layout and the pager.
        if (tabMediator != null) {
            tabMediator.detach();
        }
        if (viewBinding != null) {
            // Removes the callback that onInitView registered, so page events no longer reach this
            // fragment.
            viewBinding.fragmentMainPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Refresh the My fragment under the home
     */
    public void refreshChildFragment() {
        if (viewBinding == null) {
            return;
        }
        // Any exception while looking up the child fragment is printed and not rethrown.
        try {
            FragmentManager fm = getChildFragmentManager();
            List<Fragment> list = fm.getFragments();
            // Only the first HomeAttentionFragment found among the child fragments is refreshed.
            for (Fragment fragment : list) {
                if (fragment instanceof HomeAttentionFragment) {
                    HomeAttentionFragment homeAttentionFragment = (HomeAttentionFragment) fragment;
                    homeAttentionFragment.refreshIfStale();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onEvent() {
        if(viewBinding != null) {
            viewBinding.fragmentMainImg.setOnClickListener(view -> onSearchClick(view));
        }
    }

    private void onSearchClick(View v) {
        startActivity(new Intent(getContext(), SearchActivity.class));
        Analytics.getInstance().logEvent("SC_Home_Room_Search_Click", null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Acts only while page 1 is current, so the recommend timer runs while home is shown and
        // stops while it is hidden.
        if (viewBinding != null && viewBinding.fragmentMainPager.getCurrentItem() == 1) {
            FragmentManager fm = getChildFragmentManager();
            List<Fragment> list = fm.getFragments();
            for (Fragment fragment : list) {
                if (fragment instanceof HomeRecommendFragment) {
                    HomeRecommendFragment homeRecommendFragment = (HomeRecommendFragment) fragment;
                    homeRecommendFragment.toggleTimer(!hidden);
                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen on page 0 refreshes the "My" page, just as selecting that page
        // does.
        if (viewBinding != null && viewBinding.fragmentMainPager.getCurrentItem() == 0) {
            refreshChildFragment();
        }
    }

    @Override
    public void onFirstVisible() {
        if (tabMediator != null) {
            // Attaching needs the pager adapter that onInitView set, and it runs before
            // setCurrentPage so the tabs exist when the page changes.
            tabMediator.attach();
        }
        setCurrentPage(initialPage);
    }

    public void setCurrentPage(int position) {
        if (viewBinding == null) {
            return;
        }
        // Only 0 to 3 map to a page; any other position, such as a negative target tab, is ignored
        // and the pager stays where it is.
        if (position <= 3 && position >= 0) {
            // false switches the page straight away without a smooth scroll.
            viewBinding.fragmentMainPager.setCurrentItem(position, false);
        }
    }

    private void configureTab(TabLayout.Tab tab, int position) {
        // Each tab gets a newly inflated custom view whose text is the adapter's title for that
        // position.
        ItemTabLayoutMainBinding itemBinding = ItemTabLayoutMainBinding.inflate(getLayoutInflater());
        itemBinding.homeCustomTabText.setText(pagerAdapter.getPageTitle(position));
        tab.setCustomView(itemBinding.getRoot());
    }

}
