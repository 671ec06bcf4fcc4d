/*
 * Base activity that attaches a CommonUiEventController, made in onCreate from three flags for
 * receiver, float view and dialogs. The flag setters forward each change to the controller once it
 * exists. Before onCreate they only store the value, which onCreate then passes on before calling
 * enterRoom. It also provides a dark chat-room toolbar, default toolbar setup, up-button handling
 * and a paused flag kept by onPause and onResume.
 */
package com.lorvofen.liaoba.mvvm

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.view.common.controller.CommonUiEventController
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMVVMActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import controller.CommonControllerHost
import permission.PermissionDelegate

abstract class ModelMVVMActivity<V: ViewDataBinding, VM: BaseViewModel> constructor(

) : BaseMVVMActivity<V, VM>(), CommonControllerHost{

    /* 浮球和广播控制类 */
    private var commonController: CommonUiEventController? = null
    /* 是否与聊天室绑定 */
    protected var isBindWithChatRoom = false          // 默认false
        set(value) {
            field = value
            commonController?.setReceiverEnabled(value)
        }
    /* 是否显示浮球 */
    protected var isShowFloatView = true          // 默认true
        set(value) {
            field = value
            commonController?.setFloatEnabled(value)
        }
    /* 是否广播 */
    protected var isShowBroadcast = true          // 默认true
        set(value) {
            field = value
            commonController?.setDialogsEnabled(value)
        }
    /**
     * Starts true and is false only between onResume and onPause.
     */
    protected var isPaused = true

    /* 默认loading */
    protected override fun getDefaultLoadingTip(): String {

        return getString(R.string.loading)
    }

    /**
     * 获取CommonUiEventController
     */
    override fun getCommonController(): CommonUiEventController? {
        return commonController
    }

    override fun finish() {

        super.finish()
        // Floats are dismissed after the base finish runs.
        commonController?.dismissFloats()
    }

    open fun getPermissionDelegate(callback: PermissionDelegate.Callback): PermissionDelegate {

        return PermissionDelegate(this, callback)
    }

    protected fun getRoomThemeToolbar(): CommonToolbar {

        // Calling this also switches the activity into chat-room mode: the float view turns off
        // and the receiver turns on, forwarded to the controller if it already exists.
        isShowFloatView = false
        isBindWithChatRoom = true

        return CommonToolbar.Builder()
            .setTitleTextColor(R.color.white)
            .setBackgroundColor(R.color.chat_room_dark_theme_color)
            .setBackButton(R.drawable.icon_arrow_left)
            .isDarkTheme(true)
            .build(this)
    }

    /**
     * 显示Toolbar的初始化动作
     */
    protected open fun initCustomToolbar(toolbar: Toolbar) {

        // When commonToolbar is already set, the given toolbar is not installed at all.
        if (commonToolbar != null) return

        setSupportActionBar(toolbar)
        supportActionBar?.let {

            it.setTitle("")
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            toolbar.setNavigationIcon(R.drawable.icon_arrow_left)
            val contentInset = toolbar.contentInsetStartWithNavigation
            // The start inset used with a navigation icon is applied to both sides, keeping title
            // spacing even.
            toolbar.setContentInsetsRelative(contentInset, contentInset)
        }
    }

    /**
     * 处理Toolbar的返回键
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            android.R.id.home -> {
                // The home item goes through onBackPressed so the float-state refresh there also
                // runs.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {

        super.onBackPressed()
        commonController?.refreshFloatState()
    }

    protected override fun onPause() {

        isPaused = true
        super.onPause()
    }
    protected override fun onResume() {

        isPaused = false
        super.onResume()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Flags changed before this point reach the controller here. Later changes go through the
        // setters instead.
        commonController = CommonUiEventController(this).also {

            it.setAnchorView(this.rootView)
            it.setReceiverEnabled(isBindWithChatRoom)
            it.setFloatEnabled(isShowFloatView)
            it.setDialogsEnabled(isShowBroadcast)
            it.enterRoom()
        }
    }
}
