/*
 * Hosts two tabs built from the same record fragment, with the argument "type" set to 1 for the
 * first tab and 2 for the second. Both tabs receive the same "get_type" that this screen got from
 * its intent. When a result with request code 4353 carries a User, this activity passes the whole
 * Intent back as its own OK result and closes.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.os.Bundle
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.databinding.ActivityTransferRecordNewBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.turtalk.ziya.R
import app.util.UserHelper
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import app.transfer.TransferAccountRecordFragment

class TransferRecordNewActivity : ModelVBActivity<ActivityTransferRecordNewBinding, BaseModel, BasePresenter<*, *>>() {

    override fun getView(): BaseView<*>? = null

    override fun onEvent() {
    }

    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        return CommonToolbar.Builder()
                .setTitle(R.string.transfer_account_record)
                .build(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results for request code 4353 with a non-null Serializable "user" extra are
        // forwarded. Any other result leaves this screen open.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4353) {
                val user = data?.getSerializableExtra("user") as? User
                if (user != null) {
                    setResult(RESULT_OK, data)
                    finish()
                }
            }
        }
    }

    override fun onInitView(bundle: Bundle?) {
        // Defaults to 1 when the extra is absent and is copied unchanged into both tabs' argument
        // bundles.
        val transferType = intent.getIntExtra("get_type", 1)
        val pagerAdapter = FragmentPagerItemAdapter(
                supportFragmentManager, FragmentPagerItems.with(this)
                .add(R.string.transfer_of_mine, TransferAccountRecordFragment::class.java, Bundle().apply {
                    putInt("type", 1)
                    putInt("get_type", transferType)
                })
                .add(R.string.transfer_of_users, TransferAccountRecordFragment::class.java, Bundle().apply {
                    putInt("type", 2)
                    putInt("get_type", transferType)
                })
                .create()
        )
        viewBinding.apply {
            viewpager.adapter = pagerAdapter
            tabLayout.setViewPager(viewpager)
            // In a right-to-left locale the pager opens on the second tab (index 1) instead of the
            // first.
            if (UserHelper.isRtlLocale()) {
                viewpager.currentItem = 1
            }
        }

    }
}
