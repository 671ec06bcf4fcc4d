package com.lorvofen.liaoba.view.common.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBActivity;
import com.lorvofen.liaoba.view.common.controller.CommonUiEventController;

import controller.CommonControllerHost;

/**
 * The app's MVP screen: a BaseVBActivity with the flags the room overlays read (whether the
 * screen is bound to the chat room, shows the floating room ball and shows the broadcast
 * banners), the paused state, and the toolbar set-up of the screens that bring their own Toolbar.
 */
public abstract class ModelVBActivity<VB extends ViewBinding, M extends BaseModel, P extends BasePresenter> extends BaseVBActivity<VB, M, P> implements CommonControllerHost {

    private boolean bindWithChatRoom = false;
    private boolean showFloatView = true;
    private boolean showBroadcast = true;
    /** True until the first onResume and again while paused. */
    public boolean isPaused = true;
    /** The room overlays of this screen (float ball, banners, invites); made in onCreate with the flags above. */
    protected CommonUiEventController uiEventController;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uiEventController = new CommonUiEventController(this);
        uiEventController.setAnchorView(rootView);
        uiEventController.setReceiverEnabled(bindWithChatRoom);
        uiEventController.setFloatEnabled(showFloatView);
        uiEventController.setDialogsEnabled(showBroadcast);
        uiEventController.enterRoom();
    }

    @Override
    public CommonUiEventController getCommonController() {
        return uiEventController;
    }

    public void setBindWithChatRoom(boolean bind) {
        bindWithChatRoom = bind;
    }

    public boolean isBindWithChatRoom() {
        return bindWithChatRoom;
    }

    public void setShowFloatView(boolean show) {
        showFloatView = show;
    }

    public boolean isShowFloatView() {
        return showFloatView;
    }

    public void setIsShowBroadcast(boolean show) {
        showBroadcast = show;
    }

    public boolean isShowBroadcast() {
        return showBroadcast;
    }

    /**
     * Makes the screen's own Toolbar its action bar with a back arrow and no title, unless the
     * screen already has a CommonToolbar.
     */
    protected void initCustomToolbar(Toolbar toolbar) {
        if (commonToolbar != null) {
            return;
        }
        setSupportActionBar(toolbar);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setTitle("");
            bar.setDisplayHomeAsUpEnabled(true);
            bar.setDisplayShowHomeEnabled(true);
            int contentInset = toolbar.getContentInsetStartWithNavigation();
            toolbar.setContentInsetsRelative(contentInset, contentInset);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        isPaused = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        isPaused = false;
        super.onResume();
    }
}
