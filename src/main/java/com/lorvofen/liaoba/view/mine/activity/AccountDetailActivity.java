/*
 * Shows two tab pages in a ViewPager2 linked to a TabLayout: a recharge page and a wallet page.
 * Both use a RechargeViewModel owned by this activity and stored under this class's simple name.
 * The starting page index comes from the "recharge_type" extra and is written to the view model.
 * After that, a page-change callback writes each selected page's index back to it. onDestroy
 * detaches the tab mediator and unregisters the callback that onInit installed. A toolbar menu
 * item opens the bill list, and while backLocked is set, back presses are ignored.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.ActivityAccountDetailBinding;
import com.lorvofen.liaoba.databinding.ItemTabLayoutAccountDetailBinding;
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity;
import com.lorvofen.liaoba.view.common.adapter.TabPagerAdapter;
import com.turtalk.ziya.R;

import java.util.ArrayList;
import java.util.List;

import app.transfer.RechargeFragment;
import app.transfer.WalletFragment;

import viewmodel.RechargeViewModel;

public class AccountDetailActivity extends ModelMVVMActivity<ActivityAccountDetailBinding, RechargeViewModel> {

    @Override
    protected ViewModelStoreOwner getViewModelOwner() {
        // Returning the activity ties the view model's lifetime to this screen.
        return this;
    }

    @Override
    protected String getViewModelKey() {
        return AccountDetailActivity.class.getSimpleName();
    }

    @Override
    protected CommonToolbar setToolbar() {
        // Returns null because onInit installs the layout's own toolbar through initCustomToolbar.
        return null;
    }
    private TabLayoutMediator tabLayoutMediator;
    private OnPageChangeCallback pageChangeCallback;

    /**
     * Public and never set in this class; while true, both onKeyDown and onBackPressed ignore
     * back.
     */
    public boolean backLocked = false;

    @Override
    public void onInit() {
        initCustomToolbar(binding.toolbar);

        Intent intent = getIntent();
        // A missing extra gives 0, the first page.
        int pageIndex = intent.getIntExtra("recharge_type", 0);
        viewModel.setPageIndex(pageIndex);

        // The fragment list and the title list are matched by index, so adding a page needs an
        // entry in both at the same position.
        List<Class<? extends Fragment>> fragments = new ArrayList<>();
        fragments.add(RechargeFragment.class);
        fragments.add(WalletFragment.class);

        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.golds));
        titles.add(getString(R.string.my_diamonds));

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(fragments, getSupportFragmentManager(),
                getLifecycle(), new ArrayList<>(), titles);

        binding.viewPager.setAdapter(tabPagerAdapter);

        // The mediator only builds the tabs when attach is called at the end of onInit.
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> bindTabView(tabPagerAdapter, tab, position));

        pageChangeCallback = new OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Position 0 sets index 0 and position 1 sets index 1. Any other position leaves
                // the index as it was.
                switch (position) {
                    case 0:
                        viewModel.setPageIndex(0);
                        break;
                    case 1:
                        viewModel.setPageIndex(1);
                        break;
                    default:
                        break;
                }
            }
        };
        // Registered before the mediator is attached, so page selections are reported from the
        // start.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        tabLayoutMediator.attach();
    }

    private void bindTabView(TabPagerAdapter adapter, TabLayout.Tab tab, int position){
        // Each tab gets a freshly inflated custom view whose text is the adapter's title at that
        // position.
        ItemTabLayoutAccountDetailBinding accountDetailBinding = ItemTabLayoutAccountDetailBinding.inflate(getLayoutInflater());
        accountDetailBinding.homeCustomTabText.setText(adapter.getPageTitle(position));
        tab.setCustomView(accountDetailBinding.getRoot());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && backLocked) {
            // Returning false reports the back key as unhandled, so the activity does not finish.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (backLocked) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The mediator is detached only if it is still attached, so tab and pager listeners are
        // removed before the views go away.
        if (tabLayoutMediator != null) {
            if (tabLayoutMediator.isAttached()) {
                tabLayoutMediator.detach();
            }
        }
        if (pageChangeCallback != null) {
            // The callback is removed and the field cleared so it no longer refers to the view
            // model after destruction.
            binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            pageChangeCallback = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // onPrepareOptionsMenu runs each time the menu is prepared. Removing id 1 first keeps
        // exactly one bill-list icon.
        menu.removeItem(1);
        MenuItem item = menu.add(Menu.NONE, 1, Menu.NONE, "");
        item.setIcon(R.drawable.icon_wallet_bill_list);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Id 1 matches the item added in onPrepareOptionsMenu; the superclass is still called
        // afterwards.
        if (item.getItemId() == 1) {
            startActivity(new Intent(this, WalletBillActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
