/*
 * Shows a pull-to-refresh, paged list of hot YouTube videos inside the chat room. The first visit
 * triggers autoRefresh, whose listener loads page 1, and load-more requests the adapter's current
 * page. The playList observer appends each page and ends the refresh spinner on page 1. Tapping a
 * row uploads that video unless another mode is active, and a successful upload dismisses the
 * hosting DialogFragment. The row's more button opens a popup whose tap deletes the video, and the
 * deletedHotVideoId observer then removes that row locally.
 */
package app.chatroom.reward

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.databinding.LayoutBaseRefreshRecyclerBinding
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.adapter.RoomYoutubeHotListAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import app.chatroom3.YoutubeViewModel
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.turtalk.ziya.R

class YoutubeHotListFragment :
    BaseMvvmFragment<LayoutBaseRefreshRecyclerBinding, YoutubeViewModel>() {
    override fun getLayout() = R.layout.layout_base_refresh_recycler

    override fun getViewModelKey() = "RoomYoutubeHotListFragment"

    override fun onFirstVisible() {
        super.onFirstVisible()
        binding.refresh.autoRefresh()
    }

    override fun onInit() {
        val adapter = RoomYoutubeHotListAdapter(requireContext())

        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadPlayList(adapter.page, 1)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.getItem(position)
            // The cast gives null when the host is not a ChatRoomActivity, so the game check below
            // is then false.
            val chatRoomController = (context as? ChatRoomActivity)?.getGameManager()

            // Playback is refused with a toast while live mode is on or a game is running, so only
            // one room mode runs at a time.
            if (ChatRoomManager.getInstance().isLiveMode() || chatRoomController?.isGameRunning() == true) {
                ToastUtil.toastShortMessage(getString(R.string.room_youtube_close_other_mode))
                return@setOnItemClickListener
            }
            viewModel.uploadVideo(data.video_url)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val data = adapter.getItem(position)
            when (view.id) {
                R.id.mIvMore -> {
                    val popupView =
                        LayoutInflater.from(context).inflate(R.layout.dialog_room_youtube_del, null)
                    // measure(0, 0) uses unspecified specs, so the popup takes the view's natural
                    // width.
                    val popupWindow = PopupWindow(popupView, popupView.apply { measure(0, 0) }.measuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // An empty ColorDrawable background, together with isOutsideTouchable, lets a
                    // touch outside the popup dismiss it.
                    popupWindow.setBackgroundDrawable(ColorDrawable())
                    popupWindow.isOutsideTouchable = true
                    // Tapping anywhere on the popup view deletes the video and closes the popup.
                    popupView.setOnClickListener {
                        viewModel.deleteHotVideo(data.id)
                        popupWindow.dismiss()
                    }
                    // Shown below the more button and shifted up by 20 pixels.
                    popupWindow.showAsDropDown(view, 0, -20)
                }
            }
        }

        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        binding.refresh.setOnRefreshListener {
            viewModel.loadPlayList(1, 1)
        }
        viewModel.playList.observe(this) {
            // Only the page-1 response stops the refresh spinner; every page, including page 1,
            // goes to addPageData.
            if (it.page == 1) {
                binding.refresh.finishRefresh()
            }
            adapter.addPageData(it)
        }

        viewModel.uploadResult.observe(viewLifecycleOwner) {
            (parentFragment as? DialogFragment)?.dismissAllowingStateLoss()
        }

        viewModel.deletedHotVideoId.observe(this) {
            // Removes only the first row whose id matches; if no row matches, the list is
            // unchanged.
            for (item in adapter.data) {
                if (item.id == it) {
                    adapter.remove(item)
                    break
                }
            }

        }
    }
}
