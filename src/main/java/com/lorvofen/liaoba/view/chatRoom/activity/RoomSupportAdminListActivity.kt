/*
 * Loads a room's members a page at a time and lets the user tick support admins. The ticks are
 * kept in picked, keyed by user id, so they survive paging. The intent gives roomId, the
 * max_member cap and the preselected members in data. Each row or child tap toggles one member,
 * and the cap is checked only when adding. Save posts the picked ids, and only after the server
 * succeeds does it return the picked members in data with RESULT_OK.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.StringUtils
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.chatRoom.ChatRoomDetailMemberLogic
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import com.lorvofen.liaoba.view.chatRoom.adapter.RoomSupportAdminListAdapter
import com.turtalk.ziya.R
import io.reactivex.disposables.CompositeDisposable
import network.ApiClient
import toast.ToastUtils

/**
 * Picks the support admins of a room from its members, at most "max_member" of them. The ones
 * in "data" start picked. Saving sends the choice to the server and returns the picked members
 * in "data".
 */
class RoomSupportAdminListActivity : AppCompatActivity() {

    private val disposable = CompositeDisposable()
    private val logic = ChatRoomDetailMemberLogic()
    private lateinit var adapter: RoomSupportAdminListAdapter
    private var roomId = ""
    /**
     * Defaults to 0 when the extra is missing; every new pick is then refused with the toast,
     * while preselected members can still be unticked.
     */
    private var maxMember = 0
    /**
     * Insertion order is the order of the ids sent and of the returned list; keying by user_id
     * holds each member once, and a repeated id in data keeps the last one.
     */
    private val picked = LinkedHashMap<String, ChatRoomOnlineMember>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roomId = intent.getStringExtra("roomId").orEmpty()
        maxMember = intent.getIntExtra("max_member", 0)
        intent.getParcelableArrayListExtra<ChatRoomOnlineMember>("data")?.forEach { picked[it.user_id] = it }
        adapter = RoomSupportAdminListAdapter(this)
        val list = RecyclerView(this).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
            layoutManager = LinearLayoutManager(this@RoomSupportAdminListActivity)
            adapter = this@RoomSupportAdminListActivity.adapter
        }
        val save = Button(this).apply {
            setText(R.string.sure)
            setOnClickListener { save() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(list)
            addView(save)
        })
        // Row and child clicks both toggle the same member.
        adapter.setOnItemChildClickListener { _, _, position -> toggle(position) }
        adapter.setOnItemClickListener { _, _, position -> toggle(position) }
        adapter.loadMoreModule.setOnLoadMoreListener { load(adapter.page) }
        load(1)
    }

    /**
     * Changes the adapter's own item as well as picked, so the tick shows without reloading.
     */
    private fun toggle(position: Int) {
        val member = adapter.getItem(position)
        if (member.isSupport) {
            member.isSupport = false
            picked.remove(member.user_id)
        } else {
            // With max_member 3 and 3 already picked, a fourth tap shows the toast with 3 and 3
            // and changes nothing.
            if (picked.size >= maxMember) {
                ToastUtils.show(this, StringUtils.format(R.string.admin_format, java.util.Locale.ENGLISH, picked.size, maxMember))
                return
            }
            member.isSupport = true
            picked[member.user_id] = member
        }
        // The adapter position counts headers, so the data position is offset by
        // headerLayoutCount; the "check" payload rebinds only part of the row.
        adapter.notifyItemChanged(position + adapter.headerLayoutCount, "check")
    }

    private fun load(page: Int) {
        // Each loaded member's isSupport is set from picked, so ticks made on earlier pages or
        // passed in data show as ticked.
        disposable.add(logic.getMemberList(page, 2, roomId).subscribe({ members ->
            members.forEach { it.isSupport = picked.containsKey(it.user_id) }
            adapter.addDataWithPage(page, members)
        }, { ToastUtils.show(this, it.message) }))
    }

    private fun save() {
        val params = RequestParamsBuilder().put("op", "set_support_admin").put("room_id", roomId)
            .put("user_ids", picked.keys.joinToString(",")).buildParam("room_support")
        disposable.add(
            ApiClient.getInstance().build().create(CommonApi::class.java).postResult(params)
                .compose(ResultTransformer())
                .subscribe({
                    // putParcelableArrayListExtra needs an ArrayList, so the map's values are
                    // copied into one. On failure the toast shows and the screen stays open.
                    setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("data", ArrayList(picked.values)))
                    finish()
                }, { ToastUtils.show(this, it.message) })
        )
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }
}
