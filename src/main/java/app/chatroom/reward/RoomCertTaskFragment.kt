/*
 * Shows a room's certification: monthly tasks, a level table, a two-column privileges grid, the
 * current month and, for the room creator, a button to leave certification. During onInitView
 * everything is filled from the "cert_info" argument through onRoomCertInfo, which is also the
 * contract callback. Leaving runs through a confirm dialog, a loading HUD and
 * mPresenter.exitRoomCert. onCallBackResult hides the HUD, and on action 5 with code 200 it resets
 * the manager's cached cert level to 0 and finishes the activity. Errors hide the HUD and show the
 * message as a toast.
 */
package app.chatroom.reward

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.bean.mine.OfficialUserBean
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.FragmentChatRoomCertTaskBinding
import com.lorvofen.liaoba.model.chatRoom.RoomCertLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.RoomCertPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomCertContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomCertAuthPrivilegeAdapter
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomCertLevelAdapter
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomCertTaskApter
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.turtalk.ziya.R
import app.format.ConfigData
import app.util.DensityUtils
import app.util.DateUtils
import app.util.DialogUtils
import app.util.StringUtils
import app.util.UserHelper
import app.util.ViewUtils
import app.util.LevelBadges
import chatroom.ChatRoomManager
import toast.ToastUtils
import java.util.ArrayList
import java.util.Calendar

class RoomCertTaskFragment :
    BaseVBFragment<FragmentChatRoomCertTaskBinding, RoomCertLogic, RoomCertPresenterImp>(),
    RoomCertContract.View {

    /**
     * Sent with the exit request; empty when the "room_id" argument is missing.
     */
    private var roomId: String = ""
    private var taskAdapter: ChatRoomCertTaskApter? = null
    private var levelAdapter: ChatRoomCertLevelAdapter? = null
    /**
     * Seconds since the epoch, written only by updateNextMonthStamp; stays 0 until that method
     * first returns true.
     */
    private var nextMonthStamp = 0L
    private var views: RoomCertViews? = null
    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun onFirstVisible() {
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        roomId = arguments?.getString("room_id", "") ?: ""
        // Missing flags read as false, so only a creator or supporter flag reveals the task block;
        // otherwise it keeps the layout's own visibility.
        val isCert = arguments?.getBoolean("is_creator") == true || arguments?.getBoolean("is_support") == true
        views = rootView?.let { RoomCertViews(it) }
        views?.let {
            if (isCert) {
                it.taskView.visibility = View.VISIBLE
            }
            // Without a context the task list gets a null adapter and onRoomCertInfo's task
            // updates are skipped.
            context?.let { taskAdapter = ChatRoomCertTaskApter(it) }
            it.taskRecycler.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        R.color.transparent,
                        DensityUtils.dp2px(9f),
                        0
                    )
                )
                adapter = taskAdapter
            }

            it.supportRecycler.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        R.color.chat_room_cert_line_color,
                        DensityUtils.dp2px(1f),
                        DensityUtils.dp2px(1f)
                    )
                )
                levelAdapter = ChatRoomCertLevelAdapter(context)
                adapter = levelAdapter
            }

            it.privilegeRecycler.apply {
                layoutManager = GridLayoutManager(context, 2)
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        R.color.chat_room_cert_line_color,
                        DensityUtils.dp2px(1f),
                        DensityUtils.dp2px(1f)
                    )
                )
                adapter = ChatRoomCertAuthPrivilegeAdapter().apply {
                    // The privileges come only from ConfigData and are not touched again by
                    // onRoomCertInfo.
                    setList(ConfigData.getRoomCertPrivileges())
                }
            }

        }

        // Without this argument nothing fills the task and level lists during init.
        arguments?.getParcelable<RoomCertInfo>("cert_info")?.let {
            onRoomCertInfo(it)
        }

        viewBinding?.let {
            ViewUtils.setupButton(it.exitCertSupport)
        }
    }

    override fun getOfficialInfo(officialUserBean: OfficialUserBean) {

    }

    override fun onRoomCertInfo(certInfo: RoomCertInfo) {
        taskAdapter?.setList(certInfo.taskList)
        certInfo.levelList?.let {
            // Copied so the inserted row leaves certInfo.levelList unchanged; the extra itemType 1
            // item at index 0 gives the adapter one more row than the levels sent, e.g. 5 levels
            // become 6 rows.
            val list = ArrayList(it)
            list.add(0, RoomCertInfo.LevelInfo().apply { itemType = 1 })
            levelAdapter?.setList(list)
        }

        // When the first of this month is not earlier than the server time, the task adapter keeps
        // whatever start time it already had.
        if (updateNextMonthStamp(certInfo.timestamp)) {
            taskAdapter?.setStartTime(nextMonthStamp)
        }
        // The month label is built from LevelBadges.getServerTime() in "yyyy-MM" form, not from
        // certInfo.timestamp.
        views?.timeText?.text = StringUtils.format(
            R.string.vote_time, DateUtils.format(
                LevelBadges.getServerTime(), "yyyy-MM"
            )
        )

        viewBinding?.exitCertSupport?.let {
            // Only the room creator sees the button; with isEdit 0 a tap shows a hint toast and
            // sends no request.
            if (certInfo.creater == UserHelper.getUserId()) {
                it.visibility = View.VISIBLE
                it.setOnClickListener {
                    if (certInfo.isEdit == 0) {
                        ToastUtils.show(context, R.string.chat_room_cert_exit_hint2)
                        return@setOnClickListener
                    }
                    // The HUD shown on confirm is hidden again by onCallBackResult or
                    // showErrorWithStatus.
                    DialogUtils.showConfirmDialog(
                        context,
                        getString(R.string.chat_room_cert_exit_hint)
                    ) { _ ->
                        showHUD(R.string.loading)
                        mPresenter?.exitRoomCert(roomId)
                    }
                }
            } else {
                it.visibility = View.GONE
            }
        }
    }

    override fun onCallBackResult(action: Int, code: Int, msg: String?, type: Boolean) {
        // The HUD is hidden for every callback; only action 5 with code 200 is treated as a
        // successful exit here.
        dismiss()
        if (action == 5 && code == 200) {
            ToastUtils.show(context, R.string.action_success_tips)
            // Lowers the level on the manager's cached cert info so anything reading it after this
            // screen closes sees 0.
            ChatRoomManager.getInstance().chatRoomRef.roomCertInfo?.let { info ->
                info.level = 0
            }
            activity?.finish()
        }
    }

    override fun onEvent() {

    }

    /**
     * 本月第一天早于服务器时间时，记录下个月第一天的时间戳（秒）
     */
    private fun updateNextMonthStamp(serverTime: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, 0)
        // Only the day changes, so the result keeps the current local time of day; both stamps are
        // in seconds, matching serverTime.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val date = calendar.time
        val time = date.time / 1000
        // E.g. on 15 March at 10:00 local, time is 1 March 10:00; a later server time makes
        // nextMonthStamp 1 April 10:00 and returns true.
        if (time < serverTime) {
            calendar.add(Calendar.MONTH, 1)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            val nextMonthDate = calendar.time
            nextMonthStamp = nextMonthDate.time / 1000
            return true
        }
        return false
    }

    override fun showErrorWithStatus(msg: String?) {
        dismiss()
        ToastUtils.show(context, msg)
    }

    override fun onEditSupportAdminList(dataList: java.util.ArrayList<ChatRoomOnlineMember>) {

    }

    /**
     * Every property is non-null, so a layout lacking any of these five ids makes construction
     * throw a NullPointerException.
     */
    class RoomCertViews(rootView: View) {
        val taskView: View = rootView.findViewById(R.id.view_task)
        val taskRecycler: RecyclerView = rootView.findViewById(R.id.task_recycler)
        val supportRecycler: RecyclerView = rootView.findViewById(R.id.support_recycler)
        val privilegeRecycler: RecyclerView = rootView.findViewById(R.id.privilege_recycler)

        val timeText: TextView = rootView.findViewById(R.id.tv_task_time)
    }
}
