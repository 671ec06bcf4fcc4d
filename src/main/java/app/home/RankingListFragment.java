/*
 * Shows a ranking board: the first three entries fill a podium header, and the rest fill a paged,
 * pull-to-refresh list below it. init reads ranking_type and time_ranking_type from the arguments,
 * derives listType, builds the adapter and inflates the header. onInitView then draws any cached
 * rankings for that listType. lazyFetchData either requests data behind the loading state or, when
 * a cache was shown, triggers a pull refresh. The presenter's results arrive through getTop3 and
 * getRankingList. A rankingType of 6 switches the board to rooms: podium slots show room honours,
 * and taps enter the room instead of opening a profile.
 */
package app.home;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.widget.DividerItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentRankingListBinding;
import com.lorvofen.liaoba.model.home.RankingListLogic;
import com.lorvofen.liaoba.presenter.home.impl.RankingListPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.RankingListContract;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.lorvofen.liaoba.view.main.adapter.RankingListAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.turtalk.ziya.R;

import app.util.DensityUtils;
import skin.CacheManager;
import app.util.ImageLoader2;
import app.util.ImageUrlUtils;
import app.util.LevelBadges;
import app.util.UserHelper;
import app.util.ViewUtils;

import java.util.List;

import room.RoomNavigator;
import permission.SVipPrivilegeManager;
import toast.ToastUtils;

public class RankingListFragment extends BaseVBFragment<FragmentRankingListBinding, RankingListLogic, RankingListPresenterImp>
        implements RankingListContract.View {

    /**
     * Derived in init from the two argument types; it is sent with every ranking request and also
     * names the cache entry.
     */
    private int listType;
    private RankingListAdapter adapter;

    /**
     * Podium views for places one to three, found in addHeader; they are null until init has run,
     * and getTop3 writes to them on every call.
     */
    ImageView avatarNo2;
    ImageView avatarNo1;
    ImageView avatarNo3;
    TextViewUserName nameNo2;
    TextViewUserName nameNo1;
    TextViewUserName nameNo3;
    TextView grossValueNo2;
    TextView grossValueNo1;
    TextView grossValueNo3;
    TextViewUserNo idNo2;
    TextViewUserNo idNo1;
    TextViewUserNo idNo3;
    LinearLayout layoutNo2;
    LinearLayout layoutNo1;
    LinearLayout layoutNo3;
    ImageView vipMedal1;
    ImageView vipMedal2;
    ImageView vipMedal3;
    ImageView svipIcon1;
    ImageView svipIcon2;
    ImageView svipIcon3;
    TextView crystalLevel1;
    TextView crystalLevel2;
    TextView crystalLevel3;
    AppCompatTextView roomUrlMedal3;

    int rankingType = 0;
    int timeRankingType = 0;

    AppCompatTextView roomUrlMedal1;
    AppCompatTextView roomUrlMedal2;

    /**
     * Set only by loadCachedRankings when the cache holds at least one entry; lazyFetchData uses
     * it to choose between a loading screen and a pull refresh.
     */
    private boolean hasCache = false;

    /**
     * Must run after the adapter exists, since it registers the header on it. The RecyclerView's
     * parent is passed only for layout parameters, with attachToRoot false, so the adapter alone
     * owns the header view.
     */
    private void addHeader() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_ranking_list_header,
                (ViewGroup)viewBinding.recyclerRankingList.getParent(), false);

        adapter.addHeaderView(view);

        avatarNo2 =  view.findViewById(R.id.avatar_no2);
        avatarNo1 = view.findViewById(R.id.avatar_no1);
        avatarNo3 = view.findViewById(R.id.avatar_no3);

        vipMedal2 = view.findViewById(R.id.vip_medal2);
        vipMedal1 = view.findViewById(R.id.vip_medal1);
        vipMedal3 = view.findViewById(R.id.vip_medal3);

        svipIcon1 = view.findViewById(R.id.icon_svip1);
        svipIcon2 = view.findViewById(R.id.icon_svip2);
        svipIcon3 = view.findViewById(R.id.icon_svip3);

        nameNo2 = view.findViewById(R.id.name_no2);
        nameNo1 = view.findViewById(R.id.name_no1);
        nameNo3 = view.findViewById(R.id.name_no3);

        grossValueNo2 = view.findViewById(R.id.gross_value_no2);
        grossValueNo1 = view.findViewById(R.id.gross_value_no1);
        grossValueNo3 = view.findViewById(R.id.gross_value_no3);

        idNo2 = view.findViewById(R.id.tv_id_no2);
        idNo1 = view.findViewById(R.id.tv_id_no1);
        idNo3 = view.findViewById(R.id.tv_id_no3);

        layoutNo2 = view.findViewById(R.id.ll_no2);
        layoutNo1 = view.findViewById(R.id.ll_no1);
        layoutNo3 = view.findViewById(R.id.ll_no3);

        crystalLevel1 = view.findViewById(R.id.crystal_level1);
        crystalLevel2 = view.findViewById(R.id.crystal_level2);
        crystalLevel3 = view.findViewById(R.id.crystal_level3);

        roomUrlMedal1 = view.findViewById(R.id.room_url_medal1);
        roomUrlMedal2 = view.findViewById(R.id.room_url_medal2);
        roomUrlMedal3 = view.findViewById(R.id.room_url_medal3);
    }


    private  void init(){

        // Without arguments nothing is set up, so the adapter and all header views stay null.
        if (getArguments() == null) return;

        rankingType = getArguments().getInt("ranking_type", 0);
        timeRankingType = getArguments().getInt("time_ranking_type", 0);

        // listType is both the request type and the cache key suffix
        if (timeRankingType == 0){
            // Integer division groups the ranking types: for example, rankingType 3 or 5 gives 13
            // + 1 = 14, and rankingType 6 gives 15.
            listType = 13 + (rankingType / 3);
        }else {
            // For example, rankingType 6 with timeRankingType 2 gives listType 8.
            listType = rankingType + timeRankingType;
        }

        viewBinding.recyclerRankingList.setHasFixedSize(true);
        viewBinding.recyclerRankingList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerRankingList.addItemDecoration(new DividerItemDecoration(getContext(), R.color.view_line_normal,
                2, 1, DensityUtils.dp2px(getContext(), 15.0F)));
        // The adapter gets both types so that the list rows follow the same style choices as the
        // podium.
        adapter = new RankingListAdapter(getContext(), timeRankingType, rankingType);
        viewBinding.recyclerRankingList.setAdapter(adapter);

        // This has to come after the adapter is created and set, because addHeader calls
        // adapter.addHeaderView.
        addHeader();
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * All three podium tap handlers do the same thing, which is to route the tapped entry to
     * openUserDetail; the view argument is unused.
     */
    private void onFirstClick(Rankings rankings, View view){

        openUserDetail(rankings);
    }

    private void onSecondClick(Rankings rankings, View view){

        openUserDetail(rankings);
    }

    private void onThirdClick(Rankings rankings, View view){

        openUserDetail(rankings);
    }

    private void loadMore(){

        if (mPresenter == null) return;
        // Continues from the page number the adapter reports.
        mPresenter.getRankingList(adapter.getPage(), listType);
    }

    private void onRefresh(RefreshLayout refreshLayout){

        if (mPresenter != null){

            // A refresh always restarts at page 1 with the same listType.
            mPresenter.getRankingList(1, listType);
        }

        // SmartRefreshLayout ends the refresh animation after 10000 ms as a failure if nothing
        // closes it earlier; getTop3 and showErrorWithStatus close it sooner.
        refreshLayout.finishRefresh(10000, false, false);
    }

    private void onItemClick(BaseQuickAdapter baseAdapter, View view, int position){

        // The entry is read straight from the adapter's data list by position, and a null entry
        // opens nothing.
        Rankings rankings = (Rankings) baseAdapter.getData().get(position);

        if (rankings == null) return;

        openUserDetail(rankings);
    }

    @Override
    protected void lazyFetchData() {

        // Without a cache, the adapter's current page is requested behind the loading screen. With
        // a cache, its rows are already on screen, so autoRefresh runs onRefresh, which fetches
        // page 1 under the pull indicator instead.
        if (!hasCache) {
            if (mPresenter != null) {
                mPresenter.getRankingList(adapter.getPage(), listType);
            }
            viewBinding.progressLayout.showLoading();
        } else {
            viewBinding.refreshLayout.autoRefresh();
        }
    }

    private void loadCachedRankings() {
        // For example, listType 14 reads the entry "ranking_cache14".
        String cacheKey = "ranking_cache" + listType;
        List<Rankings> cached = CacheManager.getInstance()
                .getList(cacheKey, Rankings.class);
        if (cached != null && !cached.isEmpty()) {
            hasCache = true;
            // With ten cached entries, the first three go to the podium, and the other seven are
            // passed as page 1 of the list. With three or fewer, only the podium is filled and the
            // list stays untouched.
            if (cached.size() > 3) {
                getTop3(cached.subList(0, 3));
                getRankingList(1, cached.subList(3, cached.size()));
            } else {
                getTop3(cached);
            }
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        // init has to run first, because the cache key needs listType and drawing the cache needs
        // the adapter and header views.
        init();
        loadCachedRankings();
    }

    @Override
    protected void onEvent(){}

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void getRankingList(int currentPage, List<Rankings> rankingsList) {

        // Page 1 changes the progress view only while it is still loading. So a podium already
        // shown from cache, or by getTop3, is not replaced by the empty state when the list part
        // is empty.
        if (currentPage == 1 && viewBinding.progressLayout.isLoadingCurrentState()){

            if (rankingsList.size() > 0){
                viewBinding.progressLayout.showContent();
            }else {
                viewBinding.progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
            }
        }

        adapter.addDataWithPage(currentPage, rankingsList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getTop3(List<Rankings> rankingsList) {

        // A detached fragment has no context, so nothing is drawn.
        if (getContext() == null) return;

        // Unlike getRankingList, this switches the progress view regardless of its current state,
        // using only the podium list size.
        if (rankingsList.size() > 0){
            viewBinding.progressLayout.showContent();
        }else {
            viewBinding.progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
        }

        // When a pull refresh is open, it is closed here and the update_every_10_min toast is
        // shown, so a successful refresh does not wait for the 10000 ms fallback set in onRefresh.
        if (viewBinding.refreshLayout.getState().isOpening){

            viewBinding.refreshLayout.finishRefresh();
            ToastUtils.show(BaseApplication.getContext(), R.string.update_every_10_min);
        }

        // For any timed ranking, all three totals are hidden; the text is still set below but
        // stays invisible.
        if (timeRankingType >= 1){

            grossValueNo1.setVisibility(View.GONE);
            grossValueNo2.setVisibility(View.GONE);
            grossValueNo3.setVisibility(View.GONE);
        }

        // Each slot is shown only if the list has an entry at that place. Missing places become
        // INVISIBLE rather than GONE, so the podium keeps its layout; for example, two entries
        // leave place three blank.
        if (rankingsList.size() > 0){
            layoutNo1.setVisibility(View.VISIBLE);
            Rankings rankings = rankingsList.get(0);

            // Place one uses a 70 dp avatar, while places two and three use 49 dp.
            int avatarRadius = DensityUtils.dp2px(70.0F);
            Drawable vipMedal1Drawable;
            int vip = rankings.getRealVip();
            nameNo1.setVipStyle(vip,
                    rankings.isRankHint());
            nameNo1.setText(rankings.getNickname());

            // Any ranking type other than 6 draws a user entry, and type 6 draws a room entry.
            if(rankingType != 6) {
                idNo1.setUserNo(rankings.getUser_no(), rankings.getRealVip());
                ImageLoader2.loadAvatar(getContext(), ImageUrlUtils.getFullUrl(rankings.getAvatar()), avatarRadius, avatarNo1);
                // The sex icon and medal are cleared first, so a podium slot reused after a
                // refresh never keeps the previous occupant's badges.
                nameNo1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                vipMedal1.setVisibility(View.GONE);
                // Entries with a rank hint get neither a sex icon nor a VIP medal, and the medal
                // stays hidden when medalDrawable returns null.
                if (!rankings.isRankHint()) {
                    nameNo1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, UserHelper.getSexIcon(rankings.getSex()), null);
                    vipMedal1Drawable = LevelBadges.medalDrawable(rankings.getVip(), rankings.getVip_time());
                    if (vipMedal1Drawable != null){
                        vipMedal1.setVisibility(View.VISIBLE);
                        vipMedal1.setImageDrawable(vipMedal1Drawable);
                    }
                }
                LevelBadges.setVipLevelIcon(svipIcon1, rankings.getSVIP());
            } else {
                // Room entries show the number as plain text with an "ID:" prefix, and their
                // avatar falls back to default_empty.
                idNo1.setText("ID:" + rankings.getUser_no());
                ImageLoader2.loadAvatar(getContext(), ImageUrlUtils.getFullUrl(rankings.getAvatar()), avatarRadius, avatarNo1, R.drawable.default_empty);
                Drawable vipMedal1Drawable1 = LevelBadges.getMealDrawable(rankings.getCost_money());
                // When timeRankingType is 3, the month badge is chosen by podium place (1 here,
                // then 2 and 3 below); otherwise it is chosen by the entry's user id.
                Drawable vipMedal1Drawable2 = (timeRankingType == 3) ? LevelBadges.monthRankDrawable(1)
                        : LevelBadges.roomMonthRankDrawable(rankings.getUser_id());
                bindHonour(rankings.getRoom_honour(), vipMedal1Drawable1, vipMedal1Drawable2, roomUrlMedal1);
            }

            grossValueNo1.setText(rankings.getSummy());
            // The listener captures this call's entry, so every refresh rebinds the avatar to the
            // current first place.
            avatarNo1.setOnClickListener(view -> onFirstClick(rankings, view));

        }else {
            layoutNo1.setVisibility(View.INVISIBLE);
        }

        // Place two mirrors place one, with a smaller avatar and its own set of views.
        if (rankingsList.size() > 1){
            layoutNo2.setVisibility(View.VISIBLE);
            Rankings rankings = rankingsList.get(1);

            int avatarRadius = DensityUtils.dp2px(49.0F);
            Drawable vipMedal2Drawable;

            int vip = rankings.getRealVip();
            nameNo2.setVipStyle(vip,
                    rankings.isRankHint());
            nameNo2.setText(rankings.getNickname());

            if(rankingType != 6) {
                idNo2.setUserNo(rankings.getUser_no(), rankings.getRealVip());
                ImageLoader2.loadAvatar(getContext(), ImageUrlUtils.getFullUrl(rankings.getAvatar()), avatarRadius, avatarNo2);

                nameNo2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                vipMedal2.setVisibility(View.GONE);
                if (!rankings.isRankHint()) {
                    nameNo2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            UserHelper.getSexIcon(rankings.getSex()), null);
                    vipMedal2Drawable = LevelBadges.medalDrawable(rankings.getVip(), rankings.getVip_time());
                    if (vipMedal2Drawable != null){
                        vipMedal2.setVisibility(View.VISIBLE);
                        vipMedal2.setImageDrawable(vipMedal2Drawable);
                    }
                }
                LevelBadges.setVipLevelIcon(svipIcon2, rankings.getSVIP());
            } else {
                idNo2.setText("ID:" + rankings.getUser_no());
                ImageLoader2.loadAvatar(getContext(), ImageUrlUtils.getFullUrl(rankings.getAvatar()), avatarRadius, avatarNo2, R.drawable.default_empty);
                Drawable vipMedal1Drawable1 = LevelBadges.getMealDrawable(rankings.getCost_money());
                // Place two uses month rank badge 2 when timeRankingType is 3.
                Drawable vipMedal1Drawable2 = (timeRankingType == 3) ? LevelBadges.monthRankDrawable(2) : LevelBadges.roomMonthRankDrawable(rankings.getUser_id());
                bindHonour(rankings.getRoom_honour(), vipMedal1Drawable1, vipMedal1Drawable2, roomUrlMedal2);
            }

            grossValueNo2.setText(rankings.getSummy());
            avatarNo2.setOnClickListener(view -> onSecondClick(rankings, view));

        }else {
            layoutNo2.setVisibility(View.INVISIBLE);
        }

        // Place three mirrors place two, again using 49 dp and its own views.
        if (rankingsList.size() > 2){
            layoutNo3.setVisibility(View.VISIBLE);
            Rankings rankings = rankingsList.get(2);

            int avatarRadius = DensityUtils.dp2px(49.0F);
            Drawable vipMedal3Drawable;

            int vip = rankings.getRealVip();
            nameNo3.setVipStyle(vip,
                    rankings.isRankHint());
            nameNo3.setText(rankings.getNickname());

            if(rankingType != 6) {
                idNo3.setUserNo(rankings.getUser_no(), rankings.getRealVip());
                ImageLoader2.loadAvatar(getContext(), ImageUrlUtils.getFullUrl(rankings.getAvatar()), avatarRadius, avatarNo3);

                nameNo3.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                vipMedal3.setVisibility(View.GONE);
                if (!rankings.isRankHint()) {
                    nameNo3.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            UserHelper.getSexIcon(rankings.getSex()), null);
                    vipMedal3Drawable = LevelBadges.medalDrawable(rankings.getVip(), rankings.getVip_time());
                    if (vipMedal3Drawable != null){
                        vipMedal3.setVisibility(View.VISIBLE);
                        vipMedal3.setImageDrawable(vipMedal3Drawable);
                    }
                }
                LevelBadges.setVipLevelIcon(svipIcon3, rankings.getSVIP());
            } else {
                idNo3.setText("ID:" + rankings.getUser_no());
                ImageLoader2.loadAvatar(getContext(), ImageUrlUtils.getFullUrl(rankings.getAvatar()), avatarRadius, avatarNo3, R.drawable.default_empty);
                Drawable vipMedal1Drawable1 = LevelBadges.getMealDrawable(rankings.getCost_money());
                // Place three uses month rank badge 3 when timeRankingType is 3.
                Drawable vipMedal1Drawable2 = (timeRankingType == 3) ? LevelBadges.monthRankDrawable(3)
                        : LevelBadges.roomMonthRankDrawable(rankings.getUser_id());
                bindHonour(rankings.getRoom_honour(), vipMedal1Drawable1, vipMedal1Drawable2, roomUrlMedal3);
            }

            grossValueNo3.setText(rankings.getSummy());
            avatarNo3.setOnClickListener(view -> onThirdClick(rankings, view));
        }else {
            layoutNo3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns early with no context. When the privilege check for this entry returns true, nothing
     * is opened. Otherwise ranking type 6 enters the entry's room with its text_room and password,
     * and every other type opens the user detail screen.
     */
    private void openUserDetail(Rankings user){

        if (getContext() == null) return;

        if (SVipPrivilegeManager.checkAndShowUsedHintWithText(getContext(), 16,
                user.getSVIP(), user.rank_hint, user.getUser_id())) return;

        if(rankingType == 6) {
            RoomNavigator.enterRoom(getContext(), user.getUser_id(), user.getText_room(), user.getPassword());
        } else {
            UserDetailActivity.start(getContext(), user.getUser_id());
        }
    }

    @Override
    public void showErrorWithStatus(String msg){

        // Views are touched only while the binding exists; the toast below is shown in every case.
        if (viewBinding != null) {
            viewBinding.refreshLayout.finishRefresh();
            // A failed first load shows the content layout rather than the empty state, so any
            // cached rows stay visible.
            if (viewBinding.progressLayout.isLoadingCurrentState()) {
                viewBinding.progressLayout.showContent();
            }
            // The load-more footer is marked as failed, so a later load-more can ask for the same
            // page again.
            adapter.getLoadMoreModule().loadMoreFail();
        }
        ToastUtils.show(getContext(), msg);
    }

    private void bindHonour(List<String> honour, Drawable vip, Drawable svip, AppCompatTextView textView) {
        // Honour spans come first and the VIP images are appended after them. The view is hidden
        // only when the honour list is null or empty and both drawables are null.
        final SpannableStringBuilder honourSpans = (honour != null && honour.size() > 0)
                ? LevelBadges.buildMedalSpans(textView, honour, 22)
                : null;
        if (vip == null && svip == null && honourSpans == null) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            // For example, with no honours, a VIP drawable and no second drawable, a fresh builder
            // receives a single image span.
            final SpannableStringBuilder spans = (honourSpans != null)
                    ? honourSpans : new SpannableStringBuilder();
            // The two images are always appended in this order, first vip and then svip, after any
            // honour spans.
            if (vip != null) spans.append(ViewUtils.toImageSpan(vip));
            if (svip != null) spans.append(ViewUtils.toImageSpan(svip));
            textView.setText(spans);
        }
    }
}
