/*
 * Lets the user exchange an amount entered as an integer, capped by the "diamonds_balance" intent
 * extra, through the presenter. onInitView asks the presenter for the gold balance and for the
 * exchange rate. Each answer arrives as a separate callback, getGold and getBate, and they can
 * come in either order. Two flags make the second callback to arrive enable the input field. A
 * submit shows a progress HUD, and the success or error callback waits for that HUD to be
 * dismissed before it toasts and, on success, finishes.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;
import com.lorvofen.liaoba.bean.Bate;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.databinding.ActivityBalanceChangeBinding;
import com.lorvofen.liaoba.model.mine.BalanceChangeLogic;
import com.lorvofen.liaoba.presenter.mine.impl.BalanceChangePresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.BalanceChangeContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.turtalk.ziya.R;

import app.util.IntRangeFilter;
import app.util.StringUtils;
import app.util.UserHelper;
import app.util.ViewUtils;

import java.math.BigDecimal;

import toast.ToastUtils;

public class BalanceChangeActivity extends ModelVBActivity<ActivityBalanceChangeBinding, BalanceChangeLogic, BalanceChangePresenterImp> implements BalanceChangeContract.View {

    SVProgressHUD hud;
    /**
     * Read from the launching intent and defaults to 0.0 when the extra is missing. It is used
     * both for the input cap in onEvent and for the submit check.
     */
    private double diamondsBalance;
    /**
     * goldLoaded and bateLoaded are set by getGold and getBate. Whichever callback sees the other
     * flag already true enables the input.
     */
    private boolean goldLoaded = false;
    private boolean bateLoaded = false;

    @Override
    protected BaseView getView() {
        return this;
    }

    /**
     * Checks run in order: empty input, then amount above the balance. For example, with a balance
     * of 25.5, "30" is rejected and "20" is sent as the trimmed string. The HUD is shown only
     * after the request has been issued.
     */
    private void submitExchange() {
        String exchangeStr = viewBinding.exchangeNum.getText().toString().trim();
        if (exchangeStr.length() == 0) {
            ToastUtils.show(this, R.string.exchange_hint1);
            return;
        }
        if (diamondsBalance < Double.parseDouble(exchangeStr)) {
            ToastUtils.show(this, R.string.exchange_hint2);
            return;
        }
        mPresenter.balanceChange(exchangeStr);
        hud.showWithStatus(getString(R.string.wait_loading));
    }

    @Override
    protected CommonToolbar setToolbar() {
        setIsShowBroadcast(false);
        return new CommonToolbar.Builder()
                .setTitle(R.string.exchange_gold)
                .build(this);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        hud = new SVProgressHUD(this);
        mPresenter.getGold(UserHelper.getUserId());
        mPresenter.getBate();
        diamondsBalance = getIntent().getDoubleExtra("diamonds_balance", 0.0);
    }

    @Override
    protected void onEvent() {
        // Clamps the double balance into int range for the filter. For example, 3.0e9 becomes
        // Integer.MAX_VALUE and 25.9 is truncated to 25. If diamondsBalance is still 0 at this
        // point, the cap is 0.
        int maxlimit = diamondsBalance > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) diamondsBalance;
        viewBinding.exchangeNum.setFilters(new InputFilter[]{new IntRangeFilter(0, maxlimit)});
        viewBinding.exchange.setOnClickListener(this::onExchangeClick);
    }

    private void onExchangeClick(View view) {
        submitExchange();
    }

    /**
     * msg is not used. If the HUD is up, the toast and finish are deferred to its dismiss
     * listener, so the activity does not close while the dialog is still showing.
     */
    @Override
    public void balanceChange(String msg) {
        if (hud != null && hud.isShowing()) {
            hud.setOnDismissListener(this::finishAfterExchange);
            hud.dismiss();
        } else {
            ToastUtils.show(this, R.string.exchange_success);
            finish();
        }
    }

    private void finishAfterExchange(SVProgressHUD dialogInterface) {
        ToastUtils.show(this, R.string.exchange_success);
        finish();
    }

    /**
     * Same deferral as balanceChange: the error toast appears only after the HUD has closed, or
     * right away when no HUD is showing.
     */
    @Override
    public void showErrorWithStatus(String msg) {
        if (hud != null && hud.isShowing()) {
            hud.setOnDismissListener(dialog -> showErrorAfterDismiss(msg, dialog));
            hud.dismiss();
        } else {
            ToastUtils.show(this, msg);
        }
    }

    private void showErrorAfterDismiss(String msg, SVProgressHUD dialogInterface) {
        ToastUtils.show(this, msg);
    }

    /**
     * Runs when the rate arrives and registers the watcher that previews the converted amount.
     */
    @Override
    public void getBate(Bate bean) {
        bateLoaded = true;
        if (goldLoaded) {
            viewBinding.exchangeNum.setEnabled(true);
            viewBinding.exchangeNum.setFocusable(true);
            viewBinding.exchangeNum.requestFocus();
            viewBinding.exchangeNum.setFocusableInTouchMode(true);
        }
        viewBinding.exchangeNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    // The preview is rate times input. BigDecimal.toPlainString keeps large or
                    // small results out of scientific notation. For example, a rate of 0.5 and an
                    // input of 20 give "10.0".
                    double excName = bean.getRealToBalance() * Double.valueOf(viewBinding.exchangeNum.getText().toString().trim());
                    viewBinding.tvExchangeNum.setText(BigDecimal.valueOf(excName).toPlainString());
                    // Only positive multiples of 10 can be exchanged
                    viewBinding.exchange.setEnabled(Double.valueOf(viewBinding.exchangeNum.getText().toString()) > 0 && Double.valueOf(viewBinding.exchangeNum.getText().toString()) % 10 == 0);
                } else {
                    // Clearing the field resets the preview to "0" and disables the exchange
                    // button.
                    viewBinding.tvExchangeNum.setText("0");
                    viewBinding.exchange.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void getGold(User bean) {
        // The gold value is truncated to int before formatting, so 120.9 shows as 120.
        int igold = (int) bean.getCredit1();
        viewBinding.tvBalanceGold.setText(StringUtils.format(R.string.gold_balance, (double) igold));
        int goldEnd = viewBinding.tvBalanceGold.getText().toString().trim().length();
        // Colours the trailing number by counting its digits back from the end of the text. A
        // negative start is clamped to 0.
        int goldStart = goldEnd - String.valueOf(igold).length();
        goldStart = goldStart >= 0 ? goldStart : 0;
        ViewUtils.setSpanColor(viewBinding.tvBalanceGold, goldStart, goldEnd, R.color.my_red);
        // The plain-string diamond text is appended directly to the label, so the coloured span is
        // exactly its length. For example, 1.0E7 gives "10000000", which is 8 characters.
        String diamondsText = BigDecimal.valueOf(bean.getCredit2()).toPlainString();
        viewBinding.tvBalanceDiamonds.setText(getString(R.string.diamonds_balance) + diamondsText);
        int diamondsEnd = viewBinding.tvBalanceDiamonds.getText().toString().trim().length();
        int diamondsStart = diamondsEnd - diamondsText.length();
        diamondsStart = diamondsStart >= 0 ? diamondsStart : 0;
        ViewUtils.setSpanColor(viewBinding.tvBalanceDiamonds, diamondsStart, diamondsEnd, R.color.my_red);
        goldLoaded = true;
        if (bateLoaded) {
            viewBinding.exchangeNum.setEnabled(true);
            viewBinding.exchangeNum.setFocusable(true);
            viewBinding.exchangeNum.requestFocus();
            viewBinding.exchangeNum.setFocusableInTouchMode(true);
        }
    }
}
