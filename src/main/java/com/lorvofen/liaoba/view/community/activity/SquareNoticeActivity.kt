/*
 * Shows the community square notices in a paged list and routes taps to post, comment or profile
 * screens. The presenter loads pages through getSquareNotice and answers through
 * getSquareNoticeList, deleteNotice or showErrorWithStatus. Page 1 is requested on start, on
 * pull-to-refresh and after a delete-all. A child tap stores the notice and its row, then opens a
 * menu whose choice comes back through onOptionSelected into handleMenuAction, so that action can
 * find its notice.
 */
package com.lorvofen.liaoba.view.community.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.UserHelper
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.community.NoticeBean
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.FragmentHomeNewChatRoomBinding
import com.lorvofen.liaoba.model.community.SquareNoticeLogic
import com.lorvofen.liaoba.presenter.community.impl.SquareNoticePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.SquareNoticeContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.ItemMenuDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionListener
import com.lorvofen.liaoba.view.community.adapter.SquareNoticeAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.turtalk.ziya.R
import event.NoticeRefreshEvent
import toast.ToastUtils
import org.greenrobot.eventbus.EventBus

class SquareNoticeActivity : ModelVBActivity<FragmentHomeNewChatRoomBinding, SquareNoticeLogic, SquareNoticePresenterImp>(),OnOptionListener<Any?>,SquareNoticeContract.View {

    private var noticeAdapter: SquareNoticeAdapter? = null
    /**
     * Notice whose child view was tapped last, read by handleMenuAction after the menu closes;
     * while it is null, menu actions do nothing.
     */
    private var selectedNotice: NoticeBean? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        noticeAdapter = SquareNoticeAdapter(this)
        viewBinding.recyclerView.addItemDecoration(DividerItemDecoration(this, R.color.touch_bg_color, DensityUtils.dp2px(this, 0.5f), 0, DensityUtils.dp2px(this, 15f)))
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = noticeAdapter

        // Clear the unread post notice counters
        UserHelper.putInt("unReadPostNoticeComment", 0)
        UserHelper.putInt("unReadPostNoticeLike", 0)
        UserHelper.putInt("unReadPostNoticeGift", 0)
    }

    override fun onEvent() {
        viewBinding.refreshLayout.setOnRefreshListener {
            // Schedules a failed end of the refresh 10000 ms later, so the spinner stops even if
            // no first page arrives; a first-page result ends it earlier in getSquareNoticeList.
            it.finishRefresh(10000, false, false)
            mPresenter?.getSquareNotice(1)
        }
        noticeAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // Requests the adapter's page value, or 1 if the adapter is gone.
            mPresenter?.getSquareNotice(noticeAdapter?.page ?: 1)
        }
        noticeAdapter?.setOnItemClickListener { adapter, view, position ->
            (noticeAdapter?.getItem(position))?.run {
                // The notice type picks the destination, and types outside 1 to 7 are ignored. For
                // example, type 4 opens the comment screen in mode 4 for a floor reply and mode 3
                // otherwise, while type 5 opens the post when commentPosition is 1, the comment
                // screen in mode 2 when it is 2, and nothing otherwise.
                when (this.type) {
                    1 -> {
                        PostDetailActivity.launchWithAction(this@SquareNoticeActivity,objectId, actionId, true)
                    }

                    2 -> {
                        CommentNoticeActivity.starter.startActivityWithNick(this@SquareNoticeActivity, actionId, objectId, type, 1, this.fromNickname!!)
                    }

                    3, 6 -> {
                        PostDetailActivity.launchByPostId(this@SquareNoticeActivity, objectId, true)
                    }

                    4 -> {
                        if (this.isFloor) {
                            CommentNoticeActivity.starter.startActivity2(this@SquareNoticeActivity, actionId, objectId, type, 4)
                        } else {
                            CommentNoticeActivity.starter.startActivity2(this@SquareNoticeActivity, actionId, objectId, type, 3)
                        }
                    }

                    5 -> {
                        if (commentPosition == 1) {
                            PostDetailActivity.launchByPostId(this@SquareNoticeActivity, objectId, true)
                        } else if (commentPosition == 2) {
                            CommentNoticeActivity.starter.startActivity2(this@SquareNoticeActivity, actionId, objectId, type, 2)
                        }
                    }

                    7 -> {
                        PostDetailActivity.launchGiftDetail(this@SquareNoticeActivity, objectId, true, true)
                    }
                }
            }
        }
        noticeAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (adapter is SquareNoticeAdapter) {
                // Saved before the menu opens so a single delete can pass this row's index to the
                // presenter and deleteNotice can later remove that row.
                clickedPosition = position
                adapter.getItem(position).let {
                    when (it.type) {
                        // Types 1, 2 and 5 get the profile, delete and delete-all menu, and any
                        // other type goes straight to the sender's profile.
                        1,
                        2,
                        5
                        -> {
                            ItemMenuDialog.show(this@SquareNoticeActivity, this@SquareNoticeActivity, MenuItem(1, getString(R.string.profile)), MenuItem(2, getString(R.string.delete)), MenuItem(3, getString(R.string.delete_all_comment)))
                        }
                        else -> {
                            UserDetailActivity.startComment(this@SquareNoticeActivity, it.fromUid.toString(), true)
                        }
                    }
                    // Stored after the dialog is shown, but the menu callback only fires on a
                    // later tap, so it still sees this notice.
                    selectedNotice = it
                }
            }
        }
        mPresenter?.getSquareNotice(1)
        // The loading HUD is dismissed by a first-page result or by showErrorWithStatus.
        showHUD(getString(R.string.loading))
    }

    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        return CommonToolbar.Builder().setTitle(R.string.star_chat_custom_service_square_notice).showImageRight(R.drawable.icon_location_square) {
            // Only this icon returns RESULT_OK; leaving any other way keeps the default cancelled
            // result.
            setResult(RESULT_OK)
            finish()
        }.build(this)
    }

    override fun getView(): BaseView<*>? {
        return this
    }

    override fun getFriendNoticeList(data: List<FriendNoticeBean>, code: Int, page: Int) {
    }

    override fun getGuildNoticeList(data: List<GuildNoticeBean>, code: Int, page: Int) {
    }

    override fun getSquareNoticeList(data: List<NoticeBean>, page: Int) {
        if (page == 1) {
            dismiss()
            viewBinding.refreshLayout.finishRefresh()
            // Only a first-page result dismisses the loading HUD, stops the refresh and hands a
            // NoticeRefreshEvent with zeroed fields to EventBus.
            EventBus.getDefault().post(NoticeRefreshEvent(0, 0, 0, ""))
            // The empty view is set only when the first page comes back empty.
            if (data.isEmpty()) {
                noticeAdapter?.setEmptyView(R.layout.empty_view)
            }
        }
        noticeAdapter?.addDataWithPage(page, data)
    }

    override fun deleteNotice(deleteNoticeType: Int, position: Int) {
        // A negative position marks a delete-all, which handleMenuAction sends as -1, so the list
        // is reloaded from page 1 through the refresh listener instead of dropping one row.
        if (position < 0) {
            //删除全部帖子评论消息
            viewBinding.refreshLayout.autoRefresh()
        } else {
            noticeAdapter?.remove(position)
        }
    }

    override fun friendOperationSuccess(operationSuccessType: Int, code: Int, id: Int) {
    }

    override fun guildOperationSuccess(type: Int, code: Int, id: Int, result: String) {
    }

    override fun showErrorWithStatus(message: String?) {
        dismiss()
        // A null or empty message closes the HUD without a toast.
        if (!message.isNullOrEmpty()) {
            ToastUtils.show(this, message)
        }
    }

    private var clickedPosition = -1
    override fun onOptionSelected(code: Int, any: Any?) {
        // The tapped MenuItem's id selects the action: 1 opens the profile, 2 deletes this notice
        // and 3 deletes all comments.
        handleMenuAction(code,(any as MenuItem).id)
    }

    /**
     * The row index for a single delete comes from clickedPosition. Delete-all first asks for
     * confirmation and then sends -1 as the position, which deleteNotice treats as a reload.
     */
    fun handleMenuAction(position: Int, type: Int) {
        selectedNotice?.run {
            when (type) {
                1 -> {
                    UserDetailActivity.startComment(this@SquareNoticeActivity, fromUid.toString(), true)
                }

                3 -> {
                    DialogUtils.showConfirmDialog(this@SquareNoticeActivity, getString(R.string.sure), getString(R.string.delete_all_comment_tips), true) {
                        mPresenter?.deleteNoticeAndComment(2, this.id, -1)
                    }
                }

                2 -> {
                    mPresenter?.deleteNoticeAndComment(1, this.id, clickedPosition)
                }
            }
        }
    }

    companion object {
        fun start(activity: Activity?) {
            // Request code 4112 lets the caller match the RESULT_OK sent from the toolbar's right
            // icon.
            activity?.startActivityForResult(Intent(activity,SquareNoticeActivity::class.java), 4112)
        }
    }
}
