/*
 * Shows a bottom sheet with a paged list of broadcast or gather messages and a send box, in one of
 * four modes picked by the "type" intent extra. onInitView reads the type, sets the title and cost
 * hint, and asks the presenter for page 1 and, for gather modes, a member count. The presenter
 * answers through the View callbacks below, which fill the adapter, update the hint, re-enable
 * sending or remove and pin rows. The type and the adapter are shared by every handler. EventBus
 * is registered in onInitView and unregistered in onDestroy, so incoming broadcasts are inserted
 * at the top of the list while the screen is alive.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.GatherInfo
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.common.widget.DragLayout
import com.lorvofen.liaoba.databinding.ActivityChatRoomBroadcastSquareBinding
import com.lorvofen.liaoba.model.chatRoom.CRBroadcastSquLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.CRBroadcastSquPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CRBroadcastSquContract
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.main.adapter.BroadcastAdapter
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.lorvofen.liaoba.view.mine.activity.SubsPremiumDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity

import com.turtalk.ziya.R

import chatroom.ChatRoomManager
import app.ui.dialog.ConfirmDialog
import app.broadcast2.BroadcastItem
import room.KeyboardUtils
import livedata.AppLiveData
import overlay.BroadcastDetailDialog
import dialog.ActionDialog
import toast.ToastUtils
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.LevelBadges
import app.util.StringUtils
import app.util.UserHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also acts as the DragLayout listener, so a drag gesture that passes the dismiss distance
 * finishes the activity.
 */
class BroadcastSquareActivity : ModelVBActivity<ActivityChatRoomBroadcastSquareBinding,
        CRBroadcastSquLogic, CRBroadcastSquPresenterImp>(), CRBroadcastSquContract.View,
    DragLayout.DragDistanceListener {

    companion object {
        /**
         * The type picks the mode used by onInitView: 1 shows the fans gather list, 2 the room
         * member gather list, 3 the family list and 4 the broadcast list with a more icon; any
         * other value leaves the title, hint and lists unset.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, BroadcastSquareActivity::class.java).apply {
                putExtra("type", type)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Created in onInitView; it stays null before that, which is why every use goes through a safe
     * call.
     */
    private var adapter: BroadcastAdapter? = null

    //展示的哪种广播
    private var type: Int = 0

    /**
     * Updated on each scroll: it stays true while the list can still scroll toward its top and
     * turns false once the first row is fully shown.
     */
    private var canScrollUp: Boolean = true
    /**
     * These defaults are formatted into the send hints until getMembersNum supplies values from
     * the server; a null server value falls back to them again.
     */
    private val broadcastCost = "500"
    private val memberGold = "500"
    private val fansGold = "200"
    private val familyGold = "300"

    //广播长按弹窗
    private val actionPopup by lazy {
        // Built lazily on the first long press, so it captures the type that onInitView has
        // already set; a later change of type would not reach it.
        BroadcastDetailDialog(this, type).apply {

            //删除回调
            setDeleteListener { broadcastId, userId, position ->
                if (broadcastId.isEmpty() || userId.isEmpty() || position < 0) {
                    return@setDeleteListener
                }
                //删除广播界面
                DialogUtils.showConfirmDialog(this@BroadcastSquareActivity, getString(R.string.delete_hint)) {
                    showHUD(R.string.loading)
                    // actionSuccess removes the row only if the id at that position still matches
                    // broadcastId.
                    mPresenter?.deleteBroadcast(broadcastId, userId, position)
                }
            }

            //置顶
            setTopListener { broadcastId, position ->
                if (broadcastId.isEmpty() || position < 0) {
                    return@setTopListener
                }
                // Premium users confirm a pin that is shown as costing "200"; other users are
                // offered the subscription page instead.
                if (LevelBadges.isSubPremium()) {  //开通了premium
                    DialogUtils.showConfirmDialog(this@BroadcastSquareActivity, StringUtils.format(R.string.premium_broadcast_top_hint, "200")) {
                        showHUD(R.string.loading)
                        mPresenter?.topBroadcast(broadcastId, position)
                    }
                } else {
                    DialogUtils.showConfirmDialog(this@BroadcastSquareActivity, getString(R.string.premium_sayhi_hint)) {
                        SubsPremiumDetailsActivity.start(this@BroadcastSquareActivity)
                    }
                }
            }
        }
    }

    /**
     * Returning null means no common toolbar is used; the floating view is hidden for this screen.
     */
    override fun setToolbar(): CommonToolbar? {
        setShowFloatView(false)
        return null
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val intent = intent
        // A missing intent or missing extra falls back to mode 1.
        type = intent?.getIntExtra("type", 1) ?: 1

        // 入场动画
        overridePendingTransition(R.anim.window_enter_anim_bottom, R.anim.window_close_anim_bottom)

        // The content panel is sized to the full screen height so the sheet covers the whole
        // window.
        viewBinding.baseContent.layoutParams.apply {
            height = DensityUtils.getScreenHeight(this@BroadcastSquareActivity)
        }.run {
            viewBinding.baseContent.layoutParams = this
        }

        // Alpha, scale, horizontal and top translation effects are all turned off, and the dismiss
        // slop is 150dp converted to pixels; a click on the drag layout outside the content closes
        // the screen.
        viewBinding.dragLayout.apply {
            setOnDragDistanceChangeListener(this@BroadcastSquareActivity)
            isAlphaVariable = false
            isScaleVariable = false
            isTranslationXVariable = false
            isTranslationYTopVariable = false
            mDismissSlop = DensityUtils.dp2px(150f)
            setOnClickListener { onCloseClick(it) }
        }
        // This empty listener consumes clicks on the panel so they do not fall through to the drag
        // layout's close handler.
        viewBinding.baseContent.setOnClickListener { onBaseContentClick(it) }
        viewBinding.close.setOnClickListener { onDragClick(it) }

        adapter = BroadcastAdapter(this)
        viewBinding.recycler.apply {
            layoutManager = LinearLayoutManager(this@BroadcastSquareActivity)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    canScrollUp = viewBinding.recycler.canScrollVertically(-1)
                }
            })
            adapter = this@BroadcastSquareActivity.adapter
        }

        // The loading state stays until the first page arrives or an error is reported; both of
        // those callbacks switch it to content.
        viewBinding.progressLayout.showLoading()

        // Each gather mode asks for page 1 and a member count; the second argument of getMemberNum
        // is 3, 1 or 2, paired with the user id, the room id or the family id.
        when (type) {
            1 -> {
                viewBinding.tvTitle.setText(R.string.chat_room_gather_fans)
                // The first hint uses the room's seat maximum and the default gold; getMembersNum
                // later replaces it with server values.
                viewBinding.editContent.hint = StringUtils.format(R.string.chat_room_gather_fans_cost,
                    ChatRoomManager.getInstance().getSeatMaxCount(), fansGold)
                mPresenter?.run {
                    getGatherList(1, 1)
                    getMemberNum(UserHelper.getUserId(), 3)
                }
            }
            2 -> {
                viewBinding.tvTitle.setText(R.string.chat_room_gather_member)
                viewBinding.editContent.hint = StringUtils.format(R.string.chat_room_gather_member_cost,
                    ChatRoomManager.getInstance().getChatRoomRef()?.member_number ?: 0, memberGold)
                mPresenter?.run {
                    getGatherList(2, 1)
                    getMemberNum(ChatRoomManager.getInstance().getRoomId(), 1)
                }
            }
            3 -> {
                viewBinding.tvTitle.setText(R.string.family)
                viewBinding.editContent.hint = StringUtils.format(R.string.chat_room_gather_family_member_cost, 0, familyGold)
                mPresenter?.run {
                    getGatherList(3, 1)
                    getMemberNum(UserHelper.getFamilyId(), 2)
                }
            }
            4 -> {
                viewBinding.tvTitle.setText(R.string.broadcast)
                viewBinding.editContent.hint = StringUtils.format(R.string.broadcast_send_cost, broadcastCost)
                mPresenter?.getBroadcastList(1)
                viewBinding.iconMore.visibility = View.VISIBLE
                viewBinding.iconMore.setOnClickListener { onMoreClick(it) }
            }
        }
    }

    override fun onEvent() {
        viewBinding.btnSend.setOnClickListener { onSendClick(it) }
        adapter?.let {
            // The adapter keeps the next page number itself, so onLoadMore only has to forward
            // that page to the matching request.
            it.loadMoreModule.setOnLoadMoreListener {
                onLoadMore(it)
            }
        }
        adapter?.setOnItemChildClickListener { baseAdapter, view, position ->
            onItemChildClick(baseAdapter, view, position)
        }
        adapter?.setOnItemLongClickListener { baseAdapter, view, position ->
            onItemLongClick(baseAdapter, view, position)
        }
        // Only broadcast mode reacts. Each item whose user_id equals the removed user is dropped
        // through the iterator, which avoids a concurrent modification error, and the whole list
        // is then redrawn.
        AppLiveData.userRemoved().observe(this) {
            if (type != 4) {
                return@observe
            }
            adapter?.run {
                val iterator = this.data.listIterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item.user_id == it) {
                        iterator.remove()
                    }
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * 发送
     */
    private fun onSendClick(view: View) {
        // Broadcast mode requires an SVIP level above 0; gather modes require at least level 7,
        // and the tip dialog formats "7" into its message.
        if (type == 4) {
            if (LevelBadges.getSvipLevel() <= 0) {
                ToastUtils.show(this, R.string.svip_only)
                return
            }
        } else {
            if (!LevelBadges.isAnyLevelAtLeast(7)) {
                DialogUtils.showTipDialog(this, StringUtils.format(R.string.auth_level, "7"), true)
                return
            }
        }
        // A null text or one that is blank after trimming is rejected before any request is sent.
        val content = viewBinding.editContent.editableText?.toString()?.trim()
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(this, R.string.broadcast_send_empty_hint)
            return
        }
        when (type) {
            1,
            2,
            3 -> {
                mPresenter.gather(type, ChatRoomManager.getInstance().getRoomId(), content)
            }
            4 -> {
                mPresenter?.sendBroadcast(ChatRoomManager.getInstance().getRoomId(), content)
            }
        }
        // Disabling the button blocks duplicate sends; gatherSuccess, sendBroadcastError and
        // showErrorWithStatus enable it again.
        viewBinding.btnSend.isEnabled = false
        showHUD(getString(R.string.loading))
        KeyboardUtils.hideKeyboard(this)
        viewBinding.editContent.clearFocus()
    }

    /**
     * 加载更多
     */
    private fun onLoadMore(adapter: BroadcastAdapter) {
        // A type outside 1 to 4 requests nothing, so loading more does nothing in that case.
        when (type) {
            1 -> mPresenter?.getGatherList(1, adapter.page)
            2 -> mPresenter?.getGatherList(2, adapter.page)
            3 -> mPresenter?.getGatherList(3, adapter.page)
            4 -> mPresenter?.getBroadcastList(adapter.page)
        }
    }

    /**
     * 点击icon菜单
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Gather modes open a menu with member detail and report, plus delete only for super
        // admins; broadcast mode goes straight to the author's profile.
        val item = this.adapter?.getItem(position) ?: return
        if (type != 4) {
            val operationList = ArrayList<Int>()
            operationList.add(R.string.chat_room_operation_member_detail)
            operationList.add(R.string.report)
            if (UserHelper.isSuperAdmin()) {
                operationList.add(R.string.delete)
            }
            ActionDialog(this).show({ index, resId -> onMenuItemSelected(item, position, index, resId) }, operationList)
        } else {
            UserDetailActivity.start(this, item.user_id)
        }
    }

    /**
     * 弹窗menu点击
     */
    private fun onMenuItemSelected(item: BroadcastBean, position: Int, index: Int, @StringRes resId: Int?) {
        // The choice is matched by its string resource id, so the index does not matter when
        // delete is absent from the list.
        when (resId) {
            R.string.chat_room_operation_member_detail -> {
                UserDetailActivity.start(this, item.user_id)
            }
            R.string.report -> {
                FeedBackActivity.start(this, "2", "4", item.user_id, "")
            }
            R.string.delete -> {
                DialogUtils.showConfirmDialog(this, getString(R.string.gather_msg_del_hint)) {
                    onDeleteConfirmed(item, position, it)
                }
            }
        }
    }

    /**
     * 确认删除回调
     */
    private fun onDeleteConfirmed(item: BroadcastBean, position: Int, it: String?) {
        showHUD(getString(R.string.loading))
        // The same confirmation deletes a broadcast in mode 4 and a gather message in the other
        // modes; both pass the position along so actionSuccess can find the row.
        if (type == 4) {
            mPresenter?.deleteBroadcast(item.id, item.user_id, position)
        } else {
            mPresenter?.deleteGatherMessage(item.id, item.user_id, position)
        }
    }

    /**
     * 广播长按
     */
    private fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // Returning true consumes the long press, so no normal item click follows it.
        this.adapter?.getItem(position)?.run {
            actionPopup.bindBroadcast(this, position)
        }
        return true
    }

    /**
     * 关闭
     */
    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * 避免点击穿透
     */
    private fun onBaseContentClick(view: View) {
        ///避免点击穿透
    }

    /**
     * 关闭
     */
    private fun onDragClick(view: View) {
        finish()
    }

    private fun onMoreClick(view: View) {
        WebViewActivity.startWithTitle(this, H5constant.URL_STORE_BROADCAST_CARD + "?purchase_type=1", "")
    }

    /**
     * The input is cleared only on success; on failure the text stays so the user can retry.
     */
    override fun gatherSuccess() {
        viewBinding.editContent.setText("")
        dismiss()
        viewBinding.btnSend.isEnabled = true
        ToastUtils.show(this, R.string.errcode_success)
    }

    override fun sendBroadcastError(errCode: Int, errMsg: String?) {
        dismiss()
        viewBinding.btnSend.isEnabled = true
        // For error code 618, confirming opens an IM chat whose target is the error message text.
        // Any other code shows that text with a button that opens the violation rules page.
        if (errCode == 618) {
            DialogUtils.showConfirmDialog(this, getString(R.string.mute_broadcast_tips)) {
                onTopPremiumConfirmed(errMsg, it)
            }
        } else {
            val contentView = View.inflate(this, R.layout.dialog_confirm_tips, null)
            val dialog = ConfirmDialog.Builder().setContentView(contentView).setCancelVisible(true)
                .setConfirmResButton(R.string.sure, null)
                .setCancelResButton(R.string.violation_management_rules) { onViolationRulesClick(it) }
                .build(this)
            contentView.findViewById<TextView>(R.id.tips).setText(errMsg)
            dialog.show()
        }
    }

    private fun onTopPremiumConfirmed(errMsg: String?, it: String?) {
        IMManager.getInstance().startChat(this, errMsg!!, "")
    }

    private fun onViolationRulesClick(it: View) {
        WebViewActivity.startWithoutTitleReset(this, UserHelper.getResponsibilityUrl(), getString(R.string.violation_management_rules))
    }

    /**
     * An error on the first page would otherwise leave the loading view in place, so it is
     * switched to content first.
     */
    override fun showErrorWithStatus(error: String?) {
        if (viewBinding.progressLayout.isLoadingCurrentState()) {
            viewBinding.progressLayout.showContent()
        }
        dismiss()
        viewBinding.btnSend.isEnabled = true
        ToastUtils.show(this, error)
    }

    override fun getBroadcastList(page: Int, list: List<BroadcastBean>?) {
        if (viewBinding.progressLayout.isLoadingCurrentState()) {
            viewBinding.progressLayout.showContent()
        }
        // The page number is passed along so the adapter can place this batch correctly.
        adapter?.addDataWithPage(page, list)
    }

    /**
     * data.second is the count shown in the hint, and data.first gives the server gold for each
     * mode; for example, in mode 3 a null familyGold falls back to "300".
     */
    override fun getMembersNum(data: Pair<GatherInfo, String>) {
        viewBinding.editContent.hint = when (type) {
            2 -> {
                StringUtils.format(R.string.chat_room_gather_member_cost, data.second, data.first.memberGold ?: memberGold)
            }
            3 -> {
                StringUtils.format(R.string.chat_room_gather_family_member_cost, data.second, data.first.familyGold ?: familyGold)
            }
            else -> {
                StringUtils.format(R.string.chat_room_gather_fans_cost, data.second, data.first.fansGold ?: fansGold)
            }
        }
    }

    /**
     * The id check skips the update when rows have moved since the request, for example after a
     * broadcast was inserted at position 0; noStock chooses which toast is shown.
     */
    override fun topSuccess(broadcastId: String?, position: Int, noStock: Boolean) {
        dismiss()
        adapter?.getItemOrNull(position)?.run {
            if (broadcastId != this.id) {
                return
            }
            this.isTop = true
            if (noStock) {
                ToastUtils.show(this@BroadcastSquareActivity, R.string.server_error_code619)
            } else {
                ToastUtils.show(this@BroadcastSquareActivity, R.string.action_success_tips)
            }
        }
    }

    override fun actionSuccess(broadcastId: String?, position: Int) {
        dismiss()
        // A row is removed only when the id at that position still matches, so a shifted list
        // never loses the wrong item.
        if (broadcastId == adapter?.getItemOrNull(position)?.id) {
            adapter?.remove(position)
            ToastUtils.show(this, R.string.action_success_tips)
        }
    }

    /**
     * 广播送达
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBroadcastReceive(eventBus: BroadcastItem) {
        // Flagged events and events without a broadcast are dropped. The user's own broadcast is
        // given the local user_no before it is added at the top and the list scrolls to it.
        if (eventBus.isFlagged()) {
            return
        }
        val broadcast = eventBus.getBroadcast() ?: return
        if (viewBinding.recycler == null) {
            return
        }
        // 放到消息列表顶部
        if (TextUtils.equals(UserHelper.getUserId(), broadcast.user_id)) {
            broadcast.user_no = UserHelper.getUserNo()
        }
        adapter?.addData(0, broadcast)
        viewBinding.recycler.scrollToPosition(0)
    }

    /**
     * The exit uses the same animation pair as the entry, so the sheet slides back out.
     */
    override fun finish() {
        super.finish()
        // 退场动画
        overridePendingTransition(R.anim.window_enter_anim_bottom, R.anim.window_close_anim_bottom)
    }

    override fun onDragDistanceChanged(factor: Int, flagY: Int) {
        // Forwards each drag distance step to the layout so it can update its own drag position.
        viewBinding.dragLayout.updateDragDistance(factor, flagY)
    }

    override fun onDragDismiss(offset1: Int, offset2: Int) {
        finish()
    }

    /**
     * Unregistering here pairs with the registration in onInitView, so no more events arrive after
     * the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The presenter base gets this activity as its view.
     */
    override fun getView(): BaseView<*> {
        return this
    }

}
