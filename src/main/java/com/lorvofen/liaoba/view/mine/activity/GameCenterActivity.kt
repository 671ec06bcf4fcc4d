/*
 * Opens the game center as a plain host for GameCenterMineFragment, with no toolbar, a light theme
 * and the broadcast display turned off. Launcher.start opens it from any Context.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityGameCenterBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import app.transfer.GameCenterMineFragment
import com.turtalk.ziya.R

class GameCenterActivity : ModelMVVMActivity<ActivityGameCenterBinding, BaseViewModel>() {

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, GameCenterActivity::class.java))
        }
    }

    override fun isLightTheme(): Boolean {
        return true
    }

    override fun onInit() {
        isShowBroadcast = false
        binding.apply {
            // replace, not add, so a repeated onInit swaps whatever fragment is already in the
            // container instead of stacking a second one.
            supportFragmentManager.beginTransaction().replace(R.id.mContainer, GameCenterMineFragment())
                .commit()
        }
    }

    override fun setToolbar(): CommonToolbar? {
        return null
    }

}
