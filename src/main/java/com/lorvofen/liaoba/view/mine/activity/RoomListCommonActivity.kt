package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.transfer.ChatRoomListFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.databinding.ActivityRoomListCommonBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.adapter.TabPagerAdapter
import com.turtalk.ziya.R

/**
 * A user's rooms by kind, one tab a kind (ChatRoomListFragment room types: 0 own rooms, 1 rooms
 * where they are a member with rights, 2 rooms they administer). Opened for a result, tapping a
 * room returns its "room_id", "room_no" and "room_level" instead of entering it.
 */
class RoomListCommonActivity :
    ModelVBActivity<ActivityRoomListCommonBinding, BaseModel, BasePresenter<*, *>>() {

    companion object {
        /**
         * Shows the rooms of [targetId]: [typeCount] tabs starting at room type [firstType],
         * opened on the tab at [selectedIndex].
         */
        @JvmStatic
        fun start(context: Context, targetId: String?, firstType: Int, typeCount: Int, selectedIndex: Int) {
            val intent = Intent(context, RoomListCommonActivity::class.java)
            intent.putExtra("target_id", targetId)
            intent.putExtra("first_type", firstType)
            intent.putExtra("type_count", typeCount)
            intent.putExtra("selected_index", selectedIndex)
            ContextCompat.startActivity(context, intent, null)
        }

        /** Picks one room of [targetId] of room type [roomType]; the answer comes with [requestCode]. */
        @JvmStatic
        fun startForResult(activity: Activity, targetId: String?, requestCode: Int, roomType: Int) {
            val intent = Intent(activity, RoomListCommonActivity::class.java)
            intent.putExtra("target_id", targetId)
            intent.putExtra("first_type", roomType)
            intent.putExtra("type_count", 1)
            intent.putExtra("is_select", true)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private var tabMediator: TabLayoutMediator? = null

    override fun getView(): BaseView<*>? = null

    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        return CommonToolbar.Builder().setTitle(R.string.my_rooms).build(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        val targetId = intent.getStringExtra("target_id") ?: ""
        val firstType = intent.getIntExtra("first_type", 0)
        val count = intent.getIntExtra("type_count", 1).coerceAtLeast(1)
        val isSelect = intent.getBooleanExtra("is_select", false)
        val types = List(count) { firstType + it }
        val titles = types.map { ChatRoomListFragment.getTitle(it) }
        val args = types.map {
            Bundle().apply {
                putInt("room_type", it)
                putString("target_id", targetId)
                putBoolean("is_select", isSelect)
            }
        }
        val adapter = TabPagerAdapter(List(count) { ChatRoomListFragment::class.java }, supportFragmentManager, lifecycle, args, titles)
        viewBinding.viewPager.adapter = adapter
        tabMediator = TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            tab.text = adapter.getPageTitle(position)
        }.also { it.attach() }
        if (count < 2) viewBinding.tabLayout.visibility = android.view.View.GONE
        viewBinding.viewPager.setCurrentItem(intent.getIntExtra("selected_index", 0).coerceIn(0, count - 1), false)
    }

    override fun onEvent() {
    }

    /** A room was tapped while picking: it goes back to the caller. */
    fun onRoomSelected(chatRoom: ChatRoom) {
        setResult(RESULT_OK, Intent().putExtra("room_id", chatRoom.room_id).putExtra("room_no", chatRoom.room_number).putExtra("room_level", chatRoom.room_level))
        finish()
    }

    override fun onDestroy() {
        tabMediator?.detach()
        super.onDestroy()
    }
}
