/*
 * Hosts BroadcastFragment in a screen whose toolbar shows the broadcast title.
 */
package com.lorvofen.liaoba.view.main.activity

import app.home.BroadcastFragment
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityHomeBroadcastBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R

class HomeBroadcastActivity : ModelMVVMActivity<ActivityHomeBroadcastBinding, BaseViewModel>() {

    override fun onInit() {
        // The tag check stops a recreated activity from adding a second fragment on top of the one
        // the fragment manager restores.
        if (supportFragmentManager.findFragmentByTag("fragment") == null) supportFragmentManager.beginTransaction().apply {
            add(R.id.fragment, BroadcastFragment(), "fragment")
            commit()
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.broadcast).build(this)
    }
}
