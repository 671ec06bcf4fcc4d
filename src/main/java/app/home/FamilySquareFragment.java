/*
 * Shows a family ranking for the type given in the "type" argument, with the top three families on
 * a podium header above a list of the rest. At init it reads a cached list stored under
 * "ranking_guild_cache" plus the type. If that list has entries, hasCache makes lazyFetchData
 * start a pull refresh; otherwise it shows the loading state and asks the presenter for page 1
 * directly. The presenter answers through getTop3 for the header and getFamilyList for the list
 * rows, and getActivityInfo passes activity data to a ViewModel scoped to the host activity.
 * Tapping a podium avatar or a list row opens that family's details.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.bean.guild.ActivityInfo;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.widget.DividerItemDecoration;
import com.lorvofen.liaoba.databinding.LayoutListCommonBinding;
import com.lorvofen.liaoba.model.home.FamilySquareLogic;
import com.lorvofen.liaoba.presenter.home.impl.FamilySquarePresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.FamilySquareContract;
import com.lorvofen.liaoba.view.main.adapter.FamilyRankingAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.turtalk.ziya.R;

import skin.CacheManager;
import app.util.DensityUtils;
import app.util.ImageLoader2;
import app.util.ImageUrlUtils;

import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestManager;

import app.home.chatroom.FamilyDetailsViewModel;

import app.format.Router;

import java.util.List;

public class FamilySquareFragment extends BaseVBFragment<LayoutListCommonBinding, FamilySquareLogic, FamilySquarePresenterImp>
        implements FamilySquareContract.View {

    /**
     * Holds the rows below the podium. It is created in onInitView, and onEvent and getFamilyList
     * use it, so they need onInitView to have run first.
     */
    FamilyRankingAdapter rankingAdapter;
    /**
     * Used both in the cache key and in every ranking request. It stays 0, the int default, when
     * the fragment has no arguments bundle at all.
     */
    private int rankingType;
    /**
     * A Glide request manager bound to the fragment's context, created in onInitView; all podium
     * images load through it.
     */
    RequestManager imageRequests;
    /**
     * Created lazily on the first getActivityInfo call.
     */
    FamilyDetailsViewModel activityInfoModel;

    private ImageView avatar1;
    private ImageView avatar2;
    private ImageView avatar3;
    private ImageView flag1;
    private ImageView flag2;
    private ImageView flag3;
    private TextView value1;
    private TextView value2;
    private TextView value3;
    private TextView name1;
    private TextView name2;
    private TextView name3;
    private TextView memNum1;
    private TextView memNum2;
    private TextView memNum3;
    private FrameLayout top1;
    private FrameLayout top2;
    private FrameLayout top3;
    /**
     * Set only by loadCachedRanking when the cache holds entries; it decides how lazyFetchData
     * starts loading.
     */
    private boolean hasCache = false;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {
        if (viewBinding != null) {
            // With cached rows already on screen, a pull refresh reloads while they stay visible.
            // Without a cache, the loading state covers the empty list until getTop3 replaces it.
            if (hasCache) {
                viewBinding.refreshLayout.autoRefresh();
            } else {
                viewBinding.progressLayout.showLoading();
                mPresenter.getFamilyRankingList(1, rankingType);
            }
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            rankingType = getArguments().getInt("type", 1);
        }
        if (viewBinding == null) return;
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        imageRequests = Glide.with(getContext());
        viewBinding.recycler.addItemDecoration(new DividerItemDecoration(getContext(), R.color.view_line_normal,
                2, 5, DensityUtils.dp2px(BaseApplication.getInstance(), 14), 0));

        rankingAdapter = new FamilyRankingAdapter(getContext(), rankingType);

        viewBinding.recycler.setAdapter(rankingAdapter);
        // Order matters: initHeader needs rankingAdapter for addHeaderView, and loadCachedRanking
        // calls getTop3, which writes into the header views that initHeader looks up.
        initHeader();
        loadCachedRanking();
    }

    private void initHeader() {
        if (viewBinding == null) return;
        // The recycler's parent supplies the layout params, but the view is not attached there
        // (false); the adapter adds it as a header instead.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_fragment_family_rank_head, (ViewGroup) viewBinding.recycler.getParent(), false);
        rankingAdapter.addHeaderView(view);

        top1 = view.findViewById(R.id.fl_family_top1);
        top2 = view.findViewById(R.id.fl_family_top2);
        top3 = view.findViewById(R.id.fl_family_top3);

        avatar1 = view.findViewById(R.id.family_avatar1);
        avatar2 = view.findViewById(R.id.family_avatar2);
        avatar3 = view.findViewById(R.id.family_avatar3);

        value1 = view.findViewById(R.id.value1);
        value2 = view.findViewById(R.id.value2);
        value3 = view.findViewById(R.id.value3);

        name1 = view.findViewById(R.id.name1);
        name2 = view.findViewById(R.id.name2);
        name3 = view.findViewById(R.id.name3);

        memNum1 = view.findViewById(R.id.mem_num1);
        memNum2 = view.findViewById(R.id.mem_num2);
        memNum3 = view.findViewById(R.id.mem_num3);

        flag1 = view.findViewById(R.id.country_flag1);
        flag2 = view.findViewById(R.id.country_flag2);
        flag3 = view.findViewById(R.id.country_flag3);
    }

    /**
     * Always returns false, so getTop3 never fills in or shows the value texts.
     */
    private boolean showRankingValue() {
        return false;
    }

    @Override
    protected void onEvent() {
        if (viewBinding == null) return;
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        rankingAdapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

    @Override
    public void getTop3(List<FamilyBean> list) {
        if (viewBinding == null) {
            return;
        }
        // Ends any pull refresh still open, including the delayed failed finish that onRefresh
        // schedules.
        viewBinding.refreshLayout.finishRefresh();
        // Only the first loading state changes here: a non-empty list shows the content and an
        // empty one shows the empty placeholder. Later calls leave the progress layout alone.
        if (viewBinding.progressLayout.isLoadingCurrentState()) {
            if (list.size() > 0) {
                viewBinding.progressLayout.showContent();
            } else {
                viewBinding.progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
            }
        }

        // Each podium slot is filled only when the list has that many entries. Slots past the list
        // size are hidden (the whole column: avatar, name and member count), so nothing from an
        // earlier call stays visible.
        if (list.size() > 0) {
            ((View) top1.getParent()).setVisibility(View.VISIBLE);
            FamilyBean dbFamily1 = list.get(0);
            // The avatar loads from a thumbnail URL, with rounded corners of 10 dp converted to
            // pixels for the screen density.
            imageRequests.load(ImageUrlUtils.thumbUrl(dbFamily1.getFamily_avatar(), 150))
                    .apply(ImageLoader2.roundedCorners(DensityUtils.dp2px(BaseApplication.getInstance(), 10)))
                    .into(avatar1);
            imageRequests.load(dbFamily1.getCountryFlag()).into(flag1);
            name1.setText(dbFamily1.getFamily_name());
            memNum1.setText(dbFamily1.getMember_number());
            memNum1.setVisibility(View.VISIBLE);
            if (showRankingValue()) {
                value1.setVisibility(View.VISIBLE);
                value1.setText(dbFamily1.getRankingValue());
            }
            // The listener captures this call's bean, so a tap opens the family shown now; every
            // call replaces the previous listener.
            avatar1.setOnClickListener(v -> onTop1Click(dbFamily1, v));
        } else {
            ((View) top1.getParent()).setVisibility(View.INVISIBLE);
        }

        // INVISIBLE keeps the column's space, so the podium does not shift. Example: a two-entry
        // list fills slots 1 and 2 and hides slot 3.
        if (list.size() > 1) {
            ((View) top2.getParent()).setVisibility(View.VISIBLE);
            FamilyBean dbFamily2 = list.get(1);
            imageRequests.load(ImageUrlUtils.thumbUrl(dbFamily2.getFamily_avatar(), 150))
                    .apply(ImageLoader2.roundedCorners(DensityUtils.dp2px(BaseApplication.getInstance(), 10)))
                    .into(avatar2);
            imageRequests.load(dbFamily2.getCountryFlag()).into(flag2);
            name2.setText(dbFamily2.getFamily_name());
            memNum2.setText(dbFamily2.getMember_number());
            memNum2.setVisibility(View.VISIBLE);
            if (showRankingValue()) {
                value2.setVisibility(View.VISIBLE);
                value2.setText(dbFamily2.getRankingValue());
            }
            avatar2.setOnClickListener(v -> onTop2Click(dbFamily2, v));
        } else {
            ((View) top2.getParent()).setVisibility(View.INVISIBLE);
        }

        if (list.size() > 2) {
            ((View) top3.getParent()).setVisibility(View.VISIBLE);
            FamilyBean dbFamily3 = list.get(2);
            imageRequests.load(ImageUrlUtils.thumbUrl(dbFamily3.getFamily_avatar(), 150))
                    .apply(ImageLoader2.roundedCorners(DensityUtils.dp2px(BaseApplication.getInstance(), 10)))
                    .into(avatar3);
            imageRequests.load(dbFamily3.getCountryFlag()).into(flag3);
            name3.setText(dbFamily3.getFamily_name());
            memNum3.setText(dbFamily3.getMember_number());
            memNum3.setVisibility(View.VISIBLE);
            if (showRankingValue()) {
                value3.setVisibility(View.VISIBLE);
                value3.setText(dbFamily3.getRankingValue());
            }
            avatar3.setOnClickListener(v -> onTop3Click(dbFamily3, v));
        } else {
            ((View) top3.getParent()).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The three podium handlers behave the same way, and none of them reads the clicked view.
     */
    private void onTop1Click(FamilyBean dbFamily, View v) {
        Router.openFamilyDetails(getContext(), dbFamily.getFamily_id());
    }

    private void onTop2Click(FamilyBean dbFamily, View v) {
        Router.openFamilyDetails(getContext(), dbFamily.getFamily_id());
    }

    private void onTop3Click(FamilyBean dbFamily, View v) {
        Router.openFamilyDetails(getContext(), dbFamily.getFamily_id());
    }

    /**
     * Asks for page 1, then schedules a failed finish after 10000 ms as a fallback; getTop3
     * finishes the refresh earlier when data arrives.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        if (mPresenter != null) {
            mPresenter.getFamilyRankingList(1, rankingType);
        }
        viewBinding.refreshLayout.finishRefresh(10000, false, false);
    }

    @Override
    public void getFamilyList(int page, List<FamilyBean> list) {
        // Placement is left to the adapter's addDataWithPage. From the cache, page 1 carries only
        // the entries after the podium.
        rankingAdapter.addDataWithPage(page, list);
    }

    @Override
    public void getActivityInfo(ActivityInfo activityInfo) {
        if (getActivity() == null) {
            return;
        }
        if (activityInfoModel == null) {
            // The "ranking" key and activity scope mean that other fragments of the same activity
            // that ask for this key get the same instance and see the posted value.
            activityInfoModel = new ViewModelProvider(getActivity()).get("ranking", FamilyDetailsViewModel.class);
        }
        // postValue hands the value to the main thread, so this works whichever thread the
        // presenter calls back on.
        activityInfoModel.getActivityLiveData().postValue(activityInfo);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FamilyBean item = rankingAdapter.getItem(position);
        if (item != null) {
            Router.openFamilyDetails(getContext(), item.getFamily_id());
        }
    }

    // The first three cached entries fill the header, the rest go to the list.
    private void loadCachedRanking() {
        // Example: for type 1 the key is "ranking_guild_cache1".
        List<FamilyBean> cachedList = CacheManager.getInstance().getList("ranking_guild_cache" + rankingType, FamilyBean.class);
        if (cachedList != null && !cachedList.isEmpty()) {
            hasCache = true;
            // Example: with 5 cached entries, entries 0–2 go to the podium and 3–4 to list page 1.
            // With 3 or fewer, all fill the podium and the list stays empty.
            if (cachedList.size() > 3) {
                getTop3(cachedList.subList(0, 3));
                getFamilyList(1, cachedList.subList(3, cachedList.size()));
            } else {
                getTop3(cachedList);
            }
        }
    }
}
