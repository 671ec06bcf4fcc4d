package com.lorvofen.lib.common.uiframe;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.lorvofen.lib.common.uiframe.root.BaseRootActivity;

/**
 * A screen that sets up its own content in initContentView() (it calls setContentView itself).
 * A full-screen screen hides the status bar.
 */
public abstract class BaseActivity extends BaseRootActivity {

    public boolean isFullScreen() {
        return false;
    }

    public abstract void initContentView();

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (isFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        initContentView();
    }
}
