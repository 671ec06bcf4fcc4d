/*
 * Lists the user's backpack props of one category in a three-column grid and lets the user use or
 * delete an entry. lazyFetchData shows loading and requests the backpack, and getMyProp may append
 * a locally built entry, marked by a nonzero vipBubbleRes, for the noble bubble (type 10) or SVIP
 * frame (type 13). Using a server item goes through backPacketInUse to propInUse, which saves it
 * and marks matching rows as used. Using a local entry goes through switchUsedPacket, which first
 * cancels any server item in use, with cancelUser then marking the local entry. Deletion runs
 * deleteProp then deleteSuccess, and local entries offer no delete.
 */
package app.transfer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.MenuItem;
import com.lorvofen.liaoba.bean.chatRoom.EnterProp;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.widget.DividerItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentPropOfMyBinding;
import com.lorvofen.liaoba.model.mine.PropOfMyLogic;
import com.lorvofen.liaoba.presenter.mine.impl.PropOfMyPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.PropOfMyContract;
import com.lorvofen.liaoba.view.common.wedget.PickerView.ItemMenuDialog;
import com.lorvofen.liaoba.view.mine.adapter.PropInUseAdapter;
import com.turtalk.ziya.R;

import app.util.DensityUtils;
import app.util.DialogUtils;
import app.util.LevelBadges;
import app.util.StringUtils;
import app.util.UserHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的道具
 */
public class PropOfMyFragment extends BaseVBFragment<FragmentPropOfMyBinding, PropOfMyLogic, PropOfMyPresenterImp> implements PropOfMyContract.View {

    /**
     * Category sent to getBackPacket; it also picks the item layout and the use hint.
     */
    private int type = 3;
    private PropInUseAdapter adapter;

    @Override
    protected void lazyFetchData() {
        // The loading state shown here is the state getMyProp checks before filling the grid.
        if (viewBinding == null) return;
        viewBinding.progressActivity.showLoading();
        mPresenter.getBackPacket(type);
    }

    @Override
    public void getMyProp(List<BackPacket> backPackets, int type) {

        // The local noble bubble is added only for a noble level above 0. It is marked in use only
        // when no server item in the list is, so it never competes with a worn server bubble. Its
        // remaining time is the noble expiry minus server time, e.g. 5000 - 2000 = 3000, cast to
        // int.
        if (type == 10) {
            //增加本地贵族气泡假数据
            int activeNobleLevel = LevelBadges.getActiveNobleLevel();
            if (activeNobleLevel > 0) {
                BackPacket backPacket = new BackPacket();
                backPacket.vipBubbleRes = LevelBadges.bubbleIconRes(activeNobleLevel, LevelBadges.getNobleLevelTime());
                backPacket.setEffective_new_time((int) (LevelBadges.getNobleLevelTime() - LevelBadges.getServerTime()));
                boolean isUsed = false;
                for (BackPacket packet : backPackets) {
                    if (packet.isUsed()) {
                        isUsed = true;
                        break;
                    }
                }
                if (!isUsed) {
                    backPacket.setIs_use(true);
                }
                // Appended last; cancelUser looks for the local entry at the final index.
                backPackets.add(backPacket);
            }
        }

        // The SVIP frame entry needs level 2 or higher; level 1 gets none. It always uses the
        // s_vip_1 drawable and the frame thumbnail URL for that level.
        if (type == 13) {
            int svipLevel = LevelBadges.getSvipLevel();
            if (svipLevel > 1) {
                BackPacket backPacket = new BackPacket();
                backPacket.setSvip_level(svipLevel);
                backPacket.vipBubbleRes = R.drawable.s_vip_1;
                backPacket.setProp_url(LevelBadges.svipRoomBorderThumbnailUrl(svipLevel));
                backPacket.setEffective_new_time((int) (LevelBadges.getSvipLevelTime() - LevelBadges.getServerTime()));
                boolean isUsed = false;
                for (BackPacket packet : backPackets) {
                    if (packet.isUsed()) {
                        isUsed = true;
                        break;
                    }
                }
                if (!isUsed) {
                    backPacket.setIs_use(true);
                }
                backPackets.add(backPacket);
            }
        }

        // The local entry is added to backPackets before this check, even when the view is gone.
        if (viewBinding == null) return;
        // The list is applied only while the loading state is shown. Results that arrive after
        // content or the empty state is already on screen are dropped.
        if (viewBinding.progressActivity.isLoadingCurrentState()) {
            if (backPackets.isEmpty()) {
                viewBinding.progressActivity.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
            } else {
                viewBinding.progressActivity.showContent();
                adapter.setList(backPackets);
            }
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // getInt returns 0 when the key is missing. Type 0 then falls into the final else branch
        // and uses the mount layout.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        // Type 3 uses the headwear layout, types 10 and 13 the bubble layout, and anything else
        // the mount layout.
        if (type == 3) {
            adapter = new PropInUseAdapter(getContext(), R.layout.item_prop_headwear_in_use, 1);
        } else if (type == 10) {
            adapter = new PropInUseAdapter(getContext(), R.layout.item_prop_bubble_in_use, 10);
        } else if (type == 13) {
            adapter = new PropInUseAdapter(getContext(), R.layout.item_prop_bubble_in_use, 13);
        } else {
            adapter = new PropInUseAdapter(getContext(), R.layout.item_prop_mount_in_use, 1);
        }

        // The adapter exists even without a binding, so later callbacks can still reach it.
        if (viewBinding == null) return;
        viewBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Transparent spacing of 8dp, converted to pixels, in both directions.
        viewBinding.recycler.addItemDecoration(new DividerItemDecoration(getContext(), R.color.transparent, DensityUtils.dp2px(BaseApplication.getInstance(), 8.0F), DensityUtils.dp2px(BaseApplication.getInstance(), 8.0F)));
        viewBinding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this::showPropMenu);
    }

    @Override
    protected void onEvent() {

    }

    private void showPropMenu(BaseQuickAdapter adapter, View view, int position) {
        final BackPacket backPacket = (BackPacket) adapter.getItem(position);
        // Null or expired entries open no menu.
        if (backPacket == null || backPacket.isExpired()) return;
        List<MenuItem> list = new ArrayList<>();
        list.add(new MenuItem(1, R.string.backpack_prop_use));
        // Delete is left out for the local noble bubble under type 10 and for a type 13 entry
        // whose SVIP level is 2 or more. For example, a type 13 entry at SVIP level 3 only offers
        // Use.
        if ((type != 10 || backPacket.vipBubbleRes == 0) && (type != 13 || backPacket.getSVIPLevel() < 2)) {
            list.add(new MenuItem(2, R.string.delete));
        }

        // Each choice first asks for confirmation; the lambdas capture the tapped item and its
        // position for the later presenter call.
        ItemMenuDialog.show(getContext(), list, (position1, menuItem) -> {
            int id = menuItem.getId();
            if (id == 1) {
                DialogUtils.showConfirmDialog(getContext(), getString(R.string.sure), getUseHint(),
                        true, (hint) -> usePacket(backPacket, position, hint));
            } else if (id == 2) {
                DialogUtils.showConfirmDialog(getContext(), getString(R.string.sure), getString(R.string.my_prop_delete),
                        true, (hint) -> deletePacket(backPacket, position, hint));
            }
        });
    }

    private String getUseHint() {
        // Types 9, 10 and 13 share one template filled with a different prop name; unlisted types
        // fall back to a generic prompt.
        switch (type) {
            case 1:
                return getString(R.string.prop_of_my_mount_use_hint);
            case 3:
                return getString(R.string.prop_of_my_headwear_use_hint);
            case 9:
                return StringUtils.format(R.string.mall_bubble_use_hint, getString(R.string.mall_floating_screen));
            case 10:
                return StringUtils.format(R.string.mall_bubble_use_hint, getString(R.string.mall_bubble));
            case 13:
                return StringUtils.format(R.string.mall_bubble_use_hint, getString(R.string.mall_frame));
            default:
                return getString(R.string.confirm_to_change);
        }
    }

    private void usePacket(BackPacket backPacket, int position, String hint) {
        // Local entries never reach the server for use; server items go through backPacketInUse,
        // and the result arrives in propInUse.
        if (backPacket.vipBubbleRes != 0) {
            switchUsedPacket(backPacket, position);
        } else {
            showHUD(R.string.loading);
            if (mPresenter != null) {
                mPresenter.backPacketInUse(backPacket);
            }
        }
    }

    /**
     * If a server item is in use, it is cancelled first and cancelUser then marks the local entry.
     * Otherwise the local entry is marked at once and, under type 10, the stored bubble keys are cleared.
     */
    private void switchUsedPacket(final BackPacket backPacket, int position) {
        // 判断是否有正在使用的道具，有就取消，再重新佩戴
        boolean isAlreadyUsed = false;
        int alreadyUsedPropPosition = -1;
        BackPacket alreadyUsedProp = null;
        // Only server items (vipBubbleRes 0) count; the first one in use is the one cancelled.
        for (int i = 0; i < adapter.getData().size(); i++) {
            BackPacket prop = adapter.getData().get(i);
            if (prop.vipBubbleRes == 0 && prop.isUsed()) {
                isAlreadyUsed = true;
                alreadyUsedPropPosition = i;
                alreadyUsedProp = prop;
                break;
            }
        }
        if (isAlreadyUsed) {
            showHUD(R.string.loading);
            if (mPresenter != null) {
                // The position is sent along so cancelUser can check that the row still holds the
                // same item.
                mPresenter.cancelUse(alreadyUsedProp, alreadyUsedPropPosition);
            }
        } else {
            // Under type 10, switching to the local noble bubble removes the stored bubble keys in
            // UserHelper.
            if (type == 10) {
                UserHelper.removeKey("user_using_bubble");
                UserHelper.removeKey("user_using_bubble_time");
            }
            backPacket.setIs_use(true);
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * The presenter gets both id and position; deleteSuccess uses the position to remove the row.
     */
    private void deletePacket(final BackPacket backPacket, final int position, String hint) {
        showHUD(R.string.loading);
        if (mPresenter != null) {
            mPresenter.deleteProp(backPacket.getId(), position);
        }
    }

    @Override
    public void deleteSuccess(int position) {
        dismiss();
        // The list may have shrunk since the dialog opened; out-of-range positions are ignored.
        if (position >= adapter.getData().size()) return;
        // Deleting the bubble in use under type 10 also resets the saved bubble through
        // saveUsingBubble with no name and zero time.
        if (type == 10 && adapter.getItem(position).isUsed()) {
            LevelBadges.saveUsingBubble("", 0L);
        }
        adapter.remove(position);
    }

    @Override
    public void cancelUser(BackPacket backPacket, int position) {
        dismiss();
        if (position >= adapter.getData().size()) return;
        // The id match confirms the row at this position is still the item that was cancelled.
        if (TextUtils.equals(backPacket.getId(), adapter.getItem(position).getId())) {
            adapter.getItem(position).setIs_use(false);
            adapter.notifyItemChanged(position);
            // For bubble and frame types, the final row, if it is the local entry, becomes the one
            // in use. Example: rows [A in use, B, local]; cancelling A at 0 unmarks A and marks
            // row 2.
            if (type == 10 || type == 13) {
                if (adapter.getItem(adapter.getData().size() - 1).vipBubbleRes != 0) {
                    adapter.getItem(adapter.getData().size() - 1).setIs_use(true);
                    adapter.notifyItemChanged(adapter.getData().size() - 1);
                    if (type == 10) {
                        UserHelper.removeKey("user_using_bubble");
                        UserHelper.removeKey("user_using_bubble_time");
                    }
                }
            }
        }
    }

    @Override
    public void propInUse(BackPacket backPacket) {
        // Saves the worn item in LevelBadges by kind: headwear, mount as an EnterProp built from
        // name and svga, or bubble with display value and remaining time.
        dismiss();
        if (backPacket.isHeadwear()) {
            LevelBadges.saveUsingHeadwear(backPacket);
        } else if (backPacket.isMounts()) {
            EnterProp em = new EnterProp(backPacket.getProp_name(), backPacket.getSvga());
            LevelBadges.saveUsingMount(em);
        } else if (backPacket.isBubble()) {
            LevelBadges.saveUsingBubble(backPacket.getShop_show(), backPacket.getEffective_new_time());
        }
        // Each row's flag is reset by id match, so rows whose id equals the used item's are marked
        // and all others are cleared.
        for (BackPacket packet : adapter.getData()) {
            packet.setIs_use(packet.getId().equals(backPacket.getId()));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorWithStatus(String msg) {
        // Only hides the HUD; unlike the feedback pages, no message is shown.
        dismiss();
    }
}
