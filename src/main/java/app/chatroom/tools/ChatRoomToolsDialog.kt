/*
 * Shows a bottom sheet with a four-column grid of H5 game entries, taken from the activity-scoped
 * view model's h5Games list. Tapping an entry with gameId 0 and a non-empty url opens it one of
 * two ways. A full-screen entry opens in a web page with the current room id appended. Any other
 * entry opens H5GamesDialog over a filtered list of playable entries. Any nonzero gameId only
 * shows an update prompt.
 */
package app.chatroom.tools

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.chatroom.games.H5GamesDialog
import toast.ToastUtils
import app.group.AVChatRoomViewModel
import app.util.UserHelper
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.databinding.ViewChatRoomBottomToolsDialogBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomGamesEntranceAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.turtalk.ziya.R

/**
 * 更多工具
 */
class ChatRoomToolsDialog :
    BaseDialogFragment<ViewChatRoomBottomToolsDialogBinding, AVChatRoomViewModel>() {

    /**
     * The sheet sits at the bottom of the screen, fills the width and dims what is behind it.
     */
    override fun createConfig() = super.createConfig().apply {
        gravity = Gravity.BOTTOM
        isMatchParentWidth = true
        isDimmed = true
    }

    /**
     * This key, together with the activity as owner, gives the dialog the AVChatRoomViewModel
     * stored under the same key in the activity's store, not a fresh one.
     */
    override fun getViewModelKey(): String {
        return "av_chat_room_view_model"
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            viewPartyGame.visibility = View.GONE
            recyclerGame.layoutManager = GridLayoutManager(recyclerGame.context, 4)
            val gameAdapter = ChatRoomGamesEntranceAdapter(recyclerGame.context).apply {
                setOnItemClickListener { a, _, p ->
                    if (a !is ChatRoomGamesEntranceAdapter) return@setOnItemClickListener
                    // The cast assumes every adapter item is an H5GamesBean.
                    val item = a.getItem(p) as H5GamesBean
                    if (item.gameId == 0) {
                        if (!TextUtils.isEmpty(item.url)) {
                            // Position of the tapped entry in the filtered list handed to
                            // H5GamesDialog; it stays 0 when no kept entry has the same url.
                            var index = 0
                            if (item.isFullScreen) {
                                val url = UserHelper.buildUrlWithParams(
                                    item.url,
                                    "room_id=${ChatRoomManager.getInstance().getRoomId()}"
                                )
                                WebViewActivity.startWithTitle(
                                    recyclerGame.context,
                                    url,
                                    ""
                                )
                            } else {
                                activity?.let {
                                    val list = ArrayList<H5GamesBean>()
                                    for (bean in a.data) {
                                        // Only entries with gameId 0, a positive rate and no
                                        // full-screen flag are kept. For example, with [A
                                        // full-screen, B rate 2, C rate 0, D rate 1], tapping D
                                        // gives list [B, D] and index 1. Urls are compared, so the
                                        // last kept entry with a matching url sets the index.
                                        if (bean.gameId == 0 && bean.rate > 0 && !bean.isFullScreen) {
                                            if (bean.url == item.url) {
                                                index = list.size
                                            }
                                            list.add(bean)
                                        }
                                    }
                                    H5GamesDialog.create(list, index)
                                        .show(it.supportFragmentManager, H5GamesDialog::class.java.simpleName)
                                }
                            }
                            // Runs after either launch path, including when the activity is null,
                            // but not when the url is empty.
                            dismiss()
                        }
                    } else {
                        ToastUtils.show(recyclerGame.context, R.string.update_version)
                    }
                }
            }
            // The list is read once here, so later changes to h5Games do not reach this adapter.
            gameAdapter.setList(viewModel.h5Games.value)
            recyclerGame.adapter = gameAdapter
        }
    }
}
