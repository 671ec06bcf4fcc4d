/*
 * Shows the chat conversation list with its notice header, and lets the user pin, mark read,
 * delete or clear conversations from a long-press menu. Each onStart builds a new tencent
 * ConversationPresenter and asks the app presenter (mPresenter) for the say-hi set. That set comes
 * back through getSayHi, which binds the list layout to the new presenter and styles it. Clearing
 * every conversation runs through mPresenter with a loading HUD. Its result returns through
 * deleteAllConversation or showErrorWithStatus, and both dismiss that HUD.
 */
package app.chat

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.collection.ArraySet
import app.util.DialogUtils
import app.util.ResourceUtils
import app.format.Router
import com.lorvofen.liaoba.databinding.LayoutConversationFragmentHeadviewBinding
import com.lorvofen.liaoba.view.friend.activity.FriendGreetActivity
import com.lorvofen.liaoba.view.mine.activity.ApplicationNoticeActivity
import com.lorvofen.liaoba.view.news.activity.SystemMessageActivity
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.FragmentChatConversationBinding
import com.lorvofen.liaoba.model.message.ChatLogic
import com.lorvofen.liaoba.presenter.message.impl.ConversationPresenterImp
import com.lorvofen.liaoba.presenter.message.interfaces.ChatContract
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListLayout
import com.turtalk.ziya.R
import mh.ConversationEvent
import toast.ToastUtils
import org.greenrobot.eventbus.EventBus
import dialog.ActionDialog
import kotlinx.coroutines.DisposableHandle

class ConversationFragment : BaseVBFragment<FragmentChatConversationBinding, ChatLogic, ConversationPresenterImp>(), ChatContract.ConversationView {
    /**
     * Replaced on every loadConversations call, so list actions always go to the presenter bound
     * in the latest getSayHi.
     */
    private lateinit var presenter: ConversationPresenter

    /**
     * Disposed in onDestroy if it is non-null.
     */
    private var disposable: DisposableHandle? = null

    // Creates a fresh conversation presenter and requests the say-hi list, which arrives in getSayHi().
    private fun loadConversations() {
        presenter = ConversationPresenter()
        presenter.setConversationListener()
        mPresenter?.getSayList()
        // Clears the companion flag that newInstance sets, so the flag is shared by every instance
        // of this fragment.
        needsReload = false
    }

    override fun getViewImp() = this

    override fun onEvent() {}
    // The header's rows open the notices, the greetings and customer service.
    override fun onInitView(savedInstanceState: Bundle?) {
        // If the binding or the notice view is missing, the header gets no click listeners.
        val header = LayoutConversationFragmentHeadviewBinding.bind(viewBinding?.root?.findViewById(R.id.view_notice) ?: return)
        header.viewSystem.root.setOnClickListener { startActivity(Intent(it.context, SystemMessageActivity::class.java)) }
        header.viewGuild.root.setOnClickListener { startActivity(Intent(it.context, ApplicationNoticeActivity::class.java)) }
        header.viewSayHi.root.setOnClickListener { startActivity(Intent(it.context, FriendGreetActivity::class.java)) }
        header.viewFaq.root.setOnClickListener { Router.contactCustomerService(it.context) }
    }

    override fun onDestroy() {
        disposable?.let(DisposableHandle::dispose)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so the list is rebuilt each time the fragment
        // comes back to the foreground.
        loadConversations()
    }

    override fun onFirstVisible() {}

    override fun getSayHi(data: ArraySet<String>) {
        // A detached fragment has no context, so a late callback skips all layout setup.
        if (context == null) return
        // The presenter must be set before initDefault so the layout loads through the presenter
        // created in loadConversations.
        viewBinding?.conversationLayout?.setPresenter(presenter)
        viewBinding?.conversationLayout?.initDefault(data)
        viewBinding?.conversationLayout?.getConversationList()?.apply {
            setItemAvatarRadius(1000)
            setGroupDrawable(ResourceUtils.getDrawable(R.drawable.icon_group_conversation_tag))
            setNormalTitleColor(ResourceUtils.getColor(R.color.text_normal))
            setGroupTitleColor(ResourceUtils.getColor(R.color.text_theme))
            setDraftsColor(ResourceUtils.getColor(R.color.special_message_tag))
            setAtInfoColor(ResourceUtils.getColor(R.color.special_message_tag))
            setOnItemClickListener { view, _, info -> openChat(view, info) }
            // A long press opens the action menu for that row's conversation, with the list itself
            // passed along for dialog context.
            setOnItemLongClickListener { _, _, info -> showItemMenu(this, info) }
        }
    }

    private fun openChat(view: View, info: ConversationInfo) {
        IMManager.getInstance().startChat(view.context, info)
    }

    private fun showItemMenu(list: ConversationListLayout, info: ConversationInfo) {
        // The first callback clears the row highlight, and the second routes the chosen entry's
        // resource id to handleItemMenuSelected.
        ActionDialog(list.context).show(
            { restoreConversationItemBackground() },
            { _, id -> handleItemMenuSelected(info, list, id) },
            if (info.isTop) R.string.stick_on_top_cancel else R.string.stick_on_top,
            R.string.read_all,
            R.string.delete,
            R.string.clear_all
        )
    }

    private fun restoreConversationItemBackground() {
        // If the adapter still marks a row as clicked, this clears the flag and redraws only that
        // row, adapter.currentPosition.
        viewBinding?.conversationLayout?.getConversationList()?.adapter?.let { adapter ->
            if (adapter.isClick) {
                adapter.setClick(false)
                adapter.notifyItemChanged(adapter.currentPosition)
            }
        }
    }

    @Override
    override fun deleteAllConversation() {
        dismiss()
        loadConversations()
        EventBus.getDefault().post(ConversationEvent(2))
    }

    @Override
    override fun showErrorWithStatus(err: String?) {
        dismiss()
        // The HUD is dismissed even when err is null; the toast appears only for a non-null
        // message.
        ToastUtils.show(BaseApplication.context, err ?: return)
    }

    // The selected id is the string resource of the chosen menu entry.
    private fun handleItemMenuSelected(info: ConversationInfo, list: ConversationListLayout, id: Int?) {
        when (id) {
            // Both labels share one branch because showItemMenu shows only one of them, chosen by
            // info.isTop.
            R.string.stick_on_top, R.string.stick_on_top_cancel -> presenter.setConversationTop(info, null)
            R.string.read_all -> V2TIMManager.getMessageManager().markAllMessageAsRead(null)
            // Deletion waits for the confirm dialog; cancelling it leaves the conversation
            // untouched.
            R.string.delete -> DialogUtils.showConfirmDialog(list.context, getString(R.string.delete_conversation_hint)) { presenter.deleteConversation(info) }
            R.string.clear_all -> DialogUtils.showConfirmDialog(list.context, getString(R.string.delete_conversation_all_hint)) {
                // This HUD stays up until deleteAllConversation or showErrorWithStatus dismisses
                // it.
                showHUD(R.string.wait_loading)
                mPresenter?.deleteAllConversation()
            }
        }
    }

    companion object {
        /**
         * Lives in the companion object, so one value is shared by all instances of the fragment.
         */
        private var needsReload = false

        fun newInstance(): ConversationFragment {
            setReloadFlag(true)
            return ConversationFragment()
        }

        fun setReloadFlag(status: Boolean) {
            needsReload = status
        }
    }
}
