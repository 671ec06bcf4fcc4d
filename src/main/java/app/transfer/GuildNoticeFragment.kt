package app.transfer

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.community.NoticeBean
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.FragmentHomeNewChatRoomBinding
import com.lorvofen.liaoba.model.community.SquareNoticeLogic
import com.lorvofen.liaoba.presenter.community.impl.SquareNoticePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.SquareNoticeContract
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.main.activity.FamilyDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.GuildNoticeAdapter
import com.turtalk.ziya.R
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.LevelBadges
import app.util.UserHelper
import skin.CacheManager
import toast.ToastUtils
import room.RoomNavigator

/**
 * 公会通知列表
 */

class GuildNoticeFragment : AbstractTypedFragment<FragmentHomeNewChatRoomBinding, SquareNoticeLogic?, SquareNoticePresenterImp?>(), SquareNoticeContract.View {
    private var adapter: GuildNoticeAdapter? = null

    companion object {

    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun getFriendNoticeList(data: MutableList<FriendNoticeBean>, op: Int, count: Int) {

    }

    override fun getSquareNoticeList(data: MutableList<NoticeBean>, op: Int) {

    }

    override fun getGuildNoticeList(data: MutableList<GuildNoticeBean>, op: Int, count: Int) {
        var notReadCount = count
        if (op == 1)
            viewBinding?.refreshLayout?.finishRefresh()
        else
            notReadCount += getType()
        setType(notReadCount)
        if (op == 1 && data.isEmpty()) {
            adapter?.setEmptyView(R.layout.empty_view)
        }
        adapter?.addDataWithPage(op, data)
    }

    override fun showErrorWithStatus(msg: String) {
        // A failed list load would otherwise leave the refresh or the load-more running.
        viewBinding?.refreshLayout?.finishRefresh(false)
        adapter?.loadMoreModule?.takeIf { it.isLoading }?.loadMoreFail()
        ToastUtils.show(context, msg)
    }

    override fun friendOperationSuccess(op: Int, id: Int, pos: Int) {
    }

    override fun guildOperationSuccess(id: Int, operation: Int, pos: Int, msg: String) {
        if (msg.isNotEmpty()) {
            //失败刷新列表
            viewBinding?.refreshLayout?.autoRefresh()
        } else {
            adapter?.run {
                val bean = getItemOrNull(pos)
                if (bean != null && bean.id == id) {
                    bean.operationId = UserHelper.getUserId()
                    bean.operationName = UserHelper.getUserName()
                    setType(getType() - 1)
                    if (operation == 1)
                        bean.status = 2
                    else
                        bean.status = 3
                }
                notifyItemChanged(pos)
            }
        }
    }

    private var familyId = ""

    override fun getNoticeType(): Int {
        return 1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CacheManager.getInstance().guildNoticeCount = 0
        adapter = GuildNoticeAdapter(view.context)
        viewBinding?.recyclerView?.addItemDecoration(DividerItemDecoration(context,
                R.color.touch_bg_color, DensityUtils.dp2px(context, 0.5f), 0,
                DensityUtils.dp2px(15f)))
        viewBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        viewBinding?.recyclerView?.adapter = adapter
        familyId = UserHelper.getFamilyId()    //公会ID
        if (familyId.isNullOrEmpty())
            getGuildNoticeList(mutableListOf(), 1, 0)
        else
            viewBinding?.refreshLayout?.autoRefresh()

        adapter?.setOnItemChildClickListener { _, v, pos ->
            val bean = adapter?.getItem(pos)
            if (bean != null) {
                when (v.id) {
                    R.id.apply_agree -> if (bean.status == 1) {//同意
                        mPresenter?.guildApplyOperation(bean.id, 1, pos)
                    }
                    R.id.apply_refuse -> //拒绝
                        mPresenter?.guildApplyOperation(bean.id, 2, pos)
                    R.id.avatar ->
                        UserDetailActivity.start(v.context, bean.userId)
                    R.id.enter_room ->
                        if (bean.type == 2) {
                            if (bean.status == 0) {
                                if (!TextUtils.isEmpty(bean.roomId))
                                    RoomNavigator.enterRoom(context, bean.roomId)
                            } else if (bean.status == 8) {
                                if (!TextUtils.isEmpty(bean.groupId) && context != null) {
                                    GroupInfoDetailsActivity.start(context!!, bean.groupId!!)
                                }
                            }
                        }
                    R.id.tv_content ->
                        if (!TextUtils.isEmpty(familyId))
                            context?.let { FamilyDetailsActivity.start(it, familyId) }
                }
            }
        }

        adapter?.setOnItemLongClickListener { _, _, pos ->
            val bean = adapter?.getItem(pos)
            if (bean != null) {
                if (bean.status == 1 || bean.type > 1) {
                    return@setOnItemLongClickListener false
                }
                //同意，拒绝状态可删除
                DialogUtils.showConfirmDialog(context, getString(R.string.confirm_to_delete)) {
                    mPresenter?.deleteNotice(2, bean.id, pos)
                }
            }
            true
        }
        viewBinding?.refreshLayout?.setOnRefreshListener {
            mPresenter?.getGuildNotice(1, familyId)
        }
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            mPresenter?.getGuildNotice(adapter?.page ?: 1, familyId)
        }
    }

    override fun deleteNotice(type: Int, pos: Int) {
        if (type == 2)
            adapter?.remove(pos)
    }

    override fun onStop() {
        super.onStop()
        UserHelper.putLong("guild_notice_not_read_gather", LevelBadges.getServerTime())
    }
}
