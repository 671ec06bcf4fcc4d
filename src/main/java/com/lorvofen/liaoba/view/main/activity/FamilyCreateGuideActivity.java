/*
 * Acts as the gate before family creation: it shows the level-20 requirement and requests
 * notification permission. On "next step" it checks a seat count and the user's levels, then opens
 * FamilyCreateActivity in create mode and finishes itself.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.ActivityFamilyCreateGuideBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.turtalk.ziya.R;

import app.util.StringUtils;
import app.util.UserHelper;

import chatroom.ChatRoomManager;
import toast.ToastUtils;

public class FamilyCreateGuideActivity extends ModelVBActivity<ActivityFamilyCreateGuideBinding, BaseModel, BasePresenter> {

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The toolbar comes from the layout, which is why setToolbar returns null.
        initCustomToolbar(viewBinding.toolbar);
        viewBinding.toolbar.setNavigationIcon(R.drawable.icon_arrow_left);
        viewBinding.title.setText(R.string.family_create);

        viewBinding.tvLevelDesc.setText(StringUtils.format(R.string.family_level_des_hint, "20"));
    }

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected void onEvent() {
        UserHelper.requestNotificationPermission(this, "family_create");

        viewBinding.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 条件不足提示
                if (ChatRoomManager.getInstance().getSeatMaxCount() < 20) {
                    ToastUtils.show(FamilyCreateGuideActivity.this, R.string.family_fans_des_hint);
                    return;
                }

                // Either the wealth level or the charm level reaching 20 is enough; for example,
                // wealth 25 with charm 3 passes.
                if (UserHelper.getWealthLevel() < 20 && UserHelper.getCharmLevel() < 20) {
                    ToastUtils.show(FamilyCreateGuideActivity.this, StringUtils.format(R.string.family_level_des_hint, "20"));
                    return;
                }

                // No extras are passed, so FamilyCreateActivity opens in create mode, and finish
                // removes this guide from the back stack.
                startActivity(new Intent(FamilyCreateGuideActivity.this, FamilyCreateActivity.class));
                finish();
            }
        });
    }
}
