/*
 * Shows the user's diamond balance and its actions. Every onResume asks the presenter for the
 * current user's details. getUserDetail stores credit2 as diamondsBalance, enables the buttons,
 * shows the balance, and shows a transfer entry for agent users. The exchange button opens
 * BalanceChangeActivity with the balance it holds when tapped.
 */
package app.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.TransferAccountsAgentInfo;
import com.lorvofen.liaoba.databinding.ActivityWalletBinding;
import com.lorvofen.liaoba.model.mine.UserCenterLogic;
import com.lorvofen.liaoba.presenter.mine.impl.UserCenterPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailContract;
import com.lorvofen.liaoba.view.mine.activity.BalanceChangeActivity;
import com.lorvofen.liaoba.view.mine.activity.TransferAccountsActivity;
import com.turtalk.ziya.R;

import app.util.StringUtils;
import app.util.UserHelper;

public class WalletFragment extends BaseVBFragment<ActivityWalletBinding, UserCenterLogic, UserCenterPresenterImp>
        implements UserDetailContract.UserCenterView {

    /**
     * -1 until the first user detail arrives, and that value is passed on if exchange is tapped
     * earlier.
     */
    private double diamondsBalance = -1;

    @Override
    protected void onEvent() {
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (viewBinding == null) {
            return;
        }
        // A configured limit above zero (default 5) shows the tip with that number; zero or less
        // hides it.
        int limit = UserHelper.getInt("common_config_diamond_exchange_gold_limit", 5);
        if (limit > 0) {
            viewBinding.exchangeLimitTips.setText(StringUtils.format(R.string.diamonds_exchange_golds_limit, limit));
            viewBinding.exchangeLimitTips.setVisibility(View.VISIBLE);
        } else {
            viewBinding.exchangeLimitTips.setVisibility(View.GONE);
        }

        // The balance is read when tapped, so the latest value from getUserDetail is passed.
        viewBinding.exchange.setOnClickListener(v ->{
            startActivity(new Intent(getContext(), BalanceChangeActivity.class)
                    .putExtra("diamonds_balance", diamondsBalance));
        });
    }

    @Override
    public void getUserDetail(User user) {
        diamondsBalance = user.getCredit2();
        if (viewBinding != null) {
            viewBinding.putForward.setEnabled(true);
            // Exchange is enabled only for a positive balance and is not disabled again here.
            if (diamondsBalance > 0) {
                viewBinding.exchange.setEnabled(true);
            }
            viewBinding.myDiamonds.setText(StringUtils.format(R.string.numFormat, diamondsBalance));
            // The transfer entry appears for agent type 3, for isAgent users, or for guild agents
            // that have a family id.
            if (user.getAgent() == 3
                    || user.isAgent()
                    || (user.isGuildAgent() && !TextUtils.isEmpty(user.getFamily_id()))) {
                viewBinding.transfer.setVisibility(View.VISIBLE);
                viewBinding.transfer.setOnClickListener(v -> {
                    TransferAccountsAgentInfo agentInfo = new TransferAccountsAgentInfo();
                    // The agent credit becomes the transferable gold in the launched screen.
                    agentInfo.setAvailable_gold(user.getAgentCredit());
                    agentInfo.agentType = user.getAgent();
                    TransferAccountsActivity.start(getActivity(), agentInfo);
                });
            }
        }
        // The income-limit check runs outside the view null check, only for users with neither
        // isScored nor isGuideScore set.
        if (!user.isScored() && !user.isGuideScore()) {
            UserHelper.checkIncomeLimit(diamondsBalance);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the user details on every resume, so the balance updates after returning from
        // exchange or transfer.
        if (mPresenter != null) {
            mPresenter.getUserCenter(UserHelper.getUserId());
        }
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    public void showErrorWithStatus(String message) {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }
}
