package com.lorvofen.lib.common.uiframe;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorvofen.lib.common.uiframe.root.BaseRootActivity;

/**
 * A screen that sets up its own content in initContentView() (it calls setContentView itself).
 */
public abstract class BaseActivity extends BaseRootActivity {

    public abstract void initContentView();

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView();
    }
}
