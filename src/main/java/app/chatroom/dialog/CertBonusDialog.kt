/*
 * A centered dialog that lists certification level entries in a RecyclerView, with 1dp divider
 * lines between rows. setLevelData copies the given levels and puts one extra entry with itemType
 * 1 at the front. It then shows the dialog and hands the list to ChatRoomCertLevelAdapter. The
 * adapter is only created in initView. Until then, the null-safe setList call drops the data.
 */
package app.chatroom.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomCertLevelAdapter
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.turtalk.ziya.R

import app.util.DensityUtils

class CertBonusDialog(context: Context) : BasePickerDialog<BaseModel, BasePresenter<*, *>>(context) {

    private var closeView: View? = null
    private var recyclerView: RecyclerView? = null
    private var certAdapter: ChatRoomCertLevelAdapter? = null

    override fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_chat_room_cert_bonus, contentContainer).apply {
            closeView = findViewById(R.id.close)
            recyclerView = findViewById(R.id.recycler)
        }

        recyclerView?.layoutManager = LinearLayoutManager(context)
        // The divider takes its color from a resource, and both size arguments are 1dp converted
        // to pixels.
        recyclerView?.addItemDecoration(
            DividerItemDecoration(
                context,
                R.color.chat_room_cert_line_color,
                DensityUtils.dp2px(1.0f),
                DensityUtils.dp2px(1.0f),
            )
        )
        // Inside this apply, `context` resolves to the RecyclerView's own context rather than the
        // dialog's.
        recyclerView?.apply {
            certAdapter = ChatRoomCertLevelAdapter(context)
            adapter = certAdapter
        }
    }

    override fun bindListeners() {
        closeView?.setOnClickListener { onCloseClick(it) }
    }

    override fun getBaseView(): BaseView<*>? {
        return null
    }

    // region method

    fun setLevelData(data: List<RoomCertInfo.LevelInfo>) {
        // The levels are copied into a new list so that inserting the extra entry never changes
        // the caller's list.
        val mList: MutableList<RoomCertInfo.LevelInfo> = ArrayList()
        mList.addAll(data)

        // A blank LevelInfo with itemType 1 is inserted at index 0. For example, three levels
        // become four rows with the blank entry first. ChatRoomCertLevelAdapter decides how that
        // item type is drawn.
        val even: RoomCertInfo.LevelInfo = RoomCertInfo.LevelInfo()
        even.itemType = 1
        mList.add(0, even)

        show()
        certAdapter?.setList(mList)
    }

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.CENTER
        // animGravity matches the center gravity so the animation lines up with where the dialog
        // sits.
        animGravity = Gravity.CENTER
    }

    // endregion

    // region click

    private fun onCloseClick(view: View) {
        dismiss()
    }

    // endregion
}
