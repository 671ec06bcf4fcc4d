/*
 * Shows a tabbed transfer screen whose pages depend on agent account info loaded by the view
 * model. onInit reads the agent info passed in the start intent. createObserver then wires the
 * view model: each account-info emission builds the pager and tabs, and each selected-tab emission
 * shows or hides the agent image. A tap on that image posts true to the confirm flag. The tab
 * mediator made in setupPager is detached in onDestroy.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorvofen.liaoba.bean.mine.TransferAccountsAgentInfo;
import com.lorvofen.liaoba.databinding.ActivityTransferAccountsBinding;
import com.lorvofen.liaoba.databinding.ItemTabLayoutAccountDetailBinding;
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity;
import com.lorvofen.liaoba.view.common.adapter.TabPagerAdapter;
import com.turtalk.ziya.R;

import java.util.ArrayList;
import java.util.List;

import app.transfer.TransferAccountsFragment;
import app.transfer.TransferFragment;

import viewmodel.AgentRechargeViewModel;

public class TransferAccountsActivity extends ModelMVVMActivity<ActivityTransferAccountsBinding, AgentRechargeViewModel> {
    private TransferAccountsAgentInfo agentInfo;

    /**
     * Index 0 is set in setupPager from haveAgentLower and read in updateAgentImage.
     */
    private boolean[] agentFlags = new boolean[]{false, false};

    private TabLayoutMediator tabMediator;


    /**
     * Inflates a new custom tab view for each tab and copies that position's adapter title into
     * it.
     */
    private void configureTab(TabPagerAdapter adapter, TabLayout.Tab tab, int position) {
        ItemTabLayoutAccountDetailBinding inflate = ItemTabLayoutAccountDetailBinding.inflate(getLayoutInflater());
        inflate.homeCustomTabText.setText(adapter.getPageTitle(position));
        tab.setCustomView(inflate.getRoot());
    }

    /**
     * Adds a coin page when isCoin is 1, then a bean page when isBean is 1. With both set, coin is
     * position 0 and bean is position 1; with neither, the pager has no pages. Both pages get the
     * same Bundle, which carries the agent info read from the intent in onInit rather than the
     * parameter.
     */
    private void setupPager(TransferAccountsAgentInfo agentInfo) {
        agentFlags[0] = agentInfo.getHaveAgentLower() == 1;
        List<Class<? extends Fragment>> fragmentList = new ArrayList<>();
        List<Bundle> bundleList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TransferAccountsAgentInfo", this.agentInfo);


        if (agentInfo.transferAuto.isCoin == 1) {
            fragmentList.add(TransferAccountsFragment.class);
            titleList.add(getString(R.string.golds));
            bundleList.add(bundle);
        }

        if (agentInfo.transferAuto.isBean == 1) {
            fragmentList.add(TransferFragment.class);
            titleList.add(getString(R.string.beans));
            bundleList.add(bundle);
        }


        // The three lists are filled in step, so index i of each describes the same page; each
        // emission builds a new adapter and mediator.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(fragmentList, getSupportFragmentManager(), getLifecycle(), bundleList, titleList);
        binding.viewPager.setAdapter(tabPagerAdapter);

        // Attaching links tab selection with pager paging, and the lambda gives every tab its view
        // from configureTab.
        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, i) -> configureTab(tabPagerAdapter, tab, i));
        tabMediator.attach();
    }


    /**
     * The image is visible only while the value is 1 and agentFlags[0] is true. For example, 1
     * with haveAgentLower 0 hides it, as does any other value.
     */
    private void updateAgentImage(Integer selected) {
        if (selected == 1) {
            binding.imageAgent.setVisibility(agentFlags[0] ? View.VISIBLE : View.GONE);
        } else {
            binding.imageAgent.setVisibility(View.GONE);
        }
    }


    private void onAgentImageClick(View v) {
        viewModel.getConfirmEnabled().postValue(true);
    }

    public static void start(Context context, TransferAccountsAgentInfo agentInfo) {
        Intent intent = new Intent(context, TransferAccountsActivity.class);
        intent.putExtra("TransferAccountsAgentInfo", agentInfo);
        context.startActivity(intent);
    }

    @Override
    protected void createObserver() {
        viewModel.getAccountInfoLive().observe(this, this::setupPager);
        viewModel.getSelectedTab().observe(this, this::updateAgentImage);
        binding.imageAgent.setOnClickListener(this::onAgentImageClick);
        // Requested after both observers are registered; the result arrives through
        // getAccountInfoLive.
        viewModel.loadAgentAccountInfo();
    }

    @Override
    protected String getViewModelKey() {
        return TransferAccountsActivity.class.getSimpleName();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no account info arrived before destruction, since only setupPager creates the
        // mediator.
        if (tabMediator != null) {
            tabMediator.detach();
        }
    }

    @Override
    public void onInit() {
        setShowBroadcast(false);
        this.agentInfo = (TransferAccountsAgentInfo) getIntent().getSerializableExtra("TransferAccountsAgentInfo");
        initCustomToolbar(binding.toolbar);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent goes to the view model's share-intent LiveData and is not set as the activity
        // intent, so agentInfo keeps the value from the first launch.
        viewModel.getShareIntent().postValue(intent);
    }
}
