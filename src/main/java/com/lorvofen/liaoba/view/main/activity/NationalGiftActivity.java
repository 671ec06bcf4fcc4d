/*
 * Shows a paged list of gifts for one country, which arrives as the "country" extra passed through
 * start. onInitView wires the adapter and triggers an automatic refresh. The refresh handler asks
 * the presenter for page 1, and load-more asks for the adapter's current page, both with the
 * country id. Results come back through getGiftWall and failures through loadingError, and avatar
 * taps open the sender's or the receiver's profile.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.discovery.DisGiftWall;
import com.lorvofen.liaoba.databinding.ActivityGiftStoryBinding;
import com.lorvofen.liaoba.model.home.HomeDiscoveryGiftWallLogic;
import com.lorvofen.liaoba.presenter.home.impl.HomeDiscoveryGiftWallPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeDiscoveryGiftWallContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.main.adapter.GiftOfCountryAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.turtalk.ziya.R;

import app.util.DialogUtils;
import app.util.StringUtils;

import java.util.List;

public class NationalGiftActivity extends ModelVBActivity<ActivityGiftStoryBinding, HomeDiscoveryGiftWallLogic, HomeDiscoveryGiftWallPresenterImp> implements HomeDiscoveryGiftWallContract.View {

    private GiftOfCountryAdapter giftAdapter;
    /**
     * Assigned in setToolbar and read by both request handlers, so setToolbar has to run before
     * the first refresh. A missing extra yields an empty CountryBean rather than null.
     */
    private CountryBean country;

    @Override
    protected BaseView getView() {
        // Returns this activity as the view; its getGiftWall and loadingError methods implement
        // the contract callbacks.
        return this;
    }

    private void onRefreshGifts(@NonNull RefreshLayout ref) {
        if (mPresenter != null) {
            mPresenter.getGiftWall(1, country.getId());
        }
    }

    /**
     * Looks up the tapped row by position and returns if it is absent. The receiver avatar opens
     * the accepting user's profile and the sender avatar opens the sender's; other child views do
     * nothing.
     */
    private void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        DisGiftWall item = giftAdapter.getItem(position);
        if(item == null) return;
        int id = view.getId();
        if(id == R.id.receiver_avatar) {
            UserDetailActivity.start(view.getContext(), item.getAccept_id());
        } else if (id == R.id.sender_avatar) {
            UserDetailActivity.start(view.getContext(), item.getSender_id());
        }
    }

    /**
     * The page number comes from the adapter, which tracks paging through addDataWithPage.
     */
    private void onLoadMoreGifts() {
        if (mPresenter != null) {
            mPresenter.getGiftWall(giftAdapter.getPage(), country.getId());
        }
    }

    private void onRuleClick(View v) {
        DialogUtils.showTipDialog(this, "", getString(R.string.ranking_country_gift_dynamic));
    }

    public static void start(Context context, CountryBean cb) {
        Intent intent = new Intent(context, NationalGiftActivity.class);
        intent.putExtra("country", cb);
        context.startActivity(intent);
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        giftAdapter = new GiftOfCountryAdapter(this);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        viewBinding.recyclerView.setAdapter(giftAdapter);

        viewBinding.refreshLayout.setOnRefreshListener(this::onRefreshGifts);

        giftAdapter.setOnItemChildClickListener(this::onItemChildClick);

        giftAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMoreGifts);

        // Fires the refresh listener so the first page loads without a user pull.
        viewBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void loadingError(int cmd, String s) {
        // Ends the pull-refresh spinner as failed; load-more state is not changed here.
        viewBinding.refreshLayout.finishRefresh(false);
    }

    @Override
    protected CommonToolbar setToolbar() {

        // The extra is read back with getSerializableExtra; when it is absent, a bean with three
        // empty strings is used.
        country = getIntent().getSerializableExtra("country") == null ? new CountryBean("", "", "") : (CountryBean) getIntent().getSerializableExtra("country");

        // The same left-to-right gradient backs both the toolbar and the status bar.
        int[] colors = {getResources().getColor(R.color.bg_country_head_start), getResources().getColor(R.color.bg_country_head_end)};

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColors(colors);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);

        // The title is the gift_of_country format filled with the country name, and the right icon
        // opens the rule tip dialog.
        return new CommonToolbar.Builder()
                .setTitle(StringUtils.format(getString(R.string.gift_of_country), country.getName()))
                .setTitleTextColor(R.color.white)
                .setBackButton(R.drawable.icon_arrow_left)
                .setBackgroundDrawable(gradientDrawable)
                .setStatusBarBg(gradientDrawable)
                .isDarkTheme(true)
                .showImageRight(R.drawable.icon_description, this::onRuleClick)
                .build(this);
    }
    @Override
    public void getGiftWall(int page, List<DisGiftWall> result) {
        // Only a page-1 result ends the refresh spinner, because later pages come from load-more;
        // addDataWithPage then places the rows according to the page.
        if(page == 1) viewBinding.refreshLayout.finishRefresh();
        giftAdapter.addDataWithPage(page, result);
    }

    @Override
    public void showErrorWithStatus(String s) {

    }
}
