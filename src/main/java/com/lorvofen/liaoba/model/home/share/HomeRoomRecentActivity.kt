/*
 * Hosts HomeRoomRecentFragment under a toolbar titled with the share string, whose back button
 * finishes this activity; the launching intent's extras, possibly null, become the fragment's
 * arguments.
 */
package com.lorvofen.liaoba.model.home.share

import com.lorvofen.liaoba.databinding.ActivityRoomRecentBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R

class HomeRoomRecentActivity : ModelMVVMActivity<ActivityRoomRecentBinding, BaseViewModel>() {
    override fun onInit() {
        binding.toolbar.setToolbarTitle(getString(R.string.share))
        binding.toolbar.setBackButtonLisenter { finish() }

        val transaction = supportFragmentManager.beginTransaction()
        val bundle = if (intent != null) intent.extras else null
        transaction.replace(R.id.mContainer, HomeRoomRecentFragment::class.java, bundle).commit()
    }
}
