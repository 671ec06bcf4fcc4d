/*
 * Shows one member's header and a paged list of the member's supporters. showMember resets the
 * list and loads page 1. The adapter's load more asks for the page after the last one received.
 * The presenter's getCharmSupportByUser callback then replaces or appends rows and decides whether
 * more pages remain. Each request needs the current charm calculation from ChatRoomManager and the
 * member's user id; when either is missing, no request is made. The other contract callbacks do
 * nothing here.
 */
package app.dorvoro.ui

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import chatroom.ChatRoomManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationDetailBean
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationSupportBean
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.model.chatRoom.CharmCalculationLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.CharmCalculationPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CharmCalculationContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.turtalk.ziya.R
import toast.ToastUtils

/**
 * A seat member during a charm calculation: their charm and the users who gave it, loaded page by
 * page from the calculation's support list.
 */
class ChatRoomMemberDialog(context: Context) :
    BasePickerDialog<CharmCalculationLogic, CharmCalculationPresenterImp>(context),
    CharmCalculationContract.View {

    private var ivAvatar: ImageView? = null
    private var tvName: TextView? = null
    private var tvCharm: TextView? = null
    private var member: ChatRoomMember? = null
    /**
     * The last page received from the presenter, not the last page requested; load more asks for
     * page + 1.
     */
    private var page = 1
    /**
     * Created with the dialog, so it already exists when initView attaches it and sets its
     * load-more listener.
     */
    private val supportAdapter = SupportAdapter()

    override fun initOptions() {
        animGravity = Gravity.BOTTOM
        mPickerOptions.gravity = Gravity.BOTTOM
        mPickerOptions.backgroundColor = ResourceUtils.getColor(R.color.transparent)
    }

    override fun initView() {
        // With a non-null parent, inflate attaches the layout to contentContainer and returns that
        // container, which is where the views are looked up.
        val view = LayoutInflater.from(context).inflate(R.layout.view_charm_calculation_member_dialog, contentContainer)
        ivAvatar = view.findViewById(R.id.member_avatar)
        tvName = view.findViewById(R.id.member_name)
        tvCharm = view.findViewById(R.id.member_charm)
        val recycler: RecyclerView = view.findViewById(R.id.member_support_list)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = supportAdapter
        // A failed request leaves page unchanged, so the next load more asks for the same page
        // again.
        supportAdapter.loadMoreModule.setOnLoadMoreListener { loadSupport(page + 1) }
    }

    override fun getBaseView(): BaseView<*> = this

    /** Shows the member and loads the first page of their supporters. */
    fun showMember(member: ChatRoomMember) {
        // Stored before the load because loadSupport reads the user id from this field.
        this.member = member
        show()
        tvName?.text = member.name
        tvCharm?.text = member.charmValue.toString()
        ivAvatar?.let { Glide.with(context).load(ImageUrlUtils.avatarUrl(member.avatar)).into(it) }
        // Clearing the list first keeps the previous member's supporters off screen while page 1
        // loads.
        supportAdapter.setList(null)
        loadSupport(1)
    }

    private fun loadSupport(page: Int) {
        // When no calculation is available, or the member has no user id, the request is skipped
        // and the list is left as it is.
        val bean = ChatRoomManager.getInstance().charmCalculationOrDefault ?: return
        val userId = member?.user_id ?: return
        presenter?.getCharmSupportByUser(bean.roomId, bean.activeId, userId, page)
    }

    override fun getCharmSupportByUser(data: CharmCalculationSupportBean, pageNum: Int) {
        page = pageNum
        // Page 1 replaces the rows, and every later page is appended.
        if (pageNum == 1) {
            supportAdapter.setList(data.list)
        } else {
            supportAdapter.addData(data.list)
        }
        // Paging ends when the row count reaches the reported total or a page comes back empty.
        // For example, total 25 with 20 rows shown lets load more continue, while 25 rows ends it.
        // The empty check also ends paging when total is larger than the rows the server actually
        // returns.
        if (supportAdapter.data.size >= data.total || data.list.isEmpty()) {
            supportAdapter.loadMoreModule.loadMoreEnd()
        } else {
            supportAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun showErrorWithStatus(msg: String) {
        ToastUtils.show(context, msg)
        // Marks the pending load more as failed, after the toast shows the message.
        supportAdapter.loadMoreModule.loadMoreFail()
    }

    override fun onCalculationStateChange(isStart: Boolean) {
    }

    override fun getCalculationDetail(activeId: String, bean: CharmCalculationDetailBean?) {
    }

    override fun getCalculationResultPicture(path: String) {
    }

    /**
     * Implementing LoadMoreModule gives the adapter the loadMoreModule that initView and the
     * result callbacks use.
     */
    private class SupportAdapter :
        BaseQuickAdapter<CharmCalculationSupportBean.Supporter, BaseViewHolder>(R.layout.item_charm_calculation_support),
        com.chad.library.adapter.base.module.LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: CharmCalculationSupportBean.Supporter) {
            holder.setText(R.id.support_name, item.nickname)
            holder.setText(R.id.support_value, item.value.toString())
            // context here is the adapter's own context, taken from its RecyclerView.
            Glide.with(context).load(ImageUrlUtils.avatarUrl(item.avatar)).into(holder.getView(R.id.support_avatar))
        }
    }
}
