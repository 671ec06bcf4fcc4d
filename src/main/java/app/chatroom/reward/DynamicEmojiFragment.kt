/*
 * Shows a 4-column grid of dynamic emojis for the type passed in arguments, and sends a tapped
 * emoji over the chat room socket. onFirstVisible shows a loading view and asks the presenter for
 * the list, and the presenter answers through getDynamicEmojiList or showErrorWithStatus. Each tap
 * must pass checkSendPermission, an item content check and a seat lookup before anything is sent,
 * so only a user who occupies a seat can send.
 */
package app.chatroom.reward

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import app.click.DebouncedItemClickListener
import chatroom.ChatRoomManager
import chatroom.UserRole
import app.chatroom.dialog.ChatRoomDetailDialog
import app.format.ConfigData
import room.EmojiPlayItem
import app.util.DialogUtils
import app.util.LevelBadges
import app.util.UserHelper
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji
import com.lorvofen.liaoba.databinding.FragmentChatRoomEmojiBinding
import com.lorvofen.liaoba.model.chatRoom.DynamicEmojiLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.DynamicEmojiPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.DynamicEmojiContract
import com.lorvofen.liaoba.view.chatRoom.adapter.DynamicEmojiNewAdapter
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.turtalk.ziya.R

class DynamicEmojiFragment : BaseVBFragment<FragmentChatRoomEmojiBinding, DynamicEmojiLogic, DynamicEmojiPresenterImp>(),
    DynamicEmojiContract.View{
    private var adapter: DynamicEmojiNewAdapter? = null

    companion object {
        fun newInstance(type: Int): DynamicEmojiFragment {
            val fragment = DynamicEmojiFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Mirrors the "type" argument; checkSendPermission uses it to pick the SVIP-only rule for type
     * 1.
     */
    private var emojiType = 0

    override fun getViewImp(): BaseView<*> = this

    override fun onInitView(savedInstanceState: Bundle?) {
        emojiType = arguments?.getInt("type")?:0
        val context = context ?: return
        val binding = viewBinding ?: return
        adapter = DynamicEmojiNewAdapter(context)
        binding.recycler.layoutManager = GridLayoutManager(context, 4)
        binding.recycler.adapter = adapter
    }

    override fun onEvent() {
        adapter?.setOnItemClickListener(
                    DebouncedItemClickListener ({ adapter, _, position ->
                if (!checkSendPermission()) return@DebouncedItemClickListener
                // Positions with no item, or an item that is not a DynamicEmoji, are ignored.
                val item: DynamicEmoji = adapter.getItemOrNull(position) as? DynamicEmoji?:return@DebouncedItemClickListener
                // An item with an empty faceSvga and an assetsFileId of 0 has nothing to play, so
                // the tap is dropped.
                if(TextUtils.isEmpty(item.faceSvga) && item.assetsFileId == 0){
                    return@DebouncedItemClickListener
                }
                ChatRoomManager.getInstance().run {
                    // A negative index means the user holds no seat, and then nothing is sent.
                    val index = indexOfSeatMember(UserHelper.getUserId()).takeIf { it >= 0 }
                            ?:return@DebouncedItemClickListener
                    sendSocketRaw(EmojiPlayItem.create(index, item))
                }
            }, 3000))
    }

    override fun onFirstVisible() {
        adapter?.setEmptyView(R.layout.sc_empty_view_loading)
        // Reads the type from the arguments again instead of using emojiType, with the same result
        // of 0 when it is absent.
        mPresenter?.getDynamicEmojiList(arguments?.getInt("type")?: 0)
    }

    /**
     * 请求是否有发送表情的权限
     */
    private fun checkSendPermission(): Boolean {
        // Without a role view the user is denied, even with an SVIP level.
        val roleViewRef = ChatRoomManager.getInstance().roleView?: return false
        // Any SVIP level above 0 skips every later check, including the SVIP-only rule for type 1.
        if (LevelBadges.getSvipLevel()>0) return true

        if (emojiType == 1) {
            // 只有SVIP能发送的限定表情。
            DialogUtils.showConfirmDialog(context, getString(R.string.get), getString(R.string.svip_emoji_hint), true) { _ ->
                context?.let {
                    SVIPDetailActivity.launch(it)
                }
            }
            // Denied even when the dialog leads to the SVIP page; the tap is not retried
            // afterwards.
            return false
        }

        // Tourists without a noble level can't send.
        if (roleViewRef.role == UserRole.TOURIST && LevelBadges.getActiveNobleLevel()==0) {
            ChatRoomDetailDialog(context).show()
            return false
        }

        return true
    }

    override fun showErrorWithStatus(errorMsg: String?) {
        // No empty view is set here, so the loading view from onFirstVisible stays on screen after
        // an error.
        hasFetchData = false
    }

    override fun getDynamicEmojiList(type: Int, list: MutableList<DynamicEmoji>) {

        // For type 0 the local config emojis are appended after the server items; for example, 3
        // from the server plus 5 local ones gives 8.
        if (type == 0) {
            val localList: MutableList<DynamicEmoji> = ConfigData.getDynamicEmojis()
            list.addAll(localList)
        }

        // The dark empty view replaces the loading view only when both sources are empty.
        if (list.size == 0)
            adapter?.setEmptyView(R.layout.empty_view_dark)
        else
            adapter?.setList(list)
    }

}
