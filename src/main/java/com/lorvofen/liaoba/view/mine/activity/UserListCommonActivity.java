/*
 * Hosts one user-list fragment whose kind comes from a type string in the launching intent. The
 * static starters open either a plain list, optionally with a count in the title, or a selection
 * list for a result under request code 4369, with flags for searching all users and for offering
 * an all choice. onInitView reads those extras, sets the toolbar title from the type and adds the
 * fragment under the tag "fragment" unless one already exists. In result mode, the toolbar's right
 * text returns an empty User through returnResult.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.databinding.ActivityUserListCommonBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.turtalk.ziya.R;

import app.transfer.UserListFragment;

public class UserListCommonActivity extends ModelVBActivity<ActivityUserListCommonBinding, BaseModel, BasePresenter> {
    /**
     * Filled from intent extras in onInitView; dataResult marks result mode, and dataResult and
     * searchAll are passed on to the fragment.
     */
    private boolean selectEmpty = false;
    private boolean searchAll = false;
    private boolean dataResult = false;

    /**
     * Opens the list with an empty target user number.
     */
    public static void startWithCount(Context context, String type, int counts) {
        start(context, type, "", counts);
    }

    public static void start(Context context, String type, String userNo, int counts) {
        Intent intent = new Intent(context, UserListCommonActivity.class);
        intent.putExtra("user_list_type", type);
        intent.putExtra("user_list_target", userNo);
        intent.putExtra("counts", counts);
        context.startActivity(intent);
    }

    /**
     * Result mode without user_select_empty, so the right-hand all action stays hidden.
     */
    public static void startForResult(Activity activity, String type, boolean searchAll) {
        Intent intent = new Intent(activity, UserListCommonActivity.class);
        intent.putExtra("user_list_type", type);
        intent.putExtra("user_list_target", "");
        intent.putExtra("user_data_result", true);
        intent.putExtra("user_search_all", searchAll);
        activity.startActivityForResult(intent, 4369);
    }

    public static void startForResultWithEmpty(Activity activity, String type, boolean searchAll, boolean includeEmpty) {
        Intent intent = new Intent(activity, UserListCommonActivity.class);
        intent.putExtra("user_list_type", type);
        intent.putExtra("user_list_target", "");
        intent.putExtra("user_data_result", true);
        intent.putExtra("user_search_all", searchAll);
        intent.putExtra("user_select_empty", includeEmpty);
        activity.startActivityForResult(intent, 4369);
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected void onInitView(@Nullable Bundle savedInstanceState) {
        String userListType = getIntent().getStringExtra("user_list_type");
        String userNo = getIntent().getStringExtra("user_list_target");
        dataResult = getIntent().getBooleanExtra("user_data_result", false);
        searchAll = getIntent().getBooleanExtra("user_search_all", false);
        selectEmpty = getIntent().getBooleanExtra("user_select_empty", false);
        int counts = getIntent().getIntExtra("counts", 0);

        // Without a type there is no list to show, so the activity closes before any fragment is
        // added.
        if (userListType == null || userListType.isEmpty()) {
            finish();
            return;
        }

        // Stays 0 for a type not in the switch, which leaves the title unset while the fragment
        // still loads.
        int titleResId = 0;
        switch (userListType) {
            case "visitme":
                titleResId = R.string.user_had_look_me;
                break;
            case "fanslist":
                titleResId = R.string.fans;
                break;
            case "followlist":
                titleResId = R.string.user_data_follow;
                break;
            case "buddy_list":
                titleResId = R.string.fragment_message_tab_friend;
                break;
            case "cp_zone_visitors":
                titleResId = R.string.couple_house_user_had_look_me;
                break;
        }

        // 设置标题
        if (titleResId != 0) {
            if (!dataResult) {
                // Example: type "fanslist" with counts 12 gives the fans string followed by
                // "(12)", while counts 0 gives the bare string.
                if (counts == 0) {
                    commonToolbar.setToolbarTitle(getString(titleResId));
                } else {
                    commonToolbar.setToolbarTitle(getString(titleResId) + "(" + counts + ")");
                }
            } else {
                // Result mode shows no count.
                commonToolbar.setToolbarTitle(getString(titleResId));

                // The all action sits inside the titleResId check, so it needs a known type.
                if (selectEmpty) {
                    commonToolbar.showTextRight(R.string.all, this::returnResult);
                }
            }
        }

        // After recreation the fragment manager restores the tagged fragment, so adding another
        // would stack a second copy.
        if (getSupportFragmentManager().findFragmentByTag("fragment") == null) {
            loadUserList(userListType, userNo);
        }
    }

    private void loadUserList(String type, String userNo) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The fragment receives the type, target, result-mode flag and search-all flag; counts
        // only affects the title.
        ft.add(R.id.user_list_fragment, UserListFragment.newInstance(type, userNo, dataResult, searchAll), "fragment");
        ft.commit();
    }

    // 传空的User代表选择全部
    private void returnResult(View view) {
        Intent returnIntent = new Intent();
        User data = new User();
        // Uses the same key as the incoming boolean flag, but the value here is a User object.
        returnIntent.putExtra("user_data_result", data);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .build(this);
    }
}
