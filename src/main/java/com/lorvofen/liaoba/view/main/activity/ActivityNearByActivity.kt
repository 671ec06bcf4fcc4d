/*
 * Hosts a NearbyFragment in a fragment container and adds a toolbar filter icon that opens a
 * gender filter popup. The icon works only when GPS is on and either fine or coarse location
 * permission is granted; otherwise a toast is shown. The popup is built once and kept in
 * filterPopup. Each selection in it is forwarded to the first NearbyFragment found in the fragment
 * manager.
 */
package com.lorvofen.liaoba.view.main.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.home.NearbyFragment
import app.util.LocationHelper
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityFragmentContainerBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.turtalk.ziya.R
import overlay.NearbySexFilterPopup
import toast.ToastUtils

class ActivityNearByActivity :
    ModelVBActivity<ActivityFragmentContainerBinding, BaseModel, BasePresenter<*, *>>() {

    companion object

    /**
     * Stays null until the first permitted click, then is reused for every later click.
     */
    private var filterPopup: NearbySexFilterPopup? = null

    override fun getView(): BaseView<*>? {
        return null

    }

    /**
     * Replace keeps one NearbyFragment in the container, which is what the popup listener later
     * searches for.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        viewBinding.container.let { container ->
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, NearbyFragment())
                .commit()
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.nearby)
            .showImageRight(R.drawable.icon_main_filter_19dp) {
                // The filter is only offered when location is available and permitted
                if (LocationHelper.isGpsEnabled(this) &&
                    (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED)
                ) {
                    // The elvis operator keeps an existing popup. The apply block runs only on a
                    // newly built one, so the listener is attached once.
                    filterPopup = filterPopup ?: NearbySexFilterPopup(this).apply {
                        setOnSelectedListener { gender ->
                            val fragments: MutableList<Fragment> =
                                supportFragmentManager.fragments
                            // Scans the manager's fragments in order and stops at the first
                            // NearbyFragment. If none is attached, the selection has no effect.
                            for (fragment in fragments) {
                                if (fragment is NearbyFragment) {
                                    fragment.selectGenderTab(gender!!)
                                    break
                                }
                            }
                        }
                    }
                    // Anchored below the toolbar's right view with zero x and y offsets and no
                    // gravity.
                    filterPopup?.showAsDropDown(commonToolbar?.rightView, 0, 0, Gravity.NO_GRAVITY)
                } else {
                    // Reached when GPS is off or neither location permission is granted. No
                    // permission request is made here.
                    ToastUtils.show(this, R.string.nearby_permission_denied)
                }
            }
            .build(this)
    }

    override fun onEvent() {
    }
}
