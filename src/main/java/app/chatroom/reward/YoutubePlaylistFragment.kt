/*
 * Shows a room's YouTube playlist with pull-to-refresh, paging and an input panel for adding a
 * video link. UI events go to companion functions that call YoutubeViewModel, and its LiveData
 * results (playList, uploadResult, deletedPosition, operateResult) drive adapter updates, reloads
 * and closing of the parent dialog. A refresh loads page 1, and load-more asks for the page the
 * adapter reports. Playing, adding and sending a video run only outside live mode when the host
 * ChatRoomActivity has no running game; otherwise a toast is shown.
 */
package app.chatroom.reward

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.YoutubeVideoData
import com.lorvofen.liaoba.databinding.LayoutRoomYoutubeRefreshRecyclerBinding
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.adapter.RoomYoutubePlayListAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.qcloud.tuicore.util.ToastUtil
import app.chatroom3.YoutubeViewModel
import chatroom.ChatRoomManager
import room.KeyboardUtils
import com.turtalk.ziya.R

class YoutubePlaylistFragment :
    BaseMvvmFragment<LayoutRoomYoutubeRefreshRecyclerBinding, YoutubeViewModel>() {
    override fun getLayout(): Int = R.layout.layout_room_youtube_refresh_recycler
    override fun getViewModelKey(): String = "RoomYoutubePlayListFragment"


    override fun onFirstVisible() {
        super.onFirstVisible()
        // autoRefresh fires the refresh listener, so onRefresh loads page 1 only once the page is
        // first shown.
        binding.refresh.autoRefresh()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onInit() {
        val adapter = RoomYoutubePlayListAdapter(requireContext())
        // The page to fetch comes from the adapter's getPage, not from the fragment.
        adapter.loadMoreModule.setOnLoadMoreListener({ onLoadMore(this, adapter) })
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            onItemClick(adapter, this, baseQuickAdapter, view, i)
        }
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            onItemChildClick(adapter, this, baseQuickAdapter, view, i)
        }
        binding.recycler.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.recycler.setAdapter(adapter)
        // A page-1 result answers a refresh, so the spinner is stopped; every result, whatever its
        // page, is passed to addPageData.
        viewModel.playList.observe(this) {
            if (it.page == 1) {
                binding.refresh.finishRefresh()
            }
            adapter.addPageData(it)
        }
        binding.refresh.setOnRefreshListener { refreshLayout ->
            onRefresh(this, refreshLayout)
        }
        binding.mTvAddVideo.setOnClickListener { view ->
            onAddVideoClick(this, view)
        }
        binding.mEtInput.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The send icon shows its pressed variant while the input holds any text and switches
            // back when it is emptied.
            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotEmpty() == true) {
                    binding.mIvSend.setImageResource(R.drawable.ic_youtube_link_send_pre)
                } else {
                    binding.mIvSend.setImageResource(R.drawable.ic_youtube_link_send)
                }
            }

        })
        // After an upload, the input is cleared, the panel is closed and the list is reloaded from
        // page 1 so the new video appears.
        viewModel.uploadResult
            .observe(viewLifecycleOwner) {
                binding.mEtInput.setText("")
                hideBottomPanelIfShown()
                binding.refresh.autoRefresh()
            }
        // The emitted value is the index given to deleteVideo, so that row is removed at once
        // before the full reload.
        viewModel.deletedPosition
            .observe(viewLifecycleOwner) {
                adapter.removeAt(it)
                binding.refresh.autoRefresh()
            }
        viewModel.operateResult
            .observe(viewLifecycleOwner) {
                // Closes the enclosing dialog only when the parent is a DialogFragment;
                // dismissAllowingStateLoss avoids failing if state has already been saved.
                if (parentFragment is DialogFragment) (parentFragment as DialogFragment)
                    .dismissAllowingStateLoss()
            }
        binding.mIvSend.setOnClickListener { v ->
            onSendClick(this, v)
        }
    }


    /**
     * Returns true only when the panel was visible and is now hidden; it also hides the keyboard
     * for the input.
     */
    private fun hideBottomPanelIfShown(): Boolean {
        if (binding.mRlBottom.visibility == View.VISIBLE) {
            binding.mRlBottom.visibility = View.GONE
            KeyboardUtils.hideKeyboard(context, binding.mEtInput)
            return true
        }
        return false
    }

    /**
     * Focus is requested before showing the keyboard so that the keyboard targets this input.
     */
    private fun showBottomPanel() {
        binding.mRlBottom.visibility = View.VISIBLE
        binding.mEtInput.requestFocus()
        KeyboardUtils.showKeyboard(binding.mEtInput)
    }


    companion object {
        private fun onLoadMore(
            fragment: YoutubePlaylistFragment,
            playListAdapter: RoomYoutubePlayListAdapter
        ) {
            fragment.viewModel.loadPlayList(playListAdapter.getPage())
        }

        private fun onItemClick(
            playListAdapter: RoomYoutubePlayListAdapter,
            fragment: YoutubePlaylistFragment,
            baseQuickAdapter: BaseQuickAdapter<*, *>,
            view: View,
            i: Int
        ) {
            val item = playListAdapter.getItem(i)
            // In live mode this goes straight to the toast. Otherwise operateRoom(1, id) runs when
            // the context is not a ChatRoomActivity, has no game manager, or its game is not
            // running. Only a running game reaches the toast.
            if (!ChatRoomManager.getInstance().isLiveMode) {
                val activity = fragment.getContext() as? ChatRoomActivity
                if (activity == null) {
                    fragment.viewModel.operateRoom(1, item.id)
                    return
                }
                val controller = activity.getGameManager()
                if (controller == null || !controller.isGameRunning()) {
                    fragment.viewModel.operateRoom(1, item.id)
                    return
                }
            }
            ToastUtil.toastShortMessage(fragment.getString(R.string.room_youtube_close_other_mode))
        }

        private fun onItemChildClick(
            playListAdapter: RoomYoutubePlayListAdapter,
            fragment: YoutubePlaylistFragment,
            baseQuickAdapter: BaseQuickAdapter<*, *>,
            view: View,
            i: Int
        ) {
            val item = playListAdapter.getItem(i)
            // Only the more icon is handled; it opens a wrap-content popup whose background lets
            // outside touches dismiss it.
            if (view.id == R.id.mIvMore) {
                val layout = LayoutInflater.from(fragment.getContext())
                    .inflate(R.layout.dialog_room_youtube_del, null)
                val window = PopupWindow(layout, -2, -2)
                window.setBackgroundDrawable(ColorDrawable())
                window.setOutsideTouchable(true)
                // A tap anywhere on the popup deletes the item at the position captured when the
                // icon was clicked.
                layout.setOnClickListener { view2 ->
                    onDeleteClick(
                        fragment,
                        item,
                        i,
                        window,
                        view2
                    )
                }
                // Anchored below the more icon and shifted up 20 pixels.
                window.showAsDropDown(view, 0, -20)
            }
        }

        private fun onDeleteClick(
            fragment: YoutubePlaylistFragment,
            item: YoutubeVideoData,
            i: Int,
            popupWindow: PopupWindow,
            view: View
        ) {
            // The position is passed along so the deletedPosition observer can remove the same
            // row.
            fragment.viewModel.deleteVideo(item.id, i)
            popupWindow.dismiss()
        }

        /**
         * A refresh always restarts from page 1, whatever the adapter's current page is.
         */
        private fun onRefresh(fragment: YoutubePlaylistFragment, refreshLayout: RefreshLayout) {
            fragment.viewModel.loadPlayList(1)
        }

        private fun onAddVideoClick(fragment: YoutubePlaylistFragment, view: View) {
            // Uses the same gate as onItemClick, but opens the input panel instead of playing a
            // video.
            if (!ChatRoomManager.getInstance().isLiveMode) {
                val activity = fragment.getContext() as? ChatRoomActivity
                if (activity == null) {
                    fragment.showBottomPanel()
                    return
                }
                val controller = activity.getGameManager()
                if (controller == null || !controller.isGameRunning()) {
                    fragment.showBottomPanel()
                    return
                }
            }
            ToastUtil.toastShortMessage(fragment.getString(R.string.room_youtube_close_other_mode))
        }


        private fun onSendClick(fragment: YoutubePlaylistFragment, view: View) {
            // Empty input returns before the gate is checked, so no toast is shown for it.
            if (fragment.binding.mEtInput.text.isNullOrEmpty()) return
            if (!ChatRoomManager.getInstance().isLiveMode) {
                val activity = fragment.getContext() as? ChatRoomActivity
                if (activity == null) {
                    fragment.viewModel.uploadVideo(fragment.binding.mEtInput.text.toString())
                    return
                }
                val controller = activity.getGameManager()
                if (controller == null || !controller.isGameRunning()) {
                    fragment.viewModel.uploadVideo(fragment.binding.mEtInput.text.toString())
                    return
                }
            }
            ToastUtil.toastShortMessage(fragment.getString(R.string.room_youtube_close_other_mode))
        }
    }
}
