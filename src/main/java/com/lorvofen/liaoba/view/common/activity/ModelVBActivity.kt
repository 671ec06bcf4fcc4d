package com.lorvofen.liaoba.view.common.activity

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBActivity

/**
 * The app's MVP screen: a BaseVBActivity with the flags the room overlays read (whether the
 * screen is bound to the chat room, shows the floating room ball and shows the broadcast
 * banners), the paused state, and the toolbar set-up of the screens that bring their own Toolbar.
 */
abstract class ModelVBActivity<VB : ViewBinding, M : BaseModel, P : BasePresenter<*, *>> : BaseVBActivity<VB, M, P>() {

    /** Whether this screen belongs to the chat room (false by default). */
    var isBindWithChatRoom = false
        private set

    /** Whether the floating room ball shows over this screen (true by default). */
    var isShowFloatView = true
        private set

    /** Whether broadcast banners and dialogs show over this screen (true by default). */
    var isShowBroadcast = true
        private set

    /** True until the first onResume and again while paused. */
    @JvmField
    var isPaused = true

    fun setBindWithChatRoom(bind: Boolean) {
        isBindWithChatRoom = bind
    }

    fun setShowFloatView(show: Boolean) {
        isShowFloatView = show
    }

    fun setIsShowBroadcast(show: Boolean) {
        isShowBroadcast = show
    }

    /**
     * Makes the screen's own Toolbar its action bar with a back arrow and no title, unless the
     * screen already has a CommonToolbar.
     */
    protected open fun initCustomToolbar(toolbar: Toolbar) {
        if (commonToolbar != null) return
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.title = ""
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            val contentInset = toolbar.contentInsetStartWithNavigation
            toolbar.setContentInsetsRelative(contentInset, contentInset)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        isPaused = true
        super.onPause()
    }

    override fun onResume() {
        isPaused = false
        super.onResume()
    }
}
