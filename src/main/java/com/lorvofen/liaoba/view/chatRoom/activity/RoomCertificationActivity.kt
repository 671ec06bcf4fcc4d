/*
 * Shows the room's certificate only when the intent's room id matches the room held by
 * ChatRoomManager; otherwise it shows a single "none" text. For a certified room it then requests
 * fresh certification info through RoomCertLogic. On success, showPages adds tabs and a pager with
 * the task and reward fragments, and both get the same argument bundle. On failure, it adds a
 * tappable message that recreates the activity. The disposable goes to the request's observer and
 * is cleared in onDestroy, and start is the entry point that puts the room id under EXTRA_ROOM_ID.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.chatroom.reward.RoomCertRewardFragment
import app.chatroom.reward.RoomCertTaskFragment
import app.util.UserHelper
import app.util.DensityUtils
import app.util.StringUtils
import chatroom.ChatRoomManager
import com.google.android.material.tabs.TabLayout
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.model.chatRoom.RoomCertLogic
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.turtalk.ziya.R
import io.reactivex.disposables.CompositeDisposable

/**
 * The certificate of the room the user is in: its badge and level, and why it was certified; below it the
 * certification's tasks and rewards (RoomCertTaskFragment, RoomCertRewardFragment) from the room's certification info.
 */
class RoomCertificationActivity : AppCompatActivity() {
    /**
     * Handed to the certification request's observer and cleared in onDestroy.
     */
    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.room_certification_title)
        // 16 dp converted to pixels, used as the padding on all four sides of root.
        val padding = DensityUtils.dp2px(this, 16f)
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
        }
        // chatRoomRef can be null; the null check below then leaves certInfo null, so the "none"
        // text is shown.
        val chatRoom = ChatRoomManager.getInstance().chatRoomRef
        val roomId = intent.getStringExtra(EXTRA_ROOM_ID)
        // The certificate shown is the one the current room carries; another room's id shows none.
        val certInfo = if (chatRoom != null && chatRoom.room_id == roomId) chatRoom.roomCertInfo else null
        // Missing info and an uncertified room take the same branch and show the same "none" text.
        if (certInfo == null || !certInfo.isCertification) {
            root.addView(TextView(this).apply { setText(R.string.room_certification_none) })
        } else {
            // 0 is never a valid resource id, so a certificate without a badge gets no image view.
            if (certInfo.certImgRes != 0) {
                root.addView(ImageView(this).apply { setImageResource(certInfo.certImgRes) })
            }
            root.addView(TextView(this).apply {
                text = StringUtils.format(R.string.room_certification_level, certInfo.level)
            })
            if (!certInfo.reason.isNullOrEmpty()) {
                root.addView(TextView(this).apply { text = certInfo.reason })
            }
        }
        // Root becomes the content view before the request, so views added to it in the callbacks
        // appear on screen.
        setContentView(root)
        // Same condition as the certified branch above: only a certified room asks the server for
        // its tasks and rewards.
        if (certInfo != null && certInfo.isCertification) {
            RoomCertLogic().getCertInfo(roomId.orEmpty()).subscribe(object : BaseObserver<RoomCertInfo>(disposable) {
                override fun onSuccess(info: RoomCertInfo) = showPages(root, roomId.orEmpty(), info)

                override fun onError(throwable: ResponseThrowable?) {
                    // The request's error is shown below the certificate; tapping it asks again.
                    root.addView(TextView(this@RoomCertificationActivity).apply {
                        text = throwable?.message
                        setOnClickListener { refreshCertStatus() }
                    })
                }
            })
        }
    }

    /** The fragments' arguments: the room, its certification info and whether the user owns it or supports it. */
    private fun showPages(root: LinearLayout, roomId: String, info: RoomCertInfo) {
        val args = Bundle().apply {
            putString("room_id", roomId)
            putParcelable("cert_info", info)
            // True only when the creator id in the fresh info equals the current user's id.
            putBoolean("is_creator", info.creater == UserHelper.getUserId())
            // The trailing == true turns a null admin list into false; otherwise it is true when
            // any support admin's user_id is the current user's.
            putBoolean("is_support", info.adminSupportList?.any { it.user_id == UserHelper.getUserId() } == true)
        }
        // Both fragments get the same Bundle instance, set before the adapter attaches them.
        val pages = listOf<Fragment>(RoomCertTaskFragment(), RoomCertRewardFragment()).onEach { it.arguments = args }
        val titles = listOf(R.string.room_certification_tasks, R.string.room_certification_rewards)
        // FragmentPagerAdapter adds its fragments into the container by its view id, so the
        // code-built pager needs a generated one.
        val pager = ViewPager(this).apply { id = View.generateViewId() }
        // With this behaviour only the visible page's fragment is resumed; the other stays
        // started.
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) = pages[position]
            // Titles are indexed like pages: position 0 is tasks, 1 is rewards.
            override fun getPageTitle(position: Int): CharSequence = getString(titles[position])
        }
        val tabs = TabLayout(this)
        root.addView(tabs, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        // Height 0 with weight 1 lets the pager take the space left below the certificate and the
        // tabs.
        root.addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        // Called after the adapter is set, so one tab is made per page, named by getPageTitle.
        tabs.setupWithViewPager(pager)
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }

    /** Shows the room's certificate again, after its status changed (an application was accepted). */
    fun refreshCertStatus() {
        // Runs onCreate again, which rereads chatRoomRef and repeats the request.
        recreate()
    }

    companion object {
        private const val EXTRA_ROOM_ID = "room_id"

        @JvmStatic
        fun start(context: Context?, roomId: String?) {
            // A null context starts nothing.
            context ?: return
            context.startActivity(Intent(context, RoomCertificationActivity::class.java).putExtra(EXTRA_ROOM_ID, roomId))
        }
    }
}
