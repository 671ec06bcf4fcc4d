/*
 * Shows the current chat room's members: an optional family header, the room creator at the front,
 * and further members paged in through load-more. onInitView wires the list and adapter.
 * lazyFetchData asks the presenter for the creator, and for the family only when the room
 * reference has a non-empty family_id. The presenter answers through getFamilyInfo, getCreatorInfo
 * and getMemberList, which only feed the adapter. Tapping a member passes a ChatRoomUser built
 * from that row to the room manager's role view and closes the host picker.
 */
package app.chatroom.reward

import number.NumberParser

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.FamilyBean
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.model.chatRoom.ChatRoomDetailMemberLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomDetailMemberPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailMemberContract
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomDetailMemberListAdapter
import com.lorvofen.liaoba.view.main.activity.FamilyDetailsActivity
import com.turtalk.ziya.R
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.StringUtils
import chatroom.ChatRoomManager
import com.bumptech.glide.Glide
import mvp.BaseMvpFragment

class ChatRoomDetailMemberFragment : BaseMvpFragment<ChatRoomDetailMemberLogic, ChatRoomDetailMemberPresenterImp>(),
    ChatRoomDetailMemberContract.View {

    /**
     * Null until onInitView runs; getScrollView returns this same reference.
     */
    private var recyclerView: RecyclerView? = null
    private var memberAdapter: ChatRoomDetailMemberListAdapter? = null

    override fun getLayoutId() = R.layout.fragment_chat_room_detail_member

    override fun onInitView(savedInstanceState: Bundle?) {
        recyclerView = rootView?.findViewById(R.id.recycler)
        // The adapter is only created when the fragment has a context; without one the list gets a
        // null adapter and every later adapter call is skipped.
        context?.let { memberAdapter = ChatRoomDetailMemberListAdapter(it) }
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = memberAdapter
        }
    }

    override fun lazyFetchData() {
        // The loading layout is the empty view, so it shows until rows are added to the adapter's
        // data.
        memberAdapter?.setEmptyView(R.layout.sc_empty_view_loading)
        ChatRoomManager.getInstance().chatRoomRef?.family_id?.let {
            if (!TextUtils.isEmpty(it)) {
                mPresenter?.getFamilyInfo(it)
            }
        }
        // The creator is requested whether or not the room has a family.
        mPresenter?.getCreator()
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun getFamilyInfo(data: FamilyBean) {
        //header
        recyclerView?.let {
            // Inflating against the list's parent gives the header that parent's layout params
            // without attaching it; the adapter then places it above all data rows.
            val header = LayoutInflater.from(context).inflate(R.layout.view_chat_room_detail_member_header, it.parent as ViewGroup?, false)
            header ?: return
            memberAdapter?.addHeaderView(header)
            Glide.with(header.context)
                .load(ImageUrlUtils.thumbUrl(data.family_avatar, 150))
                .apply(ImageLoader2.roundedCorners(DensityUtils.dp2px(10f)))
                .into(header.findViewById<ImageView>(R.id.family_avatar))
            header.findViewById<TextView>(R.id.family_name).text = data.family_name
            header.findViewById<ImageView>(R.id.level_star).setImageDrawable(data.starNumDrawable2)
            // member_number goes through NumberParser.parseInt, so the format string receives an
            // Int rather than the raw field.
            header.findViewById<TextView>(R.id.member_num).text = StringUtils.format(
                R.string.chat_room_member_number,
                NumberParser.parseInt(data.member_number)
            )
            // The button opens the family details page for the family_id of this FamilyBean.
            header.findViewById<View>(R.id.family_detail).setOnClickListener {
                FamilyDetailsActivity.start(header.context, data.family_id)
            }
        }
    }

    override fun getCreatorInfo(data: ChatRoomOnlineMember) {
        // Index 0 of the adapter's data, below any header, so the creator is placed ahead of
        // whatever member rows are already there.
        memberAdapter?.addData(0, data)
    }

    override fun getMemberList(page: Int, list: MutableList<ChatRoomOnlineMember>?) {
        // Passes the presenter's page number and list, which may be null, straight to the adapter.
        memberAdapter?.addDataWithPage(page, list)
    }

    override fun showErrorWithStatus(msg: String?) {

    }

    override fun onEvent() {
        memberAdapter?.let {
            it.loadMoreModule.setOnLoadMoreListener {
                // Requests the adapter's current page for the manager's roomId; the answer comes
                // back through getMemberList.
                mPresenter.getMemberList(it.page, ChatRoomManager.getInstance().roomId)
            }

            it.setOnItemClickListener { _, _, position ->
                it.getItem(position)?.let { item ->
                    ChatRoomUser().apply {
                        id = item.user_id
                        nickname = item.nickname
                        avatar = item.avatar
                        // Copies the row's profile fields into a new ChatRoomUser; join_time is
                        // not copied but passed alongside it to the role view.
                        sex = item.sex.toInt()
                        user_type = item.user_type
                        vip = item.vip
                        isOnline = item.isOnline
                        // With no role view on the manager, no profile is shown, but the picker is
                        // still dismissed when the host is a ChatRoomActivity.
                        ChatRoomManager.getInstance().roleView?.onUserClickWithTime(
                            this,
                            item.join_time
                        )
                    }
                    (context as? ChatRoomActivity)?.dismissPicker()
                }
            }
        }

    }




    /** The member list, which the room detail dialog's drag layout watches for scrolling. */
    fun getScrollView(): RecyclerView? = recyclerView
}
