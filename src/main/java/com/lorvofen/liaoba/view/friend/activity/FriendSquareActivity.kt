package com.lorvofen.liaoba.view.friend.activity

import androidx.fragment.app.Fragment
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityCommonViewBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R

/**
 * The friend square on a screen of its own (opened from the search page's recommended users): it
 * shows the square page, made by the fragment factory from its class name; a page not in the
 * build shows empty.
 */
class FriendSquareActivity : ModelMVVMActivity<ActivityCommonViewBinding, BaseViewModel>() {

    override fun getLayout(): Int = R.layout.activity_common_view

    override fun setToolbar(): CommonToolbar =
        CommonToolbar.Builder().setTitle(R.string.friend_square).build(this)

    override fun onInit() {
        if (supportFragmentManager.findFragmentById(binding.fragment.id) != null) return
        val page = try {
            supportFragmentManager.fragmentFactory.instantiate(classLoader, "app.friend.ui.FriendSquareFragment")
        } catch (e: Fragment.InstantiationException) {
            Fragment()
        }
        supportFragmentManager.beginTransaction().add(binding.fragment.id, page).commit()
    }
}
