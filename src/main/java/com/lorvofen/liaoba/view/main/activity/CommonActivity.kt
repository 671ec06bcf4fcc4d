/*
 * Hosts one of five fragments chosen by an activity_type intent extra, with a matching toolbar
 * title. It can also show a toolbar button that opens ChatLiveActivity. setToolbar stores
 * activityType from the intent and onInit reads it to pick the fragment, so the type must be set
 * before onInit runs. The live button goes through LiveRoomNavigator when a room is already
 * joined, and through a camera and microphone check before launching.
 */
package com.lorvofen.liaoba.view.main.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.format.LiveRoomNavigator
import app.home.BroadcastFragment
import app.home.DiscoveryGiftWallFragment
import app.home.HomeLiveListFragment
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityCommonViewBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.community.fragment.HomeNewSquareFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.welnotec.live.ChatLiveActivity
import com.welnotec.live.view.ChatLiveRoomListFragment
import com.turtalk.ziya.R

class CommonActivity : ModelMVVMActivity<ActivityCommonViewBinding, BaseViewModel>() {
    /**
     * Stays 0 when no extra is present. With 0, onInit adds no fragment and the title is the
     * loading string.
     */
    private var activityType: Int = 0

    override fun onInit() {
        // Returning early when the container already holds a fragment keeps a second fragment from
        // being stacked on a restored one.
        if (supportFragmentManager.findFragmentById(binding.fragment.id) != null) return
        when (activityType) {
            // Each branch uses add; the check above skips it when a fragment is already in the container.
            1 -> supportFragmentManager.beginTransaction()
                .add(binding.fragment.id, DiscoveryGiftWallFragment())
                .commit()

            2 -> supportFragmentManager.beginTransaction()
                .add(binding.fragment.id, HomeLiveListFragment())
                .commit()

            3 -> supportFragmentManager.beginTransaction()
                .add(binding.fragment.id, BroadcastFragment())
                .commit()

            4 -> supportFragmentManager.beginTransaction()
                .add(binding.fragment.id, HomeNewSquareFragment())
                .commit()

            // Type 5 adds ChatLiveRoomListFragment but has no title branch below, so its toolbar
            // shows the loading string.
            5 -> supportFragmentManager.beginTransaction()
                .add(binding.fragment.id, ChatLiveRoomListFragment())
                .commit()
        }
    }

    override fun setToolbar(): CommonToolbar {
        // For example, start(context, 3) gives 3, which selects BroadcastFragment and the
        // broadcast title.
        activityType = intent.getIntExtra("activity_type", 0)

        return CommonToolbar.Builder()
            .setTitle(
                when (activityType) {
                    1 -> R.string.fragment_home_tab_discovery_gift_wall
                    2 -> R.string.main_tab_item_live
                    3 -> R.string.broadcast
                    4 -> R.string.fragment_home_tab_discovery_chat_room_new
                    else -> R.string.loading
                }
            )
            .build(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_common_view
    }

    /**
     * Passing true installs a click handler on the right icon. Passing false clears the icon by
     * setting resource 0.
     */
    fun setLiveButtonVisible(isVisible: Boolean) {
        if (isVisible) {
            commonToolbar?.showImageRight(R.drawable.icon_main_live) {
                if (LiveRoomNavigator.isInRoom()) {
                    // Passes the in-room state again as the second argument. The lambda exits the
                    // current room and then runs the permission check before launching.
                    LiveRoomNavigator.confirmBeforeEnter(
                        this, LiveRoomNavigator.isInRoom()
                    ) {
                        LiveRoomNavigator.exitCurrentRoom()
                        // If this returns false, the permission dialog is shown and nothing is
                        // launched, so a later tap retries.
                        if (requestCameraAndMic()) {
                            startActivity(Intent(this, ChatLiveActivity::class.java))
                        }
                    }
                } else if (requestCameraAndMic()) {
                    startActivity(Intent(this@CommonActivity, ChatLiveActivity::class.java))
                }
            }
        } else {
            commonToolbar?.showImageRight(0)
        }
    }

    // Asks for camera and microphone if either is missing; true only when both are already granted
    private fun requestCameraAndMic(): Boolean {
        // Runtime permissions start at API 23. Below that, permissions are granted at install
        // time, so the method returns true.
        if (Build.VERSION.SDK_INT >= 23) {
            val checkCameraPermission =
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            val checkMicPermission =
                ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
            return if (checkCameraPermission != PackageManager.PERMISSION_GRANTED || checkMicPermission != PackageManager.PERMISSION_GRANTED) {
                // Requests both permissions even when only one is missing, using request code 1.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), 1
                )
                // The grant result arrives asynchronously, so the caller must not launch on this
                // call.
                false
            } else {
                true
            }
        } else {
            return true
        }
    }

    companion object {
        fun start(context: Context?, type: Int) {
            // A null context makes the call return without doing anything.
            context ?: return
            Intent(context, CommonActivity::class.java).apply {
                putExtra("activity_type", type)
                // Runs inside apply, so the launch happens after the extra is set on the intent.
                ContextCompat.startActivity(context, this, null)
            }
        }
    }
}
