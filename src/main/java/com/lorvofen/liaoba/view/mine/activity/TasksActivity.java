/*
 * Hosts the task list fragment inside the layout's fragment container, with no toolbar and no view
 * contract.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import app.transfer.TaskListFragment;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.ActivityTaskAndPromoteBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.turtalk.ziya.R;

public class TasksActivity  extends ModelVBActivity<ActivityTaskAndPromoteBinding, BaseModel, BasePresenter> {

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // When the activity is recreated, the fragment manager restores the tagged fragment, so
        // adding it again would stack a second copy.
        if (getSupportFragmentManager().findFragmentByTag("fragment") != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment, new TaskListFragment(), "fragment");
        transaction.commit();
    }

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }

    @Override
    protected BaseView getView() {
      return null;
    }
}
