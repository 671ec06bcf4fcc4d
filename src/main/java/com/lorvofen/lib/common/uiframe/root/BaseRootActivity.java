package com.lorvofen.lib.common.uiframe.root;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.appcompat.app.AppCompatActivity;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.lib.common.uiframe.LoadingHost;

/**
 * The root of the screens: it puts the toolbar from setToolbar() above (or, when relative, over the
 * top padding of) the view from getContentView() and shows the waiting box through the onLoading methods.
 */
public abstract class BaseRootActivity extends AppCompatActivity {

    /** The toolbar from setToolbar(), or null. */
    protected CommonToolbar commonToolbar;
    /** The screen's content view (without the toolbar). */
    protected View rootView;

    private final LoadingHost loading = new LoadingHost();
    /** Set while the screen initialises: its content is drawn under a transparent status bar. */
    protected boolean isStatusBarTransparent;

    protected abstract CommonToolbar setToolbar();

    public abstract View getContentView();

    /** A full-screen screen hides the status bar. */
    public boolean isFullScreen() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (isFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        rootView = getContentView();
        commonToolbar = setToolbar();
        if (rootView == null) {
            return;
        }
        if (commonToolbar == null) {
            setContentView(rootView);
        } else if (commonToolbar.isRelative()) {
            FrameLayout frame = new FrameLayout(this);
            frame.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            frame.addView(commonToolbar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setContentView(frame);
            // the content's background runs under the toolbar; its views start below it
            commonToolbar.addOnLayoutChangeListener((v, left, top, right, bottom, l, t, r, b) -> {
                if (rootView.getPaddingTop() != bottom) {
                    rootView.setPadding(rootView.getPaddingLeft(), bottom, rootView.getPaddingRight(), rootView.getPaddingBottom());
                }
            });
        } else {
            LinearLayout column = new LinearLayout(this);
            column.setOrientation(LinearLayout.VERTICAL);
            column.addView(commonToolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            column.addView(rootView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            setContentView(column);
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (isStatusBarTransparent) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public CommonToolbar getCommonToolbar() {
        return commonToolbar;
    }

    public View getRootView() {
        return rootView;
    }

    /** The message of the waiting box when a caller gives none. */
    protected String getDefaultLoadingTip() {
        return "";
    }

    public void onLoading() {
        onLoading(getDefaultLoadingTip());
    }

    public void onLoading(String msg) {
        if (isFinishing()) {
            return;
        }
        loading.show(this, msg);
    }

    public void onLoading(int msg) {
        onLoading(getString(msg));
    }

    public void updateLoading(String msg) {
        loading.update(msg);
    }

    public void onLoadingDismiss() {
        loading.dismiss();
    }

    @Override
    protected void onDestroy() {
        loading.dismiss();
        super.onDestroy();
    }
}
