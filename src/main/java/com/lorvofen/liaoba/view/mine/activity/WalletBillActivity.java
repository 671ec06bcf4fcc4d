/*
 * Shows a menu of wallet record rows and routes each tap to a record screen. onEvent makes this
 * activity the click listener of five rows. onClick maps the tapped row to a numeric bill type for
 * BillDetailsActivity, except the recharge row, which opens RechargeRecordsActivity.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.ActivityBillBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.turtalk.ziya.R;

public class WalletBillActivity extends ModelVBActivity<ActivityBillBinding, BaseModel, BasePresenter> implements View.OnClickListener {
    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected void onInitView(@Nullable Bundle savedInstanceState) {
        setIsShowBroadcast(false);
    }

    @Override
    protected void onEvent() {
        viewBinding.giftExpandRecord.setOnClickListener(this);
        viewBinding.giftIncomeRecord.setOnClickListener(this);
        viewBinding.putForwardRecord.setOnClickListener(this);
        viewBinding.rechargeRecord.setOnClickListener(this);
        viewBinding.beansRecord.setOnClickListener(this);
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.wallet_bill)
                .build(this);
    }

    @Override
    public void onClick(View v) {
        // An id not matched below keeps 1, the same type as the gift income row.
        int type = 1;
        int id = v.getId();
        if (id == R.id.gift_income_record) {
            type = 1;
        } else if (id == R.id.gift_expand_record) {
            type = 2;
        } else if (id == R.id.recharge_record) {
            type = 3;
        } else if (id == R.id.put_forward_record) {
            type = 4;
        }else if (id == R.id.beans_record) {
            type = 6;
        }
        // Type 3 only selects the separate recharge screen and is never passed to
        // BillDetailsActivity.
        if (type == 3) {
            startActivity(new Intent(this, RechargeRecordsActivity.class));
        } else {
            BillDetailsActivity.start(this,type);
        }
    }
}
