/*
 * Shows one medal type (argument "type", default 1) in a two-column grid. Type 3 shows a fixed
 * list parsed from embedded JSON. Other types first show the cached list grouped by glory_type,
 * then ask the presenter for fresh data, which arrives in getMedalsWall. getMedalsWall shows the
 * list or an empty state and sends the sum of available counts to the MedalsActivity tab badge.
 * Tapping a medal opens MedalPopup for groups with more than one member, or MedalDetailDialog
 * otherwise; their callbacks update the tapped item in place and decrement the badge.
 */
package app.transfer;

import android.os.Bundle;
import android.util.SparseIntArray;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.databinding.FragmentMedalsBinding;
import com.lorvofen.liaoba.model.mine.MedalsWallLogic;
import com.lorvofen.liaoba.presenter.mine.impl.MedalsWallPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.MedalsWallContract;
import com.lorvofen.liaoba.view.mine.activity.MedalsActivity;
import com.lorvofen.liaoba.view.mine.adapter.MedalAdapter;
import com.turtalk.ziya.R;

import app.couple.dialog.MedalDetailDialog;
import app.couple.dialog.MedalPopup;
import app.util.GsonUtils;
import toast.ToastUtils;
import skin.CacheManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MedalsWallFragment extends BaseVBFragment<FragmentMedalsBinding, MedalsWallLogic, MedalsWallPresenterImp>
        implements MedalsWallContract.View {

    private MedalAdapter medalAdapter;
    private MedalPopup medalPopup;
    private MedalDetailDialog medalSheet;
    /**
     * Selects the tab's medal type, the cache key suffix, and the badge id passed to
     * MedalsActivity.
     */
    private int medalType = 1;

    @Override
    protected void onEvent() {
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            medalType = getArguments().getInt("type", 1);
        }
        medalPopup = new MedalPopup(getContext());
        medalSheet = new MedalDetailDialog(getContext());
        viewBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        medalAdapter = new MedalAdapter(getContext());
        viewBinding.recycler.setAdapter(medalAdapter);
        medalAdapter.setOnItemClickListener((adapter, view, position) -> {
            Medals medals = medalAdapter.getItem(position);
            if (medals == null) {
                return;
            }
            // A medal whose group holds more than one entry opens the popup with the whole group;
            // the others open the single-medal dialog.
            if (medals.getMedalsList() != null && medals.getMedalsList().size() > 1) {
                // The listener is replaced on every tap, so the callback always works on the most
                // recently tapped item and position.
                medalPopup.setOnReceiveListener(medals1 -> {
                    // 用 medals1.getId() 判断是否是"正在消耗的这一个"
                    int availableCount = medals.getAvailableCount();
                    final Medals consumed = medals1;
                    // If the consumed medal is the tapped one, it is marked received and its count
                    // drops by one, for example from 3 to 2. A different medal of the same glory
                    // type only lowers the count. Any other medal changes nothing.
                    if (consumed.getId().equals(medals.getId())) {
                        medals.setReceived(true);
                        medals.setAvailableCount(availableCount - 1);
                        medalAdapter.notifyItemChanged(position);
                        // 减少对应tab红点数量
                        if (getActivity() instanceof MedalsActivity) {
                            ((MedalsActivity) getActivity()).decrementTabBadge(medalType);
                        }
                    } else if (consumed.getGlory_type() == medals.getGlory_type()) {
                        // 同类型但不是当前这个，也减少
                        medals.setAvailableCount(availableCount - 1);
                        medalAdapter.notifyItemChanged(position);
                        if (getActivity() instanceof MedalsActivity) {
                            ((MedalsActivity) getActivity()).decrementTabBadge(medalType);
                        }
                    }
                });
                medalPopup.show(medals.getMedalsList());
            } else {
                medalSheet.setCallback(medals1 -> {
                    // 用 medals1.getId() 判断是否是"正在领取的这一个"
                    final Medals received = medals1;
                    // Only a matching id updates the item, and the count becomes 0 because this
                    // medal stands alone.
                    if (received.getId().equals(medals.getId())) {
                        medals.setReceived(true);
                        medals.setAvailableCount(0);
                        medalAdapter.notifyItemChanged(position);
                        if (getActivity() instanceof MedalsActivity) {
                            ((MedalsActivity) getActivity()).decrementTabBadge(medalType);
                        }
                    }
                });
                medalSheet.show(medals);
            }
        });
        // 静态勋章类型(3)直接用本地数据
        if (medalType == 3) {
            loadStaticMedals();
        } else {
            // The cached list appears at once, and the presenter result later replaces it through
            // getMedalsWall.
            loadCachedMedals();
            mPresenter.getMedalsList(medalType);
        }
    }

    private void loadStaticMedals() {
        // Gson needs the TypeToken to recover the generic List<Medals> type, which is erased at
        // runtime.
        List<Medals> list = GsonUtils.getGson().fromJson("[{\"glory_type\":-1,\"prop_name\":\"10M\",\"shop_show\":\"room_medal/room_10m.png\"},{\"glory_type\":-1,\"prop_name\":\"30M\",\"shop_show\":\"room_medal/room_30m.png\"},{\"glory_type\":-1,\"prop_name\":\"100M\",\"shop_show\":\"room_medal/room_100m.png\"},{\"glory_type\":-1,\"prop_name\":\"300M\",\"shop_show\":\"room_medal/room_300m.png\"},{\"glory_type\":-1,\"prop_name\":\"500M\",\"shop_show\":\"room_medal/room_500m.png\"},{\"glory_type\":-1,\"prop_name\":\"1000M\",\"shop_show\":\"room_medal/room_1000m.png\"},{\"glory_type\":-2,\"prop_name\":\"1\",\"shop_show\":\"room_medal/room_cert_level1.png\"},{\"glory_type\":-2,\"prop_name\":\"2\",\"shop_show\":\"room_medal/room_cert_level2.png\"},{\"glory_type\":-2,\"prop_name\":\"3\",\"shop_show\":\"room_medal/room_cert_level3.png\"},{\"glory_type\":-2,\"prop_name\":\"4\",\"shop_show\":\"room_medal/room_cert_level4.png\"},{\"glory_type\":-2,\"prop_name\":\"5\",\"shop_show\":\"room_medal/room_cert_level5.png\"}]",
                new TypeToken<List<Medals>>() {
                }.getType());
        if (list.isEmpty()) {
            viewBinding.progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
        } else {
            viewBinding.progressLayout.showContent();
            medalAdapter.setNewInstance(list);
        }
    }

    private void loadCachedMedals() {
        // The cache key is "medal_" followed by the type, for example "medal_2".
        String key = "medal_" + medalType;
        List<Medals> medals = CacheManager.getInstance().getList(key, Medals.class);
        // With no cache, nothing is drawn here and the view waits for the presenter result.
        if (medals == null || medals.isEmpty()) {
            return;
        }
        // A separate copy is scanned in the inner loop when collecting the members of a glory
        // type.
        List<Medals> medalsArrayList = new ArrayList<>(medals);
        // 同 glory_type 的勋章归为一组
        SparseIntArray sparseIntArray = new SparseIntArray();
        List<Medals> medalList = new ArrayList<>();
        for (Medals item : medals) {
            // Only cached entries whose getMedal equals this tab's type are shown.
            if (item.getMedal() == medalType) {
                int gloryType = item.getGlory_type();
                int groupIndex = -1;
                // The first item of a glory type becomes its group's shown entry. Every cached
                // medal with that glory type, including itself, is added to its list, which is
                // sorted by ascending price when it has more than one member.
                if (sparseIntArray.get(gloryType, -1) < 0) {
                    medalList.add(item);
                    sparseIntArray.put(item.getGlory_type(), item.getGlory_type());
                    for (Medals cachedMedal : medalsArrayList) {
                        if (item.getGlory_type() == cachedMedal.getGlory_type()) {
                            item.addMdeal(cachedMedal);
                        }
                    }
                    if (item.getMedalsList() != null && item.getMedalsList().size() > 1) {
                        Collections.sort(item.getMedalsList(),
                                (o, o2) -> Double.compare(o.getPriceDouble(), o2.getPriceDouble()));
                    }
                } else {
                    for (int k = 0; k < medalList.size(); k++) {
                        if (medalList.get(k).getGlory_type() == item.getGlory_type()) {
                            // A later received item replaces the group's shown entry if that entry
                            // is cheaper or not received. For example, a shown entry priced 10 is
                            // replaced by a received item priced 20. The search stops at the first
                            // entry with the same glory type.
                            if (item.isReceived()) {
                                if (medalList.get(k).getPriceDouble() < item.getPriceDouble()) {
                                    groupIndex = k;
                                } else if (!medalList.get(k).isReceived()) {
                                    groupIndex = k;
                                }
                            }
                            break;
                        }
                    }
                    if (groupIndex >= 0) {
                        // The replacing item takes over the group's member list and available
                        // count, and moves to the end before the final sort.
                        item.setMedalsList(medalList.get(groupIndex).getMedalsList());
                        item.setAvailableCount(medalList.get(groupIndex).getAvailableCount());
                        medalList.remove(groupIndex);
                        medalList.add(item);
                    }
                }
            }
        }
        // Sorts by descending glory type, so glory type 5 comes before 2.
        Collections.sort(medalList, (o, i) -> i.getGlory_type() - o.getGlory_type());
        // 用 getMedalsWall 刷新列表和 TabLayout badge
        getMedalsWall(medalList, medalType);
    }

    @Override
    public void getMedalsWall(List<Medals> list, int medal) {
        if (list.size() > 0) {
            viewBinding.progressLayout.showContent();
            medalAdapter.setNewInstance(list);
        } else {
            viewBinding.progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
        }
        // 更新TabLayout badge红点 — 统计该类型所有徽章的可用数量总和（不是item数量）
        int totalCount = 0;
        for (Medals m : list) {
            totalCount += m.getAvailableCount();
        }
        if (getActivity() instanceof MedalsActivity) {
            ((MedalsActivity) getActivity()).updateTabBadge(medal, totalCount);
        }
    }

    @Override
    public void activeMedal(Medals medals1, int medal) {
        // 由 MedalPopup/MedalDetailDialog 的回调直接处理
    }

    @Override
    protected void lazyFetchData() {
        // The loading state is shown only when nothing is displayed yet, so cached or static
        // content is not hidden behind it.
        if (medalAdapter.getData().isEmpty()) {
            viewBinding.progressLayout.showLoading();
        }
    }

    @Override
    public void showErrorWithStatus(String message) {
        // Errors only show a toast and leave the list or loading state as it is.
        ToastUtils.show(getContext(), message);
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }
}
